/*
 * Holds the views of one message detail row (icon, title, time, content and a divider) and the
 * message item they show, for a concrete subclass to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.MessageDetailsItemEntity;

public abstract class MessageDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  /**
   * This single bindable value feeds the whole row, so the subclass derives the content of each
   * view from this item.
   */
  @Bindable
  protected MessageDetailsItemEntity item;

  protected MessageDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView timeText, TextView contentText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.divider = divider;
  }
}
