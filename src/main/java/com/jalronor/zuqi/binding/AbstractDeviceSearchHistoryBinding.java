/*
 * Base binding for a row with a history text and a delete text, holding one search history entity
 * as bindable state. The constructor only stores the two text views after the superclass setup.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceSearchHistoryEntity;

/**
 * History row base. historyEntity has no setter declared here.
 */
public abstract class AbstractDeviceSearchHistoryBinding extends ViewDataBinding {

  @Bindable
  protected DeviceSearchHistoryEntity historyEntity;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView deleteText;

  /**
   * The two TextView arguments are positional, so swapping them compiles but exchanges the history
   * and delete views.
   */
  protected AbstractDeviceSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView historyText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
    this.deleteText = deleteText;
  }
}
