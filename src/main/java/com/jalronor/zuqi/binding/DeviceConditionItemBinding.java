/*
 * Abstract data-binding base with no view fields and one protected conditionItem variable; it only
 * forwards its constructor arguments to ViewDataBinding and declares no setter.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceConditionItemEntity;

public abstract class DeviceConditionItemBinding extends ViewDataBinding {
    // variables
    protected DeviceConditionItemEntity conditionItem;

    protected DeviceConditionItemBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }

}
