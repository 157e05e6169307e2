/*
 * Abstract data-binding base for a task info edit form. It holds two edit boxes, four recycler
 * lists and four text views, plus many flags, texts, two task variable items and a click listener
 * that subclasses bind through abstract setters. This class assigns only its final view fields and
 * never writes the protected variable fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity;

public abstract class TaskInfoEditBinding extends ViewDataBinding {

  public final EditText etRemark;
  public final EditText etSuggestion;
  public final RecyclerView rvAttachment;
  public final RecyclerView rvDisableEdit;
  public final RecyclerView rvEnableEdit;
  public final RecyclerView rvOtherCost;
  public final TextView tvAllAmount;
  public final TextView tvHint;
  public final TextView tvSubmit;
  public final TextView tvCancel;

  /**
   * None of these fields is assigned in this class, so each stays null until a subclass stores a
   * value.
   */
  protected Boolean readOnly;
  protected ToDoTaskInfoVariableItemEntity parentItem;
  protected ToDoTaskInfoVariableItemEntity item;
  protected Boolean showBottom;
  protected Boolean required;
  protected Boolean enabled;
  protected String hint;
  protected String title;
  protected Boolean visible;
  protected Boolean checked;
  protected Boolean expanded;
  protected View.OnClickListener clickListener;

  /**
   * The ten view parameters come in same-typed runs (two EditTexts, four RecyclerViews, four
   * TextViews) that bind by position, so a reordering compiles but swaps views.
   */
  protected TaskInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, EditText etSuggestion, RecyclerView rvAttachment, RecyclerView rvDisableEdit,
      RecyclerView rvEnableEdit, RecyclerView rvOtherCost, TextView tvAllAmount, TextView tvHint,
      TextView tvSubmit, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.etSuggestion = etSuggestion;
    this.rvAttachment = rvAttachment;
    this.rvDisableEdit = rvDisableEdit;
    this.rvEnableEdit = rvEnableEdit;
    this.rvOtherCost = rvOtherCost;
    this.tvAllAmount = tvAllAmount;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvCancel = tvCancel;
  }

  public abstract void setReadOnly(Boolean readOnly);

  public abstract void setParentItem(ToDoTaskInfoVariableItemEntity parentItem);

  public abstract void setItem(ToDoTaskInfoVariableItemEntity item);

  public abstract void setShowBottom(Boolean showBottom);

  /**
   * setEnd, setSuggestion and setShowSuggestion have no field of the same name here; which field,
   * if any, each one writes is decided by the subclass.
   */
  public abstract void setEnd(Boolean end);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSuggestion(String hint);

  public abstract void setTitle(String title);

  public abstract void setShowSuggestion(Boolean visible);

  public abstract void setChecked(Boolean checked);

  public abstract void setExpanded(Boolean expanded);

  /**
   * getClickListener returns this listener only if the subclass stores it in the clickListener
   * field.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public String getTitle() {
    return title;
  }

  public Boolean getReadOnly() {
    return showBottom;
  }

  public Boolean getShowBottom() {
    return readOnly;
  }

  public Boolean getEnd() {
    return visible;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
