/*
 * Binds an enter or leave record and its list position onto a card row. setEntity and setIndex
 * store their value, set a dirty bit under the object's lock and request a rebind. executeBindings
 * then consumes those bits: entity changes (bit 0) refresh the operator, label and date texts,
 * picking enter or exit wording by whether inOut equals 1. Position changes (bit 1) decide whether
 * the row is styled as the first item. invalidateAll sets bit 2, which both masks 0x5 and 0x6
 * include, so the pass it triggers after construction updates every view.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity;
import com.jalronor.zuqi.data.contract.DeviceEnterLeaveItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ContractModuleDeviceEnterLeaveItemBindingImpl2 extends DeviceEnterLeaveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have no binding expression and are found by id alone. They are stored at
        // slots 9 to 12 of the bindings array, and the private constructor passes those slots to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.operator_people, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
        sViewsWithIds.put(R.id.operator_phone, 12);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Root card of the row; only its top margin changes, and only when the position is dirty.
     */
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView inOutText;
    @NonNull
    private final TextView factoryDateText;
    @NonNull
    private final TextView operatorNameText;
    @NonNull
    private final TextView operatorPhoneText;
    // local fields
    private long dirtyFlags = -1;

    public ContractModuleDeviceEnterLeaveItemBindingImpl2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array (indexes 0 to 12),
        // which the private constructor unpacks by index.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        if (71 == variableId) {
            setEntity((DeviceEnterLeaveItemEntity) obj);
        } else if (82 == variableId) {
            setIndex((Integer) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable DeviceEnterLeaveItemEntity entity) {
        this.deviceEnterLeaveItem = entity;
        synchronized (this) {
            // Bit 0 marks the entity dirty. The lock pairs with the snapshot in executeBindings,
            // so a bit set during a pass survives for the next pass.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer index) {
        this.position = index;
        synchronized (this) {
            // Bit 1 marks the position dirty, independently of the entity bit.
            dirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setter that runs after this
            // point leaves its bit for a later pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContractModuleDeviceEnterLeaveItemEntity deviceEnterLeaveItem = this.deviceEnterLeaveItem;
        Integer position = this.position;
        // fields
        String deviceEnterLeaveItemOperatorName = null;
        String deviceEnterLeaveItemInOutLable = null;
        String deviceEnterLeaveItemOperatorPhone = null;
        // deviceEnterLeaveItem.inOut == 1
        boolean deviceEnterLeaveItemInOut1 = false;
        String factoryDateLabel = null;
        int cardTopMargin = 0;
        int firstItemVisibility = 0;

        // Mask 0x5 is bit 0 (entity) or bit 2 (invalidateAll). A null entity leaves every text
        // null and inOut at 0, which takes the exit branch.
        if ((dirtyFlags & 0x5L) != 0) {
            int deviceEnterLeaveItemInOut = 0;
            if (deviceEnterLeaveItem != null) {
                // read deviceEnterLeaveItem.inOut
                deviceEnterLeaveItemInOut = deviceEnterLeaveItem.getInOut();
                // read deviceEnterLeaveItem.operatorName
                deviceEnterLeaveItemOperatorName = deviceEnterLeaveItem.getOperatorName();
                // read deviceEnterLeaveItem.inOutLable
                deviceEnterLeaveItemInOutLable = deviceEnterLeaveItem.getInOutLable();
                // read deviceEnterLeaveItem.operatorPhone
                deviceEnterLeaveItemOperatorPhone = deviceEnterLeaveItem.getOperatorPhone();
            }
            deviceEnterLeaveItemInOut1 = deviceEnterLeaveItemInOut == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                // These branch bits go only on the local copy: bits 4 and 6 for an enter record, 3
                // and 5 for an exit record. Bits 5 and 6 decide which date getter runs further
                // down.
                if (deviceEnterLeaveItemInOut1) {
                    dirtyFlags |= 0x1L << 4;
                    dirtyFlags |= 0x1L << 6;
                } else {
                    dirtyFlags |= 0x1L << 3;
                    dirtyFlags |= 0x1L << 5;
                }
            }
            factoryDateLabel = deviceEnterLeaveItemInOut1
                    ? this.tvTime.getResources().getString(R.string.enter_factory_date)
                    : this.tvTime.getResources().getString(R.string.exit_factory_date);
        }
        // Mask 0x6 is bit 1 (position) or bit 2. safeUnbox turns a null position into 0, so a
        // missing index is styled like the first row.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(position) == 0
            boolean safeUnboxPosition0 = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxPosition0) {
                    dirtyFlags |= 0x1L << 8;
                    dirtyFlags |= 0x1L << 10;
                } else {
                    dirtyFlags |= 0x1L << 7;
                    dirtyFlags |= 0x1L << 9;
                }
            }
            // Example: position 0 gives a top margin of 12 and VISIBLE; position 3 gives 6 and
            // GONE.
            cardTopMargin = safeUnboxPosition0 ? 12 : 6;
            firstItemVisibility = safeUnboxPosition0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only one of the two dates is read. With inOut 1, bit 6 is set, getInFactoryDate runs and
        // the out date stays null. Otherwise bit 5 selects getOutFactoryDate.
        String deviceEnterLeaveItemOutFactoryDate = (dirtyFlags & (0x1L << 5)) != 0 && deviceEnterLeaveItem != null
                ? deviceEnterLeaveItem.getOutFactoryDate() : null;
        String deviceEnterLeaveItemInFactoryDate = (dirtyFlags & (0x1L << 6)) != 0 && deviceEnterLeaveItem != null
                ? deviceEnterLeaveItem.getInFactoryDate() : null;
        String factoryDate = null;
        if ((dirtyFlags & 0x5L) != 0) {
            factoryDate = deviceEnterLeaveItemInOut1 ? deviceEnterLeaveItemInFactoryDate : deviceEnterLeaveItemOutFactoryDate;
        }

        // The name, the in/out label and the dot show only on the first row and are GONE on the
        // others. inOutText still receives its text below whenever the entity is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvName.setVisibility(firstItemVisibility);
            MarginHelper.setTopMargin(this.cardView, cardTopMargin);
            this.inOutText.setVisibility(firstItemVisibility);
            this.viewDot.setVisibility(firstItemVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, factoryDateLabel);
            TextViewBindingAdapter.setText(this.inOutText, deviceEnterLeaveItemInOutLable);
            TextViewBindingAdapter.setText(this.factoryDateText, factoryDate);
            TextViewBindingAdapter.setText(this.operatorNameText, deviceEnterLeaveItemOperatorName);
            TextViewBindingAdapter.setText(this.operatorPhoneText, deviceEnterLeaveItemOperatorPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending work, including one a setter left after the last
            // snapshot.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, because bit 2 alone satisfies every mask
            // tested in executeBindings.
            dirtyFlags = 0x1L << 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass gets 0 of them), so a field change
        // never schedules a rebind.
        return false;
    }

    private ContractModuleDeviceEnterLeaveItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are handed over in the order of the superclass constructor's view parameters.
        // Reordering them would put the wrong view behind each inherited field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
        );
        // The views are already mapped by now, so each one's tag is cleared.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.inOutText = (android.widget.TextView) bindings[3];
        this.inOutText.setTag(null);
        this.factoryDateText = (android.widget.TextView) bindings[6];
        this.factoryDateText.setTag(null);
        this.operatorNameText = (android.widget.TextView) bindings[7];
        this.operatorNameText.setTag(null);
        this.operatorPhoneText = (android.widget.TextView) bindings[8];
        this.operatorPhoneText.setTag(null);
        this.viewDot.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

}
