/*
 * Holds the divider view of a user setting row and a protected setting entity slot that only a
 * subclass assigns.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserSettingItemBinding extends ViewDataBinding {

 protected UserSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewDivider) {
  super(_bindingComponent, _root, _localFieldCount);
  this.viewDivider = viewDivider;
 }

@NonNull
 public final View viewDivider;
 protected com.jalronor.zuqi.data.mine.UserSettingEntity userSetting;
}
