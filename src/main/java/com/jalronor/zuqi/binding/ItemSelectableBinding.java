/*
 * Holds references to the views of a form inside a constraint layout: two checkboxes, account and
 * password edit texts, two image views and five text views. It declares one bound variable, an
 * after-text-changed callback named selection. The constructor passes the component, root and
 * field count to the data binding base class and stores each view in a final field. The abstract
 * setter is left to a subclass, and the getter returns the stored callback.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectableBinding extends ViewDataBinding {

 /**
  * Twelve views follow the three base arguments, and each one is copied into the field of the same
  * name.
  */
 protected ItemSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbRememberPassword, android.widget.CheckBox cbProtocal, androidx.constraintlayout.widget.ConstraintLayout layoutItem, android.widget.EditText etAccount, android.widget.EditText etPassword, android.widget.ImageView ivOldUser, android.widget.ImageView ivPasswordVisible, android.widget.TextView welcome, android.widget.TextView tvServiceProtocal, android.widget.TextView tvLogin, android.widget.TextView tvSecretProtocal, android.widget.TextView tvVersionValue) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cbRememberPassword = cbRememberPassword;
  this.cbProtocal = cbProtocal;
  this.layoutItem = layoutItem;
  this.etAccount = etAccount;
  this.etPassword = etPassword;
  this.ivOldUser = ivOldUser;
  this.ivPasswordVisible = ivPasswordVisible;
  this.welcome = welcome;
  this.tvServiceProtocal = tvServiceProtocal;
  this.tvLogin = tvLogin;
  this.tvSecretProtocal = tvSecretProtocal;
  this.tvVersionValue = tvVersionValue;
 }

 /**
  * Subclasses decide how the callback is stored and connected to the views. This class does not
  * attach it to either edit text.
  */
 public abstract void setSelection(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged selection);

@NonNull
 public final android.widget.CheckBox cbRememberPassword;
@NonNull
 public final android.widget.CheckBox cbProtocal;
@NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
@NonNull
 public final android.widget.EditText etAccount;
@NonNull
 public final android.widget.EditText etPassword;
@NonNull
 public final android.widget.ImageView ivOldUser;
@NonNull
 public final android.widget.ImageView ivPasswordVisible;
@NonNull
 public final android.widget.TextView welcome;
@NonNull
 public final android.widget.TextView tvServiceProtocal;
@NonNull
 public final android.widget.TextView tvLogin;
@NonNull
 public final android.widget.TextView tvSecretProtocal;
@NonNull
 public final android.widget.TextView tvVersionValue;
 /**
  * Null until a subclass setter stores a callback, so the getter can return null.
  */
 protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged selection;

 /**
  * Returns the stored field without copying or wrapping it.
  */
 public androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged getSelection() {
  return selection;
 }
}
