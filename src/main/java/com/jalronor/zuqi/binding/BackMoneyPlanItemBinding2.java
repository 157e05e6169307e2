/*
 * Binds one repayment-plan item card to two variables, a plan-item entity and an Integer status,
 * and pushes texts, colors, a text size, visibility and the card's top margin into the views. The
 * setters and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears that mask under the lock, computes values only for the groups whose bits
 * are set, and writes only those groups to the views. Bit 0x1 is the plan item, 0x2 the status and
 * 0x4 a full rebind, so the masks 0x5 and 0x6 both fire on a full rebind; higher bits are set
 * locally to record which branch a condition took.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.ContractBackMoneyPlanItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class BackMoneyPlanItemBinding2 extends BackMoneyPlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Holds the one view located by resource id instead of by binding tag: view_line goes into
     * slot 10 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;


    private final RelativeLayout rootLayout;
    private final CardView cardView;
    private final ConstraintLayout finishedLayout;


    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 10);
    }

    public BackMoneyPlanItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an 11-slot array: slots 0 to 9 come from the
        // layout's binding tags and slot 10 from the view_line id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BackMoneyPlanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange is never given a field
        // to handle. The casts must follow the base constructor's parameter order, which is not
        // the slot order: slot 8 comes first and slot 2 sixth.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[10]);

        // The binding tags served only to let mapBindings find these views, so they are cleared
        // once the views are held in fields.
        this.actualMoneyView.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.finishedLayout = (ConstraintLayout) bindings[6];
        this.finishedLayout.setTag(null);
        this.overdueView.setTag(null);
        this.planMoneyView.setTag(null);
        this.planDateView.setTag(null);
        this.planCodeView.setTag(null);
        this.untilDateView.setTag(null);

        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; 0x4 alone passes both the 0x5 and 0x6
            // tests in executeBindings, so the next pass recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no variable under
        // that id.
        if (71 == variableId) {
            setPlanItem((ContractBackMoneyPlanItemEntity) variable);
        } else if (82 == variableId) {
            setStatus((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlanItem(ContractBackMoneyPlanItemEntity PlanItem) {
        this.planItem = PlanItem;
        synchronized (this) {
            // The lock pairs with the one in executeBindings, so a bit set while a pass is running
            // is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setStatus(Integer status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the field in one locked step means a setter that runs
        // during the pass sets a fresh bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractBackMoneyPlanItemEntity planItem = this.planItem;
        Integer status = this.status;
        String statusLabel = null;
        boolean overDue = false;
        String planGatherDate = null;
        String overdueAmount = null;
        String planCode = null;
        String actualGatherAmount = null;
        String overdueAmountGet = null;
        String actualGatherAmountGet = null;
        String planGatherAmountGet = null;
        String actualGatherDate = null;
        int view_gone = 0;
        boolean finish = false;
        String planGatherAmount = null;
        int finished_gone = 0;
        int colorStatus = 0;
        int colorPlanMoney = 0;
        float planMoneySize = 0;
        boolean status1 = false;
        int marginTop = 0;
        String overduePrefix = null;
        String actualMoneyText = null;
        String planMoneyText = null;
        String planGatherDateText = null;
        String untilDate = null;
        String untilDateText = null;
        // Runs on a plan-item change or a full rebind. With a null plan item every string stays
        // null and overDue and finish stay false, so the card is drawn as neither overdue nor
        // finished.
        if ((dirtyFlags & 0x5L) != 0) {
                if (planItem != null) {
                    statusLabel = planItem.getStatusLable();
                    planGatherDate = planItem.getPlanGatherDate();
                    overDue = planItem.isOverDue();
                    overdueAmount = planItem.getOverdueAmount();
                    planCode = planItem.getPlanCode();
                    actualGatherAmount = planItem.getActualGatherAmount();
                    finish = planItem.isFinish();
                    planGatherAmount = planItem.getPlanGatherAmount();
                }
                // Of the bits set here, only 0x8 (not overdue) is tested later; it gates reading
                // the actual gather date.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (overDue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // None of the four bits chosen here is tested again later in this method.
                    if (finish) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                planGatherDateText = planDateView.getResources().getString(R.string.format_plan_back_money_date, planGatherDate);
                // The overdue amount row is visible only for overdue items.
                view_gone = overDue ? View.VISIBLE : View.GONE;
                overdueAmountGet = NumberUtils.formatYuan(overdueAmount);
                actualGatherAmountGet = NumberUtils.formatYuan(actualGatherAmount);
                // A finished item gets the color_909090 color and the sp_14 size for its plan
                // amount; an open item gets color_303030 and sp_17.
                colorPlanMoney = finish ? getColorFromResource(planMoneyView, R.color.color_909090) : getColorFromResource(planMoneyView, R.color.color_303030);
                planMoneySize = finish ? planMoneyView.getResources().getDimension(R.dimen.sp_14) : planMoneyView.getResources().getDimension(R.dimen.sp_17);
                finished_gone = finish ? View.VISIBLE : View.GONE;
                colorStatus = finish ? getColorFromResource(statusView, R.color.color_909090) : getColorFromResource(statusView, R.color.color_303030);
                // The plan amount goes through formatTwoDecimalsString, while the overdue and
                // actual amounts use formatYuan.
                planGatherAmountGet = NumberUtils.formatTwoDecimalsString(planGatherAmount);
                overduePrefix = overdueView.getResources().getString(R.string.format_overdue_money, overdueAmountGet);
                actualMoneyText = actualMoneyView.getResources().getString(R.string.format_actual_back_money, actualGatherAmountGet);
                planMoneyText = planMoneyView.getResources().getString(R.string.format_plan_back_money, planGatherAmountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null status into 0, so a null status counts the same as status
                // 0.
                status1 = ViewDataBinding.safeUnbox(status) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (status1) {
                        // Neither bit is read again; only status1 itself decides the margin.
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Status 0 (or null) gives a top margin of 12, and any other status gives 6; the
                // value is passed to MarginHelper.setTopMargin as is.
                marginTop = status1 ? 12 : 6;
        }
        // 0x8 is set when the item is not overdue: only then its actual gather date is shown
        if ((dirtyFlags & 0x8L) != 0) {
                if (planItem != null) {
                    actualGatherDate = planItem.getActualGatherDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Trace: with overDue false, bit 0x8 was set at the branch above, so actualGatherDate
            // was read and is used here. With overDue true, the overdue_no_pay string is used
            // instead. Either value is then put into format_until_money_date.
            if (overDue) {
                    untilDate = untilDateView.getResources().getString(R.string.overdue_no_pay);
            } else {
                    untilDate = actualGatherDate;
            }
            untilDateText = untilDateView.getResources().getString(R.string.format_until_money_date, untilDate);
        }
        // The writes use the same mask as the computation. If only the status changed, this block
        // is skipped, because otherwise it would overwrite the views with the null and zero
        // defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actualMoneyView, actualMoneyText);
            TextViewBindingAdapter.setText(this.statusView, statusLabel);
            this.statusView.setTextColor(colorStatus);
            this.finishedLayout.setVisibility(finished_gone);
            TextViewBindingAdapter.setText(this.overdueView, overduePrefix);
            overdueView.setVisibility(view_gone);
            TextViewBindingAdapter.setText(this.planMoneyView, planMoneyText);
            this.planMoneyView.setTextColor(colorPlanMoney);
            TextViewBindingAdapter.setTextSize(this.planMoneyView, planMoneySize);
            TextViewBindingAdapter.setText(this.planDateView, planGatherDateText);
            TextViewBindingAdapter.setText(this.planCodeView, planCode);
            TextViewBindingAdapter.setText(this.untilDateView, untilDateText);
        }
        // Only the status group drives the card margin, so a plan-item-only change leaves it as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            MarginHelper.setTopMargin(this.cardView, marginTop);
        }
    }

}
