/*
 * Abstract data-binding base for an icon-and-label item, holding an image view, a text view and a
 * click listener for subclasses.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  public final ImageView ivIcon;
  public final TextView tvLabel;

  /**
   * Stored for subclasses; this class declares no setter or getter for it.
   */
  protected View.OnClickListener clickListener;

  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }
}
