/*
 * Binds a search tip row: a Tip supplies two texts, its district to titleView and its name to
 * addressView. setTip stores the tip, marks bit 0x1 and requests a rebind. invalidateAll marks
 * 0x2, and executeBindings rewrites both texts when either bit is set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.services.help.Tip;

public class TipItemBinding2 extends TipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all three slots come from mapBindings' scan of the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TipItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TipItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is handled; any other id returns false, and a value that is not a Tip fails
        // the cast.
        if (71 == variableId) {
            setTip((Tip) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTip(@Nullable Tip Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notice reaches observers at once; the texts change only in the next
        // executeBindings pass.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a setTip call made during this pass mark a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // variable type : Tip
        Tip Tip = mTip;
        // variable type : java.lang.String
        String TipDistrict = null;
        // variable type : java.lang.String
        String TipName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null tip leaves both strings null, so both views are set with null text rather
            // than keeping their old text.
            if (Tip != null) {
                // read tip.district
                TipDistrict = Tip.getDistrict();
                // read tip.name
                TipName = Tip.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TipDistrict);
            TextViewBindingAdapter.setText(this.addressView, TipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
}
