/*
 * Binds a DeviceEnterExitListItemEntity and its list position to a card row. Entity changes (bit
 * 0x1) fill six text views, three of them through formatted string resources, and set a status
 * background on timeText. Position changes (bit 0x2) set the card's top margin, 12 for position 0
 * and 0 otherwise. invalidateAll's bit 0x4 lies in both masks 0x5 and 0x6, so it redoes both
 * groups; setters lock only around the flag update, and executeBindings takes and clears the flags
 * under the same lock before reading fields.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DeviceEnterExitListItemBindingImpl extends DeviceEnterExitItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView mEnterDate;
    @NonNull
    private final TextView mContractName;
    @NonNull
    private final CardView mCard;

    public DeviceEnterExitListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found through layout tags, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 71 routes to the entity and 82 to the position; any other id returns false.
        if (71 == variableId) {
            setEntity((DeviceEnterExitListItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into the inherited item field; bit 0x1 limits the next pass to the text and
     * background updates.
     */
    public void setEntity(@Nullable DeviceEnterExitListItemEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Bit 0x2 limits the next pass to the margin update, so moving a row does not re-read the
     * entity.
     */
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceEnterExitListItemEntity item = this.item;
        String nameStr15 = null;
        String updateTime15 = null;
        String processStateLabel15 = null;
        int background15 = 0;
        String equipmentTypeLable15 = null;
        String equipmentModelLable15 = null;
        String equipmentTypeModelValue15 = null;
        String contractNameAndNo15 = null;
        int margin16 = 0;
        boolean flag17 = false;
        Integer position = this.position;
        String enterTimeValue15 = null;
        String contractNameAndNoValue15 = null;
        // A null item leaves all strings null and the background 0, but the three format calls
        // still run, so those views get the format text with null as the argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read entity.equipmentTypeLable
                equipmentTypeLable15 = item.getEquipmentTypeLable();
                // read entity.processStateLabel
                processStateLabel15 = item.getProcessStateLabel();
                // read entity.carPlateNoAndName
                nameStr15 = item.getCarPlateNoAndName();
                // read entity.statusBackground
                background15 = item.getStatusBackground();
                // read entity.updateTime
                updateTime15 = item.getUpdateTime();
                // read entity.equipmentModelLable
                equipmentModelLable15 = item.getEquipmentModelLable();
                // read entity.contractNameAndNo
                contractNameAndNo15 = item.getContractNameAndNo();
            }


            // read @string/format_enter_date
            enterTimeValue15 = mEnterDate.getResources().getString(R.string.format_enter_date, updateTime15);
            // read @string/format_device_type
            equipmentTypeModelValue15 = nameText.getResources().getString(R.string.format_device_type, equipmentTypeLable15, equipmentModelLable15);
            // read @string/format_related_contract
            contractNameAndNoValue15 = mContractName.getResources().getString(R.string.format_related_contract, contractNameAndNo15);
        }
        // safeUnbox maps a null position to 0, so an unset position is treated as the first item
        // and gets margin 12; position 3 gives margin 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // the item at position 0 gets a top margin
            flag17 = ViewDataBinding.safeUnbox(position) == 0;
            dirtyFlags |= flag17 ? 0x10L : 0x8L;
            margin16 = flag17 ? 12 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText shows the combined type and model line; the other views follow the
            // assignments below, e.g. typeText receives the raw update time and statusText the
            // plate number and name.
            TextViewBindingAdapter.setText(this.nameText, equipmentTypeModelValue15);
            TextViewBindingAdapter.setText(this.mEnterDate, enterTimeValue15);
            TextViewBindingAdapter.setText(this.mContractName, contractNameAndNoValue15);
            // background15 is a resource id taken from the entity, 0 when the item is null; it is
            // applied to the same view that then gets the process state label.
            BackgroundHelper.setBackgroundRes(this.timeText, background15);
            TextViewBindingAdapter.setText(this.timeText, processStateLabel15);
            TextViewBindingAdapter.setText(this.typeText, updateTime15);
            TextViewBindingAdapter.setText(this.statusText, nameStr15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the position drives this, so binding a new entity at the same position leaves
            // the margin unchanged.
            MarginHelper.setTopMargin(this.mCard, margin16);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;

        // No views are looked up by id; every bound view carries a layout tag.
        sViewsWithIds = null;
    }

    private DeviceEnterExitListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Base slots: nameText 4, timeText 1, typeText 2, statusText 3; the card at 0, enter date
        // at 5 and contract name at 6 stay local.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.nameText.setTag(null);
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        this.mEnterDate = (TextView) bindings[5];
        this.mEnterDate.setTag(null);
        this.mContractName = (TextView) bindings[6];
        this.mContractName.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
