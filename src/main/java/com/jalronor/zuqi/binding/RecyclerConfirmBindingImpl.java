/*
 * Binds a list screen whose only variable is a title string shown as the subtitle of an included
 * blue title bar. setTitleText marks a bit in mDirtyFlags and requests a rebind; executeBindings
 * snapshots and clears the bits, sets the subtitle when the title or everything changed, then
 * flushes the title bar binding.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.BR;
import com.sanycrane.eyes.R;

public class RecyclerConfirmBindingImpl extends RecyclerConfirmBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The root, slot 0, includes the title layout once; its binding lands in slot 1 of the
        // 4-slot array, and the list and button are found by view id in slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{1}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts all ones, but invalidateAll in the constructor sets it to 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public RecyclerConfirmBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerConfirmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (Button) bindings[3]
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (MyXRecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough: executeBindings tests 0x6, which includes it, so the
                // subtitle is reapplied.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the id setTitleText notifies; other ids return false so the caller knows nothing
        // was stored.
        if (117 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {

        this.titleText = TitleText;
        synchronized(this) {
            // Bit 0x2 alone: 0x2 & 0x6 = 0x2, so the next pass sets the subtitle, even to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutTitleBlueBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock so a setter running after this point schedules its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;

        if ((dirtyFlags & 0x6L) != 0) {

                this.titleBar.setSubtitle(titleText);
        }
        // Flushes the title bar's pending work on every pass, after the subtitle has been handed
        // to it.
        executeBindingsOn(this.titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleText
        flag 2 (0x4L): all
    flag mapping end*/
}
