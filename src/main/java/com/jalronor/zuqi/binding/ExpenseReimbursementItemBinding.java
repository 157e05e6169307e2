/*
 * Abstract data-binding base for a row that holds ten view references, an included title-bar
 * binding among them, plus two bound values, title and item. The constructor assigns each view and
 * registers the include as contained right after storing it. getItem reads back the stored field,
 * and title has no getter.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity;

/**
 * Binding for one expense reimbursement row. The concrete subclass supplies setTitle and setItem
 * and decides how title and item reach the views.
 */
public abstract class ExpenseReimbursementItemBinding extends ViewDataBinding {
  public final TextView amountText;

  public final BaseLayoutTitleBlueBinding layoutTitle;

  public final TextView dateText;

  public final TextView nameText;

  public final TextView statusText;

  public final TextView typeText;

  public final View divider1;

  public final View divider2;

  public final View topDivider;

  public final View bottomDivider;

  protected String title;

  protected ExpenseReimbursementItemEntity item;

  protected ExpenseReimbursementItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView amountText,
      BaseLayoutTitleBlueBinding layoutTitle, TextView dateText,
      TextView nameText, TextView statusText, TextView typeText,
      View divider1, View divider2, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.layoutTitle = layoutTitle;
    // Registering the include immediately ties its rebind requests to this binding before any
    // setter can run; the plain views need no such step.
    setContainedBinding(this.layoutTitle);
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setTitle(String title);

  public abstract void setItem(ExpenseReimbursementItemEntity item);

  /**
   * Returns null until a subclass's setItem has stored an entity.
   */
  public ExpenseReimbursementItemEntity getItem() {
    return item;
  }
}
