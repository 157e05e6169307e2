package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Protected and read back through getClickListener. Only subclasses write it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mText;

  @NonNull
  public final TextView labelView;

  /**
   * The order is content layout, image, list, label, and the subclass's index order must match it.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView imageView, RecyclerView listView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.listView = listView;
    this.labelView = labelView;
  }

  /**
   * Null is allowed, and storing null passes null on when the listener is applied.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setText(@Nullable String text);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public String getText() {
    return mText;
  }
}
