/*
 * Binding holder for a city row: the constructor keeps the city name label in a public final
 * field, and the city entity field starts null with no setter declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.CityInfoItemEntity;

public abstract class CityInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  protected CityInfoItemEntity cityInfo;

  protected CityInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }
}
