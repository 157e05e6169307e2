/*
 * Binds one repair record row: a card inside a RelativeLayout root, with four texts for the
 * record's name, equipment number, type and model, and last repair date. setFixRecord and
 * setPosition each raise their own dirty bit and request a rebind. executeBindings copies and
 * clears the bits under the lock and refreshes only the views tied to bits that were set. The
 * record drives the four texts; the position drives only the card's top margin.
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

import com.jalronor.zuqi.data.device.FixRecordDeviceItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class FixRecordItemBinding3 extends FixRecordItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root and card views that the base class does not hold; only the card receives a margin.
     */
    private final RelativeLayout mboundView0;
    private final CardView mboundView1;

    public FixRecordItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots, all found by binding tag since neither lookup table is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FixRecordItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, mapping slots 2 to 5 onto titleText,
        // timeText, userText and statusText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The four text views were found by tag, so their tags are cleared now that fields hold
        // them.
        titleText.setTag(null);
        timeText.setTag(null);
        userText.setTag(null);
        statusText.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all bit; every check in executeBindings (0x5, 0x6) includes it, so a full
            // rebind fills both texts and margin.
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
        // Ids 71 and 82 select the record and the position; any other id returns false.
        if (71 == variableId) {
            setFixRecord((FixRecordDeviceItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFixRecord(FixRecordDeviceItemEntity FixRecord) {
        // Bit 0x1 marks the record as changed, which refreshes all four texts.
        this.fixRecordItem = FixRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        // Bit 0x2 marks the position; a null position is accepted and later unboxes to 0.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together keeps a setter call made during the pass from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FixRecordDeviceItemEntity fixRecordItem = this.fixRecordItem;
        java.lang.Integer position = this.position;
        java.lang.String fixRecordItemEquipmentNo = null;
        java.lang.String fixRecordItemMaintenanceProcessDate = null;
        java.lang.String fixRecordItemTypeLabel = null;
        java.lang.String fixRecordItemModelLabel = null;
        java.lang.String fixRecordItemName = null;
        java.lang.String recentFixText = null;
        java.lang.String typeAndModelText = null;
        java.lang.String equipmentNoText = null;
        boolean fixRecordItemLine2IntegerZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxPositionJavaLangObjectNullNR0NRPositionNRPositionINTEGERONE = 0;

        // Runs for a new record or a full rebind. Example: type label A and model label B give "A
        // | B", and equipment number 7 gives "(7)".
        if ((dirtyFlags & 0x5L) != 0) {

            if (fixRecordItem != null) {
                fixRecordItemMaintenanceProcessDate = fixRecordItem.getMaintenanceProcessDate();
                fixRecordItemTypeLabel = fixRecordItem.getTypeLabel();
                fixRecordItemEquipmentNo = fixRecordItem.getEquipmentNo();
                fixRecordItemModelLabel = fixRecordItem.getModelLabel();
                fixRecordItemName = fixRecordItem.getName();
            }
            // The last repair date is placed into a string resource; with a null record the
            // argument is null.
            recentFixText = statusText.getResources().getString(R.string.format_recent_fix, fixRecordItemMaintenanceProcessDate);
            typeAndModelText = fixRecordItemTypeLabel + " | " + fixRecordItemModelLabel;
            equipmentNoText = "(" + fixRecordItemEquipmentNo + ")";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Position example: 0 gives a top margin of 12 and 2 gives 6; null unboxes to 0 and
            // gets 12.
            fixRecordItemLine2IntegerZero = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(fixRecordItemLine2IntegerZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the first item gets a larger top margin
            androidxDatabindingViewDataBindingSafeUnboxPositionJavaLangObjectNullNR0NRPositionNRPositionINTEGERONE = (fixRecordItemLine2IntegerZero) ? 12 : 6;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name goes to titleText, the bracketed equipment number to timeText, the type and
            // model to userText, and the formatted date to statusText.
            TextViewBindingAdapter.setText(this.titleText, fixRecordItemName);
            TextViewBindingAdapter.setText(this.timeText, equipmentNoText);
            TextViewBindingAdapter.setText(this.userText, typeAndModelText);
            TextViewBindingAdapter.setText(this.statusText, recentFixText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The margin goes on the card, not on the RelativeLayout root.
            MarginHelper.setTopMargin(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPositionJavaLangObjectNullNR0NRPositionNRPositionINTEGERONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fixRecord
        flag 1 (0x2L): position
        flag 2 (0x4L): all
        flag 3 (0x8L): ViewDataBinding.safeUnbox(position) == 0 ? 12 : 6
        flag 4 (0x10L): ViewDataBinding.safeUnbox(position) == 0 ? 12 : 6
    flag mapping end*/
}
