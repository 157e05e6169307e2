/*
 * Exposes the views of a repair record detail screen and declares its two bound variables, a
 * record entity and a record number. The views are four RecyclerViews, three edit texts, two
 * nested scroll views, a root layout, a divider, an included title binding and thirty-two text
 * views. The constructor forwards the component, root and field count to the data binding base
 * class, stores each view in a final field and registers the title binding as contained. Both
 * variable setters are abstract, so storing values and triggering rebinds is left to a subclass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RepairRecordDetailBinding extends ViewDataBinding {

 /**
  * Argument order must match the subclass's casts: a swapped label argument would put the wrong
  * text view into the field. Labels run from tvLabel01 to tvLabel26, and footers from tvFooter1 to
  * tvFooter6.
  */
 protected RepairRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRepairParts, androidx.recyclerview.widget.RecyclerView rvRepairFiles, View viewDivider, android.widget.EditText etRemark, android.widget.EditText etCost, android.widget.EditText etOther, androidx.recyclerview.widget.RecyclerView rvPictures, androidx.recyclerview.widget.RecyclerView rvAttachments, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding titleLayout, androidx.core.widget.NestedScrollView scrollContent, androidx.core.widget.NestedScrollView scrollDetail, android.widget.TextView tvLabel01, android.widget.TextView tvLabel02, android.widget.TextView tvLabel03, android.widget.TextView tvLabel04, android.widget.TextView tvLabel05, android.widget.TextView tvLabel06, android.widget.TextView tvLabel07, android.widget.TextView tvLabel08, android.widget.TextView tvLabel09, android.widget.TextView tvLabel10, android.widget.TextView tvLabel11, android.widget.TextView tvLabel12, android.widget.TextView tvLabel13, android.widget.TextView tvLabel14, android.widget.TextView tvLabel15, android.widget.TextView tvLabel16, android.widget.TextView tvLabel17, android.widget.TextView tvLabel18, android.widget.TextView tvLabel19, android.widget.TextView tvLabel20, android.widget.TextView tvLabel21, android.widget.TextView tvLabel22, android.widget.TextView tvLabel23, android.widget.TextView tvLabel24, android.widget.TextView tvLabel25, android.widget.TextView tvLabel26, android.widget.TextView tvFooter1, android.widget.TextView tvFooter2, android.widget.TextView tvFooter3, android.widget.TextView tvFooter4, android.widget.TextView tvFooter5, android.widget.TextView tvFooter6) {
  super(_bindingComponent, _root, _localFieldCount);
  this.rvRepairParts = rvRepairParts;
  this.rvRepairFiles = rvRepairFiles;
  this.viewDivider = viewDivider;
  this.etRemark = etRemark;
  this.etCost = etCost;
  this.etOther = etOther;
  this.rvPictures = rvPictures;
  this.rvAttachments = rvAttachments;
  this.layoutRoot = layoutRoot;
  this.titleLayout = titleLayout;
  // Registers this binding as the title binding's container, so the title's rebind requests go
  // through this binding. Other steps of the constructor do not depend on it.
  setContainedBinding(this.titleLayout);;
  // The two scroll views are stored as separate fields, so callers can scroll the content and the
  // detail parts independently.
  this.scrollContent = scrollContent;
  this.scrollDetail = scrollDetail;
  this.tvLabel01 = tvLabel01;
  this.tvLabel02 = tvLabel02;
  this.tvLabel03 = tvLabel03;
  this.tvLabel04 = tvLabel04;
  this.tvLabel05 = tvLabel05;
  this.tvLabel06 = tvLabel06;
  this.tvLabel07 = tvLabel07;
  this.tvLabel08 = tvLabel08;
  this.tvLabel09 = tvLabel09;
  this.tvLabel10 = tvLabel10;
  this.tvLabel11 = tvLabel11;
  this.tvLabel12 = tvLabel12;
  this.tvLabel13 = tvLabel13;
  this.tvLabel14 = tvLabel14;
  this.tvLabel15 = tvLabel15;
  this.tvLabel16 = tvLabel16;
  this.tvLabel17 = tvLabel17;
  this.tvLabel18 = tvLabel18;
  this.tvLabel19 = tvLabel19;
  this.tvLabel20 = tvLabel20;
  this.tvLabel21 = tvLabel21;
  this.tvLabel22 = tvLabel22;
  this.tvLabel23 = tvLabel23;
  this.tvLabel24 = tvLabel24;
  this.tvLabel25 = tvLabel25;
  this.tvLabel26 = tvLabel26;
  // Six footer text views follow the twenty-six labels.
  this.tvFooter1 = tvFooter1;
  this.tvFooter2 = tvFooter2;
  this.tvFooter3 = tvFooter3;
  this.tvFooter4 = tvFooter4;
  this.tvFooter5 = tvFooter5;
  this.tvFooter6 = tvFooter6;
 }

 /**
  * The record entity is bound through a subclass, which decides how the views are updated from it.
  */
 public abstract void setRepairRecord(com.jalronor.zuqi.data.device.RepairRecordDetailEntity repairRecord);

 /**
  * The record number is a separate bound string, so it can be set without a full record entity.
  */
 public abstract void setRecordNo(String recordNo);

/**
 * Lists for parts and files. Their adapters and layout managers are set by callers, not here.
 */
@NonNull
 public final androidx.recyclerview.widget.RecyclerView rvRepairParts;
@NonNull
 public final androidx.recyclerview.widget.RecyclerView rvRepairFiles;
@NonNull
 public final View viewDivider;
/**
 * Editable fields. Reading their text goes through these references, because no two-way binding is
 * declared in this class.
 */
@NonNull
 public final android.widget.EditText etRemark;
@NonNull
 public final android.widget.EditText etCost;
@NonNull
 public final android.widget.EditText etOther;
/**
 * Separate lists for pictures and attachments, independent of the parts and files lists above.
 */
@NonNull
 public final androidx.recyclerview.widget.RecyclerView rvPictures;
@NonNull
 public final androidx.recyclerview.widget.RecyclerView rvAttachments;
@NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
/**
 * A binding rather than a view, so its own views are reached through its fields.
 */
@NonNull
 public final com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding titleLayout;
@NonNull
 public final androidx.core.widget.NestedScrollView scrollContent;
@NonNull
 public final androidx.core.widget.NestedScrollView scrollDetail;
/**
 * Labels are plain text views. Their content comes from the bound record through the subclass, or
 * from callers.
 */
@NonNull
 public final android.widget.TextView tvLabel01;
@NonNull
 public final android.widget.TextView tvLabel02;
@NonNull
 public final android.widget.TextView tvLabel03;
@NonNull
 public final android.widget.TextView tvLabel04;
@NonNull
 public final android.widget.TextView tvLabel05;
@NonNull
 public final android.widget.TextView tvLabel06;
@NonNull
 public final android.widget.TextView tvLabel07;
@NonNull
 public final android.widget.TextView tvLabel08;
@NonNull
 public final android.widget.TextView tvLabel09;
@NonNull
 public final android.widget.TextView tvLabel10;
@NonNull
 public final android.widget.TextView tvLabel11;
@NonNull
 public final android.widget.TextView tvLabel12;
@NonNull
 public final android.widget.TextView tvLabel13;
@NonNull
 public final android.widget.TextView tvLabel14;
@NonNull
 public final android.widget.TextView tvLabel15;
@NonNull
 public final android.widget.TextView tvLabel16;
@NonNull
 public final android.widget.TextView tvLabel17;
@NonNull
 public final android.widget.TextView tvLabel18;
@NonNull
 public final android.widget.TextView tvLabel19;
@NonNull
 public final android.widget.TextView tvLabel20;
@NonNull
 public final android.widget.TextView tvLabel21;
@NonNull
 public final android.widget.TextView tvLabel22;
@NonNull
 public final android.widget.TextView tvLabel23;
@NonNull
 public final android.widget.TextView tvLabel24;
@NonNull
 public final android.widget.TextView tvLabel25;
@NonNull
 public final android.widget.TextView tvLabel26;
/**
 * Footer text views at the bottom of the screen, numbered separately from the labels.
 */
@NonNull
 public final android.widget.TextView tvFooter1;
@NonNull
 public final android.widget.TextView tvFooter2;
@NonNull
 public final android.widget.TextView tvFooter3;
@NonNull
 public final android.widget.TextView tvFooter4;
@NonNull
 public final android.widget.TextView tvFooter5;
@NonNull
 public final android.widget.TextView tvFooter6;
 /**
  * Both are null until a subclass setter assigns them. Nothing in this class reads them.
  */
 protected com.jalronor.zuqi.data.device.RepairRecordDetailEntity repairRecord;
 protected String recordNo;
}
