/*
 * Connects the contract details layout to three values and keeps its views in step with them. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears the bits under the object lock and updates only the views tied to the set
 * bits. invalidateAll sets the top bit 0x8, which every mask in executeBindings includes, so a
 * full pass touches every bound view. The included title bar is a nested binding, and
 * invalidation, pending checks, the lifecycle owner and binding execution are all passed on to it.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

/**
 * Binds the contract details screen: the title bar over the contract's sections, each a view stub
 * that the screen of the contract type inflates, and the other terms, which expand on a tap.
 * amount is the page title, expanded shows the other terms and selected marks the contract info
 * header.
 */
public class ActivityContractModuleDetailsBinding extends ExpandableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots. Slot 0, the root, includes base_layout_title_blue, whose binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {1}, new int[] {R.layout.base_layout_title_blue});
        // These views are found by id: the seventeen section stubs in slots 5 to 21. Slots 2, 3,
        // 4, 22 and 23 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_contract_basic_info, 5);
        sViewsWithIds.put(R.id.vs_contract_project_info, 6);
        sViewsWithIds.put(R.id.vs_contract_amount, 7);
        sViewsWithIds.put(R.id.vs_cost_luo_zu, 8);
        sViewsWithIds.put(R.id.vs_cost_bao_zu_ling_zu, 9);
        sViewsWithIds.put(R.id.vs_cost_lease_with_sale, 10);
        sViewsWithIds.put(R.id.vs_cost_project, 11);
        sViewsWithIds.put(R.id.vs_contract_deadline, 12);
        sViewsWithIds.put(R.id.vs_contract_part_a_info, 13);
        sViewsWithIds.put(R.id.vs_contract_part_b_info, 14);
        sViewsWithIds.put(R.id.vs_contract_part_b_guarantor_info, 15);
        sViewsWithIds.put(R.id.vs_luo_zu_device_info, 16);
        sViewsWithIds.put(R.id.vs_bao_zu_ling_zu_device_info, 17);
        sViewsWithIds.put(R.id.vs_lease_with_sale_device_info, 18);
        sViewsWithIds.put(R.id.vs_project_device_info, 19);
        sViewsWithIds.put(R.id.vs_project_record, 20);
        sViewsWithIds.put(R.id.vs_sub_contract_info, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractModuleDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 24-slot array, which the private
        // constructor then reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityContractModuleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable fields to track. Slots are passed in the order the
        // superclass declares its fields, not in slot order; for example, slot 6 comes before slot
        // 5. Each stub is wrapped in a ViewStubProxy so its section can be inflated later and its
        // binding reached through the proxy.
        super(bindingComponent, root, 0
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[21]));
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView2 = (NestedScrollView) bindings[2];
        // Clears the tags that marked these views for mapBindings, which leaves each view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.listContainer.setTag(null);
        this.tvContractInfo.setTag(null);
        this.tvOther.setTag(null);
        this.recyclerView.setTag(null);
        // Links each stub proxy to this binding, so a section inflated later is bound with this
        // binding's component.
        this.label3.setContainingBinding(this);
        this.vsContractProjectInfo.setContainingBinding(this);
        this.label2.setContainingBinding(this);
        this.vsCostLuoZu.setContainingBinding(this);
        this.vsCostBaoZuLingZu.setContainingBinding(this);
        this.vsCostLeaseWithSale.setContainingBinding(this);
        this.vsCostProject.setContainingBinding(this);
        this.value1.setContainingBinding(this);
        this.value2.setContainingBinding(this);
        this.value4.setContainingBinding(this);
        this.value3.setContainingBinding(this);
        this.vsLuoZuDeviceInfo.setContainingBinding(this);
        this.vsBaoZuLingZuDeviceInfo.setContainingBinding(this);
        this.vsLeaseWithSaleDeviceInfo.setContainingBinding(this);
        this.vsProjectDeviceInfo.setContainingBinding(this);
        this.vsProjectRecord.setContainingBinding(this);
        this.vsSubContractInfo.setContainingBinding(this);
        // Tags the root with this binding so the binding can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in, because 0x8 alone selects every branch
     * of executeBindings. The title bar is invalidated too, so its own views refresh in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included title bar still has bits to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 51 goes to selected, 53 to expanded and 9 to amount. A value of
     * the wrong type for a known id throws ClassCastException. An unknown id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (53 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (9 == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x1, notifies observers of id 51 and asks for a rebind. The view
     * changes only when executeBindings runs.
     */
    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setSelected, using bit 0x2 and id 53.
     */
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Follows the same steps with bit 0x4 and id 9; the value ends up as the title bar's subtitle.
     */
    @Override
    public void setAmount(@Nullable String amount) {
        this.amount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title bar so that it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered here, so no field change ever marks a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter called during
        // this pass then sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is 0x1 | 0x8, so this runs when selected changed or on a full rebind. safeUnbox
        // turns a null selected into false.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvContractInfo.setSelected(ViewDataBinding.safeUnbox(this.selected));
        }
        // 0xa is 0x2 | 0x8. For example, a null expanded unboxes to false, which hides the list
        // and shows the down arrow.
        if ((dirtyFlags & 0xaL) != 0) {
            // The other terms show while expanded, with the arrow pointing up.
            boolean expanded = ViewDataBinding.safeUnbox(this.expanded);
            this.recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setDrawableEnd(this.tvOther, AppCompatResources.getDrawable(this.tvOther.getContext(),
                    expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down));
        }
        // 0xc is 0x4 | 0x8. A null amount is passed to the subtitle as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setSubtitle(this.amount);
        }
        // Runs the title bar's pending bindings after its subtitle is set, so the new text is
        // applied in this same pass.
        executeBindingsOn(headerLayout);
    }
}
