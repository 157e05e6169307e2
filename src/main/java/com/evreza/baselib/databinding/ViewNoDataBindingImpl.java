/*
 * Binding for a layout with no variables: setVariable refuses every id and field changes are
 * ignored. invalidateAll, which the constructor runs once, sets the dirty flag and asks for a
 * rebind; hasPendingBindings then reports true until executeBindings clears the flag.
 */
package com.evreza.baselib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_no_data, the "no data" placeholder: no variables and no bound views besides
 * the root.
 */
public class ViewNoDataBindingImpl extends ViewDataBinding  {

  public ViewNoDataBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    super(component, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // False tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The constructor's call to invalidateAll replaces this all-ones start value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
