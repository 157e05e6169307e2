/*
 * Binds a two-column row from one entity, sending its left string to leftText and its right string
 * to rightText. setLeftAndRightText stores the entity in the inherited entity field and sets bit
 * 0x1, while invalidateAll uses 0x2. executeBindings clears the flags under the lock and copies
 * both strings whenever either bit is set.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

public class LeftAndRightTextBinding6 extends LeftRightTextBinding7  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * None of the three views is found by id alone, so no id map is needed.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public LeftAndRightTextBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: slot 0 is the root layout, and slots 1 and 2 are the left and right texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LeftAndRightTextBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.leftText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Id 71 routes to setLeftAndRightText, and every other id returns false.
      if (71 == variableId) {
          setLeftAndRightText((com.jalronor.zuqi.data.LeftAndRightTextEntity) variable);
      }
      else {
          variableSet = false;
          }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  public void setLeftAndRightText(com.jalronor.zuqi.data.LeftAndRightTextEntity LeftAndRightText) {
    this.entity = LeftAndRightText;
    synchronized(this) {
        // The bit is set under the lock shared with executeBindings, so a change during a pass is
        // kept for the next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.jalronor.zuqi.data.LeftAndRightTextEntity entity = this.entity;
    java.lang.String entityRightStr = null;
    java.lang.String entityLeftStr = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and both views are then given null text.
                if (entity != null) {
                    // read entity.rightStr
                    entityRightStr = entity.getRightStr();
                    // read entity.leftStr
                    entityLeftStr = entity.getLeftStr();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, entityLeftStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, entityRightStr);
    }
  }
}
