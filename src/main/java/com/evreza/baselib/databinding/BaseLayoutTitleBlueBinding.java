package com.evreza.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for base_layout_title_blue. The setters store into differently named fields:
 * setTitleColor into iconResId, setSubtitleText into subtitle, and setSubtitle into title.
 */
public abstract class BaseLayoutTitleBlueBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  protected String title;

  protected Integer iconResId;

  protected String subtitle;

  protected Boolean visible;

  protected BaseLayoutTitleBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * A true value hides titleText. The value is set through the titleVisible variable.
   */
  public abstract void setVisible(Boolean visible);

  public abstract void setTitleColor(Integer titleColor);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setSubtitle(String subtitle);
}
