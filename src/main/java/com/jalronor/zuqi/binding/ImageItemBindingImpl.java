/*
 * Binds a layout with a single ImageView inside a RelativeLayout and no variables. The dirty flag
 * therefore only tracks the first invalidation, and executeBindings just clears it. The ImageView
 * is handed to the superclass and never written here.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class ImageItemBindingImpl extends SingleImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The image's id maps it to slot 1, and slot 0 is the root layout, which makes the two
        // slots asked of mapBindings.
        VIEWS_WITH_IDS.put(R.id.image, 1);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ImageItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every id as handled without storing any value, so setting a variable through
        // this generic call leaves the views as they are.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to compute, so a bind pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the layout as pending until its first bind pass.
        invalidateAll();
    }
}
