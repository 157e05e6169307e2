/*
 * Abstract data-binding base for a city info item layout; it holds no view fields, only a
 * CityInfoItemEntity variable for subclasses.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.CityInfoItemEntity;

public abstract class CityInfoItemBinding3 extends ViewDataBinding {

  protected CityInfoItemEntity cityItem;

  protected CityInfoItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
