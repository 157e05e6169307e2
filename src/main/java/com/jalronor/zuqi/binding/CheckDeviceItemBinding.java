/*
 * Abstract data-binding base holding three text views and a divider for one device row, plus
 * protected deviceItem and count variables; the views come in through the constructor, and the
 * class has no binding logic of its own.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.CheckDeviceItemEntity;

public abstract class CheckDeviceItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView codeText;
    public final TextView statusText;
    public final View divider;
    // variables
    protected CheckDeviceItemEntity deviceItem;
    /**
     * Boxed, so it stays null until assigned.
     */
    protected Integer count;

    protected CheckDeviceItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText, TextView codeText, TextView statusText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.divider = divider;
    }

}
