/*
 * Binds the home screen: device totals, a count text, contract money amounts that can be masked,
 * and one click listener shared by two views. Five setters each store a value, set one bit in a
 * dirty mask and request a rebind: 0x1 device info, 0x2 listener, 0x4 count, 0x8 contract info,
 * 0x10 expand flag. Bit 0x20 marks a full refresh and is part of every guard. executeBindings
 * takes a snapshot of the mask, clears it, and computes values in blocks guarded by combinations
 * of those bits. It adds derived bits to its local copy to choose which formatted values to build,
 * then writes each view group only when its guard matches. The money amounts depend on both the
 * contract info and the expand flag, so a change to either rebuilds them.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.ContractHomeInfo;
import com.jalronor.zuqi.data.device.DeviceHomeInfo;
import com.sanycrane.eyes.R;

public class HomeFragmentBinding extends ContractHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression. Each id maps to its slot, 13 through
     * 29, in the array from mapBindings. That array is sized 30 to hold these views plus the
     * tagged views at 0 through 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.cl_title, 14);
        sViewsWithIds.put(R.id.cl_amount, 15);
        sViewsWithIds.put(R.id.plan_amount, 16);
        sViewsWithIds.put(R.id.actual_amount, 17);
        sViewsWithIds.put(R.id.cl_device, 18);
        sViewsWithIds.put(R.id.total_device, 19);
        sViewsWithIds.put(R.id.total_device_number, 20);
        sViewsWithIds.put(R.id.lease_device, 21);
        sViewsWithIds.put(R.id.lease_device_number, 22);
        sViewsWithIds.put(R.id.free_device, 23);
        sViewsWithIds.put(R.id.free_device_number, 24);
        sViewsWithIds.put(R.id.rv_function_list, 25);
        sViewsWithIds.put(R.id.user_manage, 26);
        sViewsWithIds.put(R.id.rv_people_manage, 27);
        sViewsWithIds.put(R.id.other, 28);
        sViewsWithIds.put(R.id.rv_other, 29);
    }
    /**
     * These views are held here instead of in the base class: emptyHint shows the count text, and
     * totalAmountView shows the unit of the total amount.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final TextView emptyHint;
    private final TextView totalAmountView;

    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base-class constructor's parameter order, so each index must
        // match the view type of its slot or the cast fails.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            );
        this.codeView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyHint = (TextView) bindings[2];
        this.emptyHint.setTag(null);
        this.totalAmountView = (TextView) bindings[5];
        this.totalAmountView.setTag(null);
        this.totalView.setTag(null);
        this.labelC.setTag(null);
        this.labelD.setTag(null);
        this.labelE.setTag(null);
        this.labelF.setTag(null);
        this.labelG.setTag(null);
        this.labelH.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 35, 37, 7, 21 and 133 go to the five setters; any other id returns false.
        if (35 == variableId) {
            setDeviceInfo((DeviceHomeInfo) variable);
        }
        else if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setFreeCount((Integer) variable);
        }
        else if (21 == variableId) {
            setContractInfo((ContractHomeInfo) variable);
        }
        else if (133 == variableId) {
            setMaskAmounts((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFreeCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setContractInfo(ContractHomeInfo contractInfo) {
        this.contractInfo = contractInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setDeviceInfo(DeviceHomeInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Stores the flag as isExpanded. True shows the formatted amounts; false or null shows a fixed
     * mask.
     */
    public void setMaskAmounts(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the same lock the setters use, so a change made during
        // the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceHomeInfo deviceInfo = this.deviceInfo;
        View.OnClickListener clickListener = this.clickListener;
        Integer count = this.count;
        ContractHomeInfo contractInfo = this.contractInfo;
        Boolean isExpanded = this.isExpanded;

        int deviceInfoRentingEquipmentCounts = 0;
        int deviceInfoAllEquipmentCounts = 0;
        int deviceInfoUnusedEquipmentCounts = 0;
        String rentingEquipmentCountsText = null;
        String allEquipmentCountsText = null;
        String unusedEquipmentCountsText = null;
        int countIntegerValue = 0;
        boolean countLargerThan0 = false;
        boolean countLargerThan9 = false;
        int countVisibility = 0;
        String countText = null;
        String contractInfoTotalPaymentDueStr = null;
        String contractInfoTotalAmountStr = null;
        String contractInfoTotalActualAmountStr = null;
        String totalPaymentDueUnit = null;
        String totalAmountUnit = null;
        String totalActualAmountUnit = null;
        boolean isExpandedBooleanValue = false;
        String totalPaymentDueNoUnit = null;
        String totalAmountNoUnit = null;
        String totalActualAmountNoUnit = null;
        String totalPaymentDueText = null;
        String totalAmountText = null;
        String totalActualAmountText = null;

        if ((dirtyFlags & 0x21L) != 0) {

                // With no device info the three counts stay 0, so all three labels read "0".
                if (deviceInfo != null) {
                    deviceInfoRentingEquipmentCounts = deviceInfo.getRentingEquipmentCounts();
                    deviceInfoAllEquipmentCounts = deviceInfo.getAllEquipmentCounts();
                    deviceInfoUnusedEquipmentCounts = deviceInfo.getUnusedEquipmentCounts();
                }

                rentingEquipmentCountsText = String.valueOf(deviceInfoRentingEquipmentCounts);
                allEquipmentCountsText = String.valueOf(deviceInfoAllEquipmentCounts);
                unusedEquipmentCountsText = String.valueOf(deviceInfoUnusedEquipmentCounts);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // safeUnbox maps a null count to 0. The two tests add bit 0x40 for counts up to 9
                // and bit 0x80 above 9; 0x40 later selects the plain number.
                countIntegerValue = ViewDataBinding.safeUnbox(count);
                countLargerThan0 = countIntegerValue > 0;
                countLargerThan9 = countIntegerValue > 9;
                if((dirtyFlags & 0x24L) != 0) {
                    if(countLargerThan0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(countLargerThan9) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Only a positive count shows emptyHint; 0 or null hides it, although its text is
                // still written.
                countVisibility = ((countLargerThan0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (contractInfo != null) {
                    contractInfoTotalPaymentDueStr = contractInfo.getTotalPaymentDueStr();
                    contractInfoTotalAmountStr = contractInfo.getTotalAmountStr();
                    contractInfoTotalActualAmountStr = contractInfo.getTotalActualAmountStr();
                }

                // The three unit strings come from the raw amount strings and go to codeView,
                // totalAmountView and totalView.
                totalPaymentDueUnit = NumberUtils.getMoneyUnit(contractInfoTotalPaymentDueStr);
                totalAmountUnit = NumberUtils.getMoneyUnit(contractInfoTotalAmountStr);
                totalActualAmountUnit = NumberUtils.getMoneyUnit(contractInfoTotalActualAmountStr);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Bits 0x800, 0x2000 and 0x8000 request the formatted actual, total and due
                // amounts. They are set only when expanded, so masked amounts are never formatted.
                isExpandedBooleanValue = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x38L) != 0) {
                if(isExpandedBooleanValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // For example, count 5 sets 0x40 and yields "5". Count 12 sets 0x80, skips this step, and
        // gets the fixed literal further down.
        if ((dirtyFlags & 0x40L) != 0) {
                countText = String.valueOf(countIntegerValue);
        }
        // 0xa800 is the union of the three format bits.
        if ((dirtyFlags & 0xa800L) != 0) {

                if ((dirtyFlags & 0x8000L) != 0) {
                        // When only the expand flag changed, the contract block above did not run
                        // and its locals are still null, so the amount is read again from
                        // contractInfo. The local value is used only when contractInfo itself is
                        // null.
                        totalPaymentDueNoUnit = NumberUtils.formatMoneyNoUnit((contractInfo != null) ? (contractInfo.getTotalPaymentDueStr()) : (contractInfoTotalPaymentDueStr));
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        totalAmountNoUnit = NumberUtils.formatMoneyNoUnit((contractInfo != null) ? (contractInfo.getTotalAmountStr()) : (contractInfoTotalAmountStr));
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        totalActualAmountNoUnit = NumberUtils.formatMoneyNoUnit((contractInfo != null) ? (contractInfo.getTotalActualAmountStr()) : (contractInfoTotalActualAmountStr));
                }
        }
        // The else clears countText whenever the count is not part of this pass; emptyHint is not
        // written in that case.
        if ((dirtyFlags & 0x24L) != 0) {
                // counts above nine are shown as an ellipsis
                if (countLargerThan9) {
                        countText = "\u00b7\u00b7\u00b7";
                }
        }
        else {
                countText = null;
        }
        // For example, with the flag true labelD gets formatMoneyNoUnit of the total amount
        // string; with the flag false, labelC, labelD and labelG all get the same mask.
        if ((dirtyFlags & 0x38L) != 0) {
                // amounts are masked unless expanded
                totalActualAmountText = ((isExpandedBooleanValue) ? (totalActualAmountNoUnit) : ("****"));
                totalAmountText = ((isExpandedBooleanValue) ? (totalAmountNoUnit) : ("****"));
                totalPaymentDueText = ((isExpandedBooleanValue) ? (totalPaymentDueNoUnit) : ("****"));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Units and numbers sit in separate views. codeView, totalAmountView and totalView
            // take the units for the actual, total and due amounts; labelC, labelD and labelG take
            // the numbers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, totalActualAmountUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, totalAmountUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalPaymentDueUnit);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The same listener instance is attached to both titleView and iconView.
            this.titleView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.emptyHint.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHint, countText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelC, totalActualAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelD, totalAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelG, totalPaymentDueText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // labelE gets the unused count, labelF the renting count and labelH the total
            // equipment count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelE, unusedEquipmentCountsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelF, rentingEquipmentCountsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelH, allEquipmentCountsText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20, which lies inside every guard, so the next pass rebuilds every view
            // group, including the expand-dependent amounts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }
}
