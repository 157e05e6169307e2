package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity;

/**
 * Binding for the project selection form. mProject and mKeyword are its bindable inputs, set
 * through setProject and setKeyword, which a subclass implements.
 */
public abstract class ChooseProjectBinding extends ViewDataBinding {
  @Bindable
  protected ChooseProjectInfoEntity mProject;

  @Bindable
  protected String mKeyword;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TwoStyleTextView styledText1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final BaseLayoutTitleBlueBinding picker;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final TwoStyleTextView styledText2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TwoStyleTextView styledText3;

  /**
   * Takes twenty-one views and one included binding in a fixed positional order. Several arguments
   * share a type, so a reordered call still compiles but binds the wrong views.
   */
  protected ChooseProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView1, TwoStyleTextView styledText1, EditText editText1,
      EditText editText2, EditText editText3, EditText editText4, EditText editText5,
      BaseLayoutTitleBlueBinding picker, View view1, View view2, View view3, View view4,
      View view5, View view6, TwoStyleTextView styledText2, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TwoStyleTextView styledText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView1 = textView1;
    this.styledText1 = styledText1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.picker = picker;
    // Makes this binding the parent of the included picker, so its rebind requests pass through
    // this binding.
    setContainedBinding(this.picker);
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.styledText2 = styledText2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.styledText3 = styledText3;
  }

  public abstract void setProject(@Nullable ChooseProjectInfoEntity project);

  /**
   * Both setters accept null; the subclass decides what the form shows then.
   */
  public abstract void setKeyword(@Nullable String keyword);
}
