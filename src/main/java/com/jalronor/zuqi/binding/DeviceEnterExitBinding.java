package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;

/**
 * Base for the device enter/exit layout, bound to one DeviceEnterExitListItemEntity through
 * setDeviceItem.
 */
public abstract class DeviceEnterExitBinding extends ViewDataBinding {

  public final BaseLayoutTitleBlueBinding toolbar;
  public final TextView tvLabel;
  public final Button btnAction;
  public final ConstraintLayout clContent;
  public final TextView tvEnterTime;
  public final TextView tvExitTime;
  public final TextView tvDuration;
  public final TextView tvOperator;
  public final TextView tvRemark;
  public final TextView tvStatus;
  public final EditText etInput;
  public final TextView tvUnit;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final View divider5;
  public final View divider6;
  public final TextView tvItem1;
  public final TextView tvItem2;
  public final TextView tvItem3;
  public final TextView tvItem4;
  public final TextView tvItem5;
  public final TextView tvItem6;
  public final TextView tvItem7;

  protected DeviceEnterExitListItemEntity deviceItem;

  /**
   * Parameter order differs from field order: toolbar is eleventh, after tvUnit, and tvStatus
   * follows it. Callers pass views by position, so reordering these parameters silently swaps
   * same-typed views.
   */
  protected DeviceEnterExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, Button btnAction, ConstraintLayout clContent, TextView tvEnterTime,
      TextView tvExitTime, TextView tvDuration, TextView tvOperator, TextView tvRemark,
      EditText etInput, TextView tvUnit, BaseLayoutTitleBlueBinding toolbar, TextView tvStatus,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      TextView tvItem1, TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvItem5,
      TextView tvItem6, TextView tvItem7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the included toolbar binding with this one. It comes right after the toolbar
    // assignment because it reads that field.
    setContainedBinding(this.toolbar);
    this.tvLabel = tvLabel;
    this.btnAction = btnAction;
    this.clContent = clContent;
    this.tvEnterTime = tvEnterTime;
    this.tvExitTime = tvExitTime;
    this.tvDuration = tvDuration;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.etInput = etInput;
    this.tvUnit = tvUnit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
  }

  public abstract void setDeviceItem(DeviceEnterExitListItemEntity deviceItem);
}
