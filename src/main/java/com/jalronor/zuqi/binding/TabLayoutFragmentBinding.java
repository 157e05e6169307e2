/*
 * Concrete binding for the tabbed content layout, which has no bound expressions. mapBindings
 * fills a 6-slot array: slot 0 is the root container kept here, and slots 1 to 5 are found through
 * sViewsWithIds and handed to MainContentBinding. The dirty flags only record whether a pass is
 * pending, because executeBindings writes no views.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalronor.zuqi.widget.TextTabLayout;
import com.sanycrane.eyes.R;

public class TabLayoutFragmentBinding extends MainContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_calendar, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.vp_content, 5);
  }

  private final ConstraintLayout clRoot;
  private long mDirtyFlags = -1L;

  public TabLayoutFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 6 covers slots 0 to 5, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TabLayoutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextTabLayout) bindings[4]
        , (ViewPager) bindings[5]
    );
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the flags to zero.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0 and no observable is tracked.
    return false;
  }
}
