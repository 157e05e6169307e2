package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a contract list layout with two lists and title, subtitle, count and value texts, plus
 * status, type, count, selected and expanded state.
 */
public abstract class ContractListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final View dividerView;
    /**
     * Status, type code and count are boxed Integers that start null; check for null before
     * unboxing.
     */
    protected Integer mStatus;
    protected Integer mTypeCode;
    protected Integer mCount;
    protected Boolean mSelected;
    protected Boolean mExpanded;

    protected ContractListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        TextView subtitleView, RecyclerView leftList, RecyclerView rightList, TextView countView, TextView valueView,
        View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftList = leftList;
        this.rightList = rightList;
        this.countView = countView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public abstract void setStatus(@Nullable Integer status);

    public abstract void setTypeCode(@Nullable Integer typeCode);

    public abstract void setCount(@Nullable Integer count);

    /**
     * Pairs with getSelectedState, which reads mSelected.
     */
    public abstract void setSelectedState(@Nullable Boolean selectedState);

    /**
     * Returns mSelected as stored. It is null until something writes it, since this constructor
     * does not.
     */
    @Nullable
    public Boolean getSelectedState() {
        return mSelected;
    }

    public abstract void setExpandedState(@Nullable Boolean expandedState);

    /**
     * Returns mExpanded as stored, null until written. The constructor leaves it unset.
     */
    @Nullable
    public Boolean getExpandedState() {
        return mExpanded;
    }
}
