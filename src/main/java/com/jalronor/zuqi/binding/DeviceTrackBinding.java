package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity;
import com.jalronor.zuqi.widget.TrackView;

/**
 * Base class for the device track screen: map view, track view, point list and two included
 * layouts. The five protected fields are the variables stored through the abstract setters.
 */
public abstract class DeviceTrackBinding extends ViewDataBinding {

    protected DeviceTrackPointEntity trackPoints;
    protected DeviceTrackPointEntity.PointItem selectedPoint;
    protected Integer selectedIndex;
    protected String deviceNo;
    protected String trackDate;
    public final RelativeLayout bottomPanel;
    public final DeviceTrackPointBinding mapToolbarInclude;
    public final TrackView trackView;
    public final BaseLayoutTitleBlueBinding toolbarInclude;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView locationIcon;
    public final MapView mapView;
    public final TextView speedText;
    public final TextView timeText;
    public final View overlay;
    public final RecyclerView pointList;
    protected DeviceTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , TrackView trackView
        , ImageView locationIcon
        , DeviceTrackPointBinding mapToolbarInclude
        , BaseLayoutTitleBlueBinding toolbarInclude
        , RelativeLayout bottomPanel
        , MapView mapView
        , RecyclerView pointList
        , TextView speedText
        , TextView timeText
        , View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.trackView = trackView;
        this.locationIcon = locationIcon;
        this.mapToolbarInclude = mapToolbarInclude;
        // Each include is registered separately so that the bindings of both run within this
        // binding's pass. Adding a third include needs its own call.
        setContainedBinding(mapToolbarInclude);
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(toolbarInclude);
        this.bottomPanel = bottomPanel;
        this.mapView = mapView;
        this.pointList = pointList;
        this.speedText = speedText;
        this.timeText = timeText;
        this.overlay = overlay;
    }

    public abstract void setTrackPoints(DeviceTrackPointEntity trackPoints);
    public abstract void setSelectedPoint(DeviceTrackPointEntity.PointItem selectedPoint);
    public abstract void setSelectedIndex(Integer selectedIndex);
    public abstract void setDeviceNo(String deviceNo);
    public abstract void setTrackDate(String trackDate);
}
