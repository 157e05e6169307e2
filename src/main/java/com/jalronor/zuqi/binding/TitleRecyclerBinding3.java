/*
 * Binds a screen made of an included blue title bar above a MyXRecyclerView. The only data is a
 * title string, shown as the title bar's subtitle. setTitleText stores the string in the parent's
 * field and sets a dirty bit. onFieldChange marks a change of the included title binding itself.
 * executeBindings clears the bits under the lock, writes the subtitle when needed, and then runs
 * the include's own pending work. The lifecycle owner, pending-state checks and invalidation are
 * all passed on to the included binding.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.R;

public class TitleRecyclerBinding3 extends com.jalronor.zuqi.binding.TitleRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the title include at 1 and the list at 2. The include is
        // declared on the root's slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{1}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id, not by tag.
        sViewsWithIds.put(R.id.rvContent, 2);
    }

    private final ConstraintLayout rootLayout;
    // 0x1: title include changed, 0x2: title text changed, 0x4: full rebind
    private long dirtyFlags = -1;

    public TitleRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1]
                , (MyXRecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleViewModel((BaseLayoutTitleBlueBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleViewModel(BaseLayoutTitleBlueBinding TitleViewModel, int fieldId) {
        // A fieldId of 0 means the title include changed as a whole. That bit leads to no write of
        // its own, only to the include pass at the end of executeBindings.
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
        // The included title binding gets the same owner, so any lifecycle-aware bindings inside
        // it stay active.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 117 carries the title text as a String. Other ids return false.
        if (117 == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(String TitleText) {
        super.titleText = TitleText;
        synchronized (this) {
            // Setting bit 0x2 makes the next pass write the subtitle.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;

        // Mask 0x6 is the title-text bit plus the full-rebind bit. A null title is passed on to
        // setSubtitle as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setSubtitle(titleText);
        }
        // Runs after the subtitle write, so the include's own work comes last in each pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting inside the title include also counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind also reaches the title bar.
        titleBar.invalidateAll();
        super.requestRebind();
    }
}
