/*
 * Binds an expense reimbursement row: category, yuan-formatted amount, a date, applicant, reason
 * and a status label, plus a subtitle on an included blue title bar. setItem and setTitle store
 * their value, set bit 0x2 or 0x4 and request a rebind. invalidateAll sets 0x8 and also
 * invalidates the title, and a whole-object change of the title binding sets 0x1. In
 * executeBindings the item's state picks both the date and the label: the choice is recorded as
 * extra bits in the local copy of the flags, and those bits then decide which date getter is read.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sanycrane.eyes.R;

public class ExpenseReimbursementItemBinding2 extends ExpenseReimbursementItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 16 slots: slot 0 is the root, slot 7 the included title binding, slots 8
        // to 15 views located by id, and the rest tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_blue"},
            new int[] {7},
            new int[] {com.sanycrane.eyes.R.layout.base_layout_title_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sanycrane.eyes.R.id.type, 8);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.view_line1, 9);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.amount, 10);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.view_line2, 11);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.view_line3, 12);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.people, 13);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.view_line4, 14);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.remark, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    public ExpenseReimbursementItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ExpenseReimbursementItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included title binding at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used for views (0xa and 0xc), and the date branch bits 0x10
                // and 0x20 are derived from it, so a full refresh also re-reads the date.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 takes the item and id 117 the title string; any other id returns false.
        if (40 == variableId) {
            setItem((com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity) variable);
        }
        else if (117 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity Item) {
        // Only 0x2 is marked here; the state branch bits are derived again in every pass, so
        // switching to an item with a different state needs no extra bookkeeping.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding TitleBinding, int fieldId) {
        // Returning true for a whole-object change lets the base class schedule a rebind. Bit 0x1
        // matches no mask below, so that pass only runs executeBindingsOn(layoutTitle).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a setter sets mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReasonGetReason = null;
        java.lang.String itemAmountFormatYuan = null;
        boolean itemStateEqual2 = false;
        java.lang.String title = this.title;
        com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity item = this.item;
        java.lang.String itemApplicantsName = null;
        java.lang.String itemStateEqual2Value2 = null;
        int itemState = 0;
        java.lang.String itemStateEqual2ItemReimbursementDateItemStartDate = null;
        java.lang.String itemCategoryLable = null;

        // 0xa is item or full refresh. A null item leaves state 0 and every string null; since 0
        // is not 2, the label becomes input_time while the date stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                    // read item.categoryLable
                    itemCategoryLable = item.getCategoryLable();
                    // read item.applicantsName
                    itemApplicantsName = item.getApplicantsName();
                    // read item.amount
                    itemAmountFormatYuan = item.getAmount();
                    // read item.reason
                    itemReasonGetReason = item.getReason();
                }


                // read item.state == 2
                itemStateEqual2 = (itemState) == (2);
            // Example: state 2 sets 0x20 and 0x80, so startDate is read and the label is
            // initiate_time. State 1 sets 0x10 and 0x40, so reimbursementDate is read with
            // input_time. These bits exist only in the local copy, so the date reads below fire
            // only in a pass where the item bit or the full-refresh bit was set.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemStateEqual2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read NumberUtils.formatYuan(item.amount)
                itemAmountFormatYuan = com.evreza.baselib.util.NumberUtils.formatYuan(itemAmountFormatYuan);


                // read (item.state) == (2) ? @string/initiate_time : @string/input_time
                itemStateEqual2Value2 = ((itemStateEqual2) ? (statusText.getResources().getString(R.string.initiate_time)) : (statusText.getResources().getString(R.string.input_time)));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.startDate
                    itemStateEqual2ItemReimbursementDateItemStartDate = item.getStartDate();
                }
        }
        // This branch is also reached for a null item, because state 0 selects it; the null check
        // then leaves the date null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.reimbursementDate
                    itemStateEqual2ItemReimbursementDateItemStartDate = item.getReimbursementDate();
                }
        }

        // 0xc is title or full refresh; the string becomes the included title's subtitle.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutTitle.setSubtitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCategoryLable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAmountFormatYuan);
            // mboundView4 shows whichever date the state branch chose.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStateEqual2ItemReimbursementDateItemStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemApplicantsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemReasonGetReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStateEqual2Value2);
        }
        // The included title's pending bindings run last, after setSubtitle, in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
