/*
 * Connects the tab screen layout to MainTabsBinding. The constructor looks up the root and five
 * views by id and calls invalidateAll. setVariable accepts id 16 and forwards it to
 * setTabCheckedListener, which stores nothing. executeBindings therefore writes no views and only
 * clears the dirty bits, so hasPendingBindings is true only between an invalidate and the next
 * pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class MainTabsBindingImpl extends MainTabsBinding {

  private static final IncludedLayouts bindingState = null;

  private static final SparseIntArray viewState;

  static {
    viewState = new SparseIntArray();
    // Indexes 1 to 5 match the positions the private constructor reads. Index 0 is the root.
    viewState.put(R.id.tab_monitor, 1);
    viewState.put(R.id.tab_contract_manage, 2);
    viewState.put(R.id.tab_to_do, 3);
    viewState.put(R.id.tab_mine, 4);
    viewState.put(R.id.fl_content, 5);
  }

  /**
   * All bits start set, so work is reported as pending before the first pass.
   */
  private long bindingState_dirty_flag = ~0;

  private final ConstraintLayout mboundView0;

  public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingState, viewState));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean viewBinding = false;
    // Id 16 returns true even though the listener is not kept. Any other id returns false.
    if (16 == variableId) {

      setTabCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
      viewBinding = true;
    }
    return viewBinding;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only clears the flags that hasPendingBindings reads.
    synchronized (this) {
      bindingState_dirty_flag = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (bindingState_dirty_flag != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit set after construction, because the listener setter sets none.
      bindingState_dirty_flag = 0x2L;
    }
    requestRebind();
  }

  private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index matches its id entry: 5 is the content frame, 2 contract manage, 4 mine, 1
    // monitor and 3 to-do. This is the order the superclass constructor expects.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
    );

    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapBindings has used it to find the view.
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  public void setTabCheckedListener(
      @Nullable CompoundButton.OnCheckedChangeListener tabCheckedListener) {
    // Accepted but not bound in this layout.
  }
}
