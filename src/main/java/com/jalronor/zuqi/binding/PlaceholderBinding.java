/*
 * Abstract data-binding base with no variables or views of its own, only the root passed to the
 * superclass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
