/*
 * Shows a contract money summary from a ContractAmountEntity: a contract count formatted through a
 * string resource, and four amounts passed through NumberUtils.formatMoney. setAmount, or
 * setVariable with id 9, stores the entity, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings reads and formats every value when either bit is
 * set, then writes the five text views together. No fields are observed, so changes made inside
 * the entity after it is set are not picked up until the binding is marked dirty again.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sanycrane.eyes.R;

public class ContractAmountBinding3 extends ContractAmountBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // maturity_actual_amount is located by id into slot 6; it is passed to the superclass but
        // gets no value in executeBindings.
        sViewsWithIds.put(com.sanycrane.eyes.R.id.maturity_actual_amount, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ContractAmountBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: slot 0 is the root RelativeLayout, slot 6 is the view located
        // by id, and slots 1 to 5 are the views that executeBindings writes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContractAmountBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[3]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[4]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        this.unpaidText.setTag(null);
        this.depositText.setTag(null);
        this.paidText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only id accepted; any other id returns false without touching the stored
        // entity.
        if (9 == variableId) {
            setAmount((com.jalronor.zuqi.data.contract.ContractAmountEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable com.jalronor.zuqi.data.contract.ContractAmountEntity Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets mid-pass for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All strings are computed first and applied together below; amountTotalActualAmount,
        // amountOutAmount and amountOverdueAmount are reused to hold their own formatted form.
        java.lang.String noteTextResourcesGetStringFormatContractNumInt1 = null;
        java.lang.String amountTotalAmountBigDecimalToStringAmountGetTotalAmountCharSequence = null;
        com.jalronor.zuqi.data.contract.ContractAmountEntity amount = this.amount;
        int amountContractCounts = 0;
        java.lang.String amountTotalAmount = null;
        java.lang.String amountTotalActualAmount = null;
        java.lang.String amountOutAmount = null;
        java.lang.String amountOverdueAmount = null;

        // 0x3 covers the entity bit and the full-refresh bit. The note is built with
        // getString(format_contract_num, count), so a count of 3 becomes the format argument 3,
        // and a null entity gives 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the count at 0 and every amount null, and those defaults
                // still go through the formatting below.
                if (amount != null) {
                    // read amount.contractCounts
                    amountContractCounts = amount.getContractCounts();
                    // read amount.totalAmount
                    amountTotalAmount = amount.getTotalAmount();
                    // read amount.totalActualAmount
                    amountTotalActualAmount = amount.getTotalActualAmount();
                    // read amount.outAmount
                    amountOutAmount = amount.getOutAmount();
                    // read amount.overdueAmount
                    amountOverdueAmount = amount.getOverdueAmount();
                }


                // read @string/format_contract_num : Integer.valueOf(amount.contractCounts)
                noteTextResourcesGetStringFormatContractNumInt1 = (noteText.getResources().getString(R.string.format_contract_num, amountContractCounts));
                // read NumberUtils.formatMoney(amount.totalAmount, true)
                amountTotalAmountBigDecimalToStringAmountGetTotalAmountCharSequence = com.evreza.baselib.util.NumberUtils.formatMoney(amountTotalAmount, true);
                // read NumberUtils.formatMoney(amount.totalActualAmount, true)
                amountTotalActualAmount = com.evreza.baselib.util.NumberUtils.formatMoney(amountTotalActualAmount, true);
                // read NumberUtils.formatMoney(amount.outAmount, true)
                amountOutAmount = com.evreza.baselib.util.NumberUtils.formatMoney(amountOutAmount, true);
                // read NumberUtils.formatMoney(amount.overdueAmount, true)
                amountOverdueAmount = com.evreza.baselib.util.NumberUtils.formatMoney(amountOverdueAmount, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // totalText shows totalActualAmount and depositText shows totalAmount; the pairing
            // follows the code, not the view names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, amountTotalActualAmount);
            // unpaidText shows the formatted outAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpaidText, amountOutAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositText, amountTotalAmountBigDecimalToStringAmountGetTotalAmountCharSequence);
            // paidText shows the formatted overdueAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidText, amountOverdueAmount);
            // noteText gets the count string resolved from noteText's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteTextResourcesGetStringFormatContractNumInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
