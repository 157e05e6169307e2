/*
 * Binds a LeftAndRightTextEntity and a position to a row made of a left text, a right text and a
 * divider view. The entity fills the two texts, and the position decides whether the divider
 * shows: it is hidden for index 0 and visible otherwise. Setters mark dirty bits under the
 * object's lock and request a rebind. executeBindings then applies only the groups whose bits were
 * pending, and 0x4 forces both groups.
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

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public class LeftAndRightTextBindingImpl extends LeftRightTextBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull

    private final ConstraintLayout rootLayout;


    public LeftAndRightTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root in 0, the divider in 1, and the two texts in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeftAndRightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the texts from slots 2 and 3 and the divider from slot 1, in the
        // order of its parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the texts and the divider state are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which both masks in executeBindings match.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 and 82 are the generated ids of the entity and index variables
        if (71 == variableId) {
            setLeftAndRight((LeftAndRightTextEntity) variable);
        }
        else if (82 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLeftAndRight(@Nullable LeftAndRightTextEntity LeftAndRight) {
        this.leftAndRight = LeftAndRight;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together, so changes made after this point are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftAndRightTextEntity leftAndRight = this.leftAndRight;
        Integer index = this.index;
        int indexBoxInt0 = 0;
        String leftAndRightRightStr = null;
        int indexBoxInt1 = 0;
        String leftAndRightLeftStr = null;
        boolean boxed01 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves both strings null, and null is what the two texts receive.
                if (leftAndRight != null) {
                    // read leftAndRight.rightStr
                    leftAndRightRightStr = leftAndRight.getRightStr();
                    // read leftAndRight.leftStr
                    leftAndRightLeftStr = leftAndRight.getLeftStr();
                }
        }

        // safeUnbox maps a null index to 0, so a row with no index hides its divider like the
        // first row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index)
                indexBoxInt1 = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read safeUnbox(index) == 0
                boxed01 = (indexBoxInt1) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(boxed01) {
                        dirtyFlags |= 0x10L;
                        // 8 is View.GONE and 0 is View.VISIBLE, so the first row has no divider,
                        // while index 5, for example, shows it.
                        indexBoxInt0 = 8;
                }
                else {
                        dirtyFlags |= 0x8L;
                        indexBoxInt0 = 0;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, leftAndRightLeftStr);
            TextViewBindingAdapter.setText(this.rightText, leftAndRightRightStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for index changes or a full refresh; setting the entity alone leaves the
            // divider as it was.
            this.divider.setVisibility(indexBoxInt0);
        }
    }



    /* flag mapping
        flag 0 (0x1L): leftAndRight
        flag 1 (0x2L): index
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): safeUnbox(index) == 0 is false
        flag 4 (0x10L): safeUnbox(index) == 0 is true
    flag mapping end*/
}
