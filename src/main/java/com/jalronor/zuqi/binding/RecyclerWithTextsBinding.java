/*
 * Abstract data-binding base for a section with a title text, a RecyclerView list and an
 * empty-state text. It stores only these three views, passed in through the constructor, and
 * declares no variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWithTextsBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView rvWorkingCondition;

  public final TextView titleText;

  protected RecyclerWithTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorkingCondition, TextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorkingCondition = rvWorkingCondition;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }
}
