/*
 * Binds one ContractCustomBuildEntity to a title TextView in a LinearLayout; the layout also holds
 * a RecyclerView that is handed to the parent binding. setEntity stores the entity in the
 * inherited build field, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the
 * title and writes it to the view. The dirty flags are the only state shared between the setter
 * and the binding pass, and every read or write of them is synchronized on this.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractCustomBuildEntity;
import com.sanycrane.eyes.R;

public class ContractCustomBuildItemBinding extends ContractCustomBuildBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is registered here for slot
        // 2 of the three-slot array from mapBindings, after the root at 0 and the title at 1.
        sViewsWithIds.put(R.id.rv_item_content, 2);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView titleView;

    public ContractCustomBuildItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContractCustomBuildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already set; 0x2 alone is enough
                // because executeBindings tests the mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type here throws ClassCastException.
        if (71 == variableId) {
            setEntity((ContractCustomBuildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(ContractCustomBuildEntity Entity) {
        this.build = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks the next rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        com.jalronor.zuqi.data.contract.ContractCustomBuildEntity entity = this.build;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the title stays null, and that null is still passed to
                // setText for the title view.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): build
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
