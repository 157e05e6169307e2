package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;

/**
 * Base class for a toolbar plus MyXRecyclerView page. pageIndex, searchKeyword and sortOrder are
 * variables bound by subclasses.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    protected Integer pageIndex;
    protected String searchKeyword;
    protected String sortOrder;
    public final MyXRecyclerView recyclerList;
    public final BaseLayoutTitleBlueBinding toolbarInclude;
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutTitleBlueBinding toolbarInclude
        , MyXRecyclerView recyclerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // The included toolbar's bindings run within this binding's pass.
        setContainedBinding(toolbarInclude);
        this.recyclerList = recyclerList;
    }

    public abstract void setPageIndex(Integer pageIndex);
    public abstract void setSearchKeyword(String searchKeyword);
    public abstract void setSortOrder(String sortOrder);
}
