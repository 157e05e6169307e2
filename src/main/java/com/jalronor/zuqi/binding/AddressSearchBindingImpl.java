/*
 * Binds an address-search screen to a single AddressEntity. The constructor locates eleven view
 * slots in the inflated tree, hands them to the superclass, clears their tags and calls
 * invalidateAll so the first pass runs. setAddress, or setVariable with id 2, stores the entity,
 * sets dirty bit 0x1 under the object lock and requests a rebind. executeBindings later copies and
 * clears the dirty bits under the same lock and writes the entity's address string into leftText.
 * hasPendingBindings reports whether any dirty bit is still set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.location.AddressEntity;
import com.sanycrane.eyes.R;

public class AddressSearchBindingImpl extends ContractDetailBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final IncludedLayouts bindingState = null;

  /**
   * Maps each view id to its index in the bindings array. Indexes 0 and 1 have no id entry here
   * and are not looked up through this table.
   */
  private static final SparseIntArray viewState;

  static {
    viewState = new SparseIntArray();
    viewState.put(R.id.cl_title, 2);
    viewState.put(R.id.iv_back, 3);
    viewState.put(R.id.tv_title, 4);
    viewState.put(R.id.et_search, 5);
    viewState.put(R.id.cl_content, 6);
    viewState.put(R.id.current_address, 7);
    viewState.put(R.id.refresh_location, 8);
    viewState.put(R.id.search_address, 9);
    viewState.put(R.id.address_list, 10);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports pending work until a pass runs. The
   * constructor's invalidateAll then narrows the value to 0x2.
   */
  private long bindingState_dirty_flag = ~0;

  private final ConstraintLayout mboundView0;

  /**
   * The count of 11 sizes the bindings array to indexes 0 through 10, which the private
   * constructor reads.
   */
  public AddressSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, bindingState, viewState));
  }

  /**
   * Only variable id 2 is accepted, and any other id returns false to tell the caller the value
   * was ignored. A value that is not an AddressEntity throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean viewBinding = false;
    if (2 == variableId) {

      setAddress((AddressEntity) variable);
      viewBinding = true;
    }
    return viewBinding;
  }

  @Override
  public void setAddress(@Nullable AddressEntity Address) {
    this.address = Address;
    // The bit is set under the lock because executeBindings reads and clears the same field under
    // it, so a change cannot fall between that read and clear.
    synchronized (this) {

      bindingState_dirty_flag |= 0x1L;
    }
    // Announces property id 2, the same id setVariable accepts, and then schedules the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {

      // The copy and the clear happen in one locked step. A setter that runs during the rest of
      // this pass sets its bit for the next pass, so the change is not wiped.
      dirtyFlags = bindingState_dirty_flag;
      bindingState_dirty_flag = 0;
    }

    String addressText = null;
    AddressEntity address = this.address;

    // 0x3 covers an address change (0x1) and a full invalidate (0x2). A null address leaves
    // the address text null, which clears the text.
    if ((dirtyFlags & 0x3L) != 0) {

      if (address != null) {

        addressText = address.getAddress();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setAddress with an entity whose getAddress returns "A", the flags are 0x1,
      // so the test passes and leftText shows "A".
      TextViewBindingAdapter.setText(leftText, addressText);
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
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. The 0x3 test in
      // executeBindings covers both bits, so no update is lost.
      bindingState_dirty_flag = 0x2L;
    }
    requestRebind();
  }

  private AddressSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable local fields, which matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[10]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[7]
        , (EditText) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
    );

    // The root and leftText have their tags cleared after mapBindings has used those tags to find
    // them.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.leftText.setTag(null);

    setRootTag(root);

    // Marks everything dirty so the first executeBindings writes whatever address is currently
    // held into leftText.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
      flag mapping end*/
}
