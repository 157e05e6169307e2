/*
 * Fills a device check list item. It shows a name, an equipment number in brackets, a "type |
 * model" line, a recent-check line built from a format string with the start and end dates, and a
 * top margin on the card that depends on the item's position. setItem and setPosition store their
 * value, set dirty bit 0x1 or 0x2 and request a rebind; invalidateAll sets 0x4 for a full refresh.
 * executeBindings snapshots and clears the bits, updates the texts when mask 0x5 matches and the
 * margin when 0x6 matches. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.CheckDeviceItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class CheckDeviceItemBinding2 extends CheckDeviceItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // view_line is found by id and stored in slot 6. The other slots are located through binding
    // tags.
    sViewsWithIds.put(R.id.view_line, 6);
  }

  private final RelativeLayout rootLayout;
  private final CardView cardView;
  private final TextView statusText2;
  private long mDirtyFlags = -1L;

  public CheckDeviceItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, the card at 1, three texts passed to the base at 2 to 4, the
    // second status text at 5 and the line view at 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 71 is the item variable id and 82 the position id. Any other id returns false to report that
    // this binding does not handle it.
    if (71 == variableId) {
      setItem((CheckDeviceItemEntity) variable);
    } else if (82 == variableId) {
      setPosition((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(CheckDeviceItemEntity item) {
    this.deviceItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  public void setPosition(Integer position) {
    // The position is stored in the base's count field and read back in executeBindings.
    this.count = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the lock the setters use, so a setter call during this pass
    // sets its bit again for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final CheckDeviceItemEntity deviceItem = this.deviceItem;
    final Integer count = this.count;
    String equipmentNo = null;
    String inspectionStartDate = null;
    String modelLabel = null;
    String typeLabel = null;
    String inspectionEndDate = null;
    String name = null;
    int compareResult = 0;
    // Runs for an item change (0x1) or a full refresh (0x4). With a null item every getter is
    // skipped, and the string concatenations below work on null values.
    if ((dirtyFlags & 0x5L) != 0) {
      if (deviceItem != null) {
        inspectionStartDate = deviceItem.getInspectionStartDate();
        typeLabel = deviceItem.getTypeLabel();
        equipmentNo = deviceItem.getEquipmentNo();
        modelLabel = deviceItem.getModelLabel();
        name = deviceItem.getName();
        inspectionEndDate = deviceItem.getInspectionEndDate();
      }
      // Builds the display strings. For example, type "Crawler" with model "QY25" gives "Crawler |
      // QY25", and equipment number "A12" gives "(A12)".
      typeLabel = typeLabel + " | ";
      equipmentNo = "(" + equipmentNo;
      // Both dates fill the format_recent_check resource. The result is carried through
      // inspectionEndDate to statusText2.
      inspectionStartDate = statusText2.getResources().getString(R.string.format_recent_check,inspectionStartDate,inspectionEndDate);
      typeLabel = typeLabel + modelLabel;
      equipmentNo = equipmentNo + ")";
      inspectionEndDate = inspectionStartDate;

    }
    // Runs for a position change (0x2) or a full refresh. A null position unboxes to 0 and counts
    // as the first item.
    if ((dirtyFlags & 0x6L) != 0) {
      if (ViewDataBinding.safeUnbox(count) == 0)
        compareResult = 1;

      if ((dirtyFlags & 0x6L) != 0) {
        if (compareResult == 0) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // For the first item, compareResult goes from 1 to 12; for any other position it goes from 0
      // to 6. For example, position 3 gives a top margin value of 6.
      if (compareResult == 0) {
        compareResult = 6;
      } else {
        compareResult = 12;
      }
    }
    // Texts are updated only for item changes or a full refresh, so a position change alone
    // touches only the margin.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.codeText, equipmentNo);
      TextViewBindingAdapter.setText(this.statusText, typeLabel);
      TextViewBindingAdapter.setText(this.statusText2, inspectionEndDate);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      MarginHelper.setTopMargin(this.cardView,compareResult);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private CheckDeviceItemBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // The base tracks 0 observable fields. Slots 2 to 4 and 6 go to the base class, and the rest
    // are kept here.
    super(bindingComponent, root, 0
        , (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (View) bindings[6]);
    this.nameText.setTag(null);
    this.codeText.setTag(null);
    this.statusText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.statusText2 = (TextView) bindings[5];
    this.statusText2.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass fills every text and the margin.
    invalidateAll();
  }

}
