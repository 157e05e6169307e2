package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.jalronor.zuqi.widget.AlarmIconView;

/**
 * Base for the map device layout: a map, a list and a card of device texts. The subclass
 * implements setChecked and the binding logic.
 */
public abstract class MapDeviceBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final ConstraintLayout layoutContent;
    public final CoordinatorLayout layoutCoordinator;
    public final View divider;
    public final ImageView ivIcon;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final AlarmIconView alarmIcon;
    public final MapView mapView;
    public final MyXRecyclerView rvList;
    public final TextView tvStatus;
    public final TextView tvSubtitle;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Written only by the subclass's setChecked.
     */
    protected Boolean checked;

    /**
     * Views are passed in this parameter order, which is not the field order. Subclasses must keep
     * the same order, or views land in the wrong fields.
     */
    protected MapDeviceBinding(Object bindingComponent, View view, int localFieldId
            , CardView cardRoot
            , CoordinatorLayout layoutCoordinator
            , ConstraintLayout layoutContent
            , ImageView ivIcon
            , LinearLayout layoutLeft
            , LinearLayout layoutRight
            , MapView mapView
            , AlarmIconView alarmIcon
            , MyXRecyclerView rvList
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvTime
            , TextView tvStatus
            , View divider
    ) {
        super(bindingComponent, view, localFieldId);
        this.cardRoot = cardRoot;
        this.layoutCoordinator = layoutCoordinator;
        this.layoutContent = layoutContent;
        this.ivIcon = ivIcon;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.mapView = mapView;
        this.alarmIcon = alarmIcon;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.divider = divider;
    }

    public abstract void setChecked(Boolean checked);
}
