/*
 * Binds one check-plan card from a CheckPlanItemEntity and its list position. It shows the
 * record's progress, total, status text and background, schema name, dates and the equipment plate
 * and name, and it sets the card's margins. setPlanItem and setPosition store values in fields of
 * the parent class and set separate bits in dirtyFlags. executeBindings takes a snapshot of those
 * bits, clears them under the lock, and updates only the views whose mask overlaps the snapshot.
 * invalidateAll, which the constructor calls, sets the full-rebind bit so that the first pass
 * writes every view.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.device.CheckPlanDeviceEntity;
import com.jalronor.zuqi.data.device.CheckPlanItemEntity;
import com.jalronor.zuqi.data.device.CheckPlanRecordEntity;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class CheckPlanItemBinding3 extends CheckPlanItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views are found by id and fill slots 8 to 10. Slots 1 to 7 come from tagged
        // views, which makes eleven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.start_time, 9);
        sViewsWithIds.put(R.id.finish_rotating, 10);
    }

    private final CardView rootCard;
    /**
     * Bits: 0x1 plan item set, 0x2 position set, 0x4 full rebind. The constructor's call to
     * invalidateAll replaces the initial -1 with exactly 0x4.
     */
    private long dirtyFlags = -1;

    public CheckPlanItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CheckPlanItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.labelStatus.setTag(null);
        this.labelTime.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.labelPlace.setTag(null);
        this.labelType.setTag(null);
        this.labelRemark.setTag(null);
        this.labelOwner.setTag(null);
        this.labelDeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 71 is routed to setPlanItem and id 82 to setPosition. The cast throws if the
        // value has the wrong type. Any other id returns false.
        if (71 == variableId) {
            setPlanItem((CheckPlanItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlanItem(CheckPlanItemEntity PlanItem) {
        // The item is kept in the parent's field, which executeBindings reads later, and setting
        // bit 0x1 limits the next pass to the item-dependent views.
        super.item = PlanItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        // Setting bit 0x2 means only the top margin is redone on the next pass.
        super.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the flags have been cleared, so a setter that runs meanwhile
        // sets its bit again and schedules another pass.
        CheckPlanItemEntity item = this.item;
        Integer position = this.position;
        CheckPlanDeviceEntity itemEquipment = null;
        CheckPlanRecordEntity itemRecord = null;
        String planTaskEntityStatusStr = null;
        int planTaskEntityStatusBg = 0;
        String itemRecordGetTotalProgress = null;
        String planTaskEntityProgress = null;
        String stringValueOfItemRecordGetProgress = null;
        String itemRecordGetCreateDate = null;
        boolean planTaskBeginEqual = false;
        String itemRecordGetStartDate = null;
        int planTaskEntityProgressColorWithStatus = 0;
        String itemEquipmentGetPlateNoAndName = null;
        String itemRecordGetSchemaName = null;
        int marginTop = 0;

        // Mask 0x5 is the item bit plus the full-rebind bit. With a null item or a null record,
        // every text stays null, and the status color and background stay 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemRecord = item.getRecord();
                itemEquipment = item.getEquipment();
            }
            if (itemRecord != null) {
                // read item.record.statusStr
                planTaskEntityStatusStr = itemRecord.getStatusStr();
                // read item.record.getTotalProgress()
                itemRecordGetTotalProgress = itemRecord.getTotalProgress();
                // read item.record.progress
                planTaskEntityProgress = itemRecord.getProgress();
                // read item.record.createDate
                itemRecordGetCreateDate = itemRecord.getCreateDate();
                // read item.record.statusBg
                planTaskEntityStatusBg = itemRecord.getStatusBg();
                // read item.record.schemaName
                itemRecordGetSchemaName = itemRecord.getSchemaName();
                // read item.record.startDate
                itemRecordGetStartDate = itemRecord.getStartDate();
                // read item.record.progressColorWithStatus
                planTaskEntityProgressColorWithStatus = itemRecord.getProgressColorWithStatus();
            }
            if (itemEquipment != null) {
                // read item.equipment.plateNoAndName
                itemEquipmentGetPlateNoAndName = itemEquipment.getPlateNoAndName();
            }
            // read item.record.totalProgress.toInt()
            int planTaskEntityTotalProgress = NumberUtils.toInt(itemRecordGetTotalProgress);
            // read item.record.progress.toInt()
            int progressInt = NumberUtils.toInt(planTaskEntityProgress);
            // read "/" + item.record.totalProgress.toInt()
            itemRecordGetTotalProgress = "/" + planTaskEntityTotalProgress;
            // read progressInt.toString()
            stringValueOfItemRecordGetProgress = String.valueOf(progressInt);
        }
        // Mask 0x6 is the position bit plus the full-rebind bit. safeUnbox turns a null position
        // into 0, so a card with no position gets the first-item margin of 12. Position 5 gets 6.
        if ((dirtyFlags & 0x6L) != 0) {
            // read position == 0
            planTaskBeginEqual = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (planTaskBeginEqual) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the first item gets a larger top margin
            marginTop = planTaskBeginEqual ? 12 : 6;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelStatus, stringValueOfItemRecordGetProgress);
            // The text color comes from the record's progressColorWithStatus value and is 0 when
            // there is no record.
            this.labelStatus.setTextColor(planTaskEntityProgressColorWithStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTime, itemRecordGetTotalProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPlace, itemEquipmentGetPlateNoAndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelType, itemRecordGetSchemaName);
            // labelRemark gets its background from the record's status resource and its text from
            // the status string. Both change together with the item.
            BackgroundHelper.setBackgroundRes(this.labelRemark, planTaskEntityStatusBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRemark, planTaskEntityStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOwner, itemRecordGetCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDeadline, itemRecordGetStartDate);
        }
        // The bottom margin does not depend on any data, so only a full rebind sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            MarginHelper.setBottomMargin(this.rootCard, 6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reapplies the top margin that was computed above, whenever the position changes or a
            // full rebind runs.
            MarginHelper.setTopMargin(this.rootCard, marginTop);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in the flags, including bits from setters that have not been bound yet,
            // counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, but 0x4 is included in every mask,
            // so nothing is skipped.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
