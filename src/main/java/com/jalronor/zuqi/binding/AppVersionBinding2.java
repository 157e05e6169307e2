/*
 * Fills an app-update panel from an AppVersionEntity and attaches one click listener to its cancel
 * and update texts. setVersion and setClickListener store their value, set dirty bit 0x1 or 0x2
 * and request a rebind; invalidateAll sets 0x4. executeBindings uses mask 0x5 (version or full
 * refresh) for the detail text and the forced-or-optional visibility. It uses mask 0x6 (listener
 * or full refresh) for the click handlers. mapBindings locates the views, tagged ones plus three
 * found by id, before the superclass receives them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVersionBinding2 extends AppVersionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag; each number is
        // that view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sanycrane.eyes.R.id.title, 7);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.line1, 8);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.line2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AppVersionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: slot 0 is the root RelativeLayout, slots 7 to 9 come from the id
        // table above, and the rest come from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVersionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.detailText.setTag(null);
        this.forceUpdateText.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.cancelText.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh because both masks tested in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 131 selects the version and id 37 the listener; any other id returns false and leaves
        // the binding untouched.
        if (131 == variableId) {
            setVersion((com.jalronor.zuqi.data.comm.AppVersionEntity) variable);
        }
        else if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable com.jalronor.zuqi.data.comm.AppVersionEntity Version) {
        this.version = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a setter sets during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int versionForceUpdateViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.jalronor.zuqi.data.comm.AppVersionEntity version = this.version;
        int versionForceUpdate = 0;
        int versionForceUpdateViewVISIBLEViewGONE = 0;
        java.lang.String versionVersionDetail = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null version, forceUpdate stays 0 and the detail text stays null, so the
                // panel shows the optional-update layout with empty detail.
                if (version != null) {
                    // read version.forceUpdate
                    versionForceUpdate = version.getForceUpdate();
                    // read version.versionDetail
                    versionVersionDetail = version.getVersionDetail();
                }


                // read version.forceUpdate == 1
                boolean versionForceUpdate1 = (versionForceUpdate) == (1);
            // Bits 0x8 to 0x40 only mark the branch in the local copy; the view updates below test
            // just 0x5 and 0x6.
            if((dirtyFlags & 0x5L) != 0) {
                // Only a value of exactly 1 counts as forced: a forceUpdate of 2 or 0 takes the
                // else branch and gives the optional layout.
                if(versionForceUpdate1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read version.forceUpdate == 1 ? View.GONE : View.VISIBLE
                versionForceUpdateViewGONEViewVISIBLE = ((versionForceUpdate1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read version.forceUpdate == 1 ? View.VISIBLE : View.GONE
                versionForceUpdateViewVISIBLEViewGONE = ((versionForceUpdate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, versionVersionDetail);
            // In a forced update, forceUpdateText and progress are VISIBLE and dividerView and
            // cancelText are GONE. An optional update is the inverse.
            this.forceUpdateText.setVisibility(versionForceUpdateViewVISIBLEViewGONE);
            this.dividerView.setVisibility(versionForceUpdateViewGONEViewVISIBLE);
            this.progress.setVisibility(versionForceUpdateViewVISIBLEViewGONE);
            this.cancelText.setVisibility(versionForceUpdateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts receive the same listener object, so a click on either reaches it with
            // the clicked View as its argument.
            this.cancelText.setOnClickListener(clickListener);
            this.updateText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
