/*
 * Binds a dialog layout that holds a title, a list and a close icon but has no data variables. The
 * views are found by id and handed to the superclass, and each binding pass only clears the dirty
 * flag.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import com.sanycrane.eyes.R;

public class ListDialogBinding extends ListHeaderBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.rv_content, 2);
    // The three ids fill slots 1 to 3 of the four-element array; slot 0 is the root layout.
    sViewsWithIds.put(R.id.iv_close, 3);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // With no variables, every id is reported as accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind here; clearing the flag makes hasPendingBindings return false after
    // the first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
