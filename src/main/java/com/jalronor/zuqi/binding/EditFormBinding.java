package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

/**
 * Base for a form layout with three inputs, a remark view and an included title bar. The bindable
 * title is set through setTitle, which a subclass implements.
 */
public abstract class EditFormBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  public final EditText edtNewPassword;

  public final EditText edtNewPasswordAgagin;

  public final EditText edtOriginPassword;

  public final BaseLayoutTitleBlueBinding layoutTitle;

  public final TextView remarkView;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNewPassword, EditText edtNewPasswordAgagin, EditText edtOriginPassword,
      BaseLayoutTitleBlueBinding layoutTitle, TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordAgagin = edtNewPasswordAgagin;
    this.edtOriginPassword = edtOriginPassword;
    this.layoutTitle = layoutTitle;
    // Makes this binding the parent of the included picker binding, so rebind requests from the
    // picker go through this binding.
    setContainedBinding(this.layoutTitle);
    this.remarkView = remarkView;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return title;
  }
}
