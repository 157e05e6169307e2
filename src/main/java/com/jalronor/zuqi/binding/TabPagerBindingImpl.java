/*
 * Binds a tabbed screen whose one variable, the title, becomes the subtitle of the included blue
 * title bar; the back button, tab strip and pager are only located here and receive no bound
 * values. setTitleText marks bit 0x2 and requests a rebind, and executeBindings snapshots and
 * clears the flags, sets the subtitle when 0x2 or 0x4 is set, then flushes the title bar's own
 * bindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.jalronor.zuqi.widget.NoScrollViewPager;
import com.sanycrane.eyes.BR;
import com.sanycrane.eyes.R;

public class TabPagerBindingImpl extends TabPagerBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The included title layout lands in slot 1 of the 5-slot array; tab strip, back button
        // and pager follow in slots 2, 3 and 4 by view id.
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{1}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * All ones at first, replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1: the title binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, view, 1
            , (ImageView) bindings[3]
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (SlidingTextTabLayout) bindings[2]
            , (NoScrollViewPager) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still reapplies the title, because executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title bar as well so it redraws in the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the id this class notifies in setTitleText; any other id returns false.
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
            // Sets only bit 0x2; with mask 0x6, 0x2 & 0x6 = 0x2, so the next pass applies the
            // title, null included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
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
        // Marks bit 0x1 and returns true only for BR._all.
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
        // Snapshot and reset under the same lock so later setter calls mark work for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;

        if ((dirtyFlags & 0x6L) != 0) {

                this.layoutTitle.setSubtitle(titleText);
        }
        executeBindingsOn(this.layoutTitle);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): titleText
        flag 2 (0x4L): all
    flag mapping end*/
}
