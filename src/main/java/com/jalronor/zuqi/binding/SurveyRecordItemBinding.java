/*
 * Holds the views of one survey record row (project name and number, survey date, submit time,
 * user name and person texts, and a divider) and the row index and record they show, for a
 * concrete subclass to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;

public abstract class SurveyRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView projectNoText;

  @NonNull
  public final TextView surveyDateText;

  @NonNull
  public final TextView submitTimeText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView personText;

  @Bindable
  protected Integer index;

  @Bindable
  protected SurveyRecordItemEntity surveyRecord;

  /**
   * The divider sits second in the parameter list, between TextViews; a subclass must keep this
   * order, because passing a TextView in its place would still compile.
   */
  protected SurveyRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView projectNameText, View divider, TextView projectNoText, TextView surveyDateText, TextView submitTimeText,
      TextView userNameText, TextView personText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectNameText = projectNameText;
    this.divider = divider;
    this.projectNoText = projectNoText;
    this.surveyDateText = surveyDateText;
    this.submitTimeText = submitTimeText;
    this.userNameText = userNameText;
    this.personText = personText;
  }
}
