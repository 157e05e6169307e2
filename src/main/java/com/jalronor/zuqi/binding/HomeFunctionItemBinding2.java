/*
 * Binds a home screen function tile from a HomeFunctionItem: icon, title, card background color
 * and an unread badge, plus a start margin on the card for the first tile. setItem and setPosition
 * set dirty bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits, then applies the tile content for mask 0x5 and the margin for
 * mask 0x6. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.home.HomeFunctionItem;
import com.jalronor.zuqi.widget.CardBackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;

public class HomeFunctionItemBinding2 extends HomeFunctionItemBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final CardView cardView;

  private final TextView unreadBadge;
  private long mDirtyFlags = -1L;

  public HomeFunctionItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: the card root at 0, the icon at 1, the title at 2 and the badge at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 71 is the item variable id and 82 the position id. A value of the wrong type throws
    // ClassCastException at the cast.
    if (71 == variableId) {
      setItem((HomeFunctionItem) variable);
    } else if (82 == variableId) {
      setPosition((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(HomeFunctionItem item) {
        this.functionItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

  public void setPosition(Integer position) {
      // The position is kept in the base's badgeCount field. It controls only the margin, not the
      // badge.
      this.badgeCount = position;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(82);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear happen under the setters' lock, so a setter running during this pass
      // sets its bit again for the next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final HomeFunctionItem item = this.functionItem;
    final Integer badgeCount = this.badgeCount;
    String funName = null;
    int funDrawable = 0;
    int funBackgroundColor = 0;
    int badgeVisibility = 0;
    int startMargin = 0;
    // With a null item, the name stays null, the drawable and color stay 0, and the badge is
    // hidden.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean showUnReadDesign = false;
      if (item != null) {
        funName = item.getFunName();
        funDrawable = item.getFunDrawable();
        showUnReadDesign = item.getShowUnReadDesign();
        funBackgroundColor = item.getFunBackgroundColor();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (!showUnReadDesign) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // 8 is View.GONE and 0 is View.VISIBLE, so the badge shows only when getShowUnReadDesign
      // returns true.
      badgeVisibility = !showUnReadDesign ? 8 : 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null position unboxes to 0 and is treated as the first tile.
      boolean isFirst = ViewDataBinding.safeUnbox(badgeCount) == 0;
      if ((dirtyFlags & 0x6L) != 0) {
        if (isFirst) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // The first tile gets 18. Every other position passes 0, which replaces any margin set
      // earlier on the same card.
      if (isFirst) {
        startMargin = 18;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Content is refreshed only for item changes or a full refresh, so a position change alone
      // touches only the margin.
      ImageBindings.setImageResource(this.iconView, funDrawable);
      CardBackgroundHelper.setCardColor(this.cardView, funBackgroundColor);
      this.unreadBadge.setVisibility(badgeVisibility);
      TextViewBindingAdapter.setText(this.titleText, funName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      MarginHelper.setStartMargin(this.cardView, startMargin);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, because 0x4 is part of both masks tested in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private HomeFunctionItemBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    // The base tracks no observable fields. The icon and title go to the base class, and the card
    // and badge are kept here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (TextView) bindings[2]);
    this.iconView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.unreadBadge = (TextView) bindings[3];
    this.unreadBadge.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // The first pass fills the tile even before setItem is called, using the null-item defaults.
    invalidateAll();
  }

}
