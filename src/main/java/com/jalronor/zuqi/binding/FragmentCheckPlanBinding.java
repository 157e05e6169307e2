/*
 * Declares the views and variables of the check plan fragment: two buttons, two two-style text
 * views, a content layout, an included title binding and a RecyclerView. It also declares a view
 * model and a boxed hidden flag. The constructor registers the title binding as contained, so the
 * data binding base class treats it as a child of this binding. Subclasses implement the setters,
 * and the getters return the stored fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckPlanBinding extends ViewDataBinding {

 protected FragmentCheckPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm, android.widget.Button btnReset, com.evreza.baselib.widget.TwoStyleTextView tvCheckLocation, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.evreza.baselib.widget.TwoStyleTextView tvKeyLocation, com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding layoutTitle, androidx.recyclerview.widget.RecyclerView rvContent) {
  super(_bindingComponent, _root, _localFieldCount);
  this.btnConfirm = btnConfirm;
  this.btnReset = btnReset;
  this.tvCheckLocation = tvCheckLocation;
  this.contentLayout = contentLayout;
  this.tvKeyLocation = tvKeyLocation;
  this.layoutTitle = layoutTitle;
  // Registering the included title binding makes this binding its container, so the child's rebind
  // requests pass through this binding instead of running on their own.
  setContainedBinding(this.layoutTitle);;
  this.rvContent = rvContent;
 }

 /**
  * The implementation stores the model, marks it dirty and schedules a rebind.
  */
 public abstract void setViewModel(com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel viewModel);

 /**
  * A boxed flag; a null value is a valid input that subclasses must handle.
  */
 public abstract void setHidden(Boolean hidden);

@NonNull
 public final android.widget.Button btnConfirm;
@NonNull
 public final android.widget.Button btnReset;
@NonNull
 public final com.evreza.baselib.widget.TwoStyleTextView tvCheckLocation;
@NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
@NonNull
 public final com.evreza.baselib.widget.TwoStyleTextView tvKeyLocation;
@NonNull
 public final com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding layoutTitle;
@NonNull
 public final androidx.recyclerview.widget.RecyclerView rvContent;
 /**
  * These fields are null until the abstract setters run, and the getters below return them
  * unchanged.
  */
 protected com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel viewModel;
 protected Boolean hidden;

 public Boolean getHidden() {
  return hidden;
 }

 public com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel getViewModel() {
  return viewModel;
 }
}
