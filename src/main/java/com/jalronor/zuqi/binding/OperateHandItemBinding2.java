/*
 * Binds one operator card from an entity and its list position; this binding has no click
 * listener. Setters store their value, set a dirty bit under the instance lock and request a
 * rebind. executeBindings fills two format strings from the entity's type label and company and
 * shows the plain name. It also picks a larger top margin on the card for the first item. Text and
 * margin are updated only when their own bits are set.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

/**
 * Item layout of an operate hand item.
 */
public class OperateHandItemBinding2 extends OperateHandItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.status is found by id and placed in slot 5. Because it is not found by tag, the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.status, 5);
    }

    // views
    private final RelativeLayout mRoot;
    private final CardView mStatusCard;
    private final TextView mStatusView;

    /**
     * Pending-change bits: 0x1 is the entity, 0x2 the position and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OperateHandItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the entity id and the position id are handled, and any other id returns false.
        switch (variableId) {
            case 71: {
                setHandItem((OperateHandItemEntity) variable);
                return true;
            }
            case 82: {
                setPosition((Integer) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setHandItem(OperateHandItemEntity handItem) {
        this.handItem = handItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so updates made during this pass wait for the
        // next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OperateHandItemEntity handItem = this.handItem;
        Integer position = this.position;

        boolean positionIsZero = true;
        int cardViewMarginPx = 0;
        String handItemName = null;
        String stringFormatBelongCompany = null;
        String stringFormatType = null;

        // 0x5 covers a new entity or a full invalidation. With a null entity both format strings
        // get null arguments, and the name view gets null.
        if ((dirtyFlags & 0x5L) != 0) {
            String handItemTypeLabel = null;
            String handItemCompany = null;

            if (handItem != null) {
                // read handItem.typeLable
                handItemTypeLabel = handItem.getTypeLable();
                // read handItem.name
                handItemName = handItem.getName();
                // read handItem.company
                handItemCompany = handItem.getCompany();
            }

            // read android.content.res.Resources.getString(handItem.typeLable)
            stringFormatType = this.mStatusView.getResources().getString(R.string.format_type, handItemTypeLabel);
            // read android.content.res.Resources.getString(handItem.company)
            stringFormatBelongCompany = this.nameView.getResources().getString(R.string.format_belong_company, handItemCompany);
        }

        // safeUnbox treats a null position as 0. A null or 0 position gives a top margin of 12,
        // while any other position, such as 2, gives 6.
        if ((dirtyFlags & 0x6L) != 0) {

            // read position == 0
            if (ViewDataBinding.safeUnbox(position) != 0) {
                positionIsZero = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionIsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read position == 0 ? 12 : 6
            cardViewMarginPx = positionIsZero ? 12 : 6;
        }

        // The company fills format_belong_company for nameView, the type label fills format_type
        // for mStatusView, and the raw name goes unformatted to typeView.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, stringFormatBelongCompany);
            TextViewBindingAdapter.setText(this.mStatusView, stringFormatType);
            TextViewBindingAdapter.setText(this.typeView, handItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The margin is applied to the status card, not to the root layout.
            MarginHelper.setTopMargin(this.mStatusCard, cardViewMarginPx);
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
            // Replaces pending bits with 0x4, which both masks in executeBindings include, so the
            // next pass rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private OperateHandItemBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the root, slot 1 the card and slot 4 the private status TextView. The parent
        // constructor receives slots 3, 2 and 5 in that order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.nameView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStatusCard = (CardView) bindings[1];
        this.mStatusCard.setTag(null);
        this.mStatusView = (TextView) bindings[4];
        this.mStatusView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
