/*
 * Binds an attachment form screen: a label, a list, a commit button and an included blue title
 * layout whose subtitle follows the title variable. Setters and the included layout's change
 * callback record pending work as bits in mDirtyFlags (0x1 included layout field changed, 0x2
 * title, 0x4 full refresh) and call requestRebind. executeBindings later takes a snapshot of those
 * bits, clears them and applies the view updates that match them. The included layout's binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this binding,
 * so the two stay in step.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class AttachmentFormBinding extends ModuleListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The included base_layout_title_blue sits inside the root view (slot 0), and its binding is
    // stored in slot 2.
    sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"},
        new int[]{2}, new int[]{R.layout.base_layout_title_blue});
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id and stored in slots 3 and 4. The label and the root come
    // from binding tags.
    sViewsWithIds.put(R.id.attachment_list, 3);
    sViewsWithIds.put(R.id.btn_commit, 4);
  }

  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public AttachmentFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills a five-entry array, which the private
    // constructor casts into the typed fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AttachmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields tracked. That field is the included title binding,
    // known as local field id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1], (RecyclerView) bindings[3],
        (Button) bindings[4], (BaseLayoutTitleBlueBinding) bindings[2]);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags with the full-refresh bit, so the first pass sets
    // both the label and the subtitle.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because 0x4 is part of every mask that executeBindings
      // tests.
      mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, because executeBindings runs that layout's
    // bindings from here.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedTitle((BaseLayoutTitleBlueBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedTitle(BaseLayoutTitleBlueBinding includedTitle, int fieldId) {
    // Only field id 0 of the included binding marks this binding dirty. Any other id returns
    // false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 118 is the title variable id, the same id passed to notifyPropertyChanged. A value that is
    // not a String throws ClassCastException at the cast.
    if (118 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the same lock the setters use. A setter that runs during
    // this pass sets its bit again for the next pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final String title = this.title;
    // Only a full refresh sets the label, to the attachment string resource followed by a colon.
    if ((dirtyFlags & 0x4L) != 0) {
      String mStringTitleText = this.titleText.getResources().getString(R.string.attachment);
      TextViewBindingAdapter.setText(this.titleText, mStringTitleText + ":");
    }
    // 0x6 matches a title change (0x2) or a full refresh (0x4). A null title is passed to the
    // header unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setSubtitle(title);
    }
    // Runs the included layout's pending bindings now, in the same pass, instead of leaving them
    // to its own schedule.
    ViewDataBinding.executeBindingsOn(this.headerLayout);
  }

}
