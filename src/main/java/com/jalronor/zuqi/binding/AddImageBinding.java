/*
 * Binds an image-picker cell. A selected flag shows or hides the badge image view, and a click
 * listener is attached to that same badge. Each setter stores its value, sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes only the changed values to the views. The private constructor calls invalidateAll, so
 * the first pass applies every binding.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sanycrane.eyes.R;

/**
 * Item layout for add image view binding.
 */
public class AddImageBinding extends ImagePickerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the iv_add id to slot 2 of the bindings array, so mapBindings finds that view by its id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_add, 2);
    }

    // views
    private final ConstraintLayout mRoot;

    /**
     * Bits of pending changes: 0x4 is the selected flag, 0x8 the click listener and 0x10 a full
     * invalidation. The field starts as all ones, and the constructor's call to invalidateAll
     * replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AddImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each case calls the setter that reports the same id through notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException. An unknown id returns false so the
        // caller knows the variable was not consumed.
        switch (variableId) {
            case 71: {
                setPicker((com.lzy.imagepicker.bean.ImageItem) variable);
                return true;
            }
            case 82: {
                setCount((Integer) variable);
                return true;
            }
            case 97: {
                setSelectedFlag((Boolean) variable);
                return true;
            }
            case 37: {
                setClickListener((View.OnClickListener) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setSelectedFlag(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Only stores the item: no dirty bit is set, no rebind is requested, and executeBindings reads
     * no picker value.
     */
    public void setPicker(com.lzy.imagepicker.bean.ImageItem picker) {
        this.picker = picker;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selectedFlagAttrValue = selectedFlag;
        View.OnClickListener clickListenerValue = clickListener;

        boolean selectedFlagJavaLangBooleanFalse = false;
        int selectedFlagViewAndroidVisibilityVisibleViewAndroidVisibilityGone = 0;

        // 0x14 covers a changed selected flag or a full invalidation. A null flag leaves the
        // boolean false, so null and false both give GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            if (selectedFlagAttrValue != null) {
                // read selectedFlagAttrValue
                selectedFlagJavaLangBooleanFalse = selectedFlagAttrValue;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (selectedFlagJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read selectedFlagAttrValue ? View.VISIBLE : View.GONE
            selectedFlagViewAndroidVisibilityVisibleViewAndroidVisibilityGone = (selectedFlagJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
        }

        // 0x18 covers a changed listener or a full invalidation; a null listener is passed to the
        // badge as is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.badgeView.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.badgeView.setVisibility(selectedFlagViewAndroidVisibilityVisibleViewAndroidVisibilityGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing replaces any pending bits with 0x10, which every mask in
        // executeBindings includes, so the next pass rebinds all views.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCount(Integer count) {
    }

    private AddImageBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 holds the root layout, slot 1 the ImageView and slot 2 the RoundedImageView found
        // by id; the parent constructor receives the last two.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (ImageView) bindings[1]
        );
        // Clearing the tags used for the binding lookup frees the views' tags, and setRootTag then
        // links the root view to this binding.
        this.badgeView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
