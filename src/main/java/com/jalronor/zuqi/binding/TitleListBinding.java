/*
 * Binding holder for a screen with a hint label, a recycler list, a confirm button and an included
 * blue title bar, each stored in a public final field by the constructor.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class TitleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final BaseLayoutTitleBlueBinding titleBar;

  protected TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, RecyclerView recyclerView, Button confirmButton,
      BaseLayoutTitleBlueBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    // Links the title bar's binding to this one, so its rebinds are driven from here.
    setContainedBinding(titleBar);
  }
}
