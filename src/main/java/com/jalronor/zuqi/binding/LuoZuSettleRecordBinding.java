package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity;

public abstract class LuoZuSettleRecordBinding extends ViewDataBinding {

  public final TextView tvName;
  public final TextView tvAmount;
  public final TextView tvDate;
  public final TextView tvStatus;
  /**
   * divider is typed TextView, so the layout view placed in this slot must be a TextView or the
   * subclass's cast fails.
   */
  public final TextView divider;

  /**
   * No setters are declared for these three fields; all start null.
   */
  protected Integer payType;
  protected LuoZuSettleRecordItemEntity settleRecord;
  protected Integer statusType;

  protected LuoZuSettleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvAmount, TextView tvDate, TextView tvStatus, TextView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.divider = divider;
  }
}
