/*
 * Declares the title bar binding: a ConstraintLayout root, an icon and a title TextView, plus
 * title and visible variables. Only setTitle is abstract here; the setter for visible comes from
 * the generated subclass.
 */
package com.evreza.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutTitleBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView icon;

  public final TextView tvTitle;

  protected String title;

  protected Boolean visible;

  protected BaseLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(String title);
}
