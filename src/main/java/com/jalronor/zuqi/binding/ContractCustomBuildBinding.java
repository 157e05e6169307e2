package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.contract.ContractCustomBuildEntity;

/**
 * Binding that exposes a single list view. build stays null until a subclass assigns it.
 */
public abstract class ContractCustomBuildBinding extends ViewDataBinding {
  public final RecyclerView rvItemContent;

  protected ContractCustomBuildEntity build;

  protected ContractCustomBuildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemContent = rvItemContent;
  }
}
