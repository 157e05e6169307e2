/*
 * Binds one track point to five text views: position and time are shown as returned, while speed,
 * rev and oil level get a unit appended. setPointItem stores the item, sets flag 0x1 and requests
 * a rebind. executeBindings reads and clears the flags under the instance lock, and rewrites all
 * five views when 0x1 or the invalidate-all bit 0x2 is set. The layout has fifteen binding slots,
 * and only the root and five text views among them are bound.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceTrackPointEntity;
import com.sanycrane.eyes.R;

public class TrackPointItemBinding extends DeviceTrackPointBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine layout ids to slots 6 to 14; these text and divider views are handed to the parent
     * but never bound here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.up_report_time, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.car_speed, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.rotating_speed, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
        sViewsWithIds.put(R.id.remaining_oil, 12);
        sViewsWithIds.put(R.id.view_line4, 13);
        sViewsWithIds.put(R.id.current_location, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public TrackPointItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen slots: 0 is the root, 1 to 5 are the bound text views, and 6
        // to 14 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrackPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes its views in a different order from the slots, so each cast
        // names its slot; the last four are the divider Views from slots 7, 9, 11 and 13.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[13]
            );
        // Clears the tags on the root and the five bound views once mapBindings has found them.
        this.positionView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.oilLevelView.setTag(null);
        this.dataTimeView.setTag(null);
        this.revView.setTag(null);
        this.speedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by both blocks in executeBindings, so
                // assigning it forces a full rewrite.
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
    public void setPointItem(@Nullable DeviceTrackPointEntity.PointItem PointItem) {
        this.pointItem = PointItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 126, the same id that setVariable routes here, before scheduling
        // the rebind.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type fails at the cast to PointItem, and any other id returns false
        // without changing state.
        if (126 == variableId) {
            setPointItem((DeviceTrackPointEntity.PointItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setPointItem call made
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointItemGetOilLevelJavaLangStringParamStr = null;
        java.lang.String pointItemGetDataTimeStrParamStr = null;
        java.lang.String pointItemRevParamStr = null;
        com.jalronor.zuqi.data.device.DeviceTrackPointEntity.PointItem pointItem = this.pointItem;
        java.lang.String pointItemSpeedParamStr = null;
        java.lang.String pointItemSpeedR2 = null;
        java.lang.String pointItemRevR3 = null;
        java.lang.String pointItemGetOilLevelJavaLangStringParamStr2 = null;
        java.lang.String pointItemPositionJavaLangStringParamStr = null;

        // Runs when the item changed or everything was invalidated; 0x3 covers both the pointItem
        // bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once, only for a non-null item; the units are appended
                // below, so speed "40" becomes "40km/h", rev "1500" becomes "1500r/min" and oil
                // level "60" becomes "60%".
                if (pointItem != null) {
                    // read pointItem.getDataTimeStr()
                    pointItemGetDataTimeStrParamStr = pointItem.getDataTimeStr();
                    // read pointItem.getOilLevel()
                    pointItemGetOilLevelJavaLangStringParamStr = pointItem.getOilLevel();
                    // read pointItem.getRev()
                    pointItemRevParamStr = pointItem.getRev();
                    // read pointItem.getPosition()
                    pointItemPositionJavaLangStringParamStr = pointItem.getPosition();
                    // read pointItem.getSpeed()
                    pointItemSpeedParamStr = pointItem.getSpeed();
                }


                // read pointItem.getOilLevel() + "%"
                pointItemGetOilLevelJavaLangStringParamStr2 = (pointItemGetOilLevelJavaLangStringParamStr) + ("%");
                // read pointItem.getRev() + "r/min"
                pointItemRevR3 = (pointItemRevParamStr) + ("r/min");
                // read pointItem.getSpeed() + "km/h"
                pointItemSpeedR2 = (pointItemSpeedParamStr) + ("km/h");
        }
        // The same 0x3 mask gates the view writes, so the views change only in passes that
        // computed new strings; position and time text go out exactly as the getters returned
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.positionView, pointItemPositionJavaLangStringParamStr);
            TextViewBindingAdapter.setText(this.oilLevelView, pointItemGetOilLevelJavaLangStringParamStr2);
            TextViewBindingAdapter.setText(this.dataTimeView, pointItemGetDataTimeStrParamStr);
            TextViewBindingAdapter.setText(this.revView, pointItemRevR3);
            TextViewBindingAdapter.setText(this.speedView, pointItemSpeedR2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
