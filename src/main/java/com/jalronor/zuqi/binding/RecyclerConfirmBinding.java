/*
 * Binding holder for a screen with an included blue title bar, a recycler list and a confirm
 * button, plus a title text that subclasses store through the abstract setTitleText.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class RecyclerConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final BaseLayoutTitleBlueBinding titleBar;

  @NonNull
  public final MyXRecyclerView rvContent;

  protected String titleText;

  protected RecyclerConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, BaseLayoutTitleBlueBinding titleBar, MyXRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.titleBar = titleBar;
    // Links the included title bar binding to this one, so the title bar's rebinds are driven
    // through this binding.
    setContainedBinding(titleBar);
    this.rvContent = rvContent;
  }

  public abstract void setTitleText(@Nullable String titleText);
}
