/*
 * Base binding for a screen with a title include above one RecyclerView. It registers the include
 * as contained and holds a title string as its single bindable value.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  @Bindable
  protected String mTitle;

  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final RecyclerView rvContent;

  protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.rvContent = rvContent;
  }

  /**
   * Its parameter is named title, and mTitle is the only String field declared here.
   */
  public abstract void setContractNo(@Nullable String title);
}
