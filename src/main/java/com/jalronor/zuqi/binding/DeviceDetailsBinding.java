/*
 * Abstract base for a device details layout. It holds name, number and status text, a map view, a
 * sliding tab bar beside a ViewPager, and several value labels. Device, alarm and opened variables
 * are bound by subclasses through the three abstract setters.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.jalronor.zuqi.data.device.AlarmItemEntity;
import com.jalronor.zuqi.data.device.DeviceItemEntity;

public abstract class DeviceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The MapView is only stored here; any map lifecycle calls belong to the code that owns this
     * binding.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView timeView;
    /**
     * tabLayout and viewPager are stored side by side, but nothing here links them, so any pairing
     * is done outside this class.
     */
    @NonNull
    public final SlidingTextTabLayout tabLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView secondaryView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * All three variables start null. Their only declared writers are setDeviceItem, setAlarmItem
     * and setOpened, and the subclass defines what each does to the views.
     */
    protected DeviceItemEntity deviceItem;
    protected AlarmItemEntity alarmItem;
    protected Boolean opened;

    protected DeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView,
        TextView numberView, TextView statusView, ConstraintLayout contentLayout, ImageView iconView,
        ConstraintLayout rootLayout, MapView mapView, TextView timeView, SlidingTextTabLayout tabLayout,
        TextView valueView, TextView labelView, TextView secondaryView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.numberView = numberView;
        this.statusView = statusView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.timeView = timeView;
        this.tabLayout = tabLayout;
        this.valueView = valueView;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
        this.viewPager = viewPager;
    }

    public abstract void setDeviceItem(@Nullable DeviceItemEntity deviceItem);

    public abstract void setAlarmItem(@Nullable AlarmItemEntity alarmItem);

    public abstract void setOpened(@Nullable Boolean opened);
}
