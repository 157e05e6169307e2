/*
 * Binds one supplier card in a list: contact, id number, phone, company and type label from an
 * entity, plus a card top margin chosen from a position value. setEntity sets bit 0x1,
 * setSelectedType stores its value in the parent's position field and sets 0x2, and invalidateAll
 * sets 0x4. Each of them queues a rebind. executeBindings snapshots and clears the flags under the
 * lock and updates only the views whose inputs changed.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.people_manage.SupplierItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class SupplierItemBinding2 extends SupplierItemBinding {

    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // dirty bits: 0x1 entity, 0x2 position, 0x4 everything
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final CardView cardView;
    private final TextView tvSupplierPhone;

    public SupplierItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 mapped views: the root layout at 0, the card at 1, five text views passed to the
        // parent, and the phone view at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SupplierItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        // The card and the phone view are not parent fields, so this class keeps its own
        // references to them.
        this.tvSupplierPhone = (TextView) bindings[5];
        this.tvSupplierPhone.setTag(null);
        this.tvCompany.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 71 and 82 are accepted; any other id returns false.
        if (71 == variableId) {
            setEntity((SupplierItemEntity) variable);
        }
        else if (82 == variableId) {
            setSelectedType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(SupplierItemEntity Entity) {
        this.supplier = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setSelectedType(Integer SelectedType) {
        this.position = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplierItemEntity entity = supplier;
        java.lang.Integer position = this.position;
        int i = 0;
        String entitySupplierPhone = null;
        java.lang.String entitySupplierTypeLabel = null;
        java.lang.String entitySupplierContact = null;
        java.lang.String entitySupplierIdNum = null;
        boolean integerDiUtilsToIntegerPositionI = false;
        java.lang.String entitySupplierName = null;
        java.lang.String textViewNameAnddroidStringFormatContact1EntitySupplierContact = null;
        java.lang.String textViewPhoneAnddroidStringFormatIdNumberEntitySupplierIdNum = null;

        // Mask 0x5 matches a new entity or a full refresh. A null entity leaves every string null,
        // and the contact and id number are still passed as format arguments.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                // read entity.supplierTypeLabel
                entitySupplierTypeLabel = entity.getSupplierTypeLabel();
                // read entity.supplierPhone
                entitySupplierPhone = entity.getSupplierPhone();
                // read entity.supplierName
                entitySupplierName = entity.getSupplierName();
                // read entity.supplierContact
                entitySupplierContact = entity.getSupplierContact();
                // read entity.supplierIdNum
                entitySupplierIdNum = entity.getSupplierIdNum();
            }


            // read @string/format_contact1 with entity.supplierContact
            textViewNameAnddroidStringFormatContact1EntitySupplierContact = tvName.getResources().getString(R.string.format_contact1, entitySupplierContact);
            // read @string/format_id_number with entity.supplierIdNum
            textViewPhoneAnddroidStringFormatIdNumberEntitySupplierIdNum = tvPhone.getResources().getString(R.string.format_id_number, entitySupplierIdNum);
        }

        // Mask 0x6 matches a new position or a full refresh, and safeUnbox makes a null position
        // count as 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(position) == 0
            integerDiUtilsToIntegerPositionI = (ViewDataBinding.safeUnbox(position)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a position of 0 or null gives a top margin of 12, and a position of 3
                // gives 6. Bits 0x8 and 0x10 are local only and not tested later.
                if(integerDiUtilsToIntegerPositionI) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(position) == 0 ? 12 : 6
                i = (integerDiUtilsToIntegerPositionI) ? 12 : 6;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This text depends on no variable, so it is written only on a full refresh, as the
            // link_type string with a colon appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divider, this.divider.getResources().getString(R.string.link_type) + ":");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tvName shows the formatted contact, tvPhone the formatted id number, tvCompany the
            // supplier name and tvAddress the type label. The raw phone goes to tvSupplierPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, textViewNameAnddroidStringFormatContact1EntitySupplierContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, textViewPhoneAnddroidStringFormatIdNumberEntitySupplierIdNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierPhone, entitySupplierPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, entitySupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entitySupplierTypeLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The margin is set on the card rather than the root layout, so the card is offset
            // inside the row.
            MarginHelper.setTopMargin(this.cardView, i);
        }
    }
}
