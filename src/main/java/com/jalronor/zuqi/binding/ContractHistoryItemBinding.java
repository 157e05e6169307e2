/*
 * Fills a contract history row from a history entity and an integer status. Five entity fields
 * each pass through TextDefaults.getOrUnknown: party B name, signing date, state label, contract
 * number and business manager name. All but the state label are then formatted into string
 * resources, and the results are set on five text views. The status sets the container's top
 * margin to 16 when it unboxes to zero and to 0 otherwise. Setters set dirty bits 0x1 (entity) and
 * 0x2 (status), 0x4 is full invalidation, and executeBindings recomputes only the groups whose
 * mask matches.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.TextDefaults;
import com.sanycrane.eyes.R;

public class ContractHistoryItemBinding extends ContractHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_line has no bound value but is given slot 6 in the mapped array so it can be passed
        // to the superclass as a plain View.
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView signTimeView;

    public ContractHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the container, 1 to 4 are the four superclass text views, 5 is the sign
        // time view and 6 is the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContractHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass constructor's parameter order (slots 1, 4, 2, 3, 6),
        // not the slot numbering, so reordering them would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.signTimeView = (android.widget.TextView) bindings[5];
        this.signTimeView.setTag(null);
        // Tags are cleared only on views that receive bound values; the line view in slot 6 keeps
        // its tag.
        this.tvDate.setTag(null);
        this.tvAmount.setTag(null);
        this.tvType.setTag(null);
        this.tvOperator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // One id selects the entity setter and the other the status setter; any other id returns
        // false and changes nothing.
        if (71 == variableId) {
            setHistoryItem((com.jalronor.zuqi.data.contract.ContractHistoryItemEntity) variable);
        }
        else if (82 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryItem(@Nullable com.jalronor.zuqi.data.contract.ContractHistoryItemEntity HistoryItem) {
        this.historyItem = HistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.contract.ContractHistoryItemEntity historyItem = this.historyItem;
        java.lang.Integer status = this.status;
        java.lang.String signTimeText;
        java.lang.String contractNoText;
        java.lang.String stateLabelText;
        java.lang.String personInChargeText;
        java.lang.String secondPartyText;
        int topMargin = 0;

        // Entity text is rebuilt when bit 0x1 or invalidation bit 0x4 is set; with a null entity
        // all five raw values stay null and each is replaced by whatever getOrUnknown returns
        // before formatting.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String partyBName = null;
                java.lang.String signingDate = null;
                java.lang.String contractStateLable = null;
                java.lang.String contractNo = null;
                java.lang.String businessMgrName = null;
                if (historyItem != null) {
                    partyBName = historyItem.getPartyBName();
                    signingDate = historyItem.getSigningDate();
                    contractStateLable = historyItem.getContractStateLable();
                    contractNo = historyItem.getContractNo();
                    businessMgrName = historyItem.getBusinessMgrName();
                }
                java.lang.String partyBNameValue = TextDefaults.getOrUnknown(partyBName);
                java.lang.String signingDateValue = TextDefaults.getOrUnknown(signingDate);
                stateLabelText = TextDefaults.getOrUnknown(contractStateLable);
                java.lang.String contractNoValue = TextDefaults.getOrUnknown(contractNo);
                java.lang.String businessMgrNameValue = TextDefaults.getOrUnknown(businessMgrName);
                // Each formatted string uses the resources of the view it will be set on; for
                // example, the contract number becomes the argument of format_contract_no and the
                // result goes to tvDate.
                secondPartyText = this.tvOperator.getResources().getString(R.string.format_second_party, partyBNameValue);
                signTimeText = this.signTimeView.getResources().getString(R.string.format_sign_time, signingDateValue);
                contractNoText = this.tvDate.getResources().getString(R.string.format_contract_no, contractNoValue);
                personInChargeText = this.tvType.getResources().getString(R.string.format_person_in_charge, businessMgrNameValue);
        }
        else {
                // These nulls are never written to a view, because the setText block below runs
                // under the same 0x5 mask.
                signTimeText = null;
                contractNoText = null;
                stateLabelText = null;
                personInChargeText = null;
                secondPartyText = null;
        }
        // Mask 0x6 is status bit 0x2 plus invalidation. safeUnbox turns a null status into 0, so
        // null is treated like zero and gets margin 16; a status of 3 leaves topMargin at 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read status == 0
                boolean statusZero = ViewDataBinding.safeUnbox(status) == 0;
                if(statusZero) {
                        // Bit 0x10 marks the zero branch and 0x8 the non-zero branch, only in the
                        // local copy of the flags; mDirtyFlags is not changed.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if (statusZero) {
                    topMargin = 16;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalronor.zuqi.widget.MarginHelper.setTopMargin(this.container, topMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.signTimeView, signTimeText);
            TextViewBindingAdapter.setText(this.tvDate, contractNoText);
            // The state label goes to tvAmount unformatted, unlike the other four values, which
            // are wrapped in format strings.
            TextViewBindingAdapter.setText(this.tvAmount, stateLabelText);
            TextViewBindingAdapter.setText(this.tvType, personInChargeText);
            TextViewBindingAdapter.setText(this.tvOperator, secondPartyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
