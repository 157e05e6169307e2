/*
 * Declares the view fields and the checked state shared by bindings of a map device card, and
 * leaves setChecked to subclasses that bind the variable. The constructor receives each view
 * already found by a subclass and stores it once. The fields are public and final, so callers
 * reach the views directly.
 */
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

public abstract class MapDeviceBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final ConstraintLayout clDevice;
    public final CoordinatorLayout layoutCoordinator;
    public final View divider;
    public final ImageView ivIcon;
    public final LinearLayout layoutLeft;
    public final LinearLayout llTop;
    public final AlarmIconView alarmIcon;
    public final MapView mapView;
    public final MyXRecyclerView rvContent;
    public final TextView tvStatus;
    public final TextView tvSubtitle;
    public final TextView tvLocation;
    public final TextView tvTitle;
    /**
     * Protected and not assigned anywhere in this class, so only a subclass can write it.
     * getChecked returns it, and it is null until assigned.
     */
    protected Boolean checked;

    /**
     * Parameters come in a different order from the field declarations. A subclass must pass views
     * in this constructor's order, not the field order.
     */
    protected MapDeviceBinding(Object bindingComponent, View view, int localFieldId
            , CardView cardRoot
            , CoordinatorLayout layoutCoordinator
            , ConstraintLayout clDevice
            , ImageView ivIcon
            , LinearLayout layoutLeft
            , LinearLayout llTop
            , MapView mapView
            , AlarmIconView alarmIcon
            , MyXRecyclerView rvContent
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvLocation
            , TextView tvStatus
            , View divider
    ) {
        super(bindingComponent, view, localFieldId);
        this.cardRoot = cardRoot;
        this.layoutCoordinator = layoutCoordinator;
        this.clDevice = clDevice;
        this.ivIcon = ivIcon;
        this.layoutLeft = layoutLeft;
        this.llTop = llTop;
        this.mapView = mapView;
        this.alarmIcon = alarmIcon;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLocation = tvLocation;
        this.tvStatus = tvStatus;
        this.divider = divider;
    }

    public abstract void setChecked(Boolean checked);

    public Boolean getChecked() {
        return checked;
    }
}
