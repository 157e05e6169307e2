/*
 * Abstract data-binding base for a device track screen with a map, a track view, a point list and
 * two included layouts. It declares five variables, leaves their setters to a concrete subclass,
 * and returns the stored values through getters.
 */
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

public abstract class DeviceTrackBinding extends ViewDataBinding {

    protected DeviceTrackPointEntity trackPoint;
    protected DeviceTrackPointEntity.PointItem pointItem;
    protected Integer trackCount;
    protected String infoText;
    protected String deviceName;
    /**
     * These fields are public and final: they are assigned once in the constructor and read
     * directly by screens.
     */
    public final RelativeLayout llTractPoint;
    public final DeviceTrackPointBinding layoutDetails;
    public final TrackView trackView;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout clDevice;
    public final ConstraintLayout contentLayout;
    public final ImageView ivDetails;
    public final MapView mapView;
    public final TextView speedText;
    public final TextView timeText;
    public final View overlay;
    public final RecyclerView rvContent;
    protected DeviceTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout
        , ConstraintLayout clDevice
        , ConstraintLayout contentLayout
        , TrackView trackView
        , ImageView ivDetails
        , DeviceTrackPointBinding layoutDetails
        , BaseLayoutTitleBlueBinding layoutTitle
        , RelativeLayout llTractPoint
        , MapView mapView
        , RecyclerView rvContent
        , TextView speedText
        , TextView timeText
        , View overlay
    ) {
        // The superclass takes the root and the local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.clDevice = clDevice;
        this.contentLayout = contentLayout;
        this.trackView = trackView;
        this.ivDetails = ivDetails;
        this.layoutDetails = layoutDetails;
        // Both included bindings are registered as children, so their pending bindings are
        // executed together with this one's.
        setContainedBinding(layoutDetails);
        this.layoutTitle = layoutTitle;
        setContainedBinding(layoutTitle);
        this.llTractPoint = llTractPoint;
        this.mapView = mapView;
        this.rvContent = rvContent;
        this.speedText = speedText;
        this.timeText = timeText;
        this.overlay = overlay;
    }

    /**
     * The setter names differ from the names of the fields they correspond to; the getters below
     * show the pairing.
     */
    public abstract void setTrackPoints(DeviceTrackPointEntity trackPoints);
    public abstract void setSelectedPoint(DeviceTrackPointEntity.PointItem selectedPoint);
    public abstract void setPlaybackIndex(Integer playbackIndex);
    public abstract void setDeviceNo(String deviceNo);
    public abstract void setDeviceNumber(String deviceNumber);

    /**
     * getTrackPoints reads trackPoint, getSelectedPoint reads pointItem, getPlaybackIndex reads
     * trackCount, getDeviceNo reads infoText and getDeviceNumber reads deviceName. Each returns
     * null until a subclass stores a value.
     */
    public DeviceTrackPointEntity getTrackPoints() {
        return trackPoint;
    }

    public DeviceTrackPointEntity.PointItem getSelectedPoint() {
        return pointItem;
    }

    public Integer getPlaybackIndex() {
        return trackCount;
    }

    public String getDeviceNo() {
        return infoText;
    }

    public String getDeviceNumber() {
        return deviceName;
    }
}
