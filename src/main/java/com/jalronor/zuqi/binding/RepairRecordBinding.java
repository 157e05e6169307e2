/*
 * Abstract data-binding base for a repair record card: seven text views for number, time, status,
 * address, description, remark and cost, plus a divider. Subclasses bind the record, a detail flag
 * and a status code.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.RepairRecordResponseEntity;

public abstract class RepairRecordBinding extends ViewDataBinding {

  public final TextView tvRepairNo;
  public final TextView tvRepairTime;
  public final TextView tvStatus;
  public final TextView tvAddress;
  public final TextView tvDesc;
  public final TextView tvRemark;
  public final TextView tvCost;
  public final View divider;

  /**
   * record and statusCode have no accessors here; only showDetail has a getter, and its setter is
   * abstract.
   */
  protected RepairRecordResponseEntity record;
  protected Boolean showDetail;
  protected Integer statusCode;

  /**
   * Seven TextView parameters in a row bind by position, so any reordering compiles but puts text
   * in the wrong view.
   */
  protected RepairRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRepairNo, TextView tvRepairTime, TextView tvStatus, TextView tvAddress,
      TextView tvDesc, TextView tvRemark, TextView tvCost, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepairNo = tvRepairNo;
    this.tvRepairTime = tvRepairTime;
    this.tvStatus = tvStatus;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvRemark = tvRemark;
    this.tvCost = tvCost;
    this.divider = divider;
  }

  public abstract void setShowDetail(Boolean showDetail);

  public Boolean getShowDetail() {
    return showDetail;
  }
}
