/*
 * Renders one point-check record as a card. The card shows a device-number line, a check-type
 * line, a party line, an update date, and a status label whose text color and leading drawable
 * depend on whether the status equals 2. setEntity stores the record in item, sets bit 0x1 and
 * requests a rebind. executeBindings reads every field and redoes all seven view updates whenever
 * that bit or invalidateAll's 0x4 is set. setPosition is accepted through setVariable but keeps no
 * state, so the position never reaches the layout.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.PointCheckItemEntity;
import com.sanycrane.eyes.R;

public class PointCheckItemBinding2 extends PointCheckItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView partyBView;

    public PointCheckItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots come from binding tags: the card at 0, the party text at 4, and the four
        // parent text views at 1, 2, 3 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointCheckItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.partyBView = (android.widget.TextView) bindings[4];
        this.partyBView.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, which is the only mask executeBindings tests
                // here, so a full invalidate rebuilds the whole card.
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
            setEntity((PointCheckItemEntity) variable);
        }
        else if (82 == variableId) {
            // Returning true here after setPosition means callers that always pass a position
            // treat it as handled.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(PointCheckItemEntity Entity) {
        this.item = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Nothing is stored and no rebind is requested, so changing the position alone never redraws
     * the card.
     */
    public void setPosition(Integer Position) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusTextColor = 0;
        java.lang.String entityPointCheckType = null;
        java.lang.String entityPointCheckStatus = null;
        java.lang.String stringFormatNameTextNameTextResourcesGetStringEntityEquipmentNo = null;
        java.lang.String stringFormatValueTextValueTextResourcesGetStringEntityPointCheckType = null;
        android.graphics.drawable.Drawable statusDrawable = null;
        com.jalronor.zuqi.data.device.PointCheckItemEntity entity = this.item;
        boolean entityStatusEquals = false;
        java.lang.String entityEquipmentNo = null;
        java.lang.String stringFormatPartyB = null;
        int entityStatus = 0;
        java.lang.String entityPartyBName = null;
        java.lang.String stringFormatUpdateTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the status stays 0 and fails the == 2 test, so the row gets
                // the color_464646 color and the oval_8dp_solid_4574fa drawable. The text fields
                // receive null or format strings built with null arguments.
                if (entity != null) {
                    // read entity.pointCheckType
                    entityPointCheckType = entity.getPointCheckType();
                    // read entity.equipmentNo
                    entityEquipmentNo = entity.getEquipmentNo();
                    // read entity.status
                    entityStatus = entity.getStatus();
                    // read entity.partyBName
                    entityPartyBName = entity.getPartyBName();
                    // read entity.pointCheckStatus
                    entityPointCheckStatus = entity.getPointCheckStatus();
                    // read entity.updateDate
                    stringFormatUpdateTime = entity.getUpdateDate();
                }


                // read valueText.getResources().getString(R.string.format_point_check_type, entity.pointCheckType)
                stringFormatValueTextValueTextResourcesGetStringEntityPointCheckType = valueText.getResources().getString(R.string.format_point_check_type, entityPointCheckType);
                // read nameText.getResources().getString(R.string.format_device_no, entity.equipmentNo)
                stringFormatNameTextNameTextResourcesGetStringEntityEquipmentNo = nameText.getResources().getString(R.string.format_device_no, entityEquipmentNo);
                // read entity.status == 2
                entityStatusEquals = entityStatus == 2;
                // read partyBView.getResources().getString(R.string.format_part_b_space, entity.partyBName)
                stringFormatPartyB = partyBView.getResources().getString(R.string.format_part_b_space, entityPartyBName);
                if((dirtyFlags & 0x5L) != 0) {
                    // Example: status 2 selects color_979797 and oval_8dp_solid_979797; status 0,
                    // 1 or 3 selects color_464646 and oval_8dp_solid_4574fa.
                    if(entityStatusEquals) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read entity.status == 2 ? R.color.color_979797 : R.color.color_464646
                        statusTextColor = getColorFromResource(statusText, ((entityStatusEquals) ? (R.color.color_979797) : (R.color.color_464646)));


                            // read entity.status == 2 ? R.drawable.oval_8dp_solid_979797 : R.drawable.oval_8dp_solid_4574fa
                            statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), ((entityStatusEquals) ? (R.drawable.oval_8dp_solid_979797) : (R.drawable.oval_8dp_solid_4574fa)));
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partyBView, stringFormatPartyB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringFormatNameTextNameTextResourcesGetStringEntityEquipmentNo);
            // The drawable, text and color of the status label are all rewritten in the same pass,
            // so a recycled card never keeps the previous record's status look.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.statusText, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, entityPointCheckStatus);
            // getColorFromResource has already resolved the chosen id against statusText's
            // context, so this call receives a color value, not a resource id.
            this.statusText.setTextColor(statusTextColor);
            // The time view gets updateDate as returned; despite the local's name, no formatting
            // is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFormatUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stringFormatValueTextValueTextResourcesGetStringEntityPointCheckType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.status == 2 ? R.color.color_979797 : R.color.color_464646 == false
        flag 4 (0x10L): item.status == 2 ? R.color.color_979797 : R.color.color_464646 == true
        flag 5 (0x20L): item.status == 2 ? R.drawable.oval_8dp_solid_979797 : R.drawable.oval_8dp_solid_4574fa == false
        flag 6 (0x40L): item.status == 2 ? R.drawable.oval_8dp_solid_979797 : R.drawable.oval_8dp_solid_4574fa == true
    flag mapping end*/
}
