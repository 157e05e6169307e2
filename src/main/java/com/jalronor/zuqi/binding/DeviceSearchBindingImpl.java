/*
 * Binds a search bar layout: an enabled flag shows or hides the title text, and an
 * after-text-changed listener is attached to the search field. Each setter stores its value, sets
 * a dirty bit under the lock and requests a rebind. executeBindings takes and clears the bits and
 * updates only the matching views. The constructor maps six view slots and ends with invalidateAll
 * so the first pass applies both variables; no observable fields are tracked.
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

public class DeviceSearchBindingImpl extends SearchBarBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // ll_top, tv_cancel and rv_search_content are found by id into slots 3, 4 and 5 and passed
        // to the base constructor, although no value is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.rv_search_content, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 enabled, 0x2 listener, 0x4 everything. invalidateAll in the constructor sets the
     * field to 0x4.
     */
    private long dirtyFlags = -1L;

    public DeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (EditText) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5], (TextView) bindings[4]);
        this.etSearch.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = mEnabled;
        int enabledViewVisibleViewGone = 0;
        TextViewBindingAdapter.AfterTextChanged listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Only the false case needs an assignment, because the default 0 equals View.VISIBLE;
            // a null flag unboxes to false. Example: setEnabled(false) sets 0x1, the 0x5 mask
            // matches, and titleText becomes GONE.
            if (!enabledValue) {
                enabledViewVisibleViewGone = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when bit 0x2 or 0x4 is set and installs the listener as the after-text-changed
            // hook, with no before-changed or on-changed hooks.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, listener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setVisibility(enabledViewVisibleViewGone);
        }
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setListener(TextViewBindingAdapter.AfterTextChanged listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 64 takes a Boolean and id 5 takes a listener. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (64 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (5 == variableId) {
            setListener((TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
