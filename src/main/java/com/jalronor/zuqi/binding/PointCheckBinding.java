/*
 * Abstract data-binding base for a point check editing screen: a submit button, a styled title, an
 * included blue title bar and a content list. Subclasses bind an EditPointCheckViewModel and an
 * AddressEntity through the abstract setters, and the getters return the protected fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.location.AddressEntity;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.ui.device.point_check.edit.EditPointCheckViewModel;

public abstract class PointCheckBinding extends ViewDataBinding {

  public final Button btnSubmit;
  public final TwoStyleTextView tvTitle;
  public final BaseLayoutTitleBlueBinding layoutTitle;
  public final RecyclerView rvContent;

  /**
   * This class never assigns these two fields, so each getter returns null until a subclass stores
   * a value.
   */
  protected EditPointCheckViewModel editModel;
  protected AddressEntity checkModel;

  protected PointCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TwoStyleTextView tvTitle, BaseLayoutTitleBlueBinding layoutTitle,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.layoutTitle = layoutTitle;
    // Links the included title binding to this one. It is placed after the assignment because it
    // reads the final field, which is null before that line.
    setContainedBinding(this.layoutTitle);
    this.rvContent = rvContent;
  }

  public abstract void setCheckModel(AddressEntity checkModel);

  public abstract void setEditModel(EditPointCheckViewModel editModel);

  public AddressEntity getCheckModel() {
    return checkModel;
  }

  public EditPointCheckViewModel getEditModel() {
    return editModel;
  }
}
