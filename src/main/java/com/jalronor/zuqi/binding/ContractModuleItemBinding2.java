/*
 * Fills one contract card in a list from a ContractModuleItemEntity and its position. It sets
 * project texts, equipment count or number, end date, overdue text, a state label with a dot
 * drawable, a lease-term or total-amount pair, a term badge, and a top margin for the first card.
 * Setters set a dirty bit under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, derives the display values and writes only the views whose
 * inputs changed. Bit 1 marks the entity, bit 2 the position and bit 4 a full refresh.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ContractModuleItemBinding2 extends ContractModuleCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views here are reached by id rather than by binding tag; view_line lands in slot 11 of the
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 11);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 4. Bits
     * above 4 are only set on the local copy inside executeBindings, to pick which optional values
     * get computed.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView overdueText;
    private final CardView cardContainer;

    public ContractModuleItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Of the 12 slots, slot 0 (the root card) and slot 8 (the overdue text) are kept here. The
     * other ten fill the superclass fields in the order its constructor expects.
     */
    private ContractModuleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[11]
            );
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.overdueText = (TextView) bindings[8];
        this.overdueText.setTag(null);
        this.tvCount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvUnit.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractModuleItemEntity contractModule = this.contractModule;
        Integer stateValue = this.position;
        // Mask 5 is bit 1 (entity set) or bit 4 (full refresh); mask 6 further down is bit 2
        // (position) or bit 4.
        long entityDirty = dirtyFlags & 5L;
        String leaseTerm;
        int equipmentCount;
        boolean hasSeveralEquipment;
        boolean stateIsOne;
        String endDateText;
        int contractState;
        String projectNo;
        String projectName;
        int overdueVisibility;
        String overdueAmountText;
        boolean hasLeaseTerm;
        String businessText;
        String termText;
        int termBg;
        String contractStateLable;
        if (entityDirty != 0L) {
            String overdueAmount;
            String endDate;
            int overdueDays;
            String projectMgrName;
            if (contractModule != null) {
                projectName = contractModule.getProjectName();
                projectNo = contractModule.getProjectNo();
                equipmentCount = contractModule.getEquipmentCount();
                contractStateLable = contractModule.getContractStateLable();
                contractState = contractModule.getContractState();
                projectMgrName = contractModule.getProjectMgrName();
                leaseTerm = contractModule.getLeaseTerm();
                overdueAmount = contractModule.getOverdueAmount();
                endDate = contractModule.getEndDate();
                termText = contractModule.showTerm();
                overdueDays = contractModule.getOverdueDays();
                termBg = contractModule.showTermBg();
            } else {
                projectName = null;
                projectNo = null;
                contractState = 0;
                projectMgrName = null;
                equipmentCount = 0;
                contractStateLable = null;
                leaseTerm = null;
                overdueAmount = null;
                endDate = null;
                termText = null;
                overdueDays = 0;
                termBg = 0;
            }
            // Example: a count of 3 picks the related-device-count text, while 1 or 0 picks the
            // entity's equipment number instead.
            hasSeveralEquipment = equipmentCount > 1;
            stateIsOne = contractState == 1;
            businessText = this.tvAmount.getResources().getString(R.string.format_project_business, projectMgrName);
            int leaseTermValue = NumberUtils.toInt(leaseTerm);
            String overdueAmountFormatted = NumberUtils.formatTwoDecimalsString(overdueAmount);
            // String.valueOf turns a null end date into the text "null" before it is formatted.
            String endDateString = String.valueOf(endDate);
            boolean isOverdue = overdueDays > 0;
            // Each pair here and below records one choice on the local copy. 0x10000 or 0x8000 is
            // for several equipment, 0x1000 or 0x800 for state 1, and 0x4000 or 0x2000 for
            // overdue. 0x10 with 0x40, or 0x8 with 0x20, is for a positive lease term. Later
            // checks test these bits so each optional string is built only on its branch.
            if (entityDirty != 0L) {
                dirtyFlags |= hasSeveralEquipment ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= stateIsOne ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isOverdue ? 0x4000L : 0x2000L;
            }
            // Example: a lease term that parses to 12 selects the per-period layout; one that
            // parses to 0 or less selects the overall-amount layout.
            hasLeaseTerm = leaseTermValue > 0;
            overdueAmountText = this.overdueText.getResources().getString(R.string.format_overdue_amount_day,
                    overdueAmountFormatted, Integer.valueOf(overdueDays));
            endDateText = this.tvStatus.getResources().getString(R.string.format_end_date, endDateString);
            // The overdue text is shown only when overdue days are above 0; otherwise it is GONE,
            // though its text is still set.
            overdueVisibility = isOverdue ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasLeaseTerm ? (0x10L | 0x40L) : (0x8L | 0x20L);
            }
        } else {
            endDateText = null;
            businessText = null;
            hasLeaseTerm = false;
            overdueAmountText = null;
            overdueVisibility = 0;
            projectName = null;
            projectNo = null;
            contractState = 0;
            contractStateLable = null;
            termBg = 0;
            equipmentCount = 0;
            termText = null;
            leaseTerm = null;
            hasSeveralEquipment = false;
            stateIsOne = false;
        }
        long stateDirty = dirtyFlags & 6L;
        int topMargin;
        if (stateDirty != 0L) {
            // safeUnbox turns a null position into 0, so a card with no position is treated as the
            // first one. The first card gets a top margin of 12 and every other card 0.
            boolean isFirst = ViewDataBinding.safeUnbox(stateValue) == 0;
            if (stateDirty != 0L) {
                dirtyFlags |= isFirst ? 256L : 128L;
            }
            topMargin = isFirst ? 12 : 0;
        } else {
            topMargin = 0;
        }
        String totalPeriodText;
        if ((dirtyFlags & 0x10L) != 0L) {
            totalPeriodText = this.tvRemark.getResources().getString(R.string.format_total_period, leaseTerm);
        } else {
            totalPeriodText = null;
        }
        String equipmentText;
        if ((dirtyFlags & 0x10000L) != 0L) {
            equipmentText = this.tvDate.getResources().getString(R.string.format_related_device_num,
                    Integer.valueOf(equipmentCount));
        } else {
            equipmentText = null;
        }
        String equipmentNo = (dirtyFlags & 0x8000L) != 0L && contractModule != null ? contractModule.getEquipmentNo() : null;
        // A state other than 1 counts as active only when it equals 2, and state 1 is forced
        // active further down. So states 1 and 2 get the first oval drawable and all other states
        // the second.
        boolean stateActive = (dirtyFlags & 0x800L) != 0L && contractState == 2;
        String amountText = (dirtyFlags & 0x20L) != 0L
                ? NumberUtils.formatMoney(contractModule != null ? contractModule.getAmount() : null, true) : null;
        String periodAmountText;
        if ((dirtyFlags & 0x40L) != 0L) {
            String planGatherAmount = NumberUtils.formatTwoDecimalsString(
                    contractModule != null ? contractModule.getPlanGatherAmount() : null);
            periodAmountText = this.tvKey.getResources().getString(R.string.format_amount_every_period, planGatherAmount);
        } else {
            periodAmountText = null;
        }
        long entityDirtyAfter = dirtyFlags & 5L;
        Drawable stateDrawable;
        String totalText;
        // With a positive lease term, tvRemark shows the total-period text and tvKey the
        // per-period planned gather amount. Otherwise tvRemark shows the all_money string and
        // tvKey the overall amount from formatMoney. tvDate likewise takes the device count or the
        // equipment number.
        if (entityDirtyAfter != 0L) {
            totalText = hasLeaseTerm ? totalPeriodText : this.tvRemark.getResources().getString(R.string.all_money);
            if (!hasLeaseTerm) {
                periodAmountText = amountText;
            }
            if (stateIsOne) {
                stateActive = true;
            }
            if (!hasSeveralEquipment) {
                equipmentText = equipmentNo;
            }
            if (entityDirtyAfter != 0L) {
                dirtyFlags |= stateActive ? 1024L : 512L;
            }
            stateDrawable = AppCompatResources.getDrawable(this.tvUnit.getContext(),
                    stateActive ? R.drawable.oval_8dp_solid_13ca40 : R.drawable.oval_8dp_solid_979797);
        } else {
            equipmentText = null;
            stateDrawable = null;
            totalText = null;
            periodAmountText = null;
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(tvKey, periodAmountText);
            TextViewBindingAdapter.setText(tvValue, projectName);
            TextViewBindingAdapter.setText(tvDate, equipmentText);
            TextViewBindingAdapter.setText(tvStatus, endDateText);
            TextViewBindingAdapter.setText(overdueText, overdueAmountText);
            this.overdueText.setVisibility(overdueVisibility);
            TextViewBindingAdapter.setText(tvCount, projectNo);
            TextViewBindingAdapter.setText(tvAmount, businessText);
            TextViewBindingAdapter.setDrawableStart(this.tvUnit, stateDrawable);
            TextViewBindingAdapter.setText(tvUnit, contractStateLable);
            TextViewBindingAdapter.setText(tvRemark, totalText);
            BackgroundHelper.setBackgroundRes(tvTotal, termBg);
            TextViewBindingAdapter.setText(tvTotal, termText);
        }
        // Only the card margin depends on position, so a position change alone re-applies just the
        // margin and leaves the texts untouched.
        if ((dirtyFlags & 6L) != 0) {
            MarginHelper.setTopMargin(cardContainer, topMargin);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 4; since 4 falls in both masks 5 and 6, the next pass
                // rewrites every view.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    // 71: contract module item, 82: position
    @Override
    @SuppressWarnings("unchecked")
	public boolean setVariable(int variableId, Object variable) {
        // Variable id 71 routes to setEntity and 82 to setStateValue. Any other id returns false,
        // telling the caller the layout does not use it, and a value of the wrong type fails the
        // cast.
        switch(variableId) {
            case 71 :
                setEntity((ContractModuleItemEntity) variable);
        		return true;
            case 82 :
                setStateValue((Integer) variable);
        		return true;
        }
        return false;
        }

    /**
     * Stores the entity in the inherited field, marks bit 1, notifies listeners under id 71 and
     * schedules a rebind. The views change only when executeBindings next runs.
     */
    public void setEntity(ContractModuleItemEntity Entity) {
        this.contractModule = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Same pattern as setEntity, with bit 2 and id 82.
     */
    public void setStateValue(Integer StateValue) {
        this.position = StateValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * No observable fields are registered (local field count 0), so changes inside the entity
     * never trigger a rebind; only the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
