/*
 * Binding holder for a titled list: an included blue title bar and a recycler list, plus a title
 * text stored by subclasses through setTitleText and returned by getTitleText.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class TitleRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTitleBlueBinding titleBar;

  @NonNull
  public final MyXRecyclerView rvContent;

  protected String titleText;

  protected TitleRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding titleBar, MyXRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Called only after titleBar is assigned, since it registers that same binding as contained in
    // this one.
    setContainedBinding(titleBar);
    this.rvContent = rvContent;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public String getTitleText() {
    return titleText;
  }
}
