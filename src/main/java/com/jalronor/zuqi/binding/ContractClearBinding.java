/*
 * Abstract data-binding base for a contract-clear row with confirm and cancel texts and a divider.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskContractClearEntity;

public abstract class ContractClearBinding extends ViewDataBinding {

    /**
     * Of the three variables, only clearEnabled gets a setter here; contractClearItem and position
     * are left to subclasses to assign.
     */
    protected ToDoTaskContractClearEntity contractClearItem;
    protected Boolean clearEnabled;
    protected Integer position;
    public final TextView cancelText;
    public final TextView confirmText;
    public final View divider;
    protected ContractClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmText
        , TextView cancelText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.divider = divider;
    }

    /**
     * Abstract, so storing the Boolean, which may be null, and applying it to the views is up to
     * the subclass.
     */
    public abstract void setClearEnabled(Boolean clearEnabled);
}
