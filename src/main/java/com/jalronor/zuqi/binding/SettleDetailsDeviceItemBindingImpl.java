/*
 * Binds one settlement device card. An entity supplies the equipment number and three amount
 * strings, each formatted to two decimals, and an Integer status sets the card's top margin. The
 * setters store into the superclass fields deviceItem and count, mark bit 1 or 2 and request a
 * rebind, while bit 4 is the invalidate-all bit. Mask 5 therefore covers the entity and mask 6 the
 * status. executeBindings takes and clears the flags under the lock, derives values for each dirty
 * group and then writes only those views.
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

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettleDetailsDeviceItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class SettleDetailsDeviceItemBindingImpl extends SettleDetailsDeviceItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Layout ids map the four static views to slots 6 to 9; the bound views occupy slots 0 to
        // 5, ten slots in all.
        VIEWS_WITH_IDS.put(R.id.actual_amount, 6);
        VIEWS_WITH_IDS.put(R.id.enter_amount, 7);
        VIEWS_WITH_IDS.put(R.id.bad_amount, 8);
        VIEWS_WITH_IDS.put(R.id.view_line, 9);
    }

    private final RelativeLayout rootLayout;
    private final CardView cardView;
    private final TextView slotAmountText;
    private final TextView badDebtText;

    private long mDirtyFlags = -1L;

    public SettleDetailsDeviceItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 71 routes to setEntity and id 82 to setStatus; any other id returns false, and a
        // value of another type fails its cast.
        if (71 == variableId) setEntity((BaoZuLingZuSettleDetailsDeviceItemEntity) value);
        else if (82 == variableId) setStatus((Integer) value);
        else return false;
        return true;
    }

    public void setEntity(BaoZuLingZuSettleDetailsDeviceItemEntity entity) {
        this.deviceItem = entity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setStatus(Integer status) {
        // The status is stored in the inherited count field, which executeBindings reads back as
        // status.
        this.count = status;
        synchronized (this) {
            mDirtyFlags |= 2;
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
        BaoZuLingZuSettleDetailsDeviceItemEntity entity = deviceItem;
        Integer status = count;

        // bindings
        String deviceNumber = null;
        String actualAmount = null;
        String badDebt = null;
        String contractAmount = null;
        int bank = 0;

        if ((5 & dirtyFlags) != 0) {
            // With a null entity all four strings stay null: the device number view gets null, and
            // the three amounts still pass through formatTwoDecimalsString, so those calls receive
            // null.
            if (entity != null) {
                actualAmount = entity.getActualAmount();
                deviceNumber = entity.getEquipmentNo();
                contractAmount = entity.getSlotAmount();
                badDebt = entity.getBadDebt();
            }
            // The raw entity values live only until they are formatted; the device number is shown
            // unformatted.
            contractAmount = NumberUtils.formatTwoDecimalsString(contractAmount);
            badDebt = NumberUtils.formatTwoDecimalsString(badDebt);
            actualAmount = NumberUtils.formatTwoDecimalsString(actualAmount);
        }
        if ((6 & dirtyFlags) != 0) {
            // safeUnbox maps a null status to 0, so an unset status is treated like the first
            // item. Example: status 0 gives 12 and status 3 gives 6.
            boolean isEmpty = safeUnbox(status) == 0;

            if ((6 & dirtyFlags) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            // the first item gets a larger top margin
            bank = isEmpty ? 12 : 6;
        }

        // updates
        if ((5 & dirtyFlags) != 0) {
            // The entity texts update only when bit 1 or 4 is set, so a status change alone does
            // not reformat the amounts.
            TextViewBindingAdapter.setText(this.typeView, deviceNumber);
            TextViewBindingAdapter.setText(this.slotAmountText, contractAmount);
            TextViewBindingAdapter.setText(this.badDebtText, badDebt);
            TextViewBindingAdapter.setText(this.timeView, actualAmount);
        }
        if ((6 & dirtyFlags) != 0) {
            // Bit 2 or 4 drives the margin. Example: setStatus(0) after the first bind sets only
            // bit 2, so this is the only view write on that pass.
            MarginHelper.setTopMargin(this.cardView, bank);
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
            // Bit 4 makes both update blocks run on the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    private SettleDetailsDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views (slots 6, 8, 7 and 9) and the bound slots 2 and 3 go to the
        // superclass; slots 1, 4 and 5 stay private to this class.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (View) bindings[9]);

        this.typeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.slotAmountText = (TextView) bindings[4];
        this.slotAmountText.setTag(null);
        this.badDebtText = (TextView) bindings[5];
        this.badDebtText.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Called last, so the first bind pass fills every text and the margin.
        invalidateAll();
    }
}
