/*
 * Abstract base for a search layout with an input field, a result RecyclerView and an empty view.
 * It also holds an after-text-changed listener and a checked flag for subclasses to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContractSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView rvSearchContent;
    @NonNull
    public final TextView emptyView;
    /**
     * Stores the AfterTextChanged callback given to setListener, for the subclass to attach.
     */
    protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged listener;
    /**
     * checked has no setter or getter in this class and starts null.
     */
    protected Boolean checked;

    protected ContractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputView,
        TextView labelView, LinearLayout container, RecyclerView rvSearchContent, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.labelView = labelView;
        this.container = container;
        this.rvSearchContent = rvSearchContent;
        this.emptyView = emptyView;
    }

    public abstract void setListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged listener);
}
