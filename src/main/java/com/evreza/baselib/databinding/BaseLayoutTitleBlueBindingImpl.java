/*
 * Binds the blue title bar from four variables: titleVisible, subtitleText, title and titleColor.
 * Each setter stores into a differently named field and sets one bit in mDirtyFlags: 0x1 for
 * visible, 0x2 for subtitle, 0x4 for title and 0x8 for the icon resource. executeBindings
 * snapshots and clears the flags. It then updates each view only when that view's bit or the
 * full-rebind bit 0x10 is set.
 */
package com.evreza.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.BR;
import com.evreza.baselib.R;
import com.evreza.baselib.widget.ImageBindings;

public class BaseLayoutTitleBlueBindingImpl extends BaseLayoutTitleBlueBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_back is looked up by id into slot 4, which becomes ivBack.
    sViewsWithIds.put(R.id.iv_back, 4);
  }
  // views
  private final ConstraintLayout rootLayout;

  public BaseLayoutTitleBlueBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Five slots: 0 is the root, 1 tvTitle, 2 ivRight, 3 tvRight, 4 ivBack.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseLayoutTitleBlueBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.ivRight.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvRight.setTag(null);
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
    // Each variable id goes to a setter with a different name. BR.title goes to setSubtitle, and
    // BR.titleColor goes to setTitleColor, which feeds ivRight. An id that matches none of the
    // four returns false.
    if (BR.titleVisible == variableId) {
      setVisible((Boolean) variable);
    }
    else if (BR.subtitleText == variableId) {
      setSubtitleText((String) variable);
    }
    else if (BR.title == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.titleColor == variableId) {
      setTitleColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announced under titleVisible, the variable id this setter answers to in setVariable.
    notifyPropertyChanged(BR.titleVisible);
    super.requestRebind();
  }

  @Override
  public void setTitleColor(Integer titleColor) {
    // The value is kept in iconResId under bit 0x8 and later becomes ivRight's image resource.
    this.iconResId = titleColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.titleColor);
    super.requestRebind();
  }

  @Override
  public void setSubtitleText(String subtitleText) {
    // Bit 0x2. This value is shown in tvRight.
    this.subtitle = subtitleText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subtitleText);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    // Stored in title under bit 0x4 and shown in tvTitle.
    this.title = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the flags are cleared. A setter that runs in between still sets a
    // new bit, so its value is applied again on the next pass at the latest.
    Boolean visible = this.visible;
    String subtitleText = this.subtitle;
    String subtitle = this.title;
    Integer titleColor = this.iconResId;
    int visibleTvTitleVISIBLEGONE = 0;
    int titleColorGetContextGetColorTitleColor = 0;

    // 0x11 is the visible bit plus the full-rebind bit.
    if ((dirtyFlags & 0x11L) != 0) {
      // A null visible unboxes to false, which leaves tvRight at 0 (VISIBLE).
      boolean visibleGetValue = ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x11L) != 0) {
        if(visibleGetValue) {
            // 0x40 and 0x20 only mark the branch taken in this local copy; no mask below includes
            // them.
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // a true value hides the title text
      visibleTvTitleVISIBLEGONE = visibleGetValue ? 8 : 0;
    }
    // A null titleColor unboxes to 0, and that 0 is still passed to setImageResource.
    if ((dirtyFlags & 0x18L) != 0) {
        // The result is passed on as the image resource for ivRight.
        titleColorGetContextGetColorTitleColor = ViewDataBinding.safeUnbox(titleColor);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ImageBindings.setImageResource(this.ivRight, titleColorGetContextGetColorTitleColor);
    }
    // Example: setSubtitleText("x") alone leaves the flags at 0x2. Of the masks below, only 0x12
    // matches, so only tvRight's text changes.
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, subtitleText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // 8 is View.GONE and 0 is View.VISIBLE, applied to tvRight.
        this.tvRight.setVisibility(visibleTvTitleVISIBLEGONE);
    }
    // 0x14 is the title bit 0x4 plus 0x10. This class never changes tvTitle's visibility.
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subtitle);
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
      // 0x10 is part of every mask in executeBindings(), so a full rebind sets all four views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
