/*
 * Gives the map tab's first and second icons, its search text and its alarm icon one shared click
 * listener, so the listener must tell taps apart by the View it receives. The map view is only
 * looked up and gets no binding. Setting the listener sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and reassigns the listener whenever
 * any bit was set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jalronor.zuqi.widget.AlarmIconView;
import com.sanycrane.eyes.R;

/**
 * Binds the device map tab: the map with a search bar (search icon and text, list icon) over it
 * and the alarm icon. clickListener takes the taps on the search bar, the list icon and the alarm
 * icon.
 */
public class MapAlarmBindingImpl extends MapDeviceBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // map_view is the only view found by id, at slot 1. Slots 0 and 2 to 5 are found through
        // their tags, which the constructor then clears; the map view's tag is left as it is.
        sViewsWithIds.put(R.id.map_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MapAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MapAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (MapView) bindings[1]
            , (AlarmIconView) bindings[5]
            , (TextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFirst.setTag(null);
        this.tvSearch.setTag(null);
        this.ivSecond.setTag(null);
        this.alarmIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so the listener is applied once even if it is never set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is handled. Any other id returns false without side effects.
        if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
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
        View.OnClickListener clickListener = this.clickListener;
        // Runs for a new listener (0x1) or a full rebind (0x2). A null listener is passed on
        // unchanged to all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFirst.setOnClickListener(clickListener);
            this.tvSearch.setOnClickListener(clickListener);
            this.ivSecond.setOnClickListener(clickListener);
            this.alarmIcon.setOnClickListener(clickListener);
        }
    }
}
