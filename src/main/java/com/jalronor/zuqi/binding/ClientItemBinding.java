package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.people_manage.ClientItemEntity;

/**
 * Client list row with four texts. mClient and mPosition are bindable, but no setters are declared
 * here. mPosition is a boxed Integer, so it stays null until assigned.
 */
public abstract class ClientItemBinding extends ViewDataBinding {
  @Bindable
  protected ClientItemEntity mClient;

  @Bindable
  protected Integer mPosition;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  protected ClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
