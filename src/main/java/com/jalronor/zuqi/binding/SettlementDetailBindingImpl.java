/*
 * Concrete binding that shows six string fields of a settlement entity held in a view model's
 * LiveData. The model arrives through setSettlementModel, which sets dirty bit 0x2.
 * executeBindings then fetches the LiveData, registers it in observed slot 0 and reads its current
 * value. When that LiveData later changes, onFieldChange routes to onChangeSettlementData, which
 * sets bit 0x1 so the next pass re-reads the value. Bit 0x4 comes from invalidateAll, and any of
 * the three bits refreshes all six texts.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity;
import com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel;
import com.sanycrane.eyes.R;

public class SettlementDetailBindingImpl extends SettlementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 20 are found by these ids; the root and the remaining views are found by
        // binding tags.
        sViewsWithIds.put(R.id.settlement_type, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.contract_no, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.contract_name, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.start_date, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.end_date, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.tv_plan_gathering, 17);
        sViewsWithIds.put(R.id.line6, 18);
        sViewsWithIds.put(R.id.et_settlement_name, 19);
        sViewsWithIds.put(R.id.settlement_name, 20);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SettlementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots, 0 to 20, where index 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));

    }

    private SettlementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed field slot, which is used for the settlement
        // LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (EditText) bindings[19]
                , (View) bindings[8]
                , (View) bindings[10]
                , (View) bindings[12]
                , (View) bindings[14]
                , (View) bindings[16]
                , (View) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeText.setTag(null);
        this.payableText.setTag(null);
        this.paidText.setTag(null);
        this.arrearsText.setTag(null);
        this.dateText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4, which the 0x7 mask includes, so the next pass
            // re-registers the LiveData and rewrites all six texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 132 is accepted; other ids return false and change nothing.
        if (132 == variableId) {
            setSettlementModel((SettlementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettlementModel(SettlementViewModel SettlementModel) {
        // The observer is not switched here; the move to the new model's LiveData happens in the
        // next executeBindings.
        this.settlementModel = SettlementModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, so any other id returns false.
                return onChangeSettlementData((androidx.lifecycle.MutableLiveData<ApplyLeaseSettlementEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettlementData(androidx.lifecycle.MutableLiveData<ApplyLeaseSettlementEntity> SettlementData, int fieldId) {
        // fieldId 0 is the id the library reports when the whole LiveData value changes; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String SettlementDataContractName = null;
        com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity SettlementDataValue = null;
        com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel SettlementModel = settlementModel;
        java.lang.String SettlementDataContractNo = null;
        java.lang.String SettlementDataSettlementEndDate = null;
        java.lang.String SettlementDataSettlementTypeStr = null;
        java.lang.String SettlementDataSettlementStartDate = null;
        java.lang.String SettlementDataPlanGatherDate = null;

        if ((dirtyFlags & 0x7L) != 0) {

            LiveData<ApplyLeaseSettlementEntity> settlementData = null;
            if (SettlementModel != null) {
                // LiveData updates reach this binding only once a lifecycle owner is set on it.
                // Without one, the current value is still read below but later changes are not
                // observed.
                settlementData = SettlementModel.getSettlementEntityLiveData();
            }
            // registered even when the model is missing, so an old observer is released
            updateLiveDataRegistration(0, settlementData);

            // With no model or no LiveData the value stays null, and all six texts are then set to
            // null.
            if (settlementData != null) {
                SettlementDataValue = settlementData.getValue();
            }
            if (SettlementDataValue != null) {
                SettlementDataContractNo = SettlementDataValue.getContractNo();
                SettlementDataSettlementTypeStr = SettlementDataValue.getSettlementTypeStr();
                SettlementDataPlanGatherDate = SettlementDataValue.getPlanGatherDate();
                SettlementDataSettlementEndDate = SettlementDataValue.getSettlementEndDate();
                SettlementDataContractName = SettlementDataValue.getContractName();
                SettlementDataSettlementStartDate = SettlementDataValue.getSettlementStartDate();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each getter feeds one fixed view. To show a field elsewhere, change the pairing
            // here; a newly bound view also needs its tag cleared in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, SettlementDataContractName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableText, SettlementDataContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidText, SettlementDataSettlementEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrearsText, SettlementDataPlanGatherDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, SettlementDataSettlementTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, SettlementDataSettlementStartDate);
        }
    }
}
