/*
 * Binds a title frame: a left and a right container plus an included title binding, and declares a
 * title string variable. The constructor registers the title binding as contained, so its rebinds
 * run under this binding.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleFrameBinding extends ViewDataBinding {

 protected LayoutTitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainerLeft, android.widget.FrameLayout flContainerRight, com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding layoutTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.flContainerLeft = flContainerLeft;
  this.flContainerRight = flContainerRight;
  this.layoutTitle = layoutTitle;
  // Makes this binding the container of the title binding, so the child's rebind requests go
  // through this binding.
  setContainedBinding(this.layoutTitle);;
 }

 public abstract void setTitle(String title);

@NonNull
 public final android.widget.FrameLayout flContainerLeft;
@NonNull
 public final android.widget.FrameLayout flContainerRight;
@NonNull
 public final com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding layoutTitle;
 /**
  * The title is null until a subclass setter stores it.
  */
 protected String title;
}
