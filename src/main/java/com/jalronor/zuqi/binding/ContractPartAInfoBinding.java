/*
 * Binds an expandable section header for party A contract info from a title and a selected flag.
 * The title goes through TextDefaults.getOrUnknown. The flag switches the arrow icon, shows or
 * hides the list, and hides the divider when expanded. Bit 1 marks the title, bit 2 the selected
 * flag and bit 4 a full refresh; executeBindings snapshots and clears them and writes only the
 * views whose inputs changed.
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

import com.evreza.baselib.util.TextDefaults;
import com.sanycrane.eyes.R;

public class ContractPartAInfoBinding extends ExpandableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id into slots 5 and 6 and passed to the superclass; they
        // are not bound.
        sViewsWithIds.put(R.id.cl_contract_part_a_info, 5);
        sViewsWithIds.put(R.id.part_a_info, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final View dividerView;

    public ContractPartAInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 (root layout), slot 2 (title) and slot 4 (divider) are kept here; slots 1, 3, 5 and 6
     * fill the superclass fields.
     */
    private ContractPartAInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean selected = this.selected;
        Drawable arrowDrawable = null;
        String displayTitle = null;
        // 0 equals View.VISIBLE, so the divider stays visible unless the section is selected.
        int dividerVisibility = 0;
        int listVisibility;

        // Mask 5 covers a new title or a full refresh; mask 6 covers a new selected flag or a full
        // refresh.
        if ((dirtyFlags & 5L) != 0) {
            displayTitle = TextDefaults.getOrUnknown(title);
        }
        long selectedDirty = dirtyFlags & 6L;
        if (selectedDirty != 0) {
            // safeUnbox turns a null flag into false, so an unset flag renders the collapsed
            // state.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10L | 0x40L | 256L;
                }
                else {
                    dirtyFlags |= 8L | 0x20L | 128L;
                }
            }
            // Example: selected true gives the ic_up arrow, a VISIBLE list and a GONE divider.
            // False gives the open arrow, a GONE list and a visible divider.
            arrowDrawable = AppCompatResources.getDrawable(ivIcon.getContext(),
                    isSelected ? R.drawable.ic_up : R.drawable.ic_contract_module_details_open);
            listVisibility = isSelected ? View.VISIBLE : View.GONE;
            if (isSelected) {
                dividerVisibility = View.GONE;
            }
        } else {
            listVisibility = 0;
        }

        // Icon, divider and list are applied in one block, so each pass leaves them agreeing on
        // expanded or collapsed.
        if ((dirtyFlags & 6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivIcon, arrowDrawable);
            dividerView.setVisibility(dividerVisibility);
            this.rvList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(titleView, displayTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 4 lies inside both masks, so the next pass rewrites the title and all three
                // selection-driven views.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    // 79: title, 51: selected
    @Override
    @SuppressWarnings("unchecked")
	public boolean setVariable(int variableId, Object variable) {
        // Id 79 routes to setTitle and 51 to setSelected; other ids return false.
        switch(variableId) {
            case 79 :
                setTitle((String) variable);
        		return true;
            case 51 :
                setSelected((Boolean) variable);
        		return true;
        }
        return false;
        }

    /**
     * Stores the flag, marks bit 2 and notifies under id 51; the views update on the next binding
     * pass.
     */
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * With no observed fields, only the two setters and invalidateAll schedule rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
