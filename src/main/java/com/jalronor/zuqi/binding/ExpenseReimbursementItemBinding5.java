/*
 * Binds one expense reimbursement row: an item entity fills five texts through string resources,
 * and two counts set a number text and the row's top margin. Each setter stores its value, marks
 * its bit (item 0x1, count 0x2, countValue 0x4) and requests a rebind; invalidateAll marks 0x8 for
 * a full refresh. executeBindings then recomputes only the groups whose bits are set: 0x9 for the
 * item texts, 0xa for the margin and 0xe for the number text.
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

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.ExpenseReimbursementItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ExpenseReimbursementItemBinding5 extends ExpenseReimbursementItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the remark view is looked up by id; it goes to the parent as slot 7 and is not
        // bound in this class.
        sViewsWithIds.put(R.id.remark, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    public ExpenseReimbursementItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped; slot 0 is the root layout and slot 6 the reason text, both kept
        // in private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpenseReimbursementItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.dateView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.typeView.setTag(null);
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Ids 71, 82 and 119 map to item, count and countValue; an unknown id returns false, and a
        // value of the wrong type fails its cast.
        if (71 == variableId) {
            setItem((ExpenseReimbursementItemEntity) variable);
        }
        else if (82 == variableId) {
            setCount((Integer) variable);
        }
        else if (119 == variableId) {
            setCountValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ExpenseReimbursementItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setCountValue(@Nullable Integer CountValue) {
        this.mCountValue = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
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
            mDirtyFlags = 0;
        }
        ExpenseReimbursementItemEntity Item = mItem;
        Integer Count = mCount;
        Integer CountValue = mCountValue;
        String ItemReason = null;
        boolean CountValueInflateBottom = false;
        String ItemMParticipants = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxCountMCountI = 0;
        String ItemType = null;
        String CountValueString = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxCountMCountIIntI0 = 0;
        String ItemTimeRange = null;
        int CountValueMarginTop = 0;
        String ItemMoney = null;
        String ItemStart = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves all six strings null, yet the formatting below still runs with
            // those nulls as its arguments.
            if (Item != null) {
                // read item.reason
                ItemReason = Item.getReason();
                // read item.endDate
                ItemType = Item.getEndDate();
                // read item.applicantsName
                ItemMParticipants = Item.getApplicantsName();
                // read item.amount
                ItemMoney = Item.getAmount();
                // read item.categoryLable
                ItemTimeRange = Item.getCategoryLable();
                // read item.startDate
                ItemStart = Item.getStartDate();
            }
            String FormatPersonInChargeSpace = amountView.getResources().getString(R.string.format_person_in_charge_space, ItemMParticipants);
            String FormatYuan = NumberUtils.formatYuan(ItemMoney);
            String FormatType = actionView.getResources().getString(R.string.format_type, ItemTimeRange);
            String FormatReimbursementRange = statusView.getResources().getString(R.string.format_reimbursement_range, ItemStart, ItemType);
            // The amount goes through NumberUtils.formatYuan first, and that result is the only
            // argument of the reimbursement-amount format.
            String FormatReimbursementAmount = dateView.getResources().getString(R.string.format_reimbursement_amount, FormatYuan);

            // The locals are reused: from here ItemMParticipants holds the person-in-charge text,
            // ItemMoney the formatted amount, ItemTimeRange the formatted categoryLable and
            // ItemType the range built from startDate and endDate.
            ItemMParticipants = FormatPersonInChargeSpace;
            ItemMoney = FormatReimbursementAmount;
            ItemTimeRange = FormatType;
            ItemType = FormatReimbursementRange;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox makes a null count or countValue count as 0.
            AndroidxDatabindingViewDataBindingSafeUnboxCountMCountI = ViewDataBinding.safeUnbox(Count);
            AndroidxDatabindingViewDataBindingSafeUnboxCountMCountIIntI0 = ViewDataBinding.safeUnbox(CountValue);
            // a zero count gives the item a top margin
            CountValueInflateBottom = ((AndroidxDatabindingViewDataBindingSafeUnboxCountMCountI) == (0));
            if ((dirtyFlags & 0xaL) != 0) {
                if (CountValueInflateBottom) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: count 2 and countValue 5 give 5 - 2 = 3, so typeView shows "3" and the
            // margin is 0; count 0 and countValue 4 give "4" and a margin of 24.
            CountValueMarginTop = ((AndroidxDatabindingViewDataBindingSafeUnboxCountMCountIIntI0) - (AndroidxDatabindingViewDataBindingSafeUnboxCountMCountI));

            CountValueString = String.valueOf(CountValueMarginTop);

            // The same variable is reused: the difference has already been turned into text, and
            // from here it holds the margin, which is 24 when count is 0 (a null count included)
            // and 0 otherwise.
            CountValueMarginTop = ((CountValueInflateBottom) ? (24) : (0));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // dateView gets the formatted amount, mboundView6 the raw reason, amountView the
            // person-in-charge text, statusView the date range and actionView the type text.
            TextViewBindingAdapter.setText(this.dateView, ItemMoney);
            TextViewBindingAdapter.setText(this.mboundView6, ItemReason);
            TextViewBindingAdapter.setText(this.amountView, ItemMParticipants);
            TextViewBindingAdapter.setText(this.statusView, ItemType);
            TextViewBindingAdapter.setText(this.actionView, ItemTimeRange);
        }
        // The margin depends only on count, so a countValue change alone (0x4) skips this and
        // updates just typeView.
        if ((dirtyFlags & 0xaL) != 0) {
            MarginHelper.setTopMargin(this.mboundView0, CountValueMarginTop);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.typeView, CountValueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): count
        flag 2 (0x4L): countValue
        flag 3 (0x8L): null
        flag 4 (0x10L): count != 0
        flag 5 (0x20L): count == 0
    flag mapping end*/
}
