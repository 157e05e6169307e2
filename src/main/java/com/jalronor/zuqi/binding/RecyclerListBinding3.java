/*
 * Abstract data binding that holds only one MyXRecyclerView, rvContent. It declares no bindable
 * variables, and the constructor passes the root and the observed field count to the base.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final MyXRecyclerView rvContent;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyXRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
