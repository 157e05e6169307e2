/*
 * Abstract data-binding base for a row with a name text, an editable text field, a status text and
 * a divider view. It also holds a position, a click listener and a channel entity, which nothing
 * here assigns, so a subclass must set them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.VideoChannelItemEntity;

public abstract class VideoChannelItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final EditText etChannelNumberName;

  public final TextView statusText;

  public final View divider;

  protected Integer position;

  protected View.OnClickListener clickListener;

  protected VideoChannelItemEntity channel;

  protected VideoChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, EditText etChannelNumberName,
      TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.etChannelNumberName = etChannelNumberName;
    this.statusText = statusText;
    this.divider = divider;
  }
}
