/*
 * Binds a linear layout with four clickable panels, each holding an icon and a count text, plus a
 * list found by id. Five setters each store a value, set their own dirty bit (0x1 through 0x10),
 * notify observers and request a rebind. invalidateAll sets 0x20 for a full rebind.
 * executeBindings clears the bits under the lock, then updates only the texts whose own bit or the
 * full-rebind bit is set, and gives all four panels one shared click listener.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.R;

/**
 * Binds the message tab: four panels (collection reminders, expiring contracts, expiring checks,
 * due repairs) with their counts, over the message list. clickListener takes the panel taps.
 */
public class FragmentMessageBinding extends HomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_content has no binding tag, so it is found by id and put in the last slot, 13.
        sViewsWithIds.put(R.id.rv_content, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots: the root at 0, panels at 1, 4, 7 and 10, each panel's icon
        // one after it, its text two after it, and the list at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (MyXRecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftPanel.setTag(null);
        this.iconOne.setTag(null);
        this.titleOne.setTag(null);
        this.centerPanel.setTag(null);
        this.iconTwo.setTag(null);
        this.titleTwo.setTag(null);
        this.rightPanel.setTag(null);
        this.iconThree.setTag(null);
        this.titleThree.setTag(null);
        this.bottomPanel.setTag(null);
        this.iconFour.setTag(null);
        this.titleFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is one bit past the five variable bits, so every mask in executeBindings
            // includes it and a full rebind rewrites everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes its value to the matching setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false so the caller knows
        // nothing was set.
        if (73 == variableId) {
            setItemCount((Integer) variable);
        }
        else if (119 == variableId) {
            setMaxCount((Integer) variable);
        }
        else if (24 == variableId) {
            setCuiShouCount((Integer) variable);
        }
        else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemCount(@Nullable Integer itemCount) {
        this.mItemCount = itemCount;
        synchronized (this) {
            // Bits are ORed so that earlier changes not yet applied are kept. For example,
            // setItemCount followed by setStatus leaves 0x11 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setMaxCount(@Nullable Integer maxCount) {
        this.mMaxCount = maxCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setCuiShouCount(@Nullable Integer cuiShouCount) {
        this.mCuiShouCount = cuiShouCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each count shows under its panel's label; a null count shows 0.
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 is this value's bit 0x4 plus the full-rebind bit 0x20. For example, after
            // setCuiShouCount(5) the flags are 0x4, so titleOne alone changes, to "5".
            TextViewBindingAdapter.setText(this.titleOne, String.valueOf(ViewDataBinding.safeUnbox(this.mCuiShouCount)));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // titleTwo follows maxCount through bit 0x2, and titleThree below follows itemCount
            // through bit 0x1.
            TextViewBindingAdapter.setText(this.titleTwo, String.valueOf(ViewDataBinding.safeUnbox(this.mMaxCount)));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleThree, String.valueOf(ViewDataBinding.safeUnbox(this.mItemCount)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // titleFour follows status through bit 0x10 and shows it as a plain number.
            TextViewBindingAdapter.setText(this.titleFour, String.valueOf(ViewDataBinding.safeUnbox(this.mStatus)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same listener serves all four panels, so it can tell them apart only by the view
            // passed to onClick.
            View.OnClickListener clickListener = this.mClickListener;
            this.leftPanel.setOnClickListener(clickListener);
            this.centerPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
            this.bottomPanel.setOnClickListener(clickListener);
        }
    }
}
