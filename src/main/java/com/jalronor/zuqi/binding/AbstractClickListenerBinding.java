/*
 * Base binding for a layout with title, content, cancel and confirm text views separated by three
 * divider views. Its one piece of bindable state is a click listener. The constructor only stores
 * the found views, and attaching the listener is left to the subclass through setClickListener.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractClickListenerBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected AbstractClickListenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View leftDivider, View middleDivider, View rightDivider,
      TextView tvTitle, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.leftDivider = leftDivider;
    this.middleDivider = middleDivider;
    this.rightDivider = rightDivider;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Null is allowed by the annotation, so an implementation has to handle it. mClickListener is
   * the bindable field available to store it in.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
