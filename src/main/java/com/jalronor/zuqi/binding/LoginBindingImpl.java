/*
 * Connects the login layout's views to fields and keeps one variable, a text-change callback,
 * attached to both the account and password inputs. The constructor gathers the inflated views
 * into an array by slot, hands them to the superclass in its parameter order, then marks
 * everything dirty. The setter stores the callback, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and reattaches the
 * callback. mDirtyFlags is the state shared by the setter, hasPendingBindings and executeBindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sanycrane.eyes.R;

/**
 * Binds the login screen. Its one variable, selection, receives the text changes of the account
 * and password inputs.
 */
public class LoginBindingImpl extends ItemSelectableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view takes in the bindings array, and the constructor's casts
        // rely on these slots: cb_remember_password at 7 must be the CheckBox read from
        // bindings[7]. Slots 0, 2, 3 and 5 have no entry here, so mapBindings finds them through
        // their tags.
        sViewsWithIds.put(R.id.welcome, 1);
        sViewsWithIds.put(R.id.iv_old_user, 4);
        sViewsWithIds.put(R.id.iv_password_visible, 6);
        sViewsWithIds.put(R.id.cb_remember_password, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.cb_protocal, 9);
        sViewsWithIds.put(R.id.tv_service_protocal, 10);
        sViewsWithIds.put(R.id.tv_secret_protocal, 11);
        sViewsWithIds.put(R.id.tv_version_value, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutItem.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which loses nothing because
            // executeBindings treats 0x2 the same way.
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
        // Any other id is reported as not set and changes nothing.
        if (5 == variableId) {
            setSelection((TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable TextViewBindingAdapter.AfterTextChanged selection) {
        this.selection = selection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // point sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged selection = this.selection;
        // 0x3 accepts either bit, a new callback (0x1) or a full rebind (0x2). After the
        // constructor the flags are 0x2, 0x2 & 0x3 is nonzero, and both watchers are attached with
        // the current selection, which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both inputs report their changes to the same callback.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, selection, null);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, selection, null);
        }
    }
}
