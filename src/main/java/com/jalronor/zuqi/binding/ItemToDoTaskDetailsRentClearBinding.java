package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.data.message.ToDoTaskContractClearEntity;
import com.sanycrane.eyes.R;

/**
 * Binds one device row of a contract clearing task: the device's serial number and the amount,
 * which is the amount already settled once the contract is cleared (clearEnabled) and the amount
 * still claimed before. The divider is hidden above the first row.
 */
public class ItemToDoTaskDetailsRentClearBinding extends ContractClearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemToDoTaskDetailsRentClearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the divider at 1, and the two texts at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemToDoTaskDetailsRentClearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the item, 42 is clearEnabled and 82 is position. Any other id returns false, and a
        // value of the wrong type throws ClassCastException at its cast.
        if (71 == variableId) {
            setContractClearItem((ToDoTaskContractClearEntity) variable);
        }
        else if (42 == variableId) {
            setClearEnabled((Boolean) variable);
        }
        else if (82 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContractClearItem(@Nullable ToDoTaskContractClearEntity contractClearItem) {
        this.contractClearItem = contractClearItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setClearEnabled(@Nullable Boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Position only drives the divider, so changing it rewrites neither text.
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoTaskContractClearEntity item = this.contractClearItem;
        // 0x9 is the item bit plus the full-rebind bit. A change to clearEnabled or position
        // leaves the serial number text alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, item != null ? item.getEquipmentNo() : null);
        }
        // 0xb covers the item, clearEnabled and full-rebind bits, because the amount depends on
        // both values.
        if ((dirtyFlags & 0xbL) != 0) {
            String amount = null;
            if (item != null) {
                // safeUnbox turns a null flag into false, so while clearEnabled is unset the claim
                // is shown. Setting clearEnabled to true switches the text to getSlotAmount.
                amount = ViewDataBinding.safeUnbox(this.clearEnabled) ? item.getSlotAmount() : item.getClaim();
            }
            // With a null item, amount stays null and is still passed to NumberUtils.formatYuan,
            // whose result decides what the text shows.
            TextViewBindingAdapter.setText(this.cancelText, NumberUtils.formatYuan(amount));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only position 0 hides the divider. A null position unboxes to 0 and hides it as
            // well, while position 3, for example, shows it.
            this.divider.setVisibility(ViewDataBinding.safeUnbox(this.position) == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
