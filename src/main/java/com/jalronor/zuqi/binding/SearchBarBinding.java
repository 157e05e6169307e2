/*
 * Declares the abstract binding base for a search screen: it holds the search field, title, top
 * bar, result list and empty text, plus bindable enabled and after-text-changed listener values. A
 * subclass passes the views in through the constructor and implements the two setters. The getters
 * read back what is stored, which is null until a setter implementation assigns it.
 */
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

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected TextViewBindingAdapter.AfterTextChanged mListener;
    @NonNull
    public final RecyclerView rvSearchContent;
    @NonNull
    public final TextView emptyText;

    /**
     * Parameters arrive as etSearch, titleText, llTop, then the list and the empty text; this
     * order differs from the field order, so a subclass must follow it.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , TextView titleText
            , LinearLayout llTop
            , RecyclerView rvSearchContent
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llTop = llTop;
        this.titleText = titleText;
        this.rvSearchContent = rvSearchContent;
        this.emptyText = emptyText;
    }

    public abstract void setListener(@Nullable TextViewBindingAdapter.AfterTextChanged Listener);
    public abstract void setEnabled(@Nullable Boolean Enabled);

    public TextViewBindingAdapter.AfterTextChanged getListener() {
        return mListener;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }
}
