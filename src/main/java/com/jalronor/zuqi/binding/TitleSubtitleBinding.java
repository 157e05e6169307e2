/*
 * Holds a single title view with bindable title and subtitle strings, and both setters are left to
 * a subclass. The subtitle string has no view field of its own here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

  /**
   * Neither string has a getter at this level.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubtitleText;

  @NonNull
  public final TextView titleView;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Both setters accept null, so implementations must handle it.
   */
  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSubtitleText(@Nullable String subtitleText);
}
