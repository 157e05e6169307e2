package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for a search bar layout: input, title, container, result list and empty text, plus
 * a bindable enabled flag and an after-text-changed listener.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected TextViewBindingAdapter.AfterTextChanged mListener;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView emptyText;

    /**
     * The argument order is searchEdit, titleText, container, resultList, emptyText, not the field
     * order. Subclasses must follow it.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchEdit
            , TextView titleText
            , LinearLayout container
            , RecyclerView resultList
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.container = container;
        this.titleText = titleText;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    public abstract void setListener(@Nullable TextViewBindingAdapter.AfterTextChanged Listener);
    public abstract void setEnabled(@Nullable Boolean Enabled);
}
