/*
 * Abstract data-binding base for a settle record row: four amount and count text views plus a
 * divider declared as a TextView. A pay type, a settle record entity and a status type are left
 * for subclasses to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.LuoZuSettleRecordItemEntity;

public abstract class LuoZuSettleRecordBinding extends ViewDataBinding {

  public final TextView tvRemainCount;
  public final TextView tvShouldCollect;
  public final TextView tvActualAmount;
  public final TextView tvBadAmount;
  /**
   * Declared as a TextView, unlike the plain View dividers in the other bindings, so whatever is
   * passed here must be a TextView.
   */
  public final TextView divider;

  protected Integer payType;
  protected LuoZuSettleRecordItemEntity settleRecord;
  protected Integer statusType;

  /**
   * All five parameters are TextViews, so arguments bind by position only, and a swapped argument
   * compiles silently.
   */
  protected LuoZuSettleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemainCount, TextView tvShouldCollect, TextView tvActualAmount, TextView tvBadAmount, TextView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemainCount = tvRemainCount;
    this.tvShouldCollect = tvShouldCollect;
    this.tvActualAmount = tvActualAmount;
    this.tvBadAmount = tvBadAmount;
    this.divider = divider;
  }
}
