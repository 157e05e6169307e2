/*
 * Abstract binding base for a point-check description screen. It exposes status, name, value,
 * unit, count and hint texts, a handover RecyclerView, a divider and a nested title binding. It
 * also holds the DescriptionViewModel variable, which a subclass supplies through setDescription.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.ui.device.point_check.description.DescriptionViewModel;

public abstract  class PointCheckDescriptionBinding extends ViewDataBinding {

  public final TextView statusText;

  public final TextView nameText;

  public final TextView valueText;

  public final TextView unitText;

  public final RecyclerView handoverList;

  /**
   * Read back by getDescription; it stays null until a subclass stores a model.
   */
  protected DescriptionViewModel pointCheckDescription;

  protected PointCheckDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, TextView nameText, TextView valueText, TextView unitText, RecyclerView handoverList, BaseLayoutTitleBlueBinding layoutTitle,View divider, TextView countText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.handoverList = handoverList;
      this.layoutTitle = layoutTitle;
      // Ties the included title binding to this one so that it is rebound alongside it.
      setContainedBinding(layoutTitle);
      this.divider = divider;
    this.countText = countText;
    this.hintText = hintText;
  }

    public abstract void setDescription(DescriptionViewModel pointCheckDescription);

    public final BaseLayoutTitleBlueBinding layoutTitle;

    public final View divider;
    public final TextView countText;
    public final TextView hintText;

  public DescriptionViewModel getDescription() {
    return pointCheckDescription;
  }
}
