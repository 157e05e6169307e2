/*
 * Abstract base for a layout with two RecyclerView sections and their count texts. It holds the
 * views plus five boxed variables that concrete subclasses write through the abstract setters. The
 * getters return the stored fields directly, so each reads null until the matching setter
 * implementation has written it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContractListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView rvDeviceNum;
    @NonNull
    public final RecyclerView rvEnterLeaveDevice;
    @NonNull
    public final TextView tvDeviceEnterLeaveNum;
    @NonNull
    public final TextView tvDeviceNum;
    @NonNull
    public final View dividerView;
    /**
     * setDeviceCount's parameter and getDeviceCount both go through this field, named status, and
     * not through count.
     */
    protected Integer status;
    protected Integer typeCode;
    /**
     * Backs getCount; it is separate from the status field that getDeviceCount reads.
     */
    protected Integer count;
    protected Boolean selected;
    protected Boolean expanded;

    protected ContractListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        TextView subtitleView, RecyclerView rvDeviceNum, RecyclerView rvEnterLeaveDevice, TextView tvDeviceEnterLeaveNum, TextView tvDeviceNum,
        View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rvDeviceNum = rvDeviceNum;
        this.rvEnterLeaveDevice = rvEnterLeaveDevice;
        this.tvDeviceEnterLeaveNum = tvDeviceEnterLeaveNum;
        this.tvDeviceNum = tvDeviceNum;
        this.dividerView = dividerView;
    }

    /**
     * The parameter is named status, matching the field that getDeviceCount returns.
     */
    public abstract void setDeviceCount(@Nullable Integer status);

    public abstract void setTypeCode(@Nullable Integer typeCode);

    public abstract void setCount(@Nullable Integer count);

    /**
     * Pairs with getShowDeviceEnterLeaveList, which reads selected.
     */
    public abstract void setShowDeviceEnterLeaveList(@Nullable Boolean selectedState);

    /**
     * Returns selected as stored. It is null until something writes it, since this constructor
     * does not.
     */
    @Nullable
    public Boolean getShowDeviceEnterLeaveList() {
        return selected;
    }

    public abstract void setShowDeviceNumList(@Nullable Boolean expandedState);

    /**
     * Returns expanded as stored, null until written. The constructor leaves it unset.
     */
    @Nullable
    public Boolean getShowDeviceNumList() {
        return expanded;
    }

    /**
     * Like the other getters here, returns the boxed value unchanged, so callers must handle null
     * before unboxing.
     */
    public Integer getDeviceCount() {
        return status;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public Integer getCount() {
        return count;
    }
}
