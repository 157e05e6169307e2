/*
 * Maps the fee category form, including a blue title bar pulled in as a nested binding, into
 * ScrollFormBinding's fields, and sets the title's subtitle from a string resource. dirtyFlags,
 * guarded by synchronized(this), carries two bits. Invalidation, pending checks, the lifecycle
 * owner and every binding pass are all passed on to the nested title so the two stay in step.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class FeeCategoryBinding extends ScrollFormBinding  {

    private static final ViewDataBinding.IncludedLayouts titleBinding;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are eight slots in all; the include inside the root (slot 0) is inflated from the
        // base_layout_title_blue layout, and its binding is stored in slot 1.
        titleBinding =
            new ViewDataBinding.IncludedLayouts(8);
        titleBinding.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {1}, new int[] {R.layout.base_layout_title_blue});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ns_content, 2);
        viewsWithIds.put(R.id.add_fee_list, 3);
        viewsWithIds.put(R.id.add_category_button, 4);
        viewsWithIds.put(R.id.iv_add_category, 5);
        viewsWithIds.put(R.id.tv_add_category, 6);
        viewsWithIds.put(R.id.tv_save, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: included title layout changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    public FeeCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, titleBinding, viewsWithIds));
    }
    private FeeCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[5]
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        // Invalidating the nested binding as well makes a full rebind refresh the title bar too,
        // not only this layout.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the nested title has unbound changes, even when this binding's
        // own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested title observe lifecycle-aware data with the same
        // owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(BaseLayoutTitleBlueBinding TitleBinding, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which asks for a rebind; any other field id
        // from the title is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // The subtitle is written only on a full rebind. Example: after construction the flags
            // are 0x2, so the subtitle is set; a later title change leaves 0x1, 0x1 & 0x2 = 0, and
            // only the nested binding below runs.
            if ((dirtyFlags & 0x2L) != 0) {
                    this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.fee_category));
            }
        // Runs the nested binding in every pass, whatever the flags, so its changes land together
        // with this layout's.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
}
