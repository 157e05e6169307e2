package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.PointCheckItemEntity;

/**
 * Point check row binding with four text views and one item entity. Nothing in this class assigns
 * item, so subclasses must set it.
 */
public abstract class PointCheckItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView valueText;

  protected PointCheckItemEntity item;

  protected PointCheckItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView statusText,
      TextView timeText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.valueText = valueText;
  }
}
