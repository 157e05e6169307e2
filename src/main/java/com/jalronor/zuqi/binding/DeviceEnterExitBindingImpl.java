/*
 * Concrete data binding that fills a form from one DeviceEnterExitListItemEntity and keeps an
 * included blue title bar in step with it. Setters and change callbacks only set bits in
 * dirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and writes values to the views, so all view writes happen in that one place. Bit 0x1
 * marks a title binding change, 0x2 a new entity and 0x4 a full invalidation; higher bits are set
 * while executeBindings picks branches. Each pass ends by running the title binding's own pending
 * bindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity;
import com.sanycrane.eyes.R;

public class DeviceEnterExitBindingImpl extends EnterExitListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are twenty-six binding slots; slot 0, the root layout, includes
        // base_layout_title_blue, whose binding lands in slot 12.
        includes = new ViewDataBinding.IncludedLayouts(26);
        includes.setIncludes(
            0, new String[] {"base_layout_title_blue"},
            new int[] {12}, new int[] { R.layout.base_layout_title_blue});
        // Views found by ID fill slots 13 to 25, while slots 1 to 11 are resolved by mapBindings
        // from view tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lease_type, 13);
        viewsWithIds.put(R.id.line1, 14);
        viewsWithIds.put(R.id.contract_no, 15);
        viewsWithIds.put(R.id.line2, 16);
        viewsWithIds.put(R.id.contract_name, 17);
        viewsWithIds.put(R.id.line3, 18);
        viewsWithIds.put(R.id.enter_device_type, 19);
        viewsWithIds.put(R.id.line4, 20);
        viewsWithIds.put(R.id.enter_time, 21);
        viewsWithIds.put(R.id.line5, 22);
        viewsWithIds.put(R.id.construction_location, 23);
        viewsWithIds.put(R.id.line7, 24);
        viewsWithIds.put(R.id.line8, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceEnterExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 26-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    private DeviceEnterExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which onFieldChange case 0 treats as
        // the title binding. Each cast picks a slot from the array, so the order here must match
        // the layout's slot numbers.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (Button) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (EditText) bindings[10]
            , (BaseLayoutTitleBlueBinding) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[18]
            , (View) bindings[20]
            , (View) bindings[22]
            , (View) bindings[7]
            , (View) bindings[24]
            , (View) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, so the views no longer carry them.
        this.addressText.setTag(null);
        this.actionButton.setTag(null);
        this.endTimeText.setTag(null);
        this.etRemark.setTag(null);
        this.plateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConstructionLocation.setTag(null);
        this.tvContractName.setTag(null);
        this.tvContractNo.setTag(null);
        this.tvEnterDeviceType.setTag(null);
        this.tvEnterTime.setTag(null);
        this.tvLeaseType.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, which also overwrites the all-ones
                // starting value. 0x4 alone covers every entity view and the subtitle in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        // The included title is invalidated too, since its views are bound in its own pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id leaves the binding unchanged and returns
        // false, and a value of another type fails the cast.
        if (28 == variableId) {
            setEntity((DeviceEnterExitListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable DeviceEnterExitListItemEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebinds every entity view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes with the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds the title binding; any other local field id reports no
                // change.
                return onChangeInfo((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(BaseLayoutTitleBlueBinding Info, int fieldId) {
        // Only field id 0, the whole object, sets bit 0x1, and any other id is ignored. Because
        // 0x1 is outside the 0x6 mask, such a change only reruns the title's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity entity = this.entity;
        boolean entityHasValue = false;
        int entityHasValueVisibleGone = 0;
        java.lang.String EntityContractName = null;
        java.lang.String EntityRemark = null;
        java.lang.String EntityContractNo = null;
        java.lang.String EntityLocation = null;
        java.lang.String EntityLeaseTypeLable = null;
        java.lang.String EntityInFactoryDate = null;
        java.lang.String entityHasValueBtnStringCommitStringCommit = null;
        java.lang.String EntityEquipmentTypeAndModel = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null entity leaves all these strings null, which empties those TextViews.
            if (entity != null) {
                EntityContractName = entity.getContractName();
                EntityRemark = entity.getRemark();
                EntityContractNo = entity.getContractNo();
                EntityLocation = entity.getLocation();
                EntityLeaseTypeLable = entity.getLeaseTypeLable();
                EntityInFactoryDate = entity.getInFactoryDate();
            }
            entityHasValue = entity != null;
            // 0x10 asks for the "type/model" text below, 0x8 leaves it empty
            if (entityHasValue) {
                dirtyFlags |= 0x10L | 0x40L;
            } else {
                dirtyFlags |= 0x8L | 0x20L;
            }
            dirtyFlags |= entityHasValue ? 0x80L : 0x100L;
            entityHasValueVisibleGone = entityHasValue ? View.VISIBLE : View.GONE;
            // Example: with an entity, the button shows R.string.recommit and the three extra
            // texts are VISIBLE; with null, it shows R.string.commit and they are GONE.
            entityHasValueBtnStringCommitStringCommit = entityHasValue ? actionButton.getResources().getString(R.string.recommit) : actionButton.getResources().getString(R.string.commit);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            java.lang.String EntityEquipmentModelLable = null;
            java.lang.String EntityEquipmentTypeLable = null;
            if (entity != null) {
                EntityEquipmentModelLable = entity.getEquipmentModelLable();
                EntityEquipmentTypeLable = entity.getEquipmentTypeLable();
            }
            // Example: labels "A" and "B" give "A/B"; a null label is concatenated as the four
            // letters null.
            EntityEquipmentTypeAndModel = EntityEquipmentTypeLable + "/" + EntityEquipmentModelLable;
        }
        // Without an entity, 0x10 was never set, so the text becomes empty here. Outside an 0x6
        // pass the value is not used and is reset to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!entityHasValue) {
                EntityEquipmentTypeAndModel = "";
            }
        } else {
            EntityEquipmentTypeAndModel = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // addressText, endTimeText and plateText all share one visibility, set from
            // entityHasValue.
            this.addressText.setVisibility(entityHasValueVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, entityHasValueBtnStringCommitStringCommit);
            this.endTimeText.setVisibility(entityHasValueVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, EntityRemark);
            this.plateText.setVisibility(entityHasValueVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionLocation, EntityLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractName, EntityContractName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNo, EntityContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterDeviceType, EntityEquipmentTypeAndModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterTime, EntityInFactoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaseType, EntityLeaseTypeLable);
        }
        // The subtitle is set only on a full invalidation (0x4), not when only the entity changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.edit_enter_report));
        }
        // Runs after this binding's own views, so the title applies its pending changes, including
        // a new subtitle, in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
