/*
 * Holds a repair list screen: an add button, an included title-bar binding and a list. It also
 * holds a bindable title string whose setter a subclass must provide.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class RepairListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAddRepair;

  /**
   * Starts null, and getTitle returns whatever was last stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * This is a child binding for an included layout, not a plain view.
   */
  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final MyXRecyclerView rvContent;

  /**
   * Arguments are ordered: button, included title binding, list.
   */
  protected RepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddRepair, BaseLayoutTitleBlueBinding layoutTitle,
      MyXRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddRepair = ivAddRepair;
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as contained in this one. It has to come after the
    // assignment because it passes the field just set.
    setContainedBinding(this.layoutTitle);
    this.rvContent = rvContent;
  }

  /**
   * Null is allowed, and implementations must handle it.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }
}
