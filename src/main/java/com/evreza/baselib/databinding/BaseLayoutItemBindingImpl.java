/*
 * Binds the item layout, a ConstraintLayout root with no other mapped views. setVariable accepts
 * four variable ids and routes each to a setter, but those setters have empty bodies. No value is
 * stored, and executeBindings only clears the dirty flag.
 */
package com.evreza.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.BR;

public class BaseLayoutItemBindingImpl extends BaseLayoutItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public BaseLayoutItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // One slot: with no includes and no id map, mapBindings returns only the root, in bindings[0].
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
  }
  private BaseLayoutItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // There are no observed fields, and onFieldChange answers false for any id.
    super(component, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The ids are checked in order, and an id that matches none of the four returns false. A value
    // of the wrong type, such as a String for iconResId, makes the cast throw ClassCastException.
    if (BR.itemTitle == variableId) {
      setTitle((String) variable);
    }
    else if (BR.iconResId == variableId) {
      setIconResId((Integer) variable);
    }
    else if (BR.listener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (BR.textResId == variableId) {
      setTextResId((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(String title) {
  }

  public void setIconResId(Integer iconResId) {
  }

  public void setListener(View.OnClickListener listener) {
  }

  public void setTextResId(Integer textResId) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is all this pass does, since no setter records anything.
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
      // 0x10 is the only flag invalidateAll() sets here, and executeBindings() clears it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
