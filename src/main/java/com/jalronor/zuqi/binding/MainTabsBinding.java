/*
 * Holds the content frame and the four tab text views of a tab screen. The view references are set
 * once by a subclass through the constructor.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView tabContractManage;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabMonitor;

  @NonNull
  public final TextView tabToDo;

  /**
   * The order is frame, then contract-manage, mine, monitor and to-do tabs. The four tab
   * parameters share the TextView type, so order mistakes are not caught at compile time.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TextView tabContractManage, TextView tabMine, TextView tabMonitor,
      TextView tabToDo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.tabContractManage = tabContractManage;
    this.tabMine = tabMine;
    this.tabMonitor = tabMonitor;
    this.tabToDo = tabToDo;
  }
}
