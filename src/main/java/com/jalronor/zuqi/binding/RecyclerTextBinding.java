/*
 * Abstract data-binding base that pairs a check list RecyclerView with an empty-state text view;
 * it binds no variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

  public final RecyclerView rvCheckList;
  public final TextView tvEmpty;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCheckList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckList = rvCheckList;
    this.tvEmpty = tvEmpty;
  }
}
