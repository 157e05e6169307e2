/*
 * Binds the web view screen, whose root holds an included title bar and a WebView, and pushes the
 * url variable into the title bar's title. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, applies what changed, and then runs the title
 * bar's own pending bindings.
 */
package com.evreza.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.BR;
import com.evreza.baselib.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Root slot 0 includes base_layout_title into slot 1, so mapBindings fills bindings[1] with
    // that layout's binding.
    sIncludes.setIncludes(0, new String[] {"base_layout_title"}, new int[] {1}, new int[] {R.layout.base_layout_title});
    sViewsWithIds = new SparseIntArray();
    // The WebView, found by its id, lands in slot 2 of the three-slot array.
    sViewsWithIds.put(R.id.web, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  public ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // One local field: index 0 is the title bar, which reaches onFieldChange.
    super(component, root, 1
        , (BaseLayoutTitleBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already run by this point, so this replaces the all-ones flags
    // with 0x4 and also invalidates the title bar, so the first pass rebinds both.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((BaseLayoutTitleBinding) _localFieldObject, _fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(BaseLayoutTitleBinding TitleBar, int fieldId) {
    // Only a whole-object change of the title bar sets bit 0x1. A change to a single property
    // returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The url is accepted under the BR.title id, the same id that setUrl announces through
    // notifyPropertyChanged.
    if (BR.title == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(String url) {
    this.url = url;
    synchronized(this) {
      // Bit 0x2 is the url bit that executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets bits that survive until the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String url = this.url;

    // 0x6 covers url (0x2) and the full-rebind bit 0x4 set by invalidateAll(). So the first pass always pushes
    // url into the title bar.
    if ((dirtyFlags & 0x6L) != 0) {
      this.layoutTitle.setTitle(url);
    }
    // This runs after the setTitle above, so the title bar applies the new text in this same pass.
    ViewDataBinding.executeBindingsOn(layoutTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean root still reports pending work while the included title bar has bits it has not
    // applied.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
