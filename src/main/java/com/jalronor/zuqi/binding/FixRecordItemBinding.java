/*
 * Fills one maintenance-record row: six record fields each formatted through its own string
 * resource, a descending serial number derived from the list total and position, and a top margin
 * for the first row. Three setters mark bits 0x1 (record), 0x2 (position) and 0x4 (total), and
 * invalidateAll marks 0x8, which every mask includes. executeBindings groups its work by mask: 0x9
 * for the record texts, 0xe for the serial number and 0xa for the margin. A change to one input
 * therefore rewrites only the views that depend on it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.FixRecordItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class FixRecordItemBinding extends AbstractFixRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_description has an id but no bound expression; it is mapped to index 8 and passed to
        // the super constructor as its first view.
        sViewsWithIds.put(R.id.tv_description, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView7;
    private long mDirtyFlags;

    public FixRecordItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Nine slots: the root, seven bound text views at 1 to 7 and the id-only description label
        // at 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }
    private FixRecordItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[6]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        // objects[7] is kept in this class and receives the description text.
        this.mboundView7 = (android.widget.TextView) objects[7];
        this.mboundView7.setTag(null);
        this.tvFixAddress.setTag(null);
        this.tvFixCost.setTag(null);
        this.tvFixItem.setTag(null);
        this.tvFixPeople.setTag(null);
        this.tvFixTime.setTag(null);
        this.tvSerialNumber.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the all bit; masks 0x9, 0xa and 0xe each include it.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setItem((FixRecordItemEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (119 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FixRecordItemEntity RecordItem) {
        this.recordItem = RecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during this pass is applied on
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FixRecordItemEntity recordItem = this.recordItem;
        java.lang.Integer position = this.position;
        java.lang.Integer total = this.total;
        int marginTopLinearLayout = 0;
        java.lang.String formatArgsRecordItemGetDescription = null;
        java.lang.String peopleText = null;
        java.lang.String addressText = null;
        java.lang.String timeText = null;
        java.lang.String costText = null;
        java.lang.String itemText = null;
        java.lang.String bRemainingText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String formatArgsRecordItemGetServiceEngineer = null;
            java.lang.String formatArgsRecordItemGetMaintenancePlace = null;
            java.lang.String formatArgsRecordItemGetProcessDate = null;
            java.lang.String formatArgsRecordItemGetCostAmount = null;
            java.lang.String formatArgsRecordItemGetServiceProjectLable = null;
                // With a null record every argument stays null but is still formatted into its
                // resource string, and the description stays null.
                if(recordItem != null) {
                    formatArgsRecordItemGetServiceEngineer = recordItem.getServiceEngineer();
                    formatArgsRecordItemGetMaintenancePlace = recordItem.getMaintenancePlace();
                    formatArgsRecordItemGetDescription = recordItem.getDescription();
                    formatArgsRecordItemGetProcessDate = recordItem.getProcessDate();
                    formatArgsRecordItemGetCostAmount = recordItem.getCostAmount();
                    formatArgsRecordItemGetServiceProjectLable = recordItem.getServiceProjectLable();
                }
            // Each label is formatted on the resources of the view that will show it, with the
            // record field as the only format argument.
            peopleText = tvFixPeople.getResources().getString(R.string.format_fix_people, formatArgsRecordItemGetServiceEngineer);
            addressText = tvFixAddress.getResources().getString(R.string.format_fix_address, formatArgsRecordItemGetMaintenancePlace);
            timeText = tvFixTime.getResources().getString(R.string.format_fix_time, formatArgsRecordItemGetProcessDate);
            costText = tvFixCost.getResources().getString(R.string.format_fix_cost, formatArgsRecordItemGetCostAmount);
            itemText = tvFixItem.getResources().getString(R.string.format_fix_item, formatArgsRecordItemGetServiceProjectLable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null position or total unbox to 0; with a total of 10, position 0 shows 10 and
            // position 3 shows 7.
            int positionInt0 = ViewDataBinding.safeUnbox(position);
            int totalInt = ViewDataBinding.safeUnbox(total);
            // Inside the 0xe block the margin is recomputed only for a position or full change,
            // not when only the total changed.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean positionIntBoolean5 = positionInt0 == 0;
                dirtyFlags |= positionIntBoolean5 ? 0x20L : 0x10L;
                // only the first item gets a top margin
                if (positionIntBoolean5) {
                    marginTopLinearLayout = 20;
                }
            }
            // records are numbered from the total downwards
            bRemainingText = String.valueOf(totalInt - positionInt0);
        }

        // Writes 20 for position 0 (or null) and 0 otherwise, so a row that moves away from the
        // top loses its margin on rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            MarginHelper.setTopMargin(mboundView0, marginTopLinearLayout);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // mboundView7 shows the description; a null description clears it.
            TextViewBindingAdapter.setText(mboundView7, formatArgsRecordItemGetDescription);
            TextViewBindingAdapter.setText(tvFixAddress, addressText);
            TextViewBindingAdapter.setText(tvFixCost, costText);
            TextViewBindingAdapter.setText(tvFixItem, itemText);
            TextViewBindingAdapter.setText(tvFixPeople, peopleText);
            TextViewBindingAdapter.setText(tvFixTime, timeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The serial number is rewritten whenever the position, the total or everything is
            // dirty.
            TextViewBindingAdapter.setText(tvSerialNumber, bRemainingText);
        }
    }

}
