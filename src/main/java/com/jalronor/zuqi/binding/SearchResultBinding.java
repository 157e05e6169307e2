/*
 * Binds a search screen. An after-text-changed callback is installed on the input field, and a
 * show-empty flag switches labelView between VISIBLE and GONE. Setters store the value, set a
 * dirty bit under the instance lock and request a rebind. executeBindings takes those bits and
 * reapplies the watcher, the visibility or both. The constructor's invalidateAll makes the first
 * pass apply both.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

/**
 * Searching results layout view binding.
 */
public class SearchResultBinding extends ContractSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The top bar, the cancel text and the result list are found by id in slots 3, 4 and 5.
        // The root, the input and the label come from tags.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.rv_search_content, 5);
    }

    // views
    private final ConstraintLayout mRoot;

    /**
     * Pending-change bits: 0x1 is the show-empty flag, 0x2 the text listener and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two ids match those passed to notifyPropertyChanged by the setters. Other ids return
        // false, and a wrong type throws ClassCastException.
        switch (variableId) {
            case 64: {
                setShowEmpty((Boolean) variable);
                return true;
            }
            case 5: {
                setListener((TextViewBindingAdapter.AfterTextChanged) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setListener(TextViewBindingAdapter.AfterTextChanged listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setShowEmpty(Boolean showEmpty) {
        // The value is stored in the inherited checked field, which executeBindings reads as the
        // show-empty flag.
        this.checked = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass marks
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showEmptyAttrValue = checked;
        TextViewBindingAdapter.AfterTextChanged listenerValue = listener;

        boolean showEmptyJavaLangBooleanFalse = false;
        int showEmptyViewAndroidVisibilityVisibleViewAndroidVisibilityGone = 0;

        // 0x5 covers a changed flag or a full invalidation. A null flag counts as false, so the
        // label becomes GONE unless the flag is true.
        if ((dirtyFlags & 0x5L) != 0) {

            if (showEmptyAttrValue != null) {
                // read showEmptyAttrValue
                showEmptyJavaLangBooleanFalse = showEmptyAttrValue;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showEmptyJavaLangBooleanFalse) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read showEmptyAttrValue ? View.VISIBLE : View.GONE
            showEmptyViewAndroidVisibilityVisibleViewAndroidVisibilityGone = (showEmptyJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Only the after-text-changed slot of the watcher is filled; the before-change,
            // on-change and attribute-changed callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, listenerValue, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelView.setVisibility(showEmptyViewAndroidVisibilityVisibleViewAndroidVisibilityGone);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks include, so the watcher and the
            // visibility are both applied on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. The parent constructor receives the EditText in
        // slot 1, the TextView in slot 2, the LinearLayout in slot 3, the RecyclerView in slot 5
        // and the TextView in slot 4, in that order.
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2]
                , (LinearLayout) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4]
        );
        // Only the tagged views have their tags cleared here; the three views found by id keep
        // theirs.
        this.inputView.setTag(null);
        this.labelView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
