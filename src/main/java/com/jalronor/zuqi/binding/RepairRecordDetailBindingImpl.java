/*
 * Binds the repair layout to two variables, a repair record and a record number; the layout holds
 * an included title bar, two scroll areas and a bottom bar. The record supplies six values to both
 * the editable form and the read-only details, and it decides which scroll area shows. The number
 * fills the first footer text. Each setter sets its own dirty bit (0x1 for the record, 0x2 for the
 * number) and requests a rebind, while 0x4 forces everything. executeBindings takes the bits under
 * the lock, updates only the groups whose bits are set, then runs the title bar's bindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.RepairRecordDetailEntity;
import com.sanycrane.eyes.R;

/**
 * Binds the repair screen. Without a record it shows the form (type, time and device chosen, address,
 * reason and reporter typed, fees and attachments); with a record it shows the record's details
 * instead and fills the form with them for editing. recordNo shows in the bottom bar next to the
 * actions. Labels 01-12 belong to the form, 13-26 to the details.
 */
public class RepairRecordDetailBindingImpl extends RepairRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {1}, new int[] {R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // These four lists are found by id at slots 17, 20, 34 and 37, so their tags are not
        // cleared below. The other slots, apart from the included title bar at slot 1, are located
        // through their tags.
        sViewsWithIds.put(R.id.fee_list, 17);
        sViewsWithIds.put(R.id.attachment_list, 20);
        sViewsWithIds.put(R.id.fee_list_2, 34);
        sViewsWithIds.put(R.id.attachment_list_2, 37);
    }
    // views
    @NonNull
    private final LinearLayout mboundView38;
    /**
     * Three bits are in use: 0x1 for the record, 0x2 for the record number and 0x4 for a full
     * rebind. The initial -1 keeps the binding pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public RepairRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 45 slots, 0 to 44. Slot 38 is the bottom bar; it goes to no superclass
        // parameter, so this class keeps it as mboundView38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private RepairRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // the first argument is the list at slot 17, and the third is the divider at slot 35,
        // typed as a plain View.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[34]
            , (View) bindings[35]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (EditText) bindings[11]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[37]
            , (ConstraintLayout) bindings[0]
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.layoutRoot.setTag(null);
        this.scrollContent.setTag(null);
        this.scrollDetail.setTag(null);
        this.tvLabel01.setTag(null);
        this.tvLabel02.setTag(null);
        this.tvLabel03.setTag(null);
        this.tvLabel04.setTag(null);
        this.tvLabel05.setTag(null);
        this.tvLabel06.setTag(null);
        this.tvLabel07.setTag(null);
        this.etOther.setTag(null);
        this.tvLabel08.setTag(null);
        this.etRemark.setTag(null);
        this.tvLabel09.setTag(null);
        this.etCost.setTag(null);
        this.tvLabel10.setTag(null);
        this.tvLabel11.setTag(null);
        this.tvLabel12.setTag(null);
        this.tvLabel13.setTag(null);
        this.tvLabel14.setTag(null);
        this.tvLabel15.setTag(null);
        this.tvLabel16.setTag(null);
        this.tvLabel17.setTag(null);
        this.tvLabel18.setTag(null);
        this.tvLabel19.setTag(null);
        this.tvLabel20.setTag(null);
        this.tvLabel21.setTag(null);
        this.tvLabel22.setTag(null);
        this.tvLabel23.setTag(null);
        this.tvLabel24.setTag(null);
        this.tvLabel25.setTag(null);
        this.viewDivider.setTag(null);
        this.tvLabel26.setTag(null);
        this.mboundView38.setTag(null);
        this.tvFooter1.setTag(null);
        this.tvFooter2.setTag(null);
        this.tvFooter3.setTag(null);
        this.tvFooter4.setTag(null);
        this.tvFooter5.setTag(null);
        this.tvFooter6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and both masks in executeBindings include it, so a full rebind
            // refreshes the record values, the visibility and the footer.
            mDirtyFlags = 0x4L;
        }
        // The title bar has flags of its own, so it has to be invalidated as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 71 and 116 are the two variables. Anything else returns false without side effects.
        if (71 == variableId) {
            setRepairRecord((RepairRecordDetailEntity) variable);
        }
        else if (116 == variableId) {
            setRecordNo((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairRecord(@Nullable RepairRecordDetailEntity repairRecord) {
        this.repairRecord = repairRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setRecordNo(@Nullable String recordNo) {
        this.recordNo = recordNo;
        synchronized (this) {
            // A separate bit lets a new number update only the footer. With flags 0x2, 0x2 & 0x5
            // is 0, so the record block is skipped, while 0x2 & 0x6 is 2, so the footer is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairRecordDetailEntity repairRecord = this.repairRecord;
        // Runs for a new record (0x1) or a full rebind (0x4). Each value is read once into a local
        // and written to both the form and the details, so after this block the two show the same
        // record.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null record every local is null, which empties both the form and the details.
            String type = repairRecord != null ? repairRecord.getTypeLabel() : null;
            String time = repairRecord != null ? repairRecord.getRepairTime() : null;
            String device = repairRecord != null ? repairRecord.getEquipmentNo() : null;
            String address = repairRecord != null ? repairRecord.getRepairAddress() : null;
            String reason = repairRecord != null ? repairRecord.getRepairReason() : null;
            String reporter = repairRecord != null ? repairRecord.getRepairUserName() : null;
            // the form, filled for editing
            TextViewBindingAdapter.setText(this.tvLabel02, type);
            TextViewBindingAdapter.setText(this.tvLabel04, time);
            TextViewBindingAdapter.setText(this.tvLabel06, device);
            TextViewBindingAdapter.setText(this.etOther, address);
            TextViewBindingAdapter.setText(this.etRemark, reason);
            TextViewBindingAdapter.setText(this.etCost, reporter);
            // the details
            TextViewBindingAdapter.setText(this.tvLabel14, type);
            TextViewBindingAdapter.setText(this.tvLabel16, time);
            TextViewBindingAdapter.setText(this.tvLabel18, device);
            TextViewBindingAdapter.setText(this.tvLabel20, address);
            TextViewBindingAdapter.setText(this.tvLabel22, reason);
            TextViewBindingAdapter.setText(this.tvLabel24, reporter);
            // Exactly one area shows: the form when there is no record, the details when there is
            // one.
            this.scrollContent.setVisibility(repairRecord == null ? View.VISIBLE : View.GONE);
            this.scrollDetail.setVisibility(repairRecord == null ? View.GONE : View.VISIBLE);
        }
        // Runs for a new record number (0x2) or a full rebind (0x4). The record bit 0x1 alone
        // leaves the footer untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter1, this.recordNo);
        }
        // Runs the title bar's pending bindings in this same pass, after this layout's own views
        // are set.
        executeBindingsOn(titleLayout);
    }
}
