/*
 * Binds an expandable section header to three values: a title, an expanded flag and a selected
 * flag. Each setter ORs its own bit into mDirtyFlags (selected 0x1, title 0x2, expanded 0x4), and
 * invalidateAll sets 0x8 for a full rebind. executeBindings takes and clears the flags under a
 * lock, then recomputes only the outputs whose inputs changed. The title text shows the title, the
 * icon and the list follow the expanded flag, and the divider shows only when the section is
 * collapsed and selected.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evreza.baselib.util.TextDefaults;
import com.sanycrane.eyes.R;

public class ContractModuleDetailsBinding6 extends ExpandableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are views found by id. Slots 1 to 4 are views the layout marks with
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_contract_part_b_info, 5);
        sViewsWithIds.put(R.id.part_b_info, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final View dividerView;

    // Note: this is produced by DataBinding and stores a bit that tracks
    // which fields have been modified. It is set to true when a field is modified
    // and set back to false when
    // executePendingBindings is called.
    private long mDirtyFlags = -1L;

    public ContractModuleDetailsBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContractModuleDetailsBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // invalidate target if new data exists.
        invalidateAll();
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
            // 0x8 is the full-rebind bit. Every mask tested in executeBindings (0xa, 0xc, 0xd)
            // includes it, so a full rebind refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Methods for setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // leaves the variable untouched and returns false.
        if (68 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (53 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Setting the superclass field and flagging it does not touch any view. The views change
        // only when the scheduled rebind runs executeBindings.
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * The title is stored in mTitle, and setVariable routes id 80 here.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean varSelected = mSelected;
        java.lang.String varPartBName = mTitle;
        java.lang.Boolean varExpanded = mExpanded;
        java.lang.String safeUnboxPartBName = null;
        boolean safeUnboxExpanded = false;
        boolean notExpanded = false;
        int listVisibility = 0;
        int dividerVisibility = View.GONE;
        android.graphics.drawable.Drawable expandIcon = null;
        boolean varSelectedInvExpanded = false;

        // 0xa is the title bit 0x2 plus the full bit 0x8, so the text is recomputed only when the
        // title changed or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            // read TextDefaults.getOrUnknown(PartBName)
            safeUnboxPartBName = TextDefaults.getOrUnknown(varPartBName);
        }
        // 0xd adds the selected bit 0x1 to expanded and full, because the divider depends on both
        // selected and expanded.
        if ((dirtyFlags & 0xdL) != 0) {
            // read safeUnbox(Expanded)
            safeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(varExpanded);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxExpanded) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // read !safeUnbox(Expanded)
            notExpanded = !safeUnboxExpanded;
            if ((dirtyFlags & 0xdL) != 0) {
                if (notExpanded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: if Expanded is null, safeUnbox gives false, so the list is GONE and the
            // icon is ic_contract_module_details_open. If Expanded is true, the list is VISIBLE
            // and the icon is ic_up.
            if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(Expanded) ? View.VISIBLE : View.GONE
                listVisibility = safeUnboxExpanded ? View.VISIBLE : View.GONE;
                // read safeUnbox(Expanded) ? @drawable/ic_up : @drawable/ic_contract_module_details_open
                if (safeUnboxExpanded) {
                    expandIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_up);
                } else {
                    expandIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_contract_module_details_open);
                }
            }
        }
        // 0x200 is set above only when collapsed, so Selected is read only then. Example: when
        // expanded is true only 0x100 is added, varSelectedInvExpanded stays false, and the
        // divider becomes GONE.
        if ((dirtyFlags & 0x200L) != 0) {
            // read safeUnbox(Selected)
            varSelectedInvExpanded = androidx.databinding.ViewDataBinding.safeUnbox(varSelected);
        }
        // Combines the two flags: the divider shows only when the section is collapsed and
        // Selected unboxes to true.
        if ((dirtyFlags & 0xdL) != 0) {
            // read !safeUnbox(Expanded) ? safeUnbox(Selected) : false
            varSelectedInvExpanded = notExpanded ? varSelectedInvExpanded : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if (varSelectedInvExpanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (!safeUnbox(Expanded) && safeUnbox(Selected)) ? View.VISIBLE : View.GONE
            dividerVisibility = varSelectedInvExpanded ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = View.VISIBLE;
        }
        // Only the views whose inputs are flagged are written. For example, a call that only sets
        // the title (flags 0x2) updates valueView alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, expandIcon);
            this.listView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, safeUnboxPartBName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
