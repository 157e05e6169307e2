/*
 * Binding holder for a home function tile: the constructor keeps the icon view in a public final
 * field, and the function item field starts null with no setter declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.home.HomeFunctionItem;

public abstract class HomeFunctionItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView functionIcon;

  protected HomeFunctionItem functionItem;

  protected HomeFunctionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView functionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionIcon = functionIcon;
  }
}
