/*
 * Binds one rent record row of a to-do task. An entity provides an equipment number, four totals
 * shown as two-decimal text and three amounts that go into EditText fields. A Boolean selected
 * flag controls whether those fields can be edited, and an Integer row index sets the row's top
 * margin. Setters mark bit 1 (selected), 2 (entity) or 4 (row index), and invalidateAll uses bit
 * 8, so masks 0x9, 0xa, 0xb and 0xc each mean one input or all. In executeBindings the selected
 * state also sets higher bits in the local copy, and these pick which of two formats each editable
 * amount is built in, so only the needed conversion runs.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.message.ToDoTaskRentRecordEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ToDoTaskRentRecordBindingImpl extends ToDoTaskRentRecordBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Eleven static views map by id to slots 9 to 19; slots 0 to 8 hold the bound views,
        // twenty slots in all.
        VIEWS_WITH_IDS.put(R.id.device_no, 9);
        VIEWS_WITH_IDS.put(R.id.view_line1, 10);
        VIEWS_WITH_IDS.put(R.id.should_receive, 11);
        VIEWS_WITH_IDS.put(R.id.view_first_grid, 12);
        VIEWS_WITH_IDS.put(R.id.already_receive, 13);
        VIEWS_WITH_IDS.put(R.id.should_receive_this_time, 14);
        VIEWS_WITH_IDS.put(R.id.actual_receive_total, 15);
        VIEWS_WITH_IDS.put(R.id.view_line2, 16);
        VIEWS_WITH_IDS.put(R.id.bad_money_total, 17);
        VIEWS_WITH_IDS.put(R.id.view_line3, 18);
        VIEWS_WITH_IDS.put(R.id.enter_money_total, 19);
    }

    private final ConstraintLayout rootLayout;
    private final TextView equipmentNoText;
    private final TextView planAmountTotalText;
    private final TextView actualAmountTotalText;
    private final TextView badDebtTotalText;
    private final TextView slotAmountTotalText;

    private long mDirtyFlags = -1L;

    public ToDoTaskRentRecordBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 60, 71 and 82 route to setSelected, setEntity and setRowIndex; other ids return
        // false.
        if (60 == variableId)
            setSelected((Boolean) value);
        else if (71 == variableId)
            setEntity((ToDoTaskRentRecordEntity) value);
        else if (82 == variableId)
            setRowIndex((Integer) value);
        else return false;
        return true;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setEntity(ToDoTaskRentRecordEntity entity) {
        this.rentRecord = entity;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setRowIndex(Integer status) {
        // The value is stored as rowIndex; for the margin only whether it equals 0 matters.
        this.rowIndex = status;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter called mid-bind sets
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        ToDoTaskRentRecordEntity rentRecord = this.rentRecord;
        Integer rowIndex = this.rowIndex;

        // bindings
        String equipmentNo = null;
        String startHintText = null, endHintText = null, remarkHintText = null;
        boolean editVisible = false;
        boolean editEnabled = false;
        String actualAmountTotal = null;
        String badDebtTotal = null;
        int bank = 0;
        String slotAmountTotal = null;
        String planAmountTotal = null;
        String actualAmountInput = null;
        String actualAmountFormatted = null;
        String slotAmountInput = null;
        String slotAmountFormatted = null;
        String badDebtInput = null;
        String badDebtFormatted = null;
        String actualAmountValue = null;
        String slotAmountValue = null;
        String badDebtValue = null;

        // Runs on a change to selected or the entity, or on invalidate-all. The entity is included
        // because the editable texts depend on both the selection and the entity's values.
        if ((0xb & dirtyFlags) != 0) {
            // read selected
            editVisible = safeUnbox(selected);
            // Reached only on a selection change or invalidate-all, so enabled state and hints are
            // recomputed on selection but not on a new entity.
            if ((0x9 & dirtyFlags) != 0) {
                if (editVisible) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                }
                dirtyFlags |= editVisible ? 32768L : 16384L;
            }

            // Chooses the form of each editable amount. Selected sets 0x800, 0x20000 and 0x80000
            // (two-decimal strings); unselected sets 0x400, 0x10000 and 0x40000 (formatOrEmpty).
            // Example: selected true adds 2048, 131072 and 524288.
            if ((0xb & dirtyFlags) != 0) {
                if (editVisible) {
                    dirtyFlags |= 2048;
                    dirtyFlags |= 131072;
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 262144;
                }
            }
            if ((0x9 & dirtyFlags) != 0) {
                // A selected row gets empty hints and disabled fields; an unselected row gets the
                // click_enter string, read from each EditText's own resources, and enabled fields.
                startHintText = editVisible ? "" : etActualTotal.getResources().getString(R.string.click_enter);
                endHintText = editVisible ? "" : etBadAmountTotal.getResources().getString(R.string.click_enter);
                editEnabled = !editVisible;
                remarkHintText = editVisible ? "" : etEnterAmountTotal.getResources().getString(R.string.click_enter);
            }
        }
        // Totals refresh on bit 2 or 8; with a null entity all five strings are null before
        // formatting.
        if ((0xa & dirtyFlags) != 0) {
            if (rentRecord != null) {
                slotAmountTotal = rentRecord.getSlotAmountTotal();
                badDebtTotal = rentRecord.getBadDebtTotal();
                planAmountTotal = rentRecord.getPlanAmountTotal();
                equipmentNo = rentRecord.getEquipmentNo();
                actualAmountTotal = rentRecord.getActualAmountTotal();
            }
            slotAmountTotal = NumberUtils.formatTwoDecimalsString(slotAmountTotal);
            badDebtTotal = NumberUtils.formatTwoDecimalsString(badDebtTotal);
            planAmountTotal = NumberUtils.formatTwoDecimalsString(planAmountTotal);
            actualAmountTotal = NumberUtils.formatTwoDecimalsString(actualAmountTotal);
        }
        if ((0xc & dirtyFlags) != 0) {
            // A null index unboxes to 0 and is treated as the first row. Example: index 0 gives
            // margin 0 and index 2 gives 13.
            boolean firstRow = safeUnbox(rowIndex) == 0;
            if ((0xc & dirtyFlags) != 0) {
                dirtyFlags |= firstRow ? 128L : 64L;
            }
            // every row but the first gets a top margin
            bank = firstRow ? 0 : 13;
        }
        // 0xf0c00 is the union of the six format bits set above, so this block runs whenever any
        // editable amount must be rebuilt.
        if ((0xf0c00L & dirtyFlags) != 0) {
            if ((0xc0000L & dirtyFlags) != 0) {
                String actualAmount = null;
                if (rentRecord != null) {
                    actualAmount = rentRecord.getActualAmount();
                }
                // Each amount is read from the entity once and converted only into the form its
                // bit asks for; the other form stays null.
                actualAmountInput = (0x40000L & dirtyFlags) != 0 ? NumberUtils.formatOrEmpty(actualAmount) : null;
                actualAmountFormatted = (0x80000L & dirtyFlags) != 0 ? NumberUtils.formatTwoDecimalsString(actualAmount) : null;
            }
            if ((0x30000L & dirtyFlags) != 0) {
                String slotAmount = null;
                if (rentRecord != null) {
                    slotAmount = rentRecord.getSlotAmount();
                }
                slotAmountFormatted = (0x20000L & dirtyFlags) != 0 ? NumberUtils.formatTwoDecimalsString(slotAmount) : null;
                slotAmountInput = (0x10000L & dirtyFlags) != 0 ? NumberUtils.formatOrEmpty(slotAmount) : null;
            }
            if ((0xc00L & dirtyFlags) != 0) {
                String badDebt = null;
                if (rentRecord != null) {
                    badDebt = rentRecord.getBadDebt();
                }
                badDebtInput = (0x400L & dirtyFlags) != 0 ? NumberUtils.formatOrEmpty(badDebt) : null;
                badDebtFormatted = (0x800L & dirtyFlags) != 0 ? NumberUtils.formatTwoDecimalsString(badDebt) : null;
            }
        }
        // Example: with selected false and an entity, all three values come from formatOrEmpty;
        // with selected true they use the two-decimal strings instead.
        if ((0xb & dirtyFlags) != 0) {
            // editable fields show the input form, read-only ones the formatted amount
            actualAmountValue = editVisible ? actualAmountFormatted : actualAmountInput;
            slotAmountValue = !editVisible ? slotAmountInput : slotAmountFormatted;
            badDebtValue = editVisible ? badDebtFormatted : badDebtInput;
        }

        // updates
        if ((9 & dirtyFlags) != 0) {
            // The three fields share one enabled value and get their hints in the same pass.
            this.etActualTotal.setEnabled(editEnabled);
            this.etActualTotal.setHint(startHintText);
            this.etBadAmountTotal.setEnabled(editEnabled);
            this.etBadAmountTotal.setHint(endHintText);
            this.etEnterAmountTotal.setEnabled(editEnabled);
            this.etEnterAmountTotal.setHint(remarkHintText);
        }
        if ((0xb & dirtyFlags) != 0) {
            // The slot amount goes into etEnterAmountTotal and the bad debt into etBadAmountTotal.
            TextViewBindingAdapter.setText(this.etActualTotal, actualAmountValue);
            TextViewBindingAdapter.setText(this.etBadAmountTotal, badDebtValue);
            TextViewBindingAdapter.setText(this.etEnterAmountTotal, slotAmountValue);
        }
        if ((0xc & dirtyFlags) != 0) {
            // The margin is applied to the root layout, so the whole row moves.
            MarginHelper.setTopMargin(rootLayout, bank);
        }
        // The read-only texts refresh on an entity change or invalidate-all; a selection change
        // alone does not touch them.
        if ((0xa & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.equipmentNoText, equipmentNo);
            TextViewBindingAdapter.setText(this.planAmountTotalText, planAmountTotal);
            TextViewBindingAdapter.setText(this.actualAmountTotalText, actualAmountTotal);
            TextViewBindingAdapter.setText(this.badDebtTotalText, badDebtTotal);
            TextViewBindingAdapter.setText(this.slotAmountTotalText, slotAmountTotal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every input mask, so the next pass recomputes every group, including
            // the editable amounts through the 0xb branch.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ToDoTaskRentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views and the three EditTexts in slots 4, 6 and 8 go to the superclass;
        // the read-only texts in slots 1, 2, 3, 5 and 7 stay private to this class.
        super(bindingComponent, root, 0, (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[19], (EditText) bindings[4], (EditText) bindings[6], (EditText) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (View) bindings[12], (View) bindings[10], (View) bindings[16], (View) bindings[18]);

        this.etActualTotal.setTag(null);
        this.etBadAmountTotal.setTag(null);
        this.etEnterAmountTotal.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.equipmentNoText = (TextView) bindings[1];
        this.equipmentNoText.setTag(null);
        this.planAmountTotalText = (TextView) bindings[2];
        this.planAmountTotalText.setTag(null);
        this.actualAmountTotalText = (TextView) bindings[3];
        this.actualAmountTotalText.setTag(null);
        this.badDebtTotalText = (TextView) bindings[5];
        this.badDebtTotalText.setTag(null);
        this.slotAmountTotalText = (TextView) bindings[7];
        this.slotAmountTotalText.setTag(null);
        setRootTag(root);
        // Invalidated last, so the first pass fills every view.
        invalidateAll();
    }
}
