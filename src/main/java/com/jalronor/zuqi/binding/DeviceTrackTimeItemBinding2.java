/*
 * Binds one row of a track-time list from a time entity, the row's position and a click listener.
 * Setters store their value, set a dirty bit under the instance lock and request a rebind.
 * executeBindings formats the start and end times into one string and reads the icon and
 * background resource ids from the entity. It also picks a top margin for the first row. Each
 * group of views is updated only when the matching bit is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.device.DeviceTrackTimeItemEntity;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

/**
 * Item layout in device tracking track time list item binding.
 */
public class DeviceTrackTimeItemBinding2 extends DeviceTrackTimeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; all three slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout mRoot;
    private final TextView mTimeView;

    /**
     * Pending-change bits: 0x1 is the entity, 0x2 the position, 0x4 the click listener and 0x8 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeviceTrackTimeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those reported by each setter's notifyPropertyChanged. An unknown id
        // returns false, and a wrong type throws ClassCastException.
        switch (variableId) {
            case 71: {
                setTrackTime((DeviceTrackTimeItemEntity) variable);
                return true;
            }
            case 82: {
                setPosition((Integer) variable);
                return true;
            }
            case 37: {
                setClickListener((View.OnClickListener) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setTrackTime(DeviceTrackTimeItemEntity trackTime) {
        this.trackTime = trackTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs mid-pass still gets its
        // change applied on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceTrackTimeItemEntity trackTime = this.trackTime;
        Integer position = this.position;
        View.OnClickListener clickListener = this.clickListener;

        boolean positionIsZero = true;
        String stringFormatStartDateToEndDateStartTimeEndTime = null;
        int selectedPaddingPx = 0;
        int trackTimeShowPlayImage = 0;
        int trackTimeTimeBg = 0;

        // 0x9 covers a new entity or a full invalidation. The local named for the formatted string
        // first holds only the start time, and the format call then replaces it.
        if ((dirtyFlags & 0x9L) != 0) {
            String trackTimeEndTime = null;

            // With a null entity the icon and background ids stay 0, and both times are passed to
            // the format as null.
            if (trackTime != null) {
                // read trackTime.showPlayImage
                trackTimeShowPlayImage = trackTime.showPlayImage();
                // read trackTime.endTime
                trackTimeEndTime = trackTime.getEndTime();
                // read trackTime.timeBg
                trackTimeTimeBg = trackTime.getTimeBg();
                // read trackTime.startTime
                stringFormatStartDateToEndDateStartTimeEndTime = trackTime.getStartTime();
            }


            // read android.content.res.Resources.getString(trackTime.startTime, trackTime.endTime)
            stringFormatStartDateToEndDateStartTimeEndTime = this.mTimeView.getResources().getString(R.string.format_start_date_to_end_date, stringFormatStartDateToEndDateStartTimeEndTime, trackTimeEndTime);
        }

        // safeUnbox maps a null position to 0. A null or 0 position gives a top margin of 8, while
        // position 2 gives 0.
        if ((dirtyFlags & 0xaL) != 0) {

            // read position == 0
            if (ViewDataBinding.safeUnbox(position) != 0) {
                positionIsZero = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (positionIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read position == 0 ? 8 : 0
            if (positionIsZero) {
                selectedPaddingPx = 8;
            }
        }

        // The icon resource goes to iconView, the background resource to the root layout and the
        // formatted time range to mTimeView.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindings.setImageResource(this.iconView, trackTimeShowPlayImage);
            BackgroundHelper.setBackgroundRes(this.mRoot, trackTimeTimeBg);
            TextViewBindingAdapter.setText(this.mTimeView, stringFormatStartDateToEndDateStartTimeEndTime);
        }
        // 0xc covers a changed listener or a full invalidation; the listener is set on iconView.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The margin goes on the root layout itself.
            MarginHelper.setTopMargin(this.mRoot, selectedPaddingPx);
        }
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
            // Replaces pending bits with 0x8, which the entity mask and the position mask both
            // contain, so the next pass rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DeviceTrackTimeItemBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 the time TextView and slot 2 the ImageView
        // handed to the parent constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
        );
        this.iconView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTimeView = (TextView) bindings[1];
        this.mTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
