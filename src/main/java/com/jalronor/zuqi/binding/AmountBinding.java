/*
 * Abstract data-binding base that keeps four text views passed in by a subclass and a protected
 * amountEntity slot for the bound row; it has no setter or binding step of its own.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractAmountEntity;

public abstract class AmountBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView amountText;
    public final TextView typeText;
    public final TextView dateText;
    // variables
    protected ContractAmountEntity amountEntity;

    /**
     * Each view argument is stored unchanged in its public final field.
     */
    protected AmountBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText, TextView amountText, TextView typeText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.amountText = amountText;
        this.typeText = typeText;
        this.dateText = dateText;
    }

}
