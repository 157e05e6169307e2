/*
 * Holds a form section with a title text, an icon, a list and an action text, bound to a title
 * string and a Boolean checked state; the setters are abstract and the getters return the stored
 * fields.
 */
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

public abstract class ToggleFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected String title;

  /**
   * A boxed Boolean, so besides true and false it can be null, and getChecked returns it as is;
   * callers must handle null before unboxing.
   */
  @Bindable
  protected Boolean checked;

  protected ToggleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, ImageView iconImage,
      RecyclerView listView, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.listView = listView;
    this.actionText = actionText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public String getTitle() {
    return title;
  }
}
