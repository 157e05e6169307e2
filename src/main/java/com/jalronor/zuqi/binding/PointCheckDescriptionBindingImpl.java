/*
 * Concrete data binding that shows a point check description from a DescriptionViewModel, below an
 * included blue title bar. It observes the view model's LiveData of PointCheckDescriptionEntity
 * and writes the equipment name and number into countText and hintText. setDescription, the
 * LiveData callback, the title callback and invalidateAll each only set a bit in dirtyFlags;
 * executeBindings then clears the bits and updates the views. The bits are 0x1 for a LiveData
 * value, 0x2 for the title binding, 0x4 for a new view model and 0x8 for a full invalidation.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.device.PointCheckDescriptionEntity;
import com.jalronor.zuqi.ui.device.point_check.description.DescriptionViewModel;
import com.sanycrane.eyes.R;

public class PointCheckDescriptionBindingImpl extends PointCheckDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are ten slots: the root in slot 0 includes the title layout into slot 3, and slots
        // 4 to 9 are found by ID.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(
            0, new String[] {"base_layout_title_blue"},
            new int[] {3}, new int[] { R.layout.base_layout_title_blue});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.device_info, 4);
        viewsWithIds.put(R.id.device_no, 5);
        viewsWithIds.put(R.id.line1, 6);
        viewsWithIds.put(R.id.device_name, 7);
        viewsWithIds.put(R.id.handover_info, 8);
        viewsWithIds.put(R.id.handover_list, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PointCheckDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private PointCheckDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the view model's LiveData and 1 for the title binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (BaseLayoutTitleBlueBinding) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes the next pass read the LiveData and set the subtitle.
                dirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setDescription((DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable DescriptionViewModel Description) {
        this.pointCheckDescription = Description;
        synchronized(this) {
            // 0x4 lies within the 0xd mask, so the next pass registers on the new view model's
            // LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData updates reach this binding only once a lifecycle owner is set, and the title
        // gets the same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<PointCheckDescriptionEntity>) object, fieldId);
            case 1 :
                return onChangeTitleBar((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<PointCheckDescriptionEntity> ViewModelData, int fieldId) {
        // Field id 0 means the LiveData value changed; it sets 0x1 so the texts are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutTitleBlueBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside the 0xd mask, so a title change only reruns
                    // executeBindingsOn(layoutTitle).
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during the pass set
            // new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DescriptionViewModel description = this.pointCheckDescription;
        java.lang.String PointCheckDescriptionEntityEquipmentName = null;
        java.lang.String PointCheckDescriptionEntityEquipmentNo = null;
        PointCheckDescriptionEntity descriptionViewModelDataGetValue = null;
        LiveData descriptionViewModelData = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (description != null) {
                    descriptionViewModelData = description.getPointCheckLiveData();
                }
            // Moves the observer on local field 0 to the current LiveData; with a null view model
            // it is passed null and observes nothing.
            updateLiveDataRegistration(0, descriptionViewModelData);

                if (descriptionViewModelData != null) {
                    descriptionViewModelDataGetValue = (PointCheckDescriptionEntity) descriptionViewModelData.getValue();
                }

                // Example: a LiveData holding no value leaves both strings null, so both TextViews
                // are cleared.
                if (descriptionViewModelDataGetValue != null) {
                    PointCheckDescriptionEntityEquipmentName = descriptionViewModelDataGetValue.getEquipmentName();
                    PointCheckDescriptionEntityEquipmentNo = descriptionViewModelDataGetValue.getEquipmentNo();
                }
        }
        // The subtitle is written only on a full invalidation, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.point_check_info));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A LiveData update (0x1) reaches these texts without touching the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, PointCheckDescriptionEntityEquipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, PointCheckDescriptionEntityEquipmentNo);
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
