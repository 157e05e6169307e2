package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;

/**
 * Row base for a survey record, with six texts and a divider.
 */
public abstract class SurveyRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView operatorText;

  /**
   * A boxed Integer, so it can be null until the row is bound.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected SurveyRecordItemEntity recordItem;

  protected SurveyRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, View divider, TextView codeText, TextView dateText, TextView statusText,
      TextView typeText, TextView operatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.divider = divider;
    this.codeText = codeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.operatorText = operatorText;
  }
}
