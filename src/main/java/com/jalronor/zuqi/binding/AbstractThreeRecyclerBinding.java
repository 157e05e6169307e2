package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

/**
 * Holds only view references and declares no bindable variables.
 */
public abstract class AbstractThreeRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final BaseLayoutTitleBlueBinding titleInclude;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  /**
   * The three RecyclerView parameters share a type, so their order must match the subclass's super
   * call.
   */
  protected AbstractThreeRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutTitleBlueBinding titleInclude, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    // Container link for the include, set after the field is assigned.
    setContainedBinding(this.titleInclude);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }
}
