/*
 * Binds one card of a contract home list from a name-and-count entity, the item's position and a
 * click listener. Setters store the value, set a dirty bit under the instance lock and request a
 * rebind. executeBindings turns the entity's counts into strings, formats the name together with
 * the total contract count and picks a top margin for the first card. It pushes each group of
 * values only when that group's bit is set. A null entity or a null position is accepted: counts
 * show as "0" and the position is treated as 0.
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

import com.jalronor.zuqi.data.contract.ContractHomeNameNumEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

/**
 * Item layout in item of contract type home.
 */
public class ContractHomeItemBinding extends ContractHomeNameNumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id, so all nine slots are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout mRoot;
    private final CardView mCardView;
    private final TextView mTypeNameView;
    private final TextView mCountView;

    /**
     * Pending-change bits: 0x1 is the entity, 0x2 the position, 0x4 the click listener and 0x8 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ContractHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter reports through notifyPropertyChanged. An unknown id
        // returns false, and a mismatched type throws ClassCastException.
        switch (variableId) {
            case 71: {
                setNameNum((ContractHomeNameNumEntity) variable);
                return true;
            }
            case 82: {
                setPosition((Integer) variable);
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

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setNameNum(ContractHomeNameNumEntity nameNum) {
        this.nameNum = nameNum;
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
        // Takes and clears the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the whole pass on one set of values, even if
        // a setter replaces a field meanwhile.
        ContractHomeNameNumEntity nameNum = this.nameNum;
        Integer position = this.position;
        View.OnClickListener clickListener = this.clickListener;

        boolean positionIsZero = true;
        String nameNumText = null;
        int cardTopMargin = 0;
        String type1Name = null;
        String type2Name = null;
        String type3Name = null;
        String overdueCountText = null;
        String endInSevenDaysCountText = null;
        String withoutEquipmentCountText = null;

        // 0x9 covers a new entity or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            int overdueContractCounts = 0;
            int contractCounts = 0;
            int endInSevenDaysContractCounts = 0;
            int withoutEquipmentContractCounts = 0;

            // With a null entity every count stays 0 and every name stays null, so the count views
            // show "0" and the name views receive null.
            if (nameNum != null) {
                type2Name = nameNum.getType2Name();
                overdueContractCounts = nameNum.getOverdueContractCounts();
                contractCounts = nameNum.getContractCounts();
                endInSevenDaysContractCounts = nameNum.getEndInSevenDaysContractCounts();
                type1Name = nameNum.getType1Name();
                nameNumText = nameNum.getName();
                withoutEquipmentContractCounts = nameNum.getWithoutEquipmentContractCounts();
                type3Name = nameNum.getType3Name();
            }

            // Example: an entity named "A" with 5 contracts leads to
            // getString(format_contract_name_num, "A", "5"). statusView serves only to reach the
            // resources.
            overdueCountText = String.valueOf(overdueContractCounts);
            String contractCountText = String.valueOf(contractCounts);
            endInSevenDaysCountText = String.valueOf(endInSevenDaysContractCounts);
            withoutEquipmentCountText = String.valueOf(withoutEquipmentContractCounts);
            // read android.content.res.Resources.getString(nameNum.name, String.valueOf(nameNum.contractCounts))
            nameNumText = this.statusView.getResources().getString(R.string.format_contract_name_num, nameNumText, contractCountText);
        }

        // safeUnbox turns a null position into 0, so a missing position counts as the first item.
        // A null or 0 position gives a top margin of 16, while position 3 gives 0.
        if ((dirtyFlags & 0xaL) != 0) {

            // read position == 0
            if (ViewDataBinding.safeUnbox(position) != 0) {
                positionIsZero = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (positionIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read position == 0 ? 16 : 0
            if (positionIsZero) {
                cardTopMargin = 16;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The margin goes on the card view, not on the root layout.
            MarginHelper.setTopMargin(this.mCardView, cardTopMargin);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The seven-day count goes to mTypeNameView, the without-equipment count to mCountView
            // and the overdue count to numView. The three type names go to nameView, rateView and
            // extraView, and the formatted name goes to statusView.
            TextViewBindingAdapter.setText(this.mTypeNameView, endInSevenDaysCountText);
            TextViewBindingAdapter.setText(this.mCountView, withoutEquipmentCountText);
            TextViewBindingAdapter.setText(this.nameView, type1Name);
            TextViewBindingAdapter.setText(this.numView, overdueCountText);
            TextViewBindingAdapter.setText(this.rateView, type2Name);
            TextViewBindingAdapter.setText(this.statusView, nameNumText);
            TextViewBindingAdapter.setText(this.extraView, type3Name);
        }
        // 0xc covers a changed listener or a full invalidation; only statusView receives the
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusView.setOnClickListener(clickListener);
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
            // Overwrites pending bits with 0x8, which both the entity mask and the position mask
            // include, so the next pass rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContractHomeItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the root, slot 1 the card, and slots 7 and 8 the two private text views. The
        // parent constructor receives the TextViews in slots 3, 6, 4, 2 and 5, in that order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[6]
                , (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCardView = (CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mTypeNameView = (TextView) bindings[7];
        this.mTypeNameView.setTag(null);
        this.mCountView = (TextView) bindings[8];
        this.mCountView.setTag(null);
        this.nameView.setTag(null);
        this.numView.setTag(null);
        this.rateView.setTag(null);
        this.statusView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
