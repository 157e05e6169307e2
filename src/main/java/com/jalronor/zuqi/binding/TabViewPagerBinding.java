/*
 * Binds a screen made of an included title bar, a sliding tab layout and a view pager, and passes
 * a tab-title string to the title bar as its subtitle. The mask bits are 0x1 for a change reported
 * by the included title binding, 0x2 for the tab title and 0x4 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested
 * layoutTitle, so the nested binding stays in step with this one.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.sanycrane.eyes.R;

public class TabViewPagerBinding extends TabPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    private final ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    static {
        // The array is sized to the 4 binding slots. The title layout is included directly under
        // the root (index 0) and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"base_layout_title_blue"},
                new int[]{1},
                new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The tabs and the pager are found by id into slots 2 and 3.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title binding is watched as field 0, and its changes come
        // back through onFieldChange.
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1]
                , (SlidingTextTabLayout) bindings[2]
                , (ViewPager) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included title binding; any other field returns false and asks
                // for no rebind.
                return onChangeTitle((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 test, so the first pass sets the subtitle even before a tab title
            // is given.
            mDirtyFlags = 0x4L;
        }
        // The nested title binding is invalidated as well, so it also redraws completely on the
        // next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so the outer binding is not reported
        // clean while its child still has work.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(BaseLayoutTitleBlueBinding Title, int fieldId) {
        // Only field id 0 is handled. The bit 0x1 it sets is outside the 0x6 mask, so the pass it
        // causes only runs the nested title binding; returning true asks for that rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 117 is the tab title; any other id returns false.
        if (117 == variableId) {
            setTabTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabTitle(String TabTitle) {
        this.tabTitle = TabTitle;
        synchronized (this) {
            // Set under the lock that executeBindings uses when it snapshots and clears the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String TabTitle = this.tabTitle;
        // Runs on a tab-title change or a full rebind; a pass started only by bit 0x1 skips
        // setSubtitle.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutTitle.setSubtitle(TabTitle);
        }
        // Runs after setSubtitle, so the nested binding applies the new subtitle in this same
        // pass.
        executeBindingsOn(layoutTitle);
    }

}
