/*
 * Binds an attachment screen built from an included blue title bar, a hint TextView, a
 * RecyclerView and a commit Button, and fills the hint and the title subtitle from string
 * resources. The constructor maps the inflated views into a five-slot array, passes them to
 * TitleListBinding, then calls invalidateAll so that the first executeBindings pass writes the
 * texts. Changes in the included title binding arrive through onFieldChange and set a bit in
 * dirtyFlags. executeBindings reads and clears that field under the object lock. Every pass also
 * runs the title binding's own pending work, and hasPendingBindings and invalidateAll both reach
 * into that included binding.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class AttachmentBinding extends TitleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, owns a single include that puts the title layout in slot 2. The total
        // of five slots must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{2}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag: the list goes to slot 3 and the commit
        // button to slot 4.
        sViewsWithIds.put(R.id.attachment_list, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }

    private final ConstraintLayout rootLayout;
    // 0x1: title include changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public AttachmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (Button) bindings[4]
                , (BaseLayoutTitleBlueBinding) bindings[2]
        );
        // Tags on the bound views are cleared once mapping is done, so they are not left on the
        // views afterwards.
        this.hintText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((BaseLayoutTitleBlueBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(BaseLayoutTitleBlueBinding ViewModel, int fieldId) {
        // A fieldId of 0 means the included binding changed as a whole. Any other field is
        // reported as not handled and marks nothing dirty.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored, because this layout
        // binds no variables of its own.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full-rebind bit writes the texts. A title-include change (0x1) on its own only
        // leads to the include pass below.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, this.hintText.getResources().getString(R.string.attachment) + ":");
            this.titleBar.setSubtitle(getRoot().getResources().getString(R.string.daily_attachment_add));
        }
        // Runs on every pass, whatever bits were set, so the included title binding gets to apply
        // its own pending work.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title bar also counts, even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass rebuild the title bar and not only
        // this layout's own texts.
        titleBar.invalidateAll();
        super.requestRebind();
    }
}
