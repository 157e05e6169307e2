/*
 * Abstract data-binding base for a screen made of an included blue title layout and a RecyclerView
 * content list.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final RecyclerView rvContent;

    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registering the include as contained routes its rebind requests through this binding, so
        // both are refreshed together.
        setContainedBinding(this.layoutTitle);
        this.rvContent = rvContent;
    }

}
