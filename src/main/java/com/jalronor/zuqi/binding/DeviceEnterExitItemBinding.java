/*
 * Fills a card row for one device enter/exit record: a type/model line, a status label with its
 * background, an update time, a related-contract line, and a top margin that depends on the row
 * position. setEntity stores the record in item and sets bit 0x1; setPosition stores position and
 * sets bit 0x2; both request a rebind. executeBindings then redoes only the work whose inputs
 * changed. Entity-derived views use mask 0x5 and the margin uses mask 0x6. invalidateAll's bit 0x4
 * is in both masks, so a full refresh updates every view.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;
import com.sanycrane.eyes.R;

public class DeviceEnterExitItemBinding extends DeviceEnterExitListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings places all five views by their binding tags: the
     * card at 0, the related-contract text at 4, and the three parent views at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView relatedContractView;

    public DeviceEnterExitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceEnterExitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.relatedContractView = (android.widget.TextView) bindings[4];
        this.relatedContractView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit and sits in both masks 0x5 and 0x6, so this single
                // bit forces both the text group and the margin group to be rebuilt.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setEntity((DeviceEnterExitListItemEntity) variable);
        }
        else if (82 == variableId) {
            // The cast is to Integer, so a null position is accepted here. safeUnbox later turns
            // that null into 0, so the row counts as the first one.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(DeviceEnterExitListItemEntity Entity) {
        this.item = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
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
        // The flags are read and zeroed as one locked step, so a setEntity or setPosition call
        // made during binding schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityEquipmentTypeLable = null;
        int entityStatusBackground = 0;
        java.lang.String entityUpdateTime = null;
        com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity entity = this.item;
        int applyLargeFalseIntegerTrueInt16 = 0;
        java.lang.String entityEquipmentModelLable = null;
        java.lang.String entityContractNameAndNo = null;
        java.lang.String entityProcessStateLabel = null;
        java.lang.String stringFormatTypeTextGetResourcesGetStringEntityEquipmentTypeLableEntityEquipmentModelLable = null;
        java.lang.Integer position = this.position;
        java.lang.String stringFormatRelatedContractRelatedContractViewGetResourcesGetStringEntityContractNameAndNo = null;
        boolean positionIsFirst = false;

        // 0x5 combines the item bit 0x1 with invalidateAll's 0x4; a position-only change (0x2)
        // skips this block and its resource lookups.
        if ((dirtyFlags & 0x5L) != 0) {



                // When item is null, every string stays null and the background id stays 0. The
                // two format strings are still built, and all five views are still written.
                if (entity != null) {
                    // read entity.equipmentTypeLable
                    entityEquipmentTypeLable = entity.getEquipmentTypeLable();
                    // read entity.processStateLabel
                    entityProcessStateLabel = entity.getProcessStateLabel();
                    // read entity.statusBackground
                    entityStatusBackground = entity.getStatusBackground();
                    // read entity.updateTime
                    entityUpdateTime = entity.getUpdateTime();
                    // read entity.equipmentModelLable
                    entityEquipmentModelLable = entity.getEquipmentModelLable();
                    // read entity.contractNameAndNo
                    entityContractNameAndNo = entity.getContractNameAndNo();
                }


                // read typeText.getResources().getString(R.string.format_enter_device_type, entity.equipmentTypeLable, entity.equipmentModelLable)
                stringFormatTypeTextGetResourcesGetStringEntityEquipmentTypeLableEntityEquipmentModelLable = typeText.getResources().getString(R.string.format_enter_device_type, entityEquipmentTypeLable, entityEquipmentModelLable);
                // read relatedContractView.getResources().getString(R.string.format_related_contract, entity.contractNameAndNo)
                stringFormatRelatedContractRelatedContractViewGetResourcesGetStringEntityContractNameAndNo = relatedContractView.getResources().getString(R.string.format_related_contract, entityContractNameAndNo);
        }
        // Example: position 0 makes positionIsFirst true and the margin value 12; position 3, or
        // any other nonzero value, gives 0.
        if((dirtyFlags & 0x6L) != 0) {
            // read position == 0
            positionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if(positionIsFirst) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read position == 0 ? 12 : 0
            applyLargeFalseIntegerTrueInt16 = ((positionIsFirst) ? (12) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a pass flagged by position or by invalidateAll rewrites the margin, so a
            // recycled card gets a fresh margin each time setPosition is called on it.
            com.jalronor.zuqi.widget.MarginHelper.setTopMargin(this.cardView, applyLargeFalseIntegerTrueInt16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedContractView, stringFormatRelatedContractRelatedContractViewGetResourcesGetStringEntityContractNameAndNo);
            // The same entity supplies this view's background resource and its text, so both
            // change together whenever the entity is rebound.
            com.jalronor.zuqi.widget.BackgroundHelper.setBackgroundRes(this.nameText, entityStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, entityProcessStateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, entityUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, stringFormatTypeTextGetResourcesGetStringEntityEquipmentTypeLableEntityEquipmentModelLable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): position == 0 ? 12 : 0 == false
        flag 4 (0x10L): position == 0 ? 12 : 0 == true
    flag mapping end*/
}
