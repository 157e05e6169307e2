/*
 * Abstract data-binding base that only forwards construction to ViewDataBinding and keeps one
 * AlarmPicVideoItemEntity in item; nothing here assigns item, so a subclass must.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.AlarmPicVideoItemEntity;

public abstract class AlarmPicVideoItemBinding extends ViewDataBinding {
  protected AlarmPicVideoItemEntity item;

  protected AlarmPicVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
