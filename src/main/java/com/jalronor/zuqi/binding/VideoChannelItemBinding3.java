/*
 * Holds a video channel row's name view, a bindable selected flag and a channel entity. The flag's
 * setter is left to a subclass, and isSelected returns the stored flag.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.VideoChannelItemEntity;

public abstract class VideoChannelItemBinding3 extends ViewDataBinding {

  @Bindable
  protected Boolean selected;

  /**
   * Protected with no setter or getter at this level.
   */
  @Bindable
  protected VideoChannelItemEntity channelItem;

  @NonNull
  public final TextView nameView;

  protected VideoChannelItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * Null is allowed, and isSelected then returns null.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Returns a boxed Boolean. Using it directly in a condition while it is null throws
   * NullPointerException.
   */
  public Boolean isSelected() {
    return selected;
  }
}
