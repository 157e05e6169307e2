/*
 * Binds a collapsible sub-contract panel. A Boolean passed to setHideNumber swaps the arrow
 * drawable and shows or hides the subContractList RecyclerView, and an Integer passed to setCount
 * is shown as text. Each setter stores into an inherited field (enabled or level), sets bit 1 or 2
 * under the lock, notifies the property and requests a rebind, while bit 4 stands for
 * invalidate-all. executeBindings takes and clears the flags, computes only the groups whose mask
 * hits (5 for the flag, 6 for the count), then writes those views.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class SubContractInfoBindingImpl extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The two layout ids go to slots 4 and 5; slots 0 to 3 hold the bound root, icon, count
        // text and list, six slots in total.
        VIEWS_WITH_IDS.put(R.id.cl_sub_contract_info, 4);
        VIEWS_WITH_IDS.put(R.id.part_a_info, 5);
    }

    private final LinearLayout rootLayout;
    private final TextView countText;

    private long mDirtyFlags = -1L;

    public SubContractInfoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 56 routes to setHideNumber and id 113 to setCount; unknown ids return false.
        if (56 == variableId) setHideNumber((Boolean) value);
        else if (113 == variableId) setCount((Integer) value);
        else return false;
        return true;
    }

    @Override
    public void setHideNumber(Boolean enabled) {
        // Stored in the inherited enabled field, which executeBindings reads.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer level) {
        // Writes the level field, which is what the count text shows.
        this.level = level;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Integer level = this.level;

        // bindings
        Drawable bank = null;
        String stringValueOf2 = null;
        // A null flag unboxes to false, which gives the open-details icon and a hidden list.
        boolean bank2 = safeUnbox(enabled);
        int android_R_color_arrow_drawable = 0;

        if ((5 & dirtyFlags) != 0) {

            if ((5 & dirtyFlags) != 0) {
                if (bank2) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // expanded: up arrow and list shown
            Drawable rawEnabled = AppCompatResources.getDrawable(this.icon.getContext(), bank2 ? R.drawable.ic_up : R.drawable.ic_contract_module_details_open);

            bank = rawEnabled;
            // 0 and 8 are View.VISIBLE and View.GONE: true shows the list, false removes it from
            // the layout.
            android_R_color_arrow_drawable = bank2 ? 0 : 8;
        }
        if ((6 & dirtyFlags) != 0) {
            // safeUnbox turns a null count into 0, so the text reads "0" rather than "null".
            // Example: setCount(7) shows "7".
            stringValueOf2 = String.valueOf(safeUnbox(level));
        }

        // updates
        if ((5 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, bank);
            this.subContractList.setVisibility(android_R_color_arrow_drawable);
        }
        if ((6 & dirtyFlags) != 0) {
            // Only the count text depends on mask 6, so a count change leaves the icon and the
            // list alone.
            TextViewBindingAdapter.setText(this.countText, stringValueOf2);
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
            // Bit 4 is in both masks, so one assignment repaints every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SubContractInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-mapped container and info view (slots 4 and 5) plus the
        // bound icon and list (slots 1 and 3).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[3]);

        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.subContractList.setTag(null);
        setRootTag(root);
        // Invalidated after every field is assigned, so the first pass can touch all views.
        invalidateAll();
    }
}
