/*
 * Abstract data binding for a client list row with four TextViews, holding a ClientItemEntity and
 * its Integer position as bindable state. No setters are declared here, so a subclass fills those
 * fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.people_manage.ClientItemEntity;

public abstract class ClientItemBinding extends ViewDataBinding {
  @Bindable
  protected ClientItemEntity mClient;

  /**
   * Boxed, so it is null until a position is stored.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvLinkType;

  @NonNull
  public final TextView tvLinkTypeValue;

  @NonNull
  public final TextView tvName;

  protected ClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCustomerType, TextView tvLinkType, TextView tvLinkTypeValue, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerType = tvCustomerType;
    this.tvLinkType = tvLinkType;
    this.tvLinkTypeValue = tvLinkTypeValue;
    this.tvName = tvName;
  }
}
