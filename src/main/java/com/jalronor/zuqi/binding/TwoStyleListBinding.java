/*
 * Abstract data-binding base for a list with two TwoStyleTextView items; it declares no variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.widget.TwoStyleTextView;

public abstract class TwoStyleListBinding extends ViewDataBinding {

    public final TwoStyleTextView firstItemText;
    public final RecyclerView listView;
    public final TwoStyleTextView secondItemText;
    protected TwoStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , TwoStyleTextView firstItemText
        , TwoStyleTextView secondItemText
    ) {
        // The views are stored as given, and no included binding is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
    }

}
