/*
 * Base binding for a search screen with a search edit text, a recycler list, a LinearLayout named
 * emptyLayout and a cancel text. Its one bindable value is an AfterTextChanged listener from the
 * data binding text adapters, which a subclass sets through setListener.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class AbstractSearchListBinding extends ViewDataBinding {

  /**
   * TextViewBindingAdapter.AfterTextChanged has one method, afterTextChanged(Editable).
   */
  @Bindable
  protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged listener;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MyXRecyclerView rvSearchContent;

  @NonNull
  public final TextView cancelText;

  protected AbstractSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, LinearLayout emptyLayout, MyXRecyclerView rvSearchContent,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.emptyLayout = emptyLayout;
    this.rvSearchContent = rvSearchContent;
    this.cancelText = cancelText;
  }

  /**
   * Null is allowed by the annotation, so the implementation has to tolerate it.
   */
  public abstract void setListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged listener);
}
