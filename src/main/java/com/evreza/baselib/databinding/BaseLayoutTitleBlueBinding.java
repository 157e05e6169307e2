/*
 * Declares the blue title bar binding, with a back icon, a right icon, a right-hand text and a
 * title text, plus four variable fields. The setter names differ from the fields they fill:
 * setSubtitle writes title and setTitleColor writes iconResId, as the subclass shows.
 */
package com.evreza.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutTitleBlueBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final TextView tvRight;

  public final TextView tvTitle;

  protected String title;

  protected Integer iconResId;

  protected String subtitle;

  protected Boolean visible;

  protected BaseLayoutTitleBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * A true value hides tvRight. The value is set through the titleVisible variable.
   */
  public abstract void setVisible(Boolean visible);

  public abstract void setTitleColor(Integer titleColor);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setSubtitle(String subtitle);
}
