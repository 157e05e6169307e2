/*
 * Binds a DeviceItemEntity and a list position to a device row. The device fills the name,
 * equipment number, online status and its icon, type and lease texts, and the position sets the
 * card's top margin. Each setter stores its value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings later takes the bits and recomputes only the groups they
 * select: bit 0x1 is the device, 0x2 the index and 0x4 a full refresh, so the masks 0x5 and 0x6
 * both include the full-refresh bit.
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

import com.evreza.baselib.widget.CompoundDrawables;
import com.jalronor.zuqi.data.device.DeviceItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DeviceItemBindingImpl extends DeviceItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, read and written only while holding this object's lock. The
     * constructor's invalidateAll replaces this all-ones starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    private final RelativeLayout rootLayout;

    @NonNull

    private final CardView cardView;

    @NonNull

    private final TextView leaseStatusText;


    public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns seven slots, 0 to 6, one per bound view.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 3, 4, 2 and 5 in the order of its constructor parameters,
        // so reordering them would attach text to the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other uses.
        this.rootLayout.setTag(null);

        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);

        this.leaseStatusText = (TextView) bindings[6];
        this.leaseStatusText.setTag(null);

        this.nameText.setTag(null);
        this.equipmentNoText.setTag(null);
        this.onlineText.setTag(null);
        this.typeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit,
            // which matches both the 0x5 and the 0x6 masks.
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
        // 71 and 82 are the generated ids of the entity and index variables
        if (71 == variableId) {
            // The cast throws ClassCastException if a caller passes another type under this id.
            setDevice((DeviceItemEntity) variable);
        }
        else if (82 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDevice(@Nullable DeviceItemEntity Device) {
        this.device = Device;
        synchronized(this) {
            // The bit is set before the rebind is requested so the scheduled pass sees it.
            // notifyPropertyChanged then tells observers of this binding that the device changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs after this point
            // sets its bit in the now-empty field and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works from one consistent pair of
        // values.
        DeviceItemEntity device = this.device;
        Integer index = this.index;
        int indexBoxInt0 = 0;
        boolean boxed01 = false;
        int deviceOnLineIcon = 0;
        String deviceName = null;
        String deviceIsOnline = null;
        String equipmentNoTextString = null;
        String typeTextString = null;
        String leaseStatusTextString = null;

        if ((dirtyFlags & 0x5L) != 0) {
                String deviceBelongLabel = null;
                String deviceTypeLabel = null;
                String deviceLeaseStatusLabel = null;
                String deviceEquipmentNo = null;
                String deviceModelLabel = null;

                // A null device leaves every local at its default: the labels are null and the
                // icon id is 0.
                if (device != null) {
                    // read device.onLineIcon
                    deviceOnLineIcon = device.getOnLineIcon();
                    // read device.belongLabel
                    deviceBelongLabel = device.getBelongLabel();
                    // read device.isOnline
                    deviceIsOnline = device.isOnline();
                    // read device.typeLabel
                    deviceTypeLabel = device.getTypeLabel();
                    // read device.leaseStatusLabel
                    deviceLeaseStatusLabel = device.getLeaseStatusLabel();
                    // read device.equipmentNo
                    deviceEquipmentNo = device.getEquipmentNo();
                    // read device.modelLabel
                    deviceModelLabel = device.getModelLabel();
                    // read device.name
                    deviceName = device.getName();
                }

                // The lease status label and the belong label fill format_lease_status, in that
                // order. With a null device both arguments are null.
                leaseStatusTextString = this.leaseStatusText.getResources().getString(R.string.format_lease_status, deviceLeaseStatusLabel, deviceBelongLabel);
                // For an equipment number of A1 this gives (A1).
                equipmentNoTextString = "(" + deviceEquipmentNo + ")";
                typeTextString = this.typeText.getResources().getString(R.string.format_car_crane, deviceTypeLabel, deviceModelLabel);
        }

        // safeUnbox turns a null index into 0, so a missing index is treated as the first row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index) == 0
                boxed01 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Index 0 gives a margin value of 12 and any other index gives 6; for index 3 the
                // value passed is 6.
                if(boxed01) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read safeUnbox(index) == 0 ? 12 : 6
            indexBoxInt0 = ((boxed01) ? (12) : (6));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the index or a full refresh is pending, so changing the device alone
            // leaves the margin alone.
            MarginHelper.setTopMargin(this.cardView, indexBoxInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.leaseStatusText, leaseStatusTextString);
            TextViewBindingAdapter.setText(this.nameText, deviceName);
            TextViewBindingAdapter.setText(this.equipmentNoText, equipmentNoTextString);
            TextViewBindingAdapter.setText(this.onlineText, deviceIsOnline);
            // The online text and its left drawable both go on onlineText; the icon id is 0 when
            // there is no device.
            CompoundDrawables.setDrawableLeft(this.onlineText, deviceOnLineIcon);
            TextViewBindingAdapter.setText(this.typeText, typeTextString);
        }
    }



    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): index
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): safeUnbox(index) == 0 is false
        flag 4 (0x10L): safeUnbox(index) == 0 is true
    flag mapping end*/
}
