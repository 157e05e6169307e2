/*
 * Abstract holder for a contract home screen. It keeps twenty-seven final view references and five
 * bindable values: a count, a click listener, an expanded flag, contract info and device info. A
 * subclass passes every view into the constructor in a fixed order. No setters or getters for the
 * bindable values are declared at this level, so a subclass is the only code that writes or reads
 * them here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalronor.zuqi.data.contract.ContractHomeInfo;
import com.jalronor.zuqi.data.device.DeviceHomeInfo;

public abstract class ContractHomeBinding extends ViewDataBinding {

  @Bindable
  protected Integer count;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view field is final and is assigned once in the constructor.
   */
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The type is a boxed Boolean, so it can hold null as well as true or false. Code that unboxes
   * it must handle the null case.
   */
  @Bindable
  protected Boolean isExpanded;

  /**
   * Contract info and device info are held side by side, and a subclass decides which views each
   * one feeds.
   */
  @Bindable
  protected ContractHomeInfo contractInfo;

  @Bindable
  protected DeviceHomeInfo deviceInfo;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView totalView;

  /**
   * Three separate lists are held. This class configures none of them.
   */
  @NonNull
  public final RecyclerView listA;

  @NonNull
  public final RecyclerView listB;

  @NonNull
  public final RecyclerView listC;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final TextView labelF;

  @NonNull
  public final TextView labelG;

  @NonNull
  public final TextView labelH;

  @NonNull
  public final TextView labelI;

  /**
   * Arguments are positional, and a subclass must pass views in exactly this order. Many
   * parameters share the TextView type, so swapping two of them still compiles but wires the wrong
   * views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ContractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView codeView, AppBarLayout appBar, ConstraintLayout headerLayout,
      LinearLayout infoLayout, ConstraintLayout summaryLayout, TextView titleView,
      TextView subtitleView, TextView statusView, ImageView iconView, TextView amountView,
      TextView dateView, TextView priceView, TextView quantityView, TextView totalView,
      RecyclerView listA, RecyclerView listB, RecyclerView listC, TextView labelA, TextView labelB,
      TextView labelC, TextView labelD, TextView labelE, TextView labelF, TextView labelG,
      TextView labelH, TextView labelI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.codeView = codeView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.summaryLayout = summaryLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.totalView = totalView;
    this.listA = listA;
    this.listB = listB;
    this.listC = listC;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
  }
}
