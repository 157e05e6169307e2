/*
 * Binds one check-plan part to a card: the part's name and status string go into two text views,
 * and the card's margins depend on its list position. Setters store a value, mark a dirty bit (0x1
 * for the part, 0x2 for the position) and request a rebind. invalidateAll marks 0x4 for
 * everything. executeBindings later reads and clears those bits under the lock and writes only the
 * views whose bits are set, so the setters may run in any order and several calls merge into one
 * pass.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.CheckPlanPartEntity;
import com.jalronor.zuqi.widget.MarginHelper;

public class CheckPlanPartBinding extends AbstractCheckPlanPartBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags;

    public CheckPlanPartBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the three bound views (card root, name, value) into an array by
        // index; there are no id-only views, so the id table is null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private CheckPlanPartBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (android.widget.TextView) objects[1]
                , (android.widget.TextView) objects[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) objects[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is set, that is between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 means everything: every mask in executeBindings (0x5, 0x6 and 0x4
                // itself) includes it, so a full pass sets both texts and both margins.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor gets 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match neither branch return false, so the caller knows the variable does not
        // belong to this layout.
        if (71 == variableId) {
            setPartEntity((CheckPlanPartEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartEntity(@Nullable CheckPlanPartEntity PartEntity) {
        this.partEntity = PartEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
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
            // Snapshot and clear under the same lock the setters use; a setter running after this
            // point marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPlanPartEntity partEntity = this.partEntity;
        java.lang.Integer position = this.position;
        java.lang.String partEntityGetName = null;
        java.lang.String partEntityGetStatusStr = null;
        int marginTopCardView = 0;

        if ((dirtyFlags & 0x5L) != 0 && partEntity != null) {
            partEntityGetName = partEntity.getName();
            partEntityGetStatusStr = partEntity.getStatusStr();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0, so an unset position is treated as the first
            // item: position 0 or null gives a top margin of 16, position 3 gives 0.
            boolean positionIntBoolean0 = ViewDataBinding.safeUnbox(position) == 0;
            dirtyFlags |= positionIntBoolean0 ? 0x10L : 0x8L;
            // only the first item gets a top margin
            if (positionIntBoolean0) {
                marginTopCardView = 16;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The bottom margin is a constant, so it is written only on a full invalidation.
            MarginHelper.setBottomMargin(mboundView0, 12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            MarginHelper.setTopMargin(mboundView0, marginTopCardView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the part is null both texts are set to null.
            TextViewBindingAdapter.setText(nameText, partEntityGetName);
            TextViewBindingAdapter.setText(valueText, partEntityGetStatusStr);
        }
    }

}
