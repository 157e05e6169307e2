/*
 * Concrete data binding that writes a contract module's project number into projectNoText. From
 * one Boolean it picks the header background and shows either expandArea or iconView. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Bit
 * 0x1 tracks details, 0x2 the Boolean, and 0x4 a full invalidation that both view groups test.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;
import com.jalronor.zuqi.data.contract.ContractModuleItemEntity;
import com.sanycrane.eyes.R;

/**
 * Binds a contract module header. details supplies the project number, and expanded switches the
 * header background and which of expandArea and iconView is visible.
 */
public class ContractModuleDetailsBinding extends AbstractContractDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that carry no binding tag to slots 5 and 6 of the array that
     * mapBindings fills; slots 0 to 4 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_contract_project_info, 5);
        sViewsWithIds.put(R.id.basic_info, 6);
    }
    // views
    private final LinearLayout detailsLayout;
    private final TextView projectNoText;
    private final View expandArea;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContractModuleDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, match the highest index cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContractModuleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
        );
        this.detailsLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate the bound views.
        this.detailsLayout.setTag(null);
        this.projectInfoLayout.setTag(null);
        this.projectNoText = (TextView) bindings[2];
        this.projectNoText.setTag(null);
        this.expandArea = (View) bindings[4];
        this.expandArea.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all views get set even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 left by the constructor, means a pass is still due.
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
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x5 and the
                // 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 40 and 54 are the ones the matching setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows this binding has no such variable.
        if (40 == variableId) {
            setDetails((ContractModuleDetailsEntity) variable);
        }
        else if (54 == variableId) {
            setHiddenProjectNo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setDetails(ContractModuleDetailsEntity Details) {
            // The bit is set inside the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock, so a set that arrives during a pass is kept for the next one.
            this.details = Details;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
        /**
         * Stores into hiddenProjectNo, which executeBindings reads back as expanded; a null value
         * is later unboxed to false.
         */
        @Override
        public void setHiddenProjectNo(Boolean Expanded) {
            this.hiddenProjectNo = Expanded;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags, so any setter called after this point triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsProjectNo = null;
        ContractModuleItemEntity details = this.details;
        Drawable expandedDrawable = null;
        int expandedGone = 0;
        int expandedVisible = 0;
        Boolean expanded = this.hiddenProjectNo;

        // 0x5 covers a new details value or a full rebind. For example, flags of 0x1 after
        // setDetails pass this test but fail the 0x6 test, so only the text changes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null details, the text is set to null.
                if (details != null) {
                    // read details.projectNo
                    detailsProjectNo = details.getProjectNo();
                }
        }
        // 0x6 covers a new Boolean or a full rebind. safeUnbox turns null into false, so a null
        // value gives the same result as false: expandArea visible, iconView gone, and
        // ic_contract_module_details_open as the background. True gives the reverse, with ic_up as
        // the background.
        if ((dirtyFlags & 0x6L) != 0) {



                // read expanded
                boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
                // read expanded ? View.VISIBLE : View.GONE
                expandedVisible = ((expandedBoolean) ? (View.VISIBLE) : (View.GONE));
                // read expanded ? View.GONE : View.VISIBLE
                expandedGone = ((expandedBoolean) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read expanded ? @drawable/ic_up : @drawable/ic_contract_module_details_open
                expandedDrawable = ((expandedBoolean) ? (AppCompatResources.getDrawable(this.projectInfoLayout.getContext(), R.drawable.ic_up)) : (AppCompatResources.getDrawable(this.projectInfoLayout.getContext(), R.drawable.ic_contract_module_details_open)));
        }
        // The two visibilities are always opposite, so exactly one of expandArea and iconView is
        // shown.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.projectInfoLayout, expandedDrawable);
            this.expandArea.setVisibility(expandedGone);
            this.iconView.setVisibility(expandedVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This group and the one above touch different views, so either can run alone without
            // affecting the other.
            TextViewBindingAdapter.setText(this.projectNoText, detailsProjectNo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): expanded
        flag 2 (0x4L): all (invalidateAll)
        flag 3 (0x8L), flag 5 (0x20L), flag 7 (0x80L): expanded is false
        flag 4 (0x10L), flag 6 (0x40L), flag 8 (0x100L): expanded is true
    flag mapping end*/
}
