/*
 * Binds one version-history row to a single AppVersionEntity. setAppVersion stores the entity,
 * sets bit 0x1 and requests a rebind. executeBindings then writes the version and its details into
 * the two text views. invalidateAll sets 0x2 to force that write on a full pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.comm.AppVersionEntity;
import com.sanycrane.eyes.R;

/**
 * Binds one row of the version history: the version name over its details.
 */
public class AppVersionBinding4 extends AppVersionBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views. All three slots (the root, the version
        // text and the detail text) are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public AppVersionBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppVersionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough for a full pass, because the only mask in executeBindings, 0x3,
            // contains it.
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
        // Only id 71 is handled. Its value must be an AppVersionEntity or the cast throws; any
        // other id returns false.
        boolean variableSet = true;
        if (71 == variableId) {
            setAppVersion((AppVersionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity, marks 0x1, notifies id 71 and schedules a rebind. The text views change
     * only in executeBindings.
     */
    public void setAppVersion(@Nullable AppVersionEntity appVersion) {
        this.mAppVersion = appVersion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setAppVersion call made during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppVersionEntity appVersion = this.mAppVersion;
        // One bit covers both texts, so they are always written together. A null entity clears
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, appVersion != null ? appVersion.getVersion() : null);
            TextViewBindingAdapter.setText(this.mboundView2, appVersion != null ? appVersion.getVersionDetail() : null);
        }
    }
}
