/*
 * Binds the title bar: title goes into tvTitle, and visible decides whether the icon shows. Each
 * setter sets one bit in mDirtyFlags (0x1 for title, 0x2 for visible) and requests a rebind.
 * executeBindings copies and clears the flags under the lock and updates only the views whose bits
 * are set, with 0x4 forcing both.
 */
package com.evreza.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.BR;

public class BaseLayoutTitleBindingImpl extends BaseLayoutTitleBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BaseLayoutTitleBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Three slots with no id map: the root and its two tagged children fill indices 0 to 2, with
    // tvTitle at 1 and icon at 2.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  private BaseLayoutTitleBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.icon.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // BR.title and BR.visible are accepted, and any other id returns false.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.visible == variableId) {
      setVisible((Boolean) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    Boolean visible = this.visible;
    int visibleIconVISIBLEGONE = 0;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null visible unboxes to false, so the icon stays visible.
      boolean visibleGetValue = ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x6L) != 0) {
        if(visibleGetValue) {
            // Bits 0x10 and 0x8 mark which branch was taken, but only in this local copy; no later
            // test reads them.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // a true value hides the icon
      visibleIconVISIBLEGONE = visibleGetValue ? 8 : 0;
    }
    // Example: setVisible(true) alone leaves the flags at 0x2. Then 0x2 & 0x6 is nonzero, so the
    // icon gets 8 (GONE), while 0x2 & 0x5 is 0, so the text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.icon.setVisibility(visibleIconVISIBLEGONE);
    }
    // 0x5 covers title (0x1) and 0x4. After invalidateAll() the flags are 0x4, so both 0x4 & 0x6 and 0x4 & 0x5
    // are nonzero, and text and icon both refresh.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit tested by both checks in executeBindings().
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
