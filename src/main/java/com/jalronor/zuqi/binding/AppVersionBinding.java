/*
 * Holds the view references of one layout (a title, a detail text, three divider views, a progress
 * bar and three action texts) together with a bound AppVersionEntity and a click listener. The
 * constructor only stores the views it is handed. Writing version and clickListener is left to the
 * subclass's setters, and the getters read back whatever was last stored, null before that.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.comm.AppVersionEntity;

/**
 * Binding for one app version view with a progress bar. version and clickListener are set
 * through the abstract setters below, which the concrete subclass implements.
 */
public abstract class AppVersionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView detailText;

  public final View lineView1;

  public final View lineView2;

  public final View dividerView;

  public final ProgressBar progress;

  public final TextView forceUpdateText;

  public final TextView cancelText;

  public final TextView updateText;

  protected AppVersionEntity version;

  protected View.OnClickListener clickListener;

  /**
   * Every view reference is final and fixed here, so a binding instance always points at the same
   * views for its whole life.
   */
  protected AppVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView detailText,
      View lineView1, View lineView2, View dividerView,
      ProgressBar progress, TextView forceUpdateText, TextView cancelText,
      TextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailText = detailText;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.dividerView = dividerView;
    this.progress = progress;
    this.forceUpdateText = forceUpdateText;
    this.cancelText = cancelText;
    this.updateText = updateText;
  }

  public abstract void setVersion(AppVersionEntity version);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the field that the subclass's setClickListener writes; it is null until that setter
   * has run.
   */
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public AppVersionEntity getVersion() {
    return version;
  }
}
