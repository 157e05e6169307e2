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
 * mTitle is set through setTitle, which a subclass implements.
 */
public abstract class EditFormBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  public final EditText nameInput;

  public final EditText codeInput;

  public final EditText remarkInput;

  public final BaseLayoutTitleBlueBinding projectPicker;

  public final TextView remarkView;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText codeInput, EditText remarkInput,
      BaseLayoutTitleBlueBinding projectPicker, TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.remarkInput = remarkInput;
    this.projectPicker = projectPicker;
    // Makes this binding the parent of the included picker binding, so rebind requests from the
    // picker go through this binding.
    setContainedBinding(this.projectPicker);
    this.remarkView = remarkView;
  }

  public abstract void setTitle(@Nullable String title);
}
