/*
 * Joins a search result's name and equipment number into one line of text in nameText. setEntity
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the flags under the
 * lock and rewrites the text when either bit is set.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

public class DeviceSearchItemBinding2 extends DeviceSearchItemBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No views are found by id alone, so mapBindings gets a null map and locates only the views
    // tagged for binding.
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public DeviceSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots are enough: slot 0 holds the root layout and slot 1 holds nameText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DeviceSearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.nameText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough because the only mask tested, 0x3, contains it.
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
      // Id 71 is the only variable here; any other id returns false and leaves the row unchanged.
      if (71 == variableId) {
          setEntity((com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity) variable);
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
  public void setEntity(com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity Entity) {
    this.entity = Entity;
    synchronized(this) {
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
    com.jalronor.zuqi.data.device.DeviceSearchSimpleEntity entity = this.entity;
    java.lang.String entityName = null;
    java.lang.String entity1EquipmentNo = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both parts stay null.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.equipmentNo
                    entity1EquipmentNo = entity.getEquipmentNo();
                }


                // For example, name "Crane" and number "12" give "Crane(12)", and a null entity
                // gives "null(null)".
                entityName = entityName + "(" + entity1EquipmentNo + ")";
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, entityName);
    }
  }
}
