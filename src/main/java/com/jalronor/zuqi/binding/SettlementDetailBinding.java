/*
 * Binds a settlement detail screen that includes a title-bar layout, shows an entity's total
 * actual amount and balance date, and passes a title string to the title bar as its subtitle. The
 * mask bits are 1 for a change reported by the included title binding, 2 for the title, 4 for the
 * entity and 8 for a full rebind. The nested title binding is kept in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to layoutTitle.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.util.NumberUtils;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementRentItemEntity;
import com.sanycrane.eyes.R;

public class SettlementDetailBinding extends RentSettlementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array is sized to the 8 binding slots. The title layout is included directly under
        // the root (index 0) and is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{3},
                new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are found by id; slots 1 and 2 are the amount and date text views, which
        // are found by their binding tags.
        sViewsWithIds.put(R.id.settlement_amount, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.settle_date, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
    }

    private final ConstraintLayout rootLayout;
    private final TextView tvTotalAmount;
    private final TextView tvBalanceDate;
    private long mDirtyFlags = -1L;

    public SettlementDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettlementDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title binding is watched as field 0, so its changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[3]
                , (MyXRecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvTotalAmount = (TextView) bindings[1];
        tvTotalAmount.setTag(null);
        tvBalanceDate = (TextView) bindings[2];
        tvBalanceDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        return onChangeTitle((BaseLayoutTitleBlueBinding) object, fieldId);
    }

    private boolean onChangeTitle(BaseLayoutTitleBlueBinding Title, int fieldId) {
        // Only field id 0 is handled. It sets bit 1, which neither mask in executeBindings tests,
        // so the pass it causes does nothing but run the nested title binding. Returning true asks
        // for that rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 passes both the 0xc and 0xa tests, so the next pass rewrites the amount, the date
            // and the subtitle.
            mDirtyFlags = 8L;
        }
        // The nested title binding is invalidated as well, so the whole screen rebinds and not
        // just the outer views.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included title bar counts too, so the outer binding is not reported
        // clean while its child still has work.
        if (layoutTitle.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 117 is the title and 40 the settlement item; any other id returns false.
        if (117 == variableId) {
            setTitle((String) variable);
        } else if (40 == variableId) {
            setItem((BaoZuLingZuSettlementRentItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BaoZuLingZuSettlementRentItemEntity entity) {
        this.entity = entity;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        BaoZuLingZuSettlementRentItemEntity entity = this.entity;
        String totalActualAmountGet = null;
        String totalActualAmount = null;
        String balanceDateGet = null;
        String balanceDate = null;
        // 0xc means an entity change or a full rebind. With a null entity, formatYuan is called
        // with null and the balance date stays null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (entity != null) {
                totalActualAmountGet = entity.getTotalActualAmount();
                balanceDateGet = entity.getBalanceDate();
            }
            totalActualAmount = NumberUtils.formatYuan(totalActualAmountGet);
            balanceDate = balanceDateGet;
        }
        // 0xa means a title change or a full rebind; an entity-only change leaves the subtitle
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setSubtitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalActualAmount);
            TextViewBindingAdapter.setText(this.tvBalanceDate, balanceDate);
        }
        // Runs after setSubtitle so that the nested binding applies the new subtitle in this same
        // pass, and also so that a pass started only by bit 1 still updates the title bar.
        executeBindingsOn(layoutTitle);
    }

}
