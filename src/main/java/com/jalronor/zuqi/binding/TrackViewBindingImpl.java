/*
 * Connects a track screen layout whose only content is a TrackView found by id. There are no
 * variables: setVariable returns true for every id without storing anything, and executeBindings
 * only clears the dirty bit. As a result, hasPendingBindings is true only between an invalidate
 * and the next pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.widget.TrackView;
import com.sanycrane.eyes.R;

public class TrackViewBindingImpl extends TrackViewBinding {

  private static final IncludedLayouts bindingState = null;

  private static final SparseIntArray viewState;

  static {
    viewState = new SparseIntArray();
    // Index 1 is the TrackView and index 0 the root, which gives the count of 2 used in the
    // constructor.
    viewState.put(R.id.track_view, 1);
  }

  /**
   * All bits start set, so work is reported as pending before the first pass.
   */
  private long bindingState_dirty_flag = ~0;

  private final ConstraintLayout mboundView0;

  public TrackViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingState, viewState));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled, even though no value is kept.
    boolean viewBinding = true;
    return viewBinding;
  }

  @Override
  protected void executeBindings() {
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
      // 0x1 is the only bit this class uses, and it marks a full invalidate.
      bindingState_dirty_flag = 0x1L;
    }
    requestRebind();
  }

  private TrackViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TrackView) bindings[1]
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
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
