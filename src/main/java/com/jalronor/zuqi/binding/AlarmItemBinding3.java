/*
 * Abstract data-binding base for a list row with an icon and a title. It keeps both view
 * references and the alarm entity that a subclass binds.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.AlarmItemEntity;

public abstract class AlarmItemBinding3 extends ViewDataBinding {
  protected AlarmItemEntity item;

  public final ImageView iconImage;

  public final TextView titleText;

  protected AlarmItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Subclasses store the entity in item and schedule a rebind, and getItem returns that stored
   * value.
   */
  public abstract void setItem(AlarmItemEntity item);

  public AlarmItemEntity getItem() {
    return item;
  }
}
