package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskAllStepEntity;

public abstract class TodoStepItemBinding extends ViewDataBinding {
  @Bindable
  protected ToDoTaskAllStepEntity mStep;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Kept in its own field; getRoot() still returns the _root passed to the base constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  protected TodoStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, View view1, View view2, View view3, View view4) {
    // The base receives the root view and the observed field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setStep(@Nullable ToDoTaskAllStepEntity step);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public ToDoTaskAllStepEntity getStep() {
    return mStep;
  }

  /**
   * Returns the listener as stored; null means none has been stored.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
