/*
 * Builds the check plan fragment binding from an inflated root and pushes the view model's part
 * detail and the hidden flag into the views. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. The framework later calls executeBindings, which takes a snapshot of the bits
 * and clears them, then reads the part detail LiveData and writes two formatted texts, the title
 * subtitle and the content visibility. The included title binding receives the same lifecycle
 * owner, is invalidated along with this binding, counts toward pending bindings and is executed at
 * the end of each bind pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalronor.zuqi.data.device.CheckPlanPartEntity;
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel;
import com.sanycrane.eyes.R;

public class FragmentCheckPlanBindingImpl extends FragmentCheckPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. For the view at slot 0, the included title layout's binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"base_layout_title_blue"}
            , new int[] {4}
            , new int[] {com.sanycrane.eyes.R.layout.base_layout_title_blue});
        // Slots 5 to 7 hold views that have ids but no bound expressions. Slots 1 to 3 are the
        // bound views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sanycrane.eyes.R.id.rv_content, 5);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.btn_reset, 6);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.btn_confirm, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of eight entries, indexed as declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange treats field 0 as the part detail LiveData and field 1
        // as the title binding. The casts must keep the base constructor's parameter order; for
        // example, slot 7 becomes btnConfirm and slot 1 becomes tvKeyLocation.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evreza.baselib.widget.TwoStyleTextView) bindings[1]
            , (com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the placeholder tags that mapBindings used to find these views, so the tags are
        // not mistaken for user data later.
        this.tvCheckLocation.setTag(null);
        this.contentLayout.setTag(null);
        this.tvKeyLocation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can be fetched back from the
        // root.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any setter runs.
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 part detail changed, 0x2 title binding changed, 0x4 hidden set, 0x10 view
     * model set, 0x20 full invalidation. The all-ones start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only field id 0, the whole-value change reported by a LiveData, marks bit 0x1 and returns
     * true so a rebind follows. Any other id returns false and changes nothing.
     */
    private boolean onChangePartDetailViewModelPartDetail(androidx.lifecycle.MutableLiveData<CheckPlanPartEntity> partDetailViewModelPartDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title binding: only field id 0 sets bit 0x2 and reports a change.
     */
    private boolean onChangeTitleLayout(com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the title binding too, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: pending bits are replaced by 0x20, which lies inside
                // both masks tested in executeBindings (0x24 and 0x31), so every expression is
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included title binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 61 and 28 match the ids that setHidden and setViewModel pass to
        // notifyPropertyChanged. An unrecognised id returns false so the caller knows the variable
        // is not handled here.
        if (61 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (117 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel ViewModel) {
        // The bind does not happen here: the bit and requestRebind defer it to executeBindings.
        // Observers are told about id 28 first.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        // Marks bit 0x4, which only the visibility block reads, so setting hidden leaves the texts
        // untouched.
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field: 0 is the part detail LiveData, 1 is the title binding. Other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePartDetailViewModelPartDetail((androidx.lifecycle.MutableLiveData<CheckPlanPartEntity>) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass and no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hidden = this.hidden;
        CheckPartDetailViewModel viewModel = this.viewModel;
        int hiddenViewGONEViewVISIBLE = 0;
        boolean boxHidden = false;

        // Mask 0x24 covers a hidden change (0x4) or a full invalidation (0x20). safeUnbox turns
        // null into false, so a null flag gives VISIBLE; setHidden(true) sets 0x4 and gives GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(hidden)
            boxHidden = safeUnbox(hidden);
            if ((dirtyFlags & 0x24L) != 0) {
                if (boxHidden) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read hidden ? View.GONE : View.VISIBLE
            hiddenViewGONEViewVISIBLE = boxHidden ? View.GONE : View.VISIBLE;
        }
        java.lang.String viewModelPartDetailKeyParts = null;
        java.lang.String viewModelPartDetailName = null;
        java.lang.String viewModelPartDetailCheckParts = null;
        LiveData viewModelPartDetail = null;
        CheckPlanPartEntity viewModelPartDetailGetValue = null;
        java.lang.String tvKeyLocationText = null;
        java.lang.String tvCheckLocationText = null;

        // Mask 0x31 covers a part detail change (0x1), a new view model (0x10) or a full
        // invalidation (0x20). Any of these re-reads the LiveData.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.partDetail
                viewModelPartDetail = viewModel.getPartDetailsLiveData();
            }
            // Re-points observed field 0 at the current LiveData, or at null when there is no view
            // model. The previous LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelPartDetail);
            if (viewModelPartDetail != null) {
                // read viewModel.partDetail.getValue()
                viewModelPartDetailGetValue = (CheckPlanPartEntity) viewModelPartDetail.getValue();
            }
            // With no model, no LiveData or a null value, the three strings stay null. The format
            // strings below still run, using a null argument.
            if (viewModelPartDetailGetValue != null) {
                viewModelPartDetailKeyParts = viewModelPartDetailGetValue.getKeyParts();
                viewModelPartDetailName = viewModelPartDetailGetValue.getName();
                viewModelPartDetailCheckParts = viewModelPartDetailGetValue.getCheckParts();
            }
            tvKeyLocationText = tvKeyLocation.getResources().getString(R.string.format_important_location, viewModelPartDetailKeyParts);
            tvCheckLocationText = tvCheckLocation.getResources().getString(R.string.format_check_location, viewModelPartDetailCheckParts);
        }
        // Views are written only when a relevant bit was set. TextViewBindingAdapter.setText also
        // skips text that has not changed.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckLocation, tvCheckLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyLocation, tvKeyLocationText);
                this.layoutTitle.setSubtitle(viewModelPartDetailName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Applies GONE or VISIBLE from the value computed above.
            this.contentLayout.setVisibility(hiddenViewGONEViewVISIBLE);
        }
        // Runs the title binding's pending work after this one, so the subtitle set above appears
        // in the same pass.
        executeBindingsOn(layoutTitle);
    }

    public void setTitle(String title) {}
}
