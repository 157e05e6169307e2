/*
 * Binds a collapsible guarantor section: a visible flag and a part B entity drive an open/close
 * icon, the list's visibility and a name text. Each setter stores a value, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and refreshes
 * only the views whose inputs changed. Bit 0x1 tracks visible, 0x2 tracks partB and 0x4 stands for
 * a full refresh, so every view condition includes 0x4.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.util.TextDefaults;
import com.jalronor.zuqi.data.contract.ContractModulePartAEntity;
import com.jalronor.zuqi.data.contract.ContractModulePartBEntity;
import com.sanycrane.eyes.R;

public class ContractPartBBinding extends ContractModulePartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the six-slot bindings array are found by view id; mapBindings fills the
        // remaining slots.
        sViewsWithIds.put(R.id.cl_contract_part_b_guarantor_info, 4);
        sViewsWithIds.put(R.id.part_b_info, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ContractPartBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the views by slot, and the private constructor
        // casts each slot to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContractPartBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[3]
        );
        // Clears the tags that mapBindings read, now that each bound view is held in a field.
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Sets exactly the full-refresh bit, replacing the all-ones start value, and schedules the
        // first pass that fills every view.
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
            // Any set bit, including the full-refresh bit left by invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 52 is visible and 40 is partB; any other id returns false so
        // the caller knows the variable is not used here, and a value of the wrong type fails its
        // cast with a ClassCastException.
        if (52 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (40 == variableId) {
            setPartB((ContractModulePartBEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPartB(@Nullable ContractModulePartBEntity PartB) {
        // The property notice reaches observers at once, while the name text changes only in the
        // next executeBindings pass.
        this.mPartB = PartB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            // Copying and clearing the bits under the lock means a setter called during this pass
            // marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable type : java.lang.Boolean
        Boolean Visible = mVisible;
        // variable type : android.graphics.drawable.Drawable
        Drawable DrawableContractModuleDetailsOpenDrawableUp = null;
        // variable type : ContractModulePartBEntity
        ContractModulePartBEntity PartB = mPartB;
        // variable type : java.lang.String
        String PartBGuaName = null;
        // variable type : int
        int VisibleVISIBLEGONE = 0;
        // variable type : boolean
        boolean AndroidxDatabindingViewDataBindingSafeUnboxVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(Visible)
            AndroidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(Visible);
            if ((dirtyFlags & 0x5L) != 0) {
                if (AndroidxDatabindingViewDataBindingSafeUnboxVisible) {
                    // These branch bits are recorded in the local copy only and never reach
                    // mDirtyFlags.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (AndroidxDatabindingViewDataBindingSafeUnboxVisible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? @drawable/ic_up : @drawable/ic_contract_module_details_open
            DrawableContractModuleDetailsOpenDrawableUp = ((AndroidxDatabindingViewDataBindingSafeUnboxVisible) ? (AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_up)) : (AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_contract_module_details_open)));

            // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? View.VISIBLE : View.GONE
            VisibleVISIBLEGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null partB the name stays null, and that null is still passed to
            // TextDefaults.getOrUnknown.
            if (PartB != null) {
                // read partB.guaName
                PartBGuaName = PartB.getGuaName();
            }

            // read TextDefaults.getOrUnknown(partB.guaName)
            PartBGuaName = TextDefaults.getOrUnknown(PartBGuaName);
        }
        // Example: setVisible(true) alone leaves 0x1, which matches 0x5 but not 0x6, so the icon
        // becomes ic_up and the list VISIBLE while the name text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, DrawableContractModuleDetailsOpenDrawableUp);
            this.listView.setVisibility(VisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, PartBGuaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): partB
        flag 2 (0x4L): null
        flag 3 (0x8L): !visible
        flag 4 (0x10L): visible
        flag 5 (0x20L): !visible
        flag 6 (0x40L): visible
    flag mapping end*/
}
