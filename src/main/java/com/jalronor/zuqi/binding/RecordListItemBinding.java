/*
 * Abstract data-binding base for a record list screen with an included title bar, a list, a
 * name/value pair and a divider. Subclasses bind a title and a show-record flag through the
 * abstract setters.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class RecordListItemBinding extends ViewDataBinding {

  public final BaseLayoutTitleBlueBinding layoutTitle;
  public final RecyclerView rvContent;
  public final TextView tvName;
  public final TextView tvValue;
  public final View divider;

  protected String title;
  /**
   * getShowRecord returns this field, but setShowRecord is abstract, so whether the setter stores
   * its value here depends on the subclass.
   */
  protected Boolean selected;

  protected RecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvContent, TextView tvName, TextView tvValue,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included title binding only after layoutTitle has been assigned, since it
    // reads that field.
    setContainedBinding(this.layoutTitle);
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.divider = divider;
  }

  public abstract void setTitle(String title);

  public abstract void setShowRecord(Boolean selected);

  public Boolean getShowRecord() {
    return selected;
  }

  public String getTitle() {
    return title;
  }
}
