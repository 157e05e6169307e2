/*
 * Binds a coordinator layout holding an app bar, an icon, a title, a list, an empty text and a
 * more text, and routes one click listener to the icon and the more text. setClickListener stores
 * the listener, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead,
 * which means a full rebind. executeBindings takes and clears the bits under the object's lock,
 * then gives the listener to both views if either bit is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sanycrane.eyes.R;

/**
 * Binds the device management tab: an app bar with an icon, the title and a "more" action over
 * the device list and its empty text. clickListener takes the taps on the icon and the action.
 */
public class DeviceListBinding extends AppBarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding tag, so mapBindings finds it by id and puts it at slot
        // 5. That is why it is not among the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, so the slot indices are not in
        // sequence.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (MyXRecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appBar.setTag(null);
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 37 is the clickListener id. A value that is not a View.OnClickListener throws
        // ClassCastException at the cast, and any other id returns false.
        if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The bit is ORed in, so a full rebind still pending keeps its 0x2 and both bits are
            // served in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the new listener now, while the views only get it on the
        // rebind that follows.
        notifyPropertyChanged(37);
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
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both the listener bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2 and 0x2 & 0x3 is nonzero, so both views get the
        // listener. If the listener is null, that removes any listener they had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.moreText.setOnClickListener(clickListener);
        }
    }
}
