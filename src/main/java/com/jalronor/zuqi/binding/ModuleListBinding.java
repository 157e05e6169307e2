/*
 * Abstract data-binding base pairing an included title header with a title text, a RecyclerView
 * and a button. Its one variable, title, is set through the abstract setTitle and read back by
 * getTitle.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class ModuleListBinding extends ViewDataBinding {

    public final BaseLayoutTitleBlueBinding headerLayout;
    public final RecyclerView listView;
    public final TextView titleText;
    public final Button actionButton;
    // variable values
    protected String title;

    protected ModuleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, RecyclerView listView, Button actionButton
            , BaseLayoutTitleBlueBinding headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.headerLayout);
    }

    public abstract void setTitle(String title);

    /**
     * Returns the field as it stands, which is null until a setter assigns it.
     */
    public String getTitle() {
        return title;
    }
}
