package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity;

/**
 * Row for one settled device: an editable field and three texts. position is boxed and stays null
 * until set. No setters are declared for it or for item.
 */
public abstract class LeaseSettlementItemBinding extends ViewDataBinding {
  @Bindable
  protected Integer position;

  @Bindable
  protected LeaseSettlementDeviceItemEntity item;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  protected LeaseSettlementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
