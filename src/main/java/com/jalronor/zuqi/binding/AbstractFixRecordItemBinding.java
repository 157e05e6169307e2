package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.FixRecordItemEntity;

/**
 * Record item base with the entity plus its index and total as boxed Integers, each nullable.
 */
public abstract class AbstractFixRecordItemBinding extends ViewDataBinding {

  @Bindable
  protected FixRecordItemEntity mItem;
  /**
   * Index and total arrive through separate setters, so a subclass can see one updated before the
   * other.
   */
  @Bindable
  protected Integer mIndex;
  @Bindable
  protected Integer mTotal;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView handlerText;

  /**
   * There are seven TextView parameters in a row. Their order is the only thing tying each one to
   * its layout view.
   */
  protected AbstractFixRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView timeText, TextView nameText,
      TextView statusText, TextView valueText, TextView remarkText, TextView handlerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.remarkText = remarkText;
    this.handlerText = handlerText;
  }

  public abstract void setItem(@Nullable FixRecordItemEntity item);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setTotal(@Nullable Integer total);
}
