/*
 * Binds the related devices screen to one title string and drives the included title bar. setTitle
 * marks bit 0x1 and requests a rebind. executeBindings passes the title to the title bar as its
 * subtitle, then runs the bar's own bindings. invalidateAll sets 0x2 and also invalidates the
 * title bar. Pending checks and the lifecycle owner reach the title bar as well.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

/**
 * Binds the related devices screen: the title bar over the bound and the unbound device lists.
 * The title variable becomes the title bar's title.
 */
public class BindInfoBinding extends TitleRecyclerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are used. Slot 0, the root, includes base_layout_title_blue, whose binding
        // goes in slot 1; the two lists in slots 2 and 3 are found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {1}, new int[] {R.layout.base_layout_title_blue});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BindInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BindInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. The superclass receives the title bar
        // binding and both lists.
        super(bindingComponent, root, 0
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.detailList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included title bar, so a full rebind refreshes all of its views, not
     * only its subtitle.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the title bar still has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 117 is handled, and its value must be a String; any other id returns false.
        boolean variableSet = true;
        if (117 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1, notifies id 117 and schedules a rebind. The subtitle changes only in
     * executeBindings.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Gives the title bar the same owner, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // 0x3 is 0x1 | 0x2, so the subtitle is set on a new title or a full rebind, including a
        // null title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setSubtitle(title);
        }
        // Runs the title bar's bindings after its subtitle is set, so the new text is applied in
        // this same pass.
        executeBindingsOn(titleLayout);
    }
}
