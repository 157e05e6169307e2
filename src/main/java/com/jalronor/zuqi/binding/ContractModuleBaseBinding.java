package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

/**
 * Abstract base for contract module layouts. It holds the views and the bindable first, default
 * and last flags, count and label that concrete bindings implement.
 */
public abstract class ContractModuleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView guarantorRecyclerView;
    @NonNull
    public final BaseLayoutTitleBlueBinding toolbar;
    @Bindable
    protected Boolean mFirstFlag;
    @Bindable
    protected Boolean mDefaultFlag;
    @Bindable
    protected Boolean mLastFlag;

    /**
     * Arguments come in this fixed sequence, which differs from the field order. Subclasses must
     * pass views in exactly this order.
     */
    protected ContractModuleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , BaseLayoutTitleBlueBinding toolbar
            , RecyclerView recyclerView
            , RecyclerView guarantorRecyclerView
            , RecyclerView attachRecyclerView
            , TextView nameText
            , TextView amountText
            , TextView dateText
            , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        // Registers toolbar as a child binding of this one so it is run along with it.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.guarantorRecyclerView = guarantorRecyclerView;
        this.attachRecyclerView = attachRecyclerView;
        this.nameText = nameText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Returns the stored Boolean as is, so null means it was never set.
     */
    @Nullable
    public Boolean getFirstFlag() {
        return mFirstFlag;
    }

    @Nullable
    public Boolean getDefaultFlag() {
        return mDefaultFlag;
    }

    @Nullable
    public Boolean getLastFlag() {
        return mLastFlag;
    }

    public abstract void setFirstFlag(@Nullable Boolean FirstFlag);
    public abstract void setLastFlag(@Nullable Boolean LastFlag);
    public abstract void setDefaultFlag(@Nullable Boolean DefaultFlag);
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected String mLabel;
    @NonNull
    public final RecyclerView attachRecyclerView;
    public abstract void setCount(@Nullable Integer Count);
    public abstract void setLabel(@Nullable String Label);
}
