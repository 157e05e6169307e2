/*
 * Binds one contract search result into a row with a root ConstraintLayout and two text views, and
 * keeps a bitmask of which inputs changed since the last pass. Each setter stores its value, sets
 * its bit and asks for a rebind. executeBindings later takes a snapshot of the mask, clears it,
 * and updates only the views whose inputs changed. Bit 0x1 tracks the contract item, 0x2 the
 * highlight flag and 0x4 a full refresh, so each view test pairs the item bit or the highlight bit
 * with 0x4.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractSearchItemEntity;

public class ContractSearchItemBinding2 extends ContractSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContractSearchItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout holds 3 tagged views, and mapBindings hands them to the private constructor
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContractSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 63 and 71 go to the two setters, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (63 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (71 == variableId) {
            setContractItem((ContractSearchItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        // The bit is set under the same lock that executeBindings and hasPendingBindings take, so
        // a change made during a pass lands in the next snapshot instead of being cleared.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setContractItem(ContractSearchItemEntity searchItem) {
        this.searchItem = searchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; setters that run after this point mark
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractSearchItemEntity searchItem = this.searchItem;
        Boolean highlighted = this.highlighted;

        String searchItemContractNo = null;
        String searchItemBusinessMgrName = null;
        String stringContractNoSearchItemContractNo = null;
        int visibility4Gone = 0;
        String stringContractNoSearchItemBusinessMgrName = null;
        String searchItemTimeStr = null;
        boolean highlightedBooleanValue = false;

        // Runs when the item changed or on a full refresh. With a null item all three strings stay
        // null, and string concatenation turns the subtitle into "null(null)". With contract
        // number C100 and manager M it becomes "C100(M)".
        if ((dirtyFlags & 0x5L) != 0) {

                if (searchItem != null) {
                    searchItemTimeStr = searchItem.getTimeStr();
                    searchItemContractNo = searchItem.getContractNo();
                    searchItemBusinessMgrName = searchItem.getBusinessMgrName();
                }

                // contract number followed by the business manager in parentheses
                stringContractNoSearchItemContractNo = searchItemContractNo + "(";
                stringContractNoSearchItemContractNo = stringContractNoSearchItemContractNo + searchItemBusinessMgrName;
                stringContractNoSearchItemBusinessMgrName = stringContractNoSearchItemContractNo + ")";
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null flag into false, so an unset highlight hides titleView
                // and only true shows it.
                highlightedBooleanValue = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x6L) != 0) {
                if(highlightedBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                visibility4Gone = ((highlightedBooleanValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The text views are written only after both value blocks have run, so they use values
        // from this snapshot.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, searchItemTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringContractNoSearchItemBusinessMgrName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setVisibility(visibility4Gone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of adding to it. 0x4 alone satisfies both view tests, so
            // the next pass rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never trigger a rebind.
        return false;
    }
}
