/*
 * Binds a device track detail screen made of a title include, a track-info include, a speed text
 * and a time text; the map, list and other views are found by id and passed to DeviceTrackBinding.
 * Each setter stores its argument in an inherited field, whose name may differ from the setter's,
 * then sets one dirtyFlags bit and requests a rebind. executeBindings snapshots and clears the
 * bits, formats the mileage text, pushes values into both includes and the text views, and then
 * flushes the includes. Bit 0x80 is the full-rebind bit inside every mask.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.device.DeviceTrackPointEntity;
import com.jalronor.zuqi.widget.TrackView;
import com.sanycrane.eyes.R;

public class TrackDetailBinding extends DeviceTrackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: view slot 1 hosts the title include in slot 5, and view slot 2 hosts the
        // track-info include in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"base_layout_title_blue"}, new int[]{5},
                new int[]{R.layout.base_layout_title_blue});
        sIncludes.setIncludes(2, new String[]{"layout_track_info"}, new int[]{6},
                new int[]{R.layout.layout_track_info});
        // These seven views are located by id into slots 7 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.cl_mile, 8);
        sViewsWithIds.put(R.id.iv_details, 9);
        sViewsWithIds.put(R.id.cl_device, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.device_track, 12);
        sViewsWithIds.put(R.id.rv_content, 13);
    }

    // views
    private final LinearLayout contentLayout2;
    // one bit per variable or include that needs rebinding
    private long dirtyFlags = -1L;

    public TrackDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Two observed local fields: 0 for the track-info include and 1 for the title include,
     * matching onFieldChange.
     */
    private TrackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CoordinatorLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (TrackView) bindings[12]
                , (ImageView) bindings[9]
                , (DeviceTrackPointBinding) bindings[6]
                , (BaseLayoutTitleBlueBinding) bindings[5]
                , (RelativeLayout) bindings[2]
                , (MapView) bindings[7]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[11]
        );
        this.coordinatorLayout.setTag(null);
        this.llTractPoint.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.speedText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resetting to 0x80 alone gives a full pass because every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        layoutTitle.invalidateAll();
        layoutDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches ids to the typed setters; 116 goes to setDeviceNo and 117 to setDeviceNumber. An
     * unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (125 == variableId) {
            setTrackPoints((DeviceTrackPointEntity) variable);
        } else if (87 == variableId) {
            setPlaybackIndex((Integer) variable);
        } else if (117 == variableId) {
            setDeviceNumber((String) variable);
        } else if (116 == variableId) {
            setDeviceNo((String) variable);
        } else if (126 == variableId) {
            setSelectedPoint((DeviceTrackPointEntity.PointItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stored as trackCount under bit 0x8; the next pass hands it to the title include's
     * setTitleColor.
     */
    @Override
    public void setPlaybackIndex(Integer playbackIndex) {
        this.trackCount = playbackIndex;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Stored as infoText under bit 0x20; it becomes the text of timeText.
     */
    @Override
    public void setDeviceNo(String deviceNo) {
        this.infoText = deviceNo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Stored as deviceName under bit 0x10; it becomes the title include's subtitle.
     */
    @Override
    public void setDeviceNumber(String deviceName) {
        this.deviceName = deviceName;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Stored as trackPoint under bit 0x4; it feeds the mileage shown in speedText.
     */
    @Override
    public void setTrackPoints(DeviceTrackPointEntity trackPoints) {
        this.trackPoint = trackPoints;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Stored as pointItem under bit 0x40 and handed to the track-info include.
     */
    @Override
    public void setSelectedPoint(DeviceTrackPointEntity.PointItem selectedPoint) {
        this.pointItem = selectedPoint;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrackInfo((DeviceTrackPointBinding) object, fieldId);
            case 1:
                return onChangeTitleLayout((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-include change of the track info sets bit 0x1, and returning true makes
     * ViewDataBinding schedule a rebind.
     */
    private boolean onChangeTrackInfo(DeviceTrackPointBinding TrackInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule applies to the title include, with bit 0x2.
     */
    private boolean onChangeTitleLayout(BaseLayoutTitleBlueBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are copied and zeroed under the same lock the setters use, so bits set after the
     * snapshot are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceTrackPointEntity trackPoint = this.trackPoint;
        Integer trackCount = this.trackCount;
        String deviceName = this.deviceName;
        String infoText = this.infoText;
        DeviceTrackPointEntity.PointItem selectedPoint = this.pointItem;
        String speedTextVar = null;

        // 0x84 is trackPoint (0x4) plus full rebind (0x80). A null trackPoint leaves speedTextVar
        // null, and that null is still passed to the formatter.
        if ((dirtyFlags & 0x84L) != 0) {
            if (trackPoint != null) {
                // read trackPoint.mileageGPS
                speedTextVar = trackPoint.getMileageGPS();
            }
            speedTextVar = NumberUtils.formatTwoDecimalsString(speedTextVar);
            // The formatted number is inserted into the format_track_mile string, resolved through
            // speedText's resources.
            speedTextVar = this.speedText.getResources().getString(R.string.format_track_mile, speedTextVar);
        }
        // 0xc0 is the selected point (0x40) plus full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutDetails.setPointItem(selectedPoint);
        }
        // 0x88 is trackCount (0x8) plus full rebind.
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutTitle.setTitleColor(trackCount);
        }
        // 0x90 is deviceName (0x10) plus full rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutTitle.setSubtitle(deviceName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedTextVar);
        }
        // 0xa0 is infoText (0x20) plus full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, infoText);
        }
        // Flushing the includes last lets them bind the values just pushed into them.
        ViewDataBinding.executeBindingsOn(layoutTitle);
        ViewDataBinding.executeBindingsOn(layoutDetails);
    }
}
