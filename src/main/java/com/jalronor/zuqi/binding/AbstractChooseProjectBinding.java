/*
 * Base binding for a form with a title include, several edit fields, labelled text views, five
 * dividers and a confirm button. It holds a project info entity and a remark string as bindable
 * state. It declares two abstract setters, one for the project info and one for a survey date,
 * which a subclass implements to store the value and push it into views. The constructor only
 * stores the views it is given and registers the title include.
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

public abstract class AbstractChooseProjectBinding extends ViewDataBinding {

  /**
   * mProject and mRemark have no getter or setter here, so a subclass reads and writes them
   * directly.
   */
  @Bindable
  protected ChooseProjectInfoEntity mProject;
  @Bindable
  protected String mRemark;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TwoStyleTextView dateLabelText;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSituation;

  @NonNull
  public final EditText etSurveyPeople;

  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View extraDivider;

  @NonNull
  public final TwoStyleTextView userLabelText;

  @NonNull
  public final TwoStyleTextView projectLabelText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView specificSituation;

  @NonNull
  public final TextView remarkText;

  /**
   * Views arrive already found. Many parameters share the TextView, EditText or View type, so
   * swapping two of them still compiles but binds the wrong view.
   */
  protected AbstractChooseProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView content,
      TwoStyleTextView dateLabelText, EditText etContent, EditText etRemark, EditText etSituation,
      EditText etSurveyPeople, BaseLayoutTitleBlueBinding layoutTitle, View topDivider,
      View middleDivider, View bottomDivider, View footerDivider, View extraDivider,
      TwoStyleTextView userLabelText, TwoStyleTextView projectLabelText, TextView projectText,
      TextView remark, TextView specificSituation, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.dateLabelText = dateLabelText;
    this.etContent = etContent;
    this.etRemark = etRemark;
    this.etSituation = etSituation;
    this.etSurveyPeople = etSurveyPeople;
    this.layoutTitle = layoutTitle;
    // Makes this binding the include's container, so a rebind the include requests is routed here.
    // The call reads the field, so it must follow the assignment.
    setContainedBinding(this.layoutTitle);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.extraDivider = extraDivider;
    this.userLabelText = userLabelText;
    this.projectLabelText = projectLabelText;
    this.projectText = projectText;
    this.remark = remark;
    this.specificSituation = specificSituation;
    this.remarkText = remarkText;
  }

  public abstract void setProjectInfo(@Nullable ChooseProjectInfoEntity projectInfo);

  /**
   * No field in this class stores the survey date, so an implementation keeps it itself.
   */
  public abstract void setSurveyDate(@Nullable String surveyDate);
}
