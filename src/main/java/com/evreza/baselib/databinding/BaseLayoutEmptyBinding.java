/*
 * Declares the binding for the empty-state layout, which exposes its no-data ImageView and its
 * RelativeLayout root and has no variables.
 */
package com.evreza.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutEmptyBinding extends ViewDataBinding {
  public final ImageView ivNoData;

  public final RelativeLayout rootView;

  protected BaseLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rootView = rootView;
  }
}
