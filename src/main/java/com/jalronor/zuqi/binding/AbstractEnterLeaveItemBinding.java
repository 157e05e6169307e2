/*
 * Base binding for an entry with a title include, label, date, end time, plate and driver texts,
 * and four divider views. It is driven by an enter/leave item entity and a title string. The
 * constructor stores the views and registers the include. Subclasses implement setDeviceEntity and
 * setTitle to fill mEntity and mTitle and refresh the views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity;

/**
 * Both setters accept null, so a subclass has to bind a null entity or a null title without
 * failing.
 */
public abstract class AbstractEnterLeaveItemBinding extends ViewDataBinding {

  /**
   * The setter for this field is named setDeviceEntity, not setEntity.
   */
  @Bindable
  protected ContractModuleDeviceEnterLeaveItemEntity mEntity;
  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView dateLabelText;

  /**
   * The title include. It is registered as a contained binding below.
   */
  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView driverText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Ten references are passed positionally, and nine of them are TextView or View. The argument
   * order must match the views exactly, or fields get the wrong view without any compile error.
   */
  protected AbstractEnterLeaveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, TextView dateLabelText,
      BaseLayoutTitleBlueBinding layoutTitle, TextView endTimeText, TextView plateText,
      TextView driverText, View firstDivider, View secondDivider, View thirdDivider,
      View fourthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.dateLabelText = dateLabelText;
    this.layoutTitle = layoutTitle;
    // Must follow the assignment above, because it reads the field. It routes rebinds that the
    // include requests to this binding.
    setContainedBinding(this.layoutTitle);
    this.endTimeText = endTimeText;
    this.plateText = plateText;
    this.driverText = driverText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  public abstract void setDeviceEntity(@Nullable ContractModuleDeviceEnterLeaveItemEntity entity);

  public abstract void setTitle(@Nullable String title);
}
