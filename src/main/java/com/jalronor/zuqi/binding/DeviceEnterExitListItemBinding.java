package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;

/**
 * Row binding with name, time and type texts. position is a boxed Integer, so it is null until
 * assigned, not zero.
 */
public abstract class DeviceEnterExitListItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView timeText;

  public final TextView typeText;

  protected Integer position;

  protected DeviceEnterExitListItemEntity item;

  protected DeviceEnterExitListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView timeText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.typeText = typeText;
  }
}
