/*
 * Binds a layout made only of a root ConstraintLayout and no variables, so a binding pass has
 * nothing to write. invalidateAll sets bit 0x1 and requests a rebind, executeBindings only clears
 * the bits, and hasPendingBindings reports whether that clearing has happened yet.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends EmptyViewBinding  {


  // views
  private final ConstraintLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts emptyBindingHolder = null;

  private static final SparseIntArray viewIdToKeyMap = null;

  private long dirtyFlags = -1L;

  public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gets one slot and no id map, so it collects only the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
    emptyBindingHolder, viewIdToKeyMap));
  }

  private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
