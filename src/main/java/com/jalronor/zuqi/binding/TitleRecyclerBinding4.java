/*
 * Abstract data-binding base for a screen with a blue title include above two RecyclerViews, a
 * list and a detail list. It also keeps a String title that a subclass stores through setTitle and
 * binds.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class TitleRecyclerBinding4 extends ViewDataBinding {
  public final RecyclerView detailList;

  public final RecyclerView listView;

  public final BaseLayoutTitleBlueBinding titleLayout;

  protected String title;

  protected TitleRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding titleLayout, RecyclerView listView, RecyclerView detailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    // The include is registered as contained, so its rebind requests go through this binding.
    setContainedBinding(this.titleLayout);
    this.listView = listView;
    this.detailList = detailList;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }
}
