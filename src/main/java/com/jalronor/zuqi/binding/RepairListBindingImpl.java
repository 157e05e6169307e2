/*
 * Connects a repair list layout that includes a blue title bar through a nested binding. The
 * constructor receives that child binding at index 1 and the list and add button at indexes 2 and
 * 3. setTitle sets bit 0x4, and invalidateAll sets 0x10 and also invalidates the child.
 * executeBindings clears the bits, passes the title to the child's setSubtitle when 0x4 or 0x10 is
 * set, and then always runs the child's pending bindings. Lifecycle owner and pending-work checks
 * are forwarded to the child as well.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.R;

public class RepairListBindingImpl extends RepairListBinding {

  /**
   * Four slots in total. Slot 0, the root, contains the included title bar, which the static block
   * assigns to slot 1.
   */
  private static final IncludedLayouts bindingState = new IncludedLayouts(
      4);

  private static final SparseIntArray viewState;

  static {
    // Binds the layout named base_layout_title_blue into slot 1 under the root at slot 0, so
    // mapBindings inflates a child binding there.
    bindingState.setIncludes(0,
        new String[] {"base_layout_title_blue"},
        new int[] {1},
        new int[] {R.layout.base_layout_title_blue});
    viewState = new SparseIntArray();
    // The list takes index 2 and the add button index 3. These are the positions the private
    // constructor reads.
    viewState.put(R.id.rvContent, 2);
    viewState.put(R.id.iv_add_repair, 3);
  }

  /**
   * All bits start set, so work is reported as pending before the first pass.
   */
  private long bindingState_dirty_flag = ~0;

  private final ConstraintLayout mboundView0;

  public RepairListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingState, viewState));
  }

  private boolean onChangeTitleLayout(BaseLayoutTitleBlueBinding TitleLayout, int fieldId) {
    // Field id 0 means any property of the child changed. Only that case sets 0x1 and is reported
    // as handled.
    if (fieldId == 0) {

      synchronized (this) {
        bindingState_dirty_flag |= 0x1L;
      }

      return true;
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title binding, the single observed field declared in the
    // constructor.
    switch (localFieldId) {
      case 0:

        return onChangeTitleLayout((BaseLayoutTitleBlueBinding) object, fieldId);
    }

    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    // Forwards the same owner to the child so it observes the same lifecycle. Without this, the
    // child would not observe that owner.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean viewBinding = false;
    // Ids 87 and 89 are accepted and reported as handled, but their setters store nothing. Id 117
    // sets the title, and any other id returns false.
    if (87 == variableId) {

      setCount((Integer) variable);
      viewBinding = true;
    } else if (117 == variableId) {

      setTitle((String) variable);
      viewBinding = true;
    } else if (89 == variableId) {

      setSearchKey((String) variable);
      viewBinding = true;
    }
    return viewBinding;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {

      // Setting the bit under the lock keeps executeBindings from clearing it between its read and
      // its reset.
      bindingState_dirty_flag |= 0x4L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {

      // The copy and the clear happen in one locked step, so a setter running later in this pass
      // is kept for the next one.
      dirtyFlags = bindingState_dirty_flag;
      bindingState_dirty_flag = 0;
    }

    String title = mTitle;
    // 0x14 combines the title bit 0x4 and the invalidate bit 0x10. Example: after
    // setTitle("Repairs") the flags are 0x4, 0x4 & 0x14 is nonzero, and the child's subtitle
    // becomes "Repairs". A flags value of only 0x1 skips this step.
    if ((dirtyFlags & 0x14L) != 0) {

      this.layoutTitle.setSubtitle(title);
    }

    // Runs the child's own pending bindings on every pass, so the subtitle set above is applied in
    // this same pass.
    executeBindingsOn(layoutTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (bindingState_dirty_flag != 0) {
        return true;
      }
    }
    // The child is checked too, because its pending work is not reflected in this object's flags.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      bindingState_dirty_flag = 0x10L;
    }
    // The child is invalidated as well, and the combined work then runs through this binding's
    // rebind.
    layoutTitle.invalidateAll();
    requestRebind();
  }

  private RepairListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares a single observable local field, the title binding handled in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (BaseLayoutTitleBlueBinding) bindings[1]
        , (MyXRecyclerView) bindings[2]
    );

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    // The first pass then pushes the current title into the child and runs the child's bindings.
    invalidateAll();
  }

  /**
   * Stores nothing and sets no dirty bit, so setting a count never triggers a rebind.
   */
  public void setCount(@Nullable Integer count) {
    // Accepted but not bound in this layout.
  }

  public void setSearchKey(@Nullable String searchKey) {
    // Accepted but not bound in this layout.
  }

  /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 2 (0x4L): title
      flag mapping end*/
}
