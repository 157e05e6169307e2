/*
 * Abstract data-binding base for a record list row with an icon, title, time, content and value
 * texts, and a divider. It keeps these view references, set once in the constructor, and the
 * RecordItemEntity the row binds.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.RecordItemEntity;

public abstract class RecordItemBinding extends ViewDataBinding {
  /**
   * No setter is declared here, so this field stays null until a subclass assigns it.
   */
  protected RecordItemEntity recordEntity;

  public final ImageView iconImage;

  public final TextView contentText;

  public final View divider;

  public final TextView timeText;

  public final TextView titleText;

  public final TextView valueText;

  protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView timeText, TextView contentText,
      TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.contentText = contentText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
