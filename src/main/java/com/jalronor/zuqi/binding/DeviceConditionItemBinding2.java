/*
 * Shows one device condition option as an outlined label. The text comes from the item's dictname,
 * and the text color and outline drawable follow its checked flag. setItem sets dirty bit 0x1 and
 * requests a rebind, invalidateAll sets 0x4, and executeBindings updates the label only when
 * either bit is present. The position is accepted as a variable but has no effect.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceConditionItemEntity;
import com.sanycrane.eyes.R;

public class DeviceConditionItemBinding2 extends DeviceConditionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  private final TextView labelView;
  private long mDirtyFlags = -1L;

  public DeviceConditionItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root layout at 0 and the label at 1. No views are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 71 is the item variable id and 82 the position id. The position goes to the empty
    // setPosition, yet the call still returns true.
    if (71 == variableId) {
      setItem((DeviceConditionItemEntity) variable);
    } else if (82 == variableId) {
      setPosition((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(DeviceConditionItemEntity item) {
        this.conditionItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the setter's lock, so a concurrent setItem sets its bit
    // again for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final DeviceConditionItemEntity item = this.conditionItem;
    String string = null;
    boolean checked = false;
    int colorPrimary = 0;
    Drawable buttonBackground2 = null;
    // Mask 0x5 matches an item change or a full refresh. A null item leaves the text null and
    // checked false, so the label shows the unchecked style.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        string = item.getDictname();
        checked = item.getChecked();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (checked) {
          dirtyFlags |= 0x10L | 0x40L;
        } else {
          dirtyFlags |= 0x8L | 0x20L;
        }
      }
      // Checked picks the _4574fa color and stroke shape; unchecked picks the _818181 color and
      // the _c4c4c4 shape. Text color and outline always change together.
      colorPrimary = ViewDataBinding.getColorFromResource(this.labelView, checked ? R.color.color_4574fa : R.color.color_818181);
      buttonBackground2 = AppCompatResources.getDrawable(this.labelView.getContext(), checked ? R.drawable.shape_radius_5dp_stroke_1dp_4574fa : R.drawable.shape_radius_5dp_stroke_1dp_c4c4c4);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, string);
      this.labelView.setTextColor(colorPrimary);
      ViewBindingAdapter.setBackground(this.labelView, buttonBackground2);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-refresh bit, which together with 0x1 forms the 0x5 mask tested in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private DeviceConditionItemBinding2(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    // The base gets no observable fields and no views; the label is kept in this class.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass styles the label even before an item is set.
    invalidateAll();
  }

  // The position is not used by this layout
  public void setPosition(Integer position) {}

}
