/*
 * Binds the player controller layout to the playing, title and fullscreen variables. Each setter
 * stores its value, sets a dirty bit under the object lock, notifies observers and requests a
 * rebind. executeBindings then clears the bits and updates only the views whose inputs changed.
 * The constructor fills the view slots and invalidates everything for a first full pass.
 */
package com.evreza.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.BR;
import com.evreza.baselib.R;

public class LayoutPlayerControllerBindingImpl extends LayoutPlayerControllerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The views listed here fill slots 5 to 8 by id; the other slots come from the binding tags
    // that the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play_loading, 5);
    sViewsWithIds.put(R.id.play_progress, 6);
    sViewsWithIds.put(R.id.start_time, 7);
    sViewsWithIds.put(R.id.end_time, 8);
  }
  // views
  private final TextView titleView;

  public LayoutPlayerControllerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Nine slots: 0 the root, 1 playButton, 2 fullscreenButton, 3 backButton, 4 the title, then the
    // views found by id: 5 progressBar, 6 seekBar, 7 currentTimeText, 8 totalTimeText.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutPlayerControllerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[5]
        , (SeekBar) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout.setTag(null);
    this.playButton.setTag(null);
    this.fullscreenButton.setTag(null);
    this.backButton.setTag(null);
    this.titleView = (TextView) bindings[4];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // An id this layout does not declare leaves variableSet false; a value of the wrong type fails
    // its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.playing == variableId) {
      setPlaying((Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.fullscreen == variableId) {
      setFullscreen((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaying(Boolean playing) {
    this.playing = playing;
    // executeBindings reads and resets the flags under the same lock, so a bit set here is never
    // lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.playing);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setFullscreen(Boolean fullscreen) {
    this.fullscreen = fullscreen;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fullscreen);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are swapped out under the lock, a setter that runs during this pass leaves
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bits: 0x1 playing, 0x2 title, 0x4 fullscreen, 0x8 full rebind.
    if ((dirtyFlags & 0x9L) != 0) {
      // safeUnbox maps a null Boolean to false, so an unset playing shows the pause icon.
      boolean playingValue = ViewDataBinding.safeUnbox(this.playing);
      this.playButton.setImageResource(playingValue ? R.mipmap.ic_play_playing : R.mipmap.ic_play_pause);
    }
    // Example: after only setTitle the flags are 0x2; 0x2 & 0xa is nonzero while 0x2 & 0x9 and 0x2
    // & 0xc are zero, so only the title updates.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null fullscreen also unboxes to false, which hides the back button and leaves the
      // fullscreen button unselected.
      boolean fullscreenValue = ViewDataBinding.safeUnbox(this.fullscreen);
      // The back button shows only in full screen, where the page's own title bar is hidden.
      this.backButton.setVisibility(fullscreenValue ? View.VISIBLE : View.GONE);
      this.fullscreenButton.setSelected(fullscreenValue);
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
      // Assigns instead of ORing: 0x8 is in every mask that executeBindings tests, so all three
      // blocks run.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
