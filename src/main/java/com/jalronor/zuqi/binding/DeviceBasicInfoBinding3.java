/*
 * Describes the device information screen: a title bar with back and add icons, a content column,
 * and six lazily inflated sections held as ViewStubProxy objects, plus the device info that drives
 * the bindings. A concrete subclass supplies the setter and the binding logic. The getter returns
 * whatever that setter last stored in the protected field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalronor.zuqi.data.device.DeviceBasicInfo;

public abstract class DeviceBasicInfoBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Each proxy wraps a ViewStub; the section's view and binding exist only after the stub is
   * inflated, so code reaching into a section has to inflate it first.
   */
  @NonNull
  public final ViewStubProxy viewStubCarInfoNew;

  @NonNull
  public final ViewStubProxy viewStubCheck;

  @NonNull
  public final ViewStubProxy viewStubContractInfo;

  @NonNull
  public final ViewStubProxy viewStubEarns;

  @NonNull
  public final ViewStubProxy viewStubFix;

  @NonNull
  public final ViewStubProxy viewStubWorkingCondition;

  @Bindable
  protected DeviceBasicInfo deviceInfo;

  protected DeviceBasicInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout clTop, ImageView ivAdd, ImageView ivBack,
      LinearLayout llContent, ViewStubProxy viewStubCarInfoNew, ViewStubProxy viewStubCheck,
      ViewStubProxy viewStubContractInfo, ViewStubProxy viewStubEarns, ViewStubProxy viewStubFix,
      ViewStubProxy viewStubWorkingCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.viewStubCarInfoNew = viewStubCarInfoNew;
    this.viewStubCheck = viewStubCheck;
    this.viewStubContractInfo = viewStubContractInfo;
    this.viewStubEarns = viewStubEarns;
    this.viewStubFix = viewStubFix;
    this.viewStubWorkingCondition = viewStubWorkingCondition;
  }

  /**
   * Assigning through this setter rather than the protected field is what lets the subclass mark
   * itself dirty and rebind, as DeviceDetailBinding does.
   */
  public abstract void setDeviceInfo(@Nullable DeviceBasicInfo deviceInfo);

  public DeviceBasicInfo getDeviceInfo() {
    return deviceInfo;
  }
}
