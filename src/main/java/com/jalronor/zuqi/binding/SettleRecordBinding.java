/*
 * Binds a settlement record layout, with an included title bar, to a record, a title and a record
 * id. Each setter stores its value, ORs a bit under the lock and requests a rebind: 0x2 for the
 * record, 0x4 for the title and 0x8 for the record id. invalidateAll sets 0x10, and a change
 * reported by the title binding sets 0x1. executeBindings takes and clears the bits, formats three
 * amounts from the record, hands the title and id to the title binding and flushes it last.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.ExitSettleRecordEntity;
import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity;
import com.sanycrane.eyes.R;

public class SettleRecordBinding extends ExitSettleRecordBinding  {

  private static final ViewDataBinding.IncludedLayouts emptyBindingHolder;

  private static final SparseIntArray viewIdToKeyMap;

  static {
    // The root at slot 0 contains the title include, whose binding sits at slot 4 of the 11 slots.
    emptyBindingHolder = new ViewDataBinding.IncludedLayouts(11);
    emptyBindingHolder.setIncludes(
        0,
        new String[]{"base_layout_title_blue"},
        new int[]{4},
        new int[]{R.layout.base_layout_title_blue});
    viewIdToKeyMap = new SparseIntArray();
    viewIdToKeyMap.put(R.id.total_amount, 5);
    viewIdToKeyMap.put(R.id.view_line1, 6);
    viewIdToKeyMap.put(R.id.settled_amount, 7);
    viewIdToKeyMap.put(R.id.view_line2, 8);
    viewIdToKeyMap.put(R.id.balance, 9);
    viewIdToKeyMap.put(R.id.rv_content, 10);
  }

  private final LinearLayout rootLayout;

  private final TextView settledText;

  private final TextView totalText;

  private final TextView balanceText;

  private long dirtyFlags = -1L;

  public SettleRecordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
    emptyBindingHolder, viewIdToKeyMap));
  }

  private SettleRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[9]
        , (BaseLayoutTitleBlueBinding) bindings[4]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (View) bindings[8]
        );
    // Slots 0 to 3 are held here in private fields; slots 1 to 3 are the three amount views.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.settledText = (TextView) bindings[1];
    this.settledText.setTag(null);
    this.totalText = (TextView) bindings[2];
    this.totalText.setTag(null);
    this.balanceText = (TextView) bindings[3];
    this.balanceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a value of the wrong type throws ClassCastException in the cast.
    boolean variableSet = true;
    if (71 == variableId) {
      setRecord((ExitSettleRecordEntity) variable);
    }
    else if (117 == variableId) {
      setTitle((String) variable);
    }
    else if (89 == variableId) {
      setRecordId((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(ExitSettleRecordEntity record) {
    // Stored in settleRecord, which executeBindings reads as a LuoZuSettleRecordItemEntity.
    this.settleRecord = record;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  /**
   * The value is stored in remarkValue and shown as the title bar's right text.
   */
  @Override
  public void setRecordId(String remarkValue) {
    this.remarkValue = remarkValue;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setTitle(String recordTitle) {
    // executeBindings passes recordTitle to layoutTitle.setSubtitle.
    this.recordTitle = recordTitle;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // 0x10 is part of the masks 0x12, 0x14 and 0x18, so a full refresh rewrites all amounts and
    // both title texts.
    synchronized (this) {
      dirtyFlags = 16L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPendingChanged((BaseLayoutTitleBlueBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the title binding sets 0x1 and returns true so that a rebind follows; other
   * ids are ignored.
   */
  private boolean onPendingChanged(BaseLayoutTitleBlueBinding object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LuoZuSettleRecordItemEntity settleRecord = this.settleRecord;
    String recordTitle = this.recordTitle;
    String recordId = this.remarkValue;
    String totalAmountTotalExitAmount = null;
    // 0x12 means a record change or an invalidation.
    long recordDirty = 0x12L & dirtyFlags;
    String settleRecordTotalBalanceAmount1;
    String settleRecordTotalExitAmount1;

    if (recordDirty != 0L) {
        String totalAmountTotalBalanceAmount;
        // A null record leaves both amount strings null, and they are passed on to NumberUtils
        // unchanged.
        if (settleRecord != null) {
            totalAmountTotalExitAmount = settleRecord.getTotalExitAmount();
            totalAmountTotalBalanceAmount = settleRecord.getTotalBalanceAmount();
        } else {
            totalAmountTotalBalanceAmount = null;
        }
        // Example: exit 1000 and balance 300 give settledText formatYuan("1000"), totalText
        // formatYuan("300") and balanceText formatYuan("700.0"), because String.valueOf writes the
        // double 700.0 that way. A difference of 10^7 or more comes out in E notation, such as
        // 1.0E7.
        double settleRecordTotalExitAmount = NumberUtils.toDouble(totalAmountTotalExitAmount);
        totalAmountTotalExitAmount = NumberUtils.formatYuan(totalAmountTotalExitAmount);
        double settleRecordTotalBalanceAmount = NumberUtils.toDouble(totalAmountTotalBalanceAmount);
        settleRecordTotalBalanceAmount1 = NumberUtils.formatYuan(totalAmountTotalBalanceAmount);
        // remaining amount: total exit amount minus total balance amount
        settleRecordTotalExitAmount1 = NumberUtils.formatYuan(String.valueOf(settleRecordTotalExitAmount - settleRecordTotalBalanceAmount));
    } else {
        settleRecordTotalBalanceAmount1 = null;
        settleRecordTotalExitAmount1 = null;
    }
    long recordTitleDirty = 0x14L & dirtyFlags;
    // 0x18 means a record id change or an invalidation and sets the subtitle text; 0x14 does the
    // same for the title through setSubtitle.
    if ((dirtyFlags & 0x18L) != 0) {
        this.layoutTitle.setSubtitleText(recordId);
    }
    if (recordTitleDirty != 0L) {
        this.layoutTitle.setSubtitle(recordTitle);
    }
    if (recordDirty != 0L) {
        TextViewBindingAdapter.setText(this.settledText, totalAmountTotalExitAmount);
        TextViewBindingAdapter.setText(this.totalText, settleRecordTotalBalanceAmount1);
        TextViewBindingAdapter.setText(this.balanceText, settleRecordTotalExitAmount1);
    }
    // Runs last so that the title binding applies the texts set above in this same pass.
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }
}
