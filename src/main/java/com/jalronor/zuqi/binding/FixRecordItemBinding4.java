/*
 * Abstract data-binding base for a row with one title text, an item entity and a boxed position;
 * the setters are left to a subclass and the getters return the stored fields, which are null
 * until set.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.FixRecordItemEntity;

public abstract class FixRecordItemBinding4 extends ViewDataBinding {
  public final TextView titleText;

  protected FixRecordItemEntity item;

  protected Integer position;

  protected FixRecordItemBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(FixRecordItemEntity item);

  public abstract void setPosition(Integer position);

  public FixRecordItemEntity getItem() {
    return item;
  }

  public Integer getPosition() {
    return position;
  }
}
