/*
 * Binds one lease-settlement device row held in a card. The device entity supplies the price for
 * the editable amount field and the equipment number text. The integer position supplies a
 * numbered heading and the value passed to the card's top-margin helper. setSettlementDevice sets
 * bit 0x1, setDevicePosition sets 0x2, and invalidateAll sets 0x4. executeBindings tests 0x5 for
 * entity-driven views and 0x6 for position-driven ones, so changing one variable does not redo the
 * other's work.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class LeaseSettlementDeviceBinding extends LeaseSettlementItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the settlement amount label is looked up by id; slots 1 to 3 are bound views found
        // by tag.
        sViewsWithIds.put(R.id.settlement_amount, 4);
    }
    // views
    private final CardView rootLayout;

    /**
     * Bits: 0x1 item, 0x2 position, 0x4 full refresh. 0x8 and 0x10 only mark the position-is-zero
     * branch on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LeaseSettlementDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeaseSettlementDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.amount.setTag(null);
        this.textView1.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 routes to the entity setter and id 82 to the position setter. A value of the wrong
        // type fails with a ClassCastException at the cast.
        if (71 == variableId) {
            setSettlementDevice((com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity) variable);
        }
        else if (82 == variableId) {
            setDevicePosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettlementDevice(@Nullable com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity SettlementDevice) {
        // Writes the superclass field that executeBindings reads back as its local item.
        this.item = SettlementDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setDevicePosition(@Nullable java.lang.Integer DevicePosition) {
        this.position = DevicePosition;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.device.LeaseSettlementDeviceItemEntity item = this.item;
        java.lang.String itemEquipmentNo = null;
        java.lang.String itemPrice = null;
        java.lang.Integer position = this.position;
        java.lang.String textView1GetResourcesGetString2 = null;
        int positionGetZeroViewGone1 = 0;
        int positionGetZeroAddPosition0 = 0;
        int positionGetZeroViewVisibleViewGone2 = 0;

        // 0x5 is the item bit or the full refresh. A null item leaves both strings null, which
        // clears the price and equipment number texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.equipmentNo
                    itemEquipmentNo = item.getEquipmentNo();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        // 0x6 is the position bit or the full refresh. safeUnbox turns a null position into 0, so
        // a missing position is handled like the first row.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(position)
                positionGetZeroAddPosition0 = ViewDataBinding.safeUnbox(position);
                // read android.view.View.GONE
                positionGetZeroViewGone1 = (android.view.View.GONE);
            // read ViewDataBinding.safeUnbox(position) == 0
            boolean positionIsZero = (positionGetZeroAddPosition0) == (0);
                // The branch bits go only on the local copy; the visibility-style value below is
                // chosen from positionIsZero directly.
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(position) + 1
                    textView1GetResourcesGetString2 = textView1.getResources().getString(R.string.format_device_no_with_position, (positionGetZeroAddPosition0) + (1));
                // read ViewDataBinding.safeUnbox(position) == 0 ? View.VISIBLE : View.GONE
                positionGetZeroViewVisibleViewGone2 = (positionIsZero) ? (android.view.View.VISIBLE) : (positionGetZeroViewGone1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // amount is an EditText, so a rebind of the item or a full refresh overwrites its
            // content with the entity's price. TextViewBindingAdapter.setText skips the write when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemEquipmentNo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: position 2 formats the heading with 3, and a null or 0 position formats it
            // with 1, so the shown numbering starts at one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, textView1GetResourcesGetString2);
            com.jalronor.zuqi.widget.MarginHelper.setTopMargin(this.rootLayout, positionGetZeroViewVisibleViewGone2);
        }
    }
}
