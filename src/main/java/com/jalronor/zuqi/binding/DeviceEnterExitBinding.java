/*
 * Abstract data-binding base for a device enter/exit screen. It holds a blue title bar included as
 * its own binding, an action button, a content container, a long run of text views, one editable
 * remark field and six dividers. Concrete subclasses receive the views from the layout mapping and
 * bind a single DeviceEnterExitListItemEntity through setDeviceItem. Every view field is final and
 * set once in the constructor.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;

public abstract class DeviceEnterExitBinding extends ViewDataBinding {

  /**
   * Binding of the included title layout; it is registered in the constructor as a contained
   * binding, so it is tied to this binding rather than standing alone.
   */
  public final BaseLayoutTitleBlueBinding layoutTitle;
  public final TextView tvLabel;
  public final Button btnAction;
  public final ConstraintLayout clContent;
  public final TextView tvEnterTime;
  public final TextView tvItem6;
  public final TextView tvDuration;
  public final TextView tvOperator;
  public final TextView tvRemark;
  public final TextView tvStatus;
  /**
   * The only editable view in this binding; the remark also has a read-only TextView, tvRemark.
   */
  public final EditText etRemark;
  public final TextView tvUnit;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final View divider5;
  public final View divider6;
  public final TextView tvConstructionLocation;
  public final TextView tvContractName;
  public final TextView tvContractNo;
  public final TextView tvDeviceName;
  public final TextView tvDeviceNo;
  public final TextView tvExitTime;
  public final TextView tvLeaseType;

  /**
   * This class never assigns this field, so getDeviceItem returns null until a subclass stores the
   * value passed to setDeviceItem.
   */
  protected DeviceEnterExitListItemEntity deviceItem;

  /**
   * Parameter order differs from field order: layoutTitle is eleventh, after tvUnit, and tvStatus
   * follows it. Callers pass views by position, so reordering these parameters silently swaps
   * same-typed views.
   */
  protected DeviceEnterExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, Button btnAction, ConstraintLayout clContent, TextView tvEnterTime,
      TextView tvItem6, TextView tvDuration, TextView tvOperator, TextView tvRemark,
      EditText etRemark, TextView tvUnit, BaseLayoutTitleBlueBinding layoutTitle, TextView tvStatus,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      TextView tvConstructionLocation, TextView tvContractName, TextView tvContractNo, TextView tvDeviceName, TextView tvDeviceNo,
      TextView tvExitTime, TextView tvLeaseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included layoutTitle binding with this one. It comes right after the layoutTitle
    // assignment because it reads that field.
    setContainedBinding(this.layoutTitle);
    // From here on, fields are assigned by name, so the order of these lines is free; only the
    // parameter list's order is fixed by callers.
    this.tvLabel = tvLabel;
    this.btnAction = btnAction;
    this.clContent = clContent;
    this.tvEnterTime = tvEnterTime;
    this.tvItem6 = tvItem6;
    this.tvDuration = tvDuration;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.etRemark = etRemark;
    this.tvUnit = tvUnit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.tvConstructionLocation = tvConstructionLocation;
    this.tvContractName = tvContractName;
    this.tvContractNo = tvContractNo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNo = tvDeviceNo;
    this.tvExitTime = tvExitTime;
    this.tvLeaseType = tvLeaseType;
  }

  public abstract void setDeviceItem(DeviceEnterExitListItemEntity deviceItem);

  public DeviceEnterExitListItemEntity getDeviceItem() {
    return deviceItem;
  }
}
