/*
 * Abstract data-binding base for a layout with a title bar, three lists and four texts. The
 * constructor stores each view reference and registers the included title binding as a contained
 * binding. Page index and keyword have abstract setters and plain getters over protected fields.
 * The flag fields are boxed Booleans, so they start as null rather than false.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class ApplyRecordListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final BaseLayoutTitleBlueBinding layoutTitle;

  public final RecyclerView rvBasicInfo;

  public final RecyclerView rvDeviceInfo;

  public final RecyclerView rvGuarantorBasicInfo;

  public final TextView countText;

  public final TextView emptyText;

  public final TextView tipText;

  public final TextView actionText;

  protected Boolean showEmpty;

  /**
   * Boxed, so it is null rather than 0 until something assigns it; callers unboxing getPageIndex
   * must handle that.
   */
  protected Integer pageIndex;

  protected String keyword;

  protected Boolean loading;

  protected Boolean refreshing;

  protected ApplyRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvBasicInfo,
      RecyclerView rvDeviceInfo, RecyclerView rvGuarantorBasicInfo,
      TextView countText, TextView emptyText, TextView tipText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutTitle = layoutTitle;
    // Registering the included title binding as contained routes its rebind requests through this
    // parent binding, so the title layout is refreshed together with the rest of the screen.
    setContainedBinding(this.layoutTitle);
    this.rvBasicInfo = rvBasicInfo;
    this.rvDeviceInfo = rvDeviceInfo;
    this.rvGuarantorBasicInfo = rvGuarantorBasicInfo;
    this.countText = countText;
    this.emptyText = emptyText;
    this.tipText = tipText;
    this.actionText = actionText;
  }

  public abstract void setPageIndex(Integer pageIndex);

  public abstract void setKeyword(String keyword);

  public abstract void setShowBasicInfo(Boolean showBasicInfo);

  public Boolean getShowBasicInfo() {
    return loading;
  }

  public abstract void setShowDeviceInfo(Boolean showDeviceInfo);

  public Boolean getShowGuarantorBasicInfo() {
    return refreshing;
  }

  public abstract void setShowGuarantorBasicInfo(Boolean showGuarantorBasicInfo);

  public Boolean getShowDeviceInfo() {
    return showEmpty;
  }

  public Integer getPageIndex() {
    return pageIndex;
  }

  public String getKeyword() {
    return keyword;
  }
}
