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
 * Form base binding a project entity plus a search keyword. Both setters accept null.
 */
public abstract class AbstractChooseProjectBinding extends ViewDataBinding {

  @Bindable
  protected ChooseProjectInfoEntity mProjectInfo;
  @Bindable
  protected String mKeyword;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TwoStyleTextView projectPicker;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText remarkView;

  @NonNull
  public final BaseLayoutTitleBlueBinding titleInclude;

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
  public final TwoStyleTextView leftText;

  @NonNull
  public final TwoStyleTextView rightText;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Parameters are positional and must match the subclass's super call exactly. Swapping two
   * neighbours of the same type, such as the EditTexts, TwoStyleTextViews or divider Views, still
   * compiles but binds the wrong views.
   */
  protected AbstractChooseProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView titleView,
      TwoStyleTextView projectPicker, EditText nameInput, EditText codeInput, EditText remarkInput,
      EditText remarkView, BaseLayoutTitleBlueBinding titleInclude, View topDivider,
      View middleDivider, View bottomDivider, View footerDivider, View extraDivider,
      TwoStyleTextView leftText, TwoStyleTextView rightText, TextView leftLabel,
      TextView rightLabel, TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.projectPicker = projectPicker;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.remarkInput = remarkInput;
    this.remarkView = remarkView;
    this.titleInclude = titleInclude;
    // The container link is set once titleInclude is assigned, so title rebinds flow through this
    // form.
    setContainedBinding(this.titleInclude);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.extraDivider = extraDivider;
    this.leftText = leftText;
    this.rightText = rightText;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  public abstract void setProjectInfo(@Nullable ChooseProjectInfoEntity projectInfo);

  public abstract void setKeyword(@Nullable String keyword);
}
