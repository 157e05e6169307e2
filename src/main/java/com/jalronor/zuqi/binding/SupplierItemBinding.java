/*
 * Abstract data-binding base for a supplier list row with name, phone, company and address texts.
 * Subclasses bind a SupplierItemEntity and a position.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.people_manage.SupplierItemEntity;

public abstract class SupplierItemBinding extends ViewDataBinding {

  public final TextView tvName;
  public final TextView tvPhone;
  public final TextView tvCompany;
  public final TextView tvAddress;
  /**
   * Declared as a TextView rather than a plain View, so the argument at this position must be a
   * TextView.
   */
  public final TextView divider;

  protected SupplierItemEntity supplier;
  protected Integer position;

  protected SupplierItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPhone, TextView tvCompany, TextView tvAddress, TextView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvCompany = tvCompany;
    this.tvAddress = tvAddress;
    this.divider = divider;
  }
}
