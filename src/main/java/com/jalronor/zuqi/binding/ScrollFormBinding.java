/*
 * Holds a scrolling form with a nested title bar, a fee list, an add-category button with its icon
 * and text, and a save text. It has no bindable variables; FeeCategoryBinding is one subclass that
 * fills these views from its mapped array.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCategoryButton;

  @NonNull
  public final RecyclerView addFeeList;

  @NonNull
  public final ImageView addCategoryIcon;

  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView addCategoryText;

  @NonNull
  public final TextView saveText;

  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCategoryButton, RecyclerView addFeeList, ImageView addCategoryIcon,
      BaseLayoutTitleBlueBinding layoutTitle, NestedScrollView contentScroll,
      TextView addCategoryText, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCategoryButton = addCategoryButton;
    this.addFeeList = addFeeList;
    this.addCategoryIcon = addCategoryIcon;
    this.layoutTitle = layoutTitle;
    // The title binding is marked contained as soon as it is stored, so any rebind it requests is
    // routed through this binding.
    setContainedBinding(this.layoutTitle);
    this.contentScroll = contentScroll;
    this.addCategoryText = addCategoryText;
    this.saveText = saveText;
  }
}
