/*
 * Binds a tabbed screen made of a title include plus a tab layout and a view pager, which are
 * found by id and handed to SlidingTabBinding. setTabIndex and setPageTitle store their value, set
 * one dirtyFlags bit and request a rebind. executeBindings snapshots and clears the bits, then
 * forwards the tab index as the include's title color and the page title as its subtitle. It
 * finishes by flushing the include.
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

public class TabsBinding extends SlidingTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: view slot 0 hosts the title include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{1},
                new int[]{R.layout.base_layout_title_blue});
        // The tab layout and pager are located by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }

    // views
    private final ConstraintLayout rootLayout;
    // one bit per variable or include that needs rebinding
    private long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1]
                , (SlidingTextTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-rebind bit contained in both masks of executeBindings, so setting it
     * alone redoes every binding. The include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setTabIndex((Integer) variable);
        } else if (117 == variableId) {
            setPageTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 marks the tab index.
     */
    @Override
    public void setTabIndex(Integer tabIndex) {
        this.tabIndex = tabIndex;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Bit 0x4 marks the page title.
     */
    @Override
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-include change (fieldId 0) sets bit 0x1 and returns true so a rebind is scheduled;
     * other ids are ignored.
     */
    private boolean onChangeTitleBinding(BaseLayoutTitleBlueBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer tabIndex = this.tabIndex;
        String pageTitle = this.pageTitle;
        // 0xa is tab index (0x2) plus full rebind (0x8). For example, after only setPageTitle the
        // flags are 0x4, so this block is skipped and only the subtitle is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setTitleColor(tabIndex);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setSubtitle(pageTitle);
        }
        // The include is flushed after it has received its new values.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
}
