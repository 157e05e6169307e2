/*
 * Binds an AlarmItemEntity to an alarm row, putting the entity's address into the title text and
 * an image resource chosen by the entity into the icon. setItem, or setVariable with id 71, stores
 * the entity, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads and clears the
 * flags under the object's lock and pushes both values to the views. Bit 0x2 comes from
 * invalidateAll, and either bit triggers the same full update.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.device.AlarmItemEntity;
import com.sanycrane.eyes.R;

public class AlarmItemBindingImpl extends AlarmItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first bind; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final ConstraintLayout mRoot;

    public AlarmItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are looked up: the root, title and icon through layout tags, and the arrow at
        // slot 3 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 71 is the only variable id this binding takes; any other id returns false so the caller
        // knows the value was not used.
        if (71 == variableId) {
            setItem((AlarmItemEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable AlarmItemEntity item) {
        this.item = item;
        // The flag update is locked because executeBindings reads and clears the flags under the
        // same lock; without it a change made during a rebind could be lost.
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen in one locked step, so a setItem that arrives afterwards sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String address18 = null;
        AlarmItemEntity item = this.item;
        int carImageByLevel18 = 0;
        // With a null item both locals keep their defaults, so the title is set to null and the
        // icon gets resource 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read entity.address
                address18 = item.getAddress();
                // read entity.carImageByLevel
                carImageByLevel18 = item.getCarImageByLevel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageResource(this.mIcon, carImageByLevel18);
            TextViewBindingAdapter.setText(this.titleText, address18);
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The arrow has no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    /**
     * Slot 3 (arrow) and slot 1 (title) go to the base class; the root at 0 and the icon at 2 stay
     * local to this class.
     */
    private AlarmItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the views even if setItem is never called.
        invalidateAll();
    }
}
