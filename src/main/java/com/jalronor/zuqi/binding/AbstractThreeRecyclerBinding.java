/*
 * Base binding for a screen with a title include and three RecyclerViews. It has no bindable
 * state, so the class only stores views and registers the include.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class AbstractThreeRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final RecyclerView rvDownCar;

  @NonNull
  public final RecyclerView rvUpCar;

  @NonNull
  public final RecyclerView rvWorkingCondition;

  protected AbstractThreeRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvDownCar,
      RecyclerView rvUpCar, RecyclerView rvWorkingCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the include's container. The call reads the field, so it must come after
    // the assignment.
    setContainedBinding(this.layoutTitle);
    this.rvDownCar = rvDownCar;
    this.rvUpCar = rvUpCar;
    this.rvWorkingCondition = rvWorkingCondition;
  }
}
