/*
 * Abstract data binding for a form that pairs a ChooseProjectInfoEntity with a keyword string and
 * exposes its views as public final fields: five EditText inputs, a create button, plain and
 * styled text views, six separator views and an included blue title bar binding. The constructor
 * only stores the views it is handed and links the included title binding. Storing values in
 * project and keyword is left to subclasses, and the getters read those fields directly.
 */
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
 * Binding for the project selection form. project and keyword are its bindable inputs, set
 * through setProject and setKeyword, which a subclass implements.
 */
public abstract class ChooseProjectBinding extends ViewDataBinding {
  @Bindable
  protected ChooseProjectInfoEntity project;

  @Bindable
  protected String keyword;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TwoStyleTextView styledText1;

  @NonNull
  public final EditText etCoordinationMatters;

  @NonNull
  public final EditText etReportPeople;

  @NonNull
  public final EditText etTodayContent;

  @NonNull
  public final EditText etTomarrowContent;

  @NonNull
  public final EditText etWeather;

  /**
   * This is a binding of its own, not a view; the title's views are reached through it, and the
   * constructor registers it with setContainedBinding.
   */
  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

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

  protected ChooseProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, TextView textView1, TwoStyleTextView styledText1, EditText etCoordinationMatters,
      EditText etReportPeople, EditText etTodayContent, EditText etTomarrowContent, EditText etWeather,
      BaseLayoutTitleBlueBinding layoutTitle, View view1, View view2, View view3, View view4,
      View view5, View view6, TwoStyleTextView styledText2, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TwoStyleTextView styledText3) {
    // The base constructor keeps the root view and the count of locally observed fields. Each view
    // argument is then copied into the final field of the same name, so each must be the view the
    // subclass found for that position.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.textView1 = textView1;
    this.styledText1 = styledText1;
    this.etCoordinationMatters = etCoordinationMatters;
    this.etReportPeople = etReportPeople;
    this.etTodayContent = etTodayContent;
    this.etTomarrowContent = etTomarrowContent;
    this.etWeather = etWeather;
    this.layoutTitle = layoutTitle;
    // Makes this binding the parent of the included layoutTitle, so its rebind requests pass through
    // this binding.
    setContainedBinding(this.layoutTitle);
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

  public abstract void setKeyword(@Nullable String keyword);

  /**
   * Returns the project as last stored, or null before any project is stored.
   */
  public ChooseProjectInfoEntity getProject() {
    return project;
  }

  /**
   * Returns keyword as stored, or null until one is stored.
   */
  public String getKeyword() {
    return keyword;
  }
}
