/*
 * Binds a home-screen function tile, made of an icon ImageView and a name TextView, from a
 * HomeFunctionItem. setItem stores the item in the parent's field, sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits under the lock and writes the icon resource and the
 * name together. invalidateAll, which the constructor calls, sets the full-rebind bit so that the
 * first pass fills both views.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.home.HomeFunctionItem;

public class HomeFunctionItemBinding4 extends HomeFunctionItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * The name view is kept in this class and comes from tagged slot 2. The icon is passed to the
     * parent from slot 1.
     */
    private final TextView nameText;
    private long dirtyFlags = -1;

    public HomeFunctionItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the icon and the name. All three are found by tag, since there is
        // no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeFunctionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.functionIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Bits: 0x1 item set, 0x2 full rebind. This call replaces the initial -1 with exactly 0x2.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 71 is accepted and cast to HomeFunctionItem. Other ids return false, and a value
        // of the wrong type throws.
        if (71 == variableId) {
            setItem((HomeFunctionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeFunctionItem Item) {
        super.functionItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFunctionItem functionItem = this.functionItem;
        String functionItemFunName = null;
        int functionItemFunDrawable = 0;

        // Mask 0x3 covers both bits. With a null item the name is null and the drawable is 0, and
        // both values are still passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (functionItem != null) {
                // read functionItem.funName
                functionItemFunName = functionItem.getFunName();
                // read functionItem.funDrawable
                functionItemFunDrawable = functionItem.getFunDrawable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the name are always updated in the same pass, so they cannot fall out
            // of step.
            ImageBindings.setImageResource(this.functionIcon, functionItemFunDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, functionItemFunName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards any pending item bit, which is harmless because the
            // full-rebind bit is in the same mask.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
