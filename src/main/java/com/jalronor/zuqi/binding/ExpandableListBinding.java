package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

/**
 * Base binding for an expandable list layout with a blue header, a list and a row of lazily
 * inflated stubs. Subclasses supply the setters for amount, expanded and selected.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {

    public final BaseLayoutTitleBlueBinding headerLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    /**
     * Each stub's view exists only after inflation, so check isInflated() before reaching into it.
     */
    public final ViewStubProxy label1;
    public final ViewStubProxy label2;
    public final ViewStubProxy label3;
    public final ViewStubProxy value1;
    public final ViewStubProxy value2;
    public final ViewStubProxy value3;
    public final ViewStubProxy value4;
    public final ViewStubProxy value5;
    public final ViewStubProxy value6;
    public final ViewStubProxy value7;
    public final ViewStubProxy value8;
    public final ViewStubProxy value9;
    public final ViewStubProxy value10;
    public final ViewStubProxy value11;
    public final ViewStubProxy value12;
    public final ViewStubProxy value13;
    public final ViewStubProxy value14;
    public final TextView titleText;
    public final TextView subtitleText;
    // variable values
    protected String amount;
    protected Boolean expanded;
    protected Boolean selected;

    /**
     * The argument order differs from the field order. titleText and subtitleText come before the
     * stubs, and the stubs run label1 to label3 and then value1 to value14.
     */
    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseLayoutTitleBlueBinding headerLayout, LinearLayout listContainer, RecyclerView recyclerView
            , TextView titleText, TextView subtitleText
            , ViewStubProxy label1, ViewStubProxy label2, ViewStubProxy label3, ViewStubProxy value1, ViewStubProxy value2
            , ViewStubProxy value3, ViewStubProxy value4, ViewStubProxy value5
            , ViewStubProxy value6, ViewStubProxy value7, ViewStubProxy value8, ViewStubProxy value9, ViewStubProxy value10
            , ViewStubProxy value11, ViewStubProxy value12
            , ViewStubProxy value13, ViewStubProxy value14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // Registering the header as contained lets its pending bindings run along with this
        // binding's.
        setContainedBinding(this.headerLayout);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
    }

    public abstract void setSelected(Boolean selected);

    /**
     * This is the only getter, and it may return null until setExpanded has been called.
     */
    public Boolean getExpanded() {
        return expanded;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setAmount(String amount);
}
