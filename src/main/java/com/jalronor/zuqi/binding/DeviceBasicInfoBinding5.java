/*
 * Fills six TwoStyleTextView fields of DeviceBasicInfoBinding4 from one DeviceBasicInfo object.
 * setDeviceBasicInfo stores the object and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings then copies and clears the bits under the lock, reads the getters and writes the
 * texts. Four values pass through NumberUtils.formatMoney, while balance and term are shown as
 * returned. The three TextViews found by id are handed to the superclass but get no bound text
 * here.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.DeviceBasicInfo;
import com.sanycrane.eyes.R;

public class DeviceBasicInfoBinding5 extends DeviceBasicInfoBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag: earns_info, contract_total_amount
     * and actual_amount fill slots 7, 8 and 9. Slot 0 is the root and slots 1 to 6 hold the tagged
     * text views, which gives the size of 10 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.earns_info, 7);
        sViewsWithIds.put(R.id.contract_total_amount, 8);
        sViewsWithIds.put(R.id.actual_amount, 9);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeviceBasicInfoBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DeviceBasicInfoBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slot indices are
        // not sequential. Reordering them would attach views to the wrong fields.
        super(bindingComponent, view, 0
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TwoStyleTextView) bindings[4]
                , (TwoStyleTextView) bindings[6]
                , (TwoStyleTextView) bindings[1]
                , (TwoStyleTextView) bindings[5]
                , (TwoStyleTextView) bindings[3]
                , (TwoStyleTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that the root and the bound views carried for lookup, once mapBindings
        // has used them to find the views.
        this.rootLayout.setTag(null);
        this.ownerInfoText.setTag(null);
        this.modelInfoText.setTag(null);
        this.locationInfoText.setTag(null);
        this.serialInfoText.setTag(null);
        this.installInfoText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the binding id of the deviceBasicInfo variable; any other id is refused by
        // returning false.
        if (35 == variableId) {
            setDeviceBasicInfo((DeviceBasicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceBasicInfo(DeviceBasicInfo deviceBasicInfo) {
        this.deviceBasicInfo = deviceBasicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 35. requestRebind then schedules executeBindings instead
        // of updating the views at once.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them inside the lock. A setter that runs
            // during this pass therefore marks a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceBasicInfo deviceBasicInfo = this.deviceBasicInfo;
        String deviceBasicInfoPlanGatherAmount = null;
        String deviceBasicInfoOverdueAmount = null;
        String deviceBasicInfoActualReceipts = null;
        String deviceBasicInfoTerm = null;
        String deviceBasicInfoBalance = null;
        String deviceBasicInfoAmount = null;
        String NumberUtilsFormatMoneyDeviceBasicInfoActualReceipts0 = null;
        String NumberUtilsFormatMoneyDeviceBasicInfoOverdueAmount01 = null;
        String NumberUtilsFormatMoneyDeviceBasicInfoPlanGatherAmount0 = null;
        String NumberUtilsFormatMoneyDeviceBasicInfoAmount0 = null;

        // Mask 0x3 covers both the variable bit and the full-invalidate bit. When deviceBasicInfo
        // is null, every string stays null and formatMoney still receives those nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (deviceBasicInfo != null) {
                deviceBasicInfoPlanGatherAmount = deviceBasicInfo.getPlanGatherAmount();
                deviceBasicInfoOverdueAmount = deviceBasicInfo.getOverdueAmount();
                deviceBasicInfoActualReceipts = deviceBasicInfo.getActualReceipts();
                deviceBasicInfoBalance = deviceBasicInfo.getBalance();
                deviceBasicInfoTerm = deviceBasicInfo.getTerm();
                deviceBasicInfoAmount = deviceBasicInfo.getAmount();
            }
            NumberUtilsFormatMoneyDeviceBasicInfoPlanGatherAmount0 = NumberUtils.formatMoney(deviceBasicInfoPlanGatherAmount, true);
            NumberUtilsFormatMoneyDeviceBasicInfoOverdueAmount01 = NumberUtils.formatMoney(deviceBasicInfoOverdueAmount, true);
            NumberUtilsFormatMoneyDeviceBasicInfoActualReceipts0 = NumberUtils.formatMoney(deviceBasicInfoActualReceipts, true);
            NumberUtilsFormatMoneyDeviceBasicInfoAmount0 = NumberUtils.formatMoney(deviceBasicInfoAmount, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Target mapping as written: ownerInfoText gets the formatted actual receipts,
            // modelInfoText the raw balance, locationInfoText the formatted amount, serialInfoText
            // the formatted overdue amount, installInfoText the formatted planned gather amount
            // and remarkText the raw term.
            TextViewBindingAdapter.setText(ownerInfoText, NumberUtilsFormatMoneyDeviceBasicInfoActualReceipts0);
            TextViewBindingAdapter.setText(modelInfoText, deviceBasicInfoBalance);
            TextViewBindingAdapter.setText(locationInfoText, NumberUtilsFormatMoneyDeviceBasicInfoAmount0);
            TextViewBindingAdapter.setText(serialInfoText, NumberUtilsFormatMoneyDeviceBasicInfoOverdueAmount01);
            TextViewBindingAdapter.setText(installInfoText, NumberUtilsFormatMoneyDeviceBasicInfoPlanGatherAmount0);
            TextViewBindingAdapter.setText(remarkText, deviceBasicInfoTerm);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
