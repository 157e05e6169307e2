/*
 * Connects a search list layout, with the text shown in labelView and the click listener applied
 * to imageView. setText and setClickListener each store a value, set their own dirty bit under the
 * lock, announce their property id and request a rebind. executeBindings copies and clears the
 * bits and then runs only the updates whose bits are set. invalidateAll sets a third bit that
 * forces both updates.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class SearchListBindingImpl extends SearchListBinding {

  private static final IncludedLayouts bindingState = null;

  private static final SparseIntArray viewState;

  static {
    viewState = new SparseIntArray();
    // Only indexes 3 and 4 have id entries. Indexes 1 and 2 are the label and the image, whose
    // tags the constructor clears.
    viewState.put(R.id.cl_content, 3);
    viewState.put(R.id.list, 4);
  }

  /**
   * All bits start set, so work is reported as pending before the first pass.
   */
  private long bindingState_dirty_flag = ~0;

  private final RelativeLayout mboundView0;

  public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, bindingState, viewState));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean viewBinding = false;
    // Id 118 is the text and id 37 the listener, the same ids the setters announce. Any other id
    // returns false.
    if (118 == variableId) {

      setText((String) variable);
      viewBinding = true;
    } else if (37 == variableId) {

      setClickListener((View.OnClickListener) variable);
      viewBinding = true;
    }
    return viewBinding;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {

      // Bit 0x2 marks the listener as changed, separately from the text, so only the affected
      // update runs.
      bindingState_dirty_flag |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized (this) {

      // Bit 0x1 marks the text as changed.
      bindingState_dirty_flag |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {

      dirtyFlags = bindingState_dirty_flag;
      bindingState_dirty_flag = 0;
    }

    String text = mText;
    View.OnClickListener clickListener = mClickListener;

    // 0x5 combines the text bit and the invalidate bit. Example: after setText("A") only, the
    // flags are 0x1, so the label becomes "A" and the listener step below is skipped because 0x1 &
    // 0x6 is 0.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(labelView, text);
    }

    // 0x6 combines the listener bit and the invalidate bit. Passing a null listener clears the
    // image's click handling.
    if ((dirtyFlags & 0x6L) != 0) {

      this.imageView.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (bindingState_dirty_flag != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x4 replaces pending bits, and both tests above include 0x4, so nothing is
      // skipped.
      bindingState_dirty_flag = 0x4L;
    }
    requestRebind();
  }

  private SearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
    );

    // Tags on the image, root and label are cleared after mapBindings has used them to find these
    // views.
    this.imageView.setTag(null);

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelView.setTag(null);

    setRootTag(root);

    // Forces a first pass that writes the current text and listener, including null values.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickListener
      flag mapping end*/
}
