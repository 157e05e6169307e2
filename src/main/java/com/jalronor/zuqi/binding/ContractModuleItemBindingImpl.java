/*
 * Fills a contract card from one contract entity and its list position. Each setter records a
 * dirty bit under the object's lock and requests a rebind. executeBindings snapshots the bits.
 * When bit 0 or 2 is set, it derives every text, visibility, drawable and background from the
 * entity; when bit 1 or 2 is set, it derives the card's top margin from the position. Conditions
 * on equipment count, lease term, overdue days and contract state set extra bits on a local copy,
 * and those bits choose which optional getters and string resources are evaluated.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ContractModuleItemBindingImpl extends ContractModuleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line has no expression and is found by id. It occupies slot 11, the last of the 12
        // slots.
        sViewsWithIds.put(R.id.view_line, 11);
    }

    // views
    @NonNull
    private final CardView cardView;
    /**
     * Shown only while the entity reports more than 0 overdue days, and GONE otherwise.
     */
    @NonNull
    private final TextView overdueDaysText;
    // local fields
    private long dirtyFlags = -1;

    public ContractModuleItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 12 slots (0 to 11): the card at 0, text views at 1 to 10 and the divider at 11.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        if (71 == variableId) {
            setEntity((ContractModuleItemEntity) obj);
        } else if (82 == variableId) {
            setIndex((Integer) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable ContractModuleItemEntity entity) {
        this.contractModule = entity;
        synchronized (this) {
            // Bit 0 marks the entity dirty. It is set under the same lock the snapshot in
            // executeBindings uses.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer index) {
        this.position = index;
        synchronized (this) {
            // Bit 1 marks the position dirty. Only the card margin depends on it.
            dirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared atomically, so a setter racing with this pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContractModuleItemEntity contractModule = this.contractModule;
        Integer position = this.position;
        // fields
        int contractModuleEquipmentCount = 0;
        String contractModuleContractStateLable = null;
        int contractModuleContractState = 0;
        String contractModuleLeaseTerm = null;
        String contractModuleShowTerm = null;
        int contractModuleShowTermBg = 0;
        // contractModule.equipmentCount > 1
        boolean contractModuleEquipmentCount1 = false;
        // contractModule.contractState == 1
        boolean contractModuleContractState1 = false;
        // NumberUtils.toInt(contractModule.leaseTerm) > 0
        boolean toInt0 = false;
        // NumberUtils.toInt(contractModule.leaseTerm) > 1
        boolean toInt1 = false;
        String contractModuleLeaseTypeLableStringContractModuleContractNo = null;
        String partyBText = null;
        String personInChargeText = null;
        String endDateText = null;
        String overdueAmountDayText = null;
        int overdueDaysVisibility = 0;
        int cardTopMargin = 0;

        // Entity pass (bit 0 or 2). With a null entity, counts, state and overdue days stay 0 and
        // all strings stay null before formatting.
        if ((dirtyFlags & 0x5L) != 0) {
            String contractModuleLeaseTypeLable = null;
            String contractModuleBusinessManageName = null;
            String contractModuleOverdueAmount = null;
            String contractModulePartyBName = null;
            String contractModuleEndDate = null;
            String contractModuleContractNo = null;
            int contractModuleOverdueDays = 0;
            if (contractModule != null) {
                // read contractModule.equipmentCount
                contractModuleEquipmentCount = contractModule.getEquipmentCount();
                // read contractModule.contractStateLable
                contractModuleContractStateLable = contractModule.getContractStateLable();
                // read contractModule.leaseTypeLable
                contractModuleLeaseTypeLable = contractModule.getLeaseTypeLable();
                // read contractModule.contractState
                contractModuleContractState = contractModule.getContractState();
                // read contractModule.businessManageName
                contractModuleBusinessManageName = contractModule.getBusinessManageName();
                // read contractModule.leaseTerm
                contractModuleLeaseTerm = contractModule.getLeaseTerm();
                // read contractModule.overdueAmount
                contractModuleOverdueAmount = contractModule.getOverdueAmount();
                // read contractModule.partyBName
                contractModulePartyBName = contractModule.getPartyBName();
                // read contractModule.endDate
                contractModuleEndDate = contractModule.getEndDate();
                // read contractModule.showTerm()
                contractModuleShowTerm = contractModule.showTerm();
                // read contractModule.contractNo
                contractModuleContractNo = contractModule.getContractNo();
                // read contractModule.overdueDays
                contractModuleOverdueDays = contractModule.getOverdueDays();
                // read contractModule.showTermBg()
                contractModuleShowTermBg = contractModule.showTermBg();
            }
            // A count of 2 or more shows the "related devices" summary; 0 or 1 shows the single
            // equipment number instead.
            contractModuleEquipmentCount1 = contractModuleEquipmentCount > 1;
            String contractModuleLeaseTypeLableString = contractModuleLeaseTypeLable + ": ";
            contractModuleContractState1 = contractModuleContractState == 1;
            personInChargeText = this.tvAmount.getResources().getString(R.string.format_person_in_charge, contractModuleBusinessManageName);
            // The lease term is parsed once, and toInt drives both thresholds below: above 0 and
            // above 1.
            int toInt = NumberUtils.toInt(contractModuleLeaseTerm);
            String contractModuleOverdueAmountString = NumberUtils.formatTwoDecimalsString(contractModuleOverdueAmount);
            partyBText = this.tvCount.getResources().getString(R.string.format_part_b, contractModulePartyBName);
            String contractModuleEndDateString = String.valueOf(contractModuleEndDate);
            boolean contractModuleOverdueDays0 = contractModuleOverdueDays > 0;
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 16 requests the device-count string and bit 15 the equipment number. Both
                // are read again after this block.
                if (contractModuleEquipmentCount1) {
                    dirtyFlags |= 0x1L << 16;
                } else {
                    dirtyFlags |= 0x1L << 15;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 11 (state other than 1) lets the later check test for state 2. State 1 is
                // folded in separately at the drawable step.
                if (contractModuleContractState1) {
                    dirtyFlags |= 0x1L << 12;
                } else {
                    dirtyFlags |= 0x1L << 11;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (contractModuleOverdueDays0) {
                    dirtyFlags |= 0x1L << 14;
                } else {
                    dirtyFlags |= 0x1L << 13;
                }
            }
            // Example: a lease type label "Monthly" and contract number "C-7" produce "Monthly:
            // C-7".
            contractModuleLeaseTypeLableStringContractModuleContractNo = contractModuleLeaseTypeLableString + contractModuleContractNo;
            toInt0 = toInt > 0;
            toInt1 = toInt > 1;
            // The overdue amount is formatted to two decimals and paired with the day count. The
            // text is set even when 406 hides the view.
            overdueAmountDayText = this.overdueDaysText.getResources().getString(R.string.format_overdue_amount_day, contractModuleOverdueAmountString, contractModuleOverdueDays);
            endDateText = this.tvStatus.getResources().getString(R.string.format_end_date, contractModuleEndDateString);
            overdueDaysVisibility = contractModuleOverdueDays0 ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 6 (term above 0) requests the per-period amount. Bit 5 (term 0 or below)
                // requests the total amount through formatYuan.
                if (toInt0) {
                    dirtyFlags |= 0x1L << 6;
                } else {
                    dirtyFlags |= 0x1L << 5;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 4 (term above 1) requests the total-period text built from the raw lease
                // term string.
                if (toInt1) {
                    dirtyFlags |= 0x1L << 4;
                } else {
                    dirtyFlags |= 0x1L << 3;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(position) == 0
            boolean safeUnboxPosition0 = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxPosition0) {
                    dirtyFlags |= 0x1L << 8;
                } else {
                    dirtyFlags |= 0x1L << 7;
                }
            }
            // The first row gets a top margin of 12, every other row 0.
            cardTopMargin = safeUnboxPosition0 ? 12 : 0;
        }
        String contractModuleTotalPeriodString = null;
        if ((dirtyFlags & (0x1L << 4)) != 0) {
            contractModuleTotalPeriodString = this.tvRemark.getResources().getString(R.string.format_total_period, contractModuleLeaseTerm);
        }
        String contractModuleRelatedDeviceNumString = null;
        if ((dirtyFlags & (0x1L << 16)) != 0) {
            contractModuleRelatedDeviceNumString = this.tvDate.getResources().getString(R.string.format_related_device_num, contractModuleEquipmentCount);
        }
        String contractModuleEquipmentNo = null;
        // The equipment number is read only when bit 15 is set, meaning the count is at most 1.
        if ((dirtyFlags & (0x1L << 15)) != 0 && contractModule != null) {
            // read contractModule.equipmentNo
            contractModuleEquipmentNo = contractModule.getEquipmentNo();
        }
        // contractModule.contractState == 1 || contractModule.contractState == 2
        boolean contractModuleContractState1Or2 = (dirtyFlags & (0x1L << 11)) != 0 && contractModuleContractState == 2;
        String contractModuleAmountString = null;
        if ((dirtyFlags & (0x1L << 5)) != 0) {
            // A null entity passes null to formatYuan.
            contractModuleAmountString = NumberUtils.formatYuan(contractModule != null ? contractModule.getAmount() : null);
        }
        String contractModuleAmountEveryPeriodString = null;
        if ((dirtyFlags & (0x1L << 6)) != 0) {
            String contractModulePlanGatherAmountString = NumberUtils.formatTwoDecimalsString(contractModule != null ? contractModule.getPlanGatherAmount() : null);
            // The plan-gather amount is formatted to two decimals before being put into the
            // per-period format string.
            contractModuleAmountEveryPeriodString = this.tvKey.getResources().getString(R.string.format_amount_every_period, contractModulePlanGatherAmountString);
        }
        Drawable tvUnitContractStateDrawable;
        // Picks final texts. Lease term "12": tvKey shows the per-period amount and tvRemark the
        // 12-period text. Term "1": per-period amount and the all-money string. Term "0": the
        // formatYuan total and the all-money string.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!toInt1) {
                contractModuleTotalPeriodString = this.tvRemark.getResources().getString(R.string.all_money);
            }
            if (toInt0) {
                contractModuleAmountString = contractModuleAmountEveryPeriodString;
            }
            if (contractModuleContractState1) {
                contractModuleContractState1Or2 = true;
            }
            // Example: count 3 shows the related-devices text with 3; count 1 shows the equipment
            // number.
            if (!contractModuleEquipmentCount1) {
                contractModuleRelatedDeviceNumString = contractModuleEquipmentNo;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (contractModuleContractState1Or2) {
                    dirtyFlags |= 0x1L << 10;
                } else {
                    dirtyFlags |= 0x1L << 9;
                }
            }
            // States 1 and 2 get the first oval drawable, all other states the second. It is
            // loaded with tvUnit's context through AppCompatResources.
            tvUnitContractStateDrawable = AppCompatResources.getDrawable(this.tvUnit.getContext(),
                    contractModuleContractState1Or2 ? R.drawable.oval_8dp_solid_13ca40 : R.drawable.oval_8dp_solid_979797);
        } else {
            // These values are only read under the same 0x5 check below. Clearing them when just
            // the position changed leaves the views untouched.
            contractModuleRelatedDeviceNumString = null;
            tvUnitContractStateDrawable = null;
            contractModuleTotalPeriodString = null;
            contractModuleAmountString = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvKey, contractModuleAmountString);
            TextViewBindingAdapter.setText(this.tvValue, contractModuleLeaseTypeLableStringContractModuleContractNo);
            TextViewBindingAdapter.setText(this.tvDate, contractModuleRelatedDeviceNumString);
            TextViewBindingAdapter.setText(this.tvStatus, endDateText);
            TextViewBindingAdapter.setText(this.overdueDaysText, overdueAmountDayText);
            this.overdueDaysText.setVisibility(overdueDaysVisibility);
            TextViewBindingAdapter.setText(this.tvCount, partyBText);
            TextViewBindingAdapter.setText(this.tvAmount, personInChargeText);
            // The state drawable is set as tvUnit's start drawable, next to the state label text.
            TextViewBindingAdapter.setDrawableStart(this.tvUnit, tvUnitContractStateDrawable);
            TextViewBindingAdapter.setText(this.tvUnit, contractModuleContractStateLable);
            TextViewBindingAdapter.setText(this.tvRemark, contractModuleTotalPeriodString);
            // showTermBg supplies a background resource for tvTotal, and showTerm supplies its
            // text.
            BackgroundHelper.setBackgroundRes(this.tvTotal, contractModuleShowTermBg);
            TextViewBindingAdapter.setText(this.tvTotal, contractModuleShowTerm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the margin depends on the position, so a position-only change touches nothing
            // else.
            MarginHelper.setTopMargin(this.cardView, cardTopMargin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means executeBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies both masks, so assigning it requests a full entity and
            // position pass.
            dirtyFlags = 0x1L << 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    private ContractModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The ten views the superclass exposes, in its parameter order. The indexes must match the
        // slots mapBindings filled.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[11]
        );
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        // Slot 0 is the root card, whose top margin is set from the position.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.overdueDaysText = (android.widget.TextView) bindings[8];
        this.overdueDaysText.setTag(null);
        this.tvCount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvUnit.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Forces an initial full pass, so every view is written at least once.
        invalidateAll();
    }

}
