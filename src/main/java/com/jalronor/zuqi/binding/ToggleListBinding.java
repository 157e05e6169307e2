/*
 * Holds an empty-state text view and a list, plus a bindable visibility Boolean that a subclass
 * writes.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToggleListBinding extends ViewDataBinding {

  /**
   * Boxed, so it can be null as well as true or false. There is no setter here.
   */
  @Bindable
  protected Boolean mBuryVisible;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listView;

  protected ToggleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }
}
