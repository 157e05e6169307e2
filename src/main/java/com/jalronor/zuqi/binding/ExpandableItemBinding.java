/*
 * Binds an expandable row: a root constraint layout, an icon, a label and a nested RecyclerView.
 * It declares two bound variables, a boxed selected flag and a title. The constructor stores the
 * four views after the base class receives the component, root and field count. The setters are
 * abstract, while the getters return the protected fields directly.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding extends ViewDataBinding {

 protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.ImageView ivIcon, android.widget.TextView tvLabel, androidx.recyclerview.widget.RecyclerView rvList) {
  super(_bindingComponent, _root, _localFieldCount);
  this.layoutRoot = layoutRoot;
  this.ivIcon = ivIcon;
  this.tvLabel = tvLabel;
  this.rvList = rvList;
 }

 /**
  * The flag is a boxed Boolean, so null is a possible value distinct from false.
  */
 public abstract void setSelected(Boolean selected);

 /**
  * Reads the field declared further down. The result is null until a subclass setter stores a
  * value.
  */
 public Boolean getSelected() {
     return selected;
   }

 /**
  * Subclasses decide how the title reaches the views.
  */
 public abstract void setTitle(String title);

@NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
@NonNull
 public final android.widget.ImageView ivIcon;
@NonNull
 public final android.widget.TextView tvLabel;
@NonNull
 public final androidx.recyclerview.widget.RecyclerView rvList;
 protected Boolean selected;
 protected String title;

 public String getTitle() {
  return title;
 }
}
