/*
 * Binds one daily-record list row by pushing an item entity and an Integer position into the row's
 * text views and its card margin. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the lock, then
 * recomputes only the views whose inputs changed. Bit 0x1 tracks the item, 0x2 the position and
 * 0x4 a full invalidation, so the masks 0x5 and 0x6 mean "this input changed, or everything did".
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import com.sanycrane.eyes.R;

public class DailyRecordItemBinding3 extends DailyRecordItemBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The line view has an id but no binding expression; mapBindings puts it in slot 8 of the
    // nine-element array, and the private constructor passes it up to the superclass.
    sViewsWithIds.put(R.id.line1, 8);
  }
  // views
  private final androidx.cardview.widget.CardView cardView;
  private final android.widget.TextView reportPeopleText;

  /**
   * Starts with all bits set, but the constructor's call to invalidateAll replaces this with the
   * single full-refresh bit before any binding pass runs.
   */
  private long mDirtyFlags = -1L;
  public DailyRecordItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array size of nine matches the highest slot index used below, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DailyRecordItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find each bound view.
    this.cardView.setTag(null);
    this.dateText.setTag(null);
    this.noteText.setTag(null);
    this.reportPeopleText = (android.widget.TextView) bindings[3];
    this.reportPeopleText.setTag(null);
    this.statusText.setTag(null);
    this.timeText.setTag(null);
    this.unitText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill every view, including the report-people label,
    // which depends on no variable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bit is assigned rather than OR-ed because 0x4 alone is enough: every mask tested in
        // executeBindings (0x5, 0x6 and 0x4) contains it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (71 == variableId) {
          setItem((com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity) variable);
      }
      else if (82 == variableId) {
          setPosition((java.lang.Integer) variable);
      }
      else {
          variableSet = false;
          }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a count of 0 observable fields, so every field change is reported
    // as not handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  public void setItem(com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity Item) {
    this.item = Item;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a set that races a binding pass is kept for the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  public void setPosition(java.lang.Integer Position) {
    this.position = Position;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are cleared before the views are built, so changes that arrive during this
        // pass mark the flags again and schedule another pass.
        mDirtyFlags = 0;
    }
    com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity item = this.item;
    java.lang.String resourcesPeopleString = null;
    java.lang.String resourcesStatusStringFormatItemGetCreateUserName = null;
    java.lang.String resourcesProjectNameString = null;
    java.lang.String itemGetFormatDateWork = null;
    java.lang.String itemGetFormatReport = null;
    java.lang.String resourcesNoteString = null;
    java.lang.String itemGetCreateUserName = null;
    java.lang.String itemGetProjectName = null;
    java.lang.String itemGetProjectNo = null;
    java.lang.String itemGetFormatCreateTime = null;
    java.lang.Integer position = this.position;
    boolean positionIsFirst = false;

    // Runs on an item change or a full invalidation. With a null item the getters are skipped and
    // every item string stays null.
    if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.projectName
                    itemGetProjectName = item.getProjectName();
                    // read item.createUserName
                    itemGetCreateUserName = item.getCreateUserName();
                    // read item.projectNo
                    itemGetProjectNo = item.getProjectNo();
                    // read item.formatDateWork
                    itemGetFormatDateWork = item.getFormatDateWork();
                    // read item.formatReport
                    itemGetFormatReport = item.getFormatReport();
                    // read item.formatCreateTime
                    itemGetFormatCreateTime = item.getFormatCreateTime();
                }


                // read @string/project_name
                resourcesProjectNameString = unitText.getResources().getString(R.string.project_name);
                // read @string/project_no
                resourcesNoteString = noteText.getResources().getString(R.string.project_no);
                // read @string/format_submit_time
                resourcesStatusStringFormatItemGetCreateUserName = statusText.getResources().getString(R.string.format_submit_time, itemGetFormatCreateTime);

                // This is plain concatenation, so label "P" and name "X" give "P:X", and a null
                // name gives "P:null".
                resourcesProjectNameString = resourcesProjectNameString + ":" + itemGetProjectName;
                resourcesNoteString = resourcesNoteString + ":" + itemGetProjectNo;
    }
    // Runs on a position change or a full invalidation. safeUnbox maps a null position to 0, so a
    // row without a position counts as the first row.
    if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(position) == 0
                positionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
    }

    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemGetCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, resourcesNoteString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, resourcesStatusStringFormatItemGetCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemGetFormatDateWork);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, resourcesProjectNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemGetFormatReport);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // The first row gets a top margin of 16 and every later row gets 0; for example,
            // position 0 gives 16 and position 3 gives 0.
            com.jalronor.zuqi.widget.MarginHelper.setTopMargin(this.cardView, ((positionIsFirst) ? (16) : (0)));
    }
    // Runs only on a full invalidation. The label comes from resources alone, so a change to the
    // item or the position never needs to redo it.
    if ((dirtyFlags & 0x4L) != 0) {

            // read @string/report_people
            resourcesPeopleString = reportPeopleText.getResources().getString(R.string.report_people) + ":";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportPeopleText, resourcesPeopleString);
    }
  }
}
