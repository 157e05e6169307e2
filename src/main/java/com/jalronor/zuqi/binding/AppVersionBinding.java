package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.comm.AppVersionEntity;

/**
 * Binding for one app version view with a progress bar. mVersion and mClickListener are set
 * through the abstract setters below, which the concrete subclass implements.
 */
public abstract class AppVersionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView contentText;

  public final View lineView1;

  public final View lineView2;

  public final View lineView3;

  public final ProgressBar progressBar;

  public final TextView sizeText;

  public final TextView dateText;

  public final TextView updateText;

  /**
   * Stays null until assigned, so the subclass must expect a null version on its first pass.
   */
  protected AppVersionEntity mVersion;

  protected View.OnClickListener mClickListener;

  protected AppVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView contentText,
      View lineView1, View lineView2, View lineView3,
      ProgressBar progressBar, TextView sizeText, TextView dateText,
      TextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.progressBar = progressBar;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.updateText = updateText;
  }

  public abstract void setVersion(AppVersionEntity version);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
