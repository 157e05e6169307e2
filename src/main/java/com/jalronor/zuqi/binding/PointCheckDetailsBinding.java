/*
 * Binds a point-check detail screen. An edit view model supplies LiveData of check details, whose
 * equipment number, name, check item and key parts are formatted into four text views; a status of
 * 2 hides the content block. A separate address object drives the location text and the submit
 * button's enabled state and colour. Setters and the observed LiveData set bits in one dirty mask
 * and request a rebind. executeBindings takes and clears the mask under lock and recomputes only
 * the groups those bits select. The LiveData is registered during a bind pass, and data binding
 * needs a lifecycle owner for its updates to arrive.
 */
package com.jalronor.zuqi.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.location.AddressEntity;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.PointCheckDetailsEntity;
import com.jalronor.zuqi.data.device.PointCheckDetailsItemEntity;
import com.jalronor.zuqi.ui.device.point_check.edit.EditPointCheckViewModel;
import com.sanycrane.eyes.R;

public class PointCheckDetailsBinding extends PointCheckBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final LinearLayout container;
    private final AppBarLayout appBar;
    private final TwoStyleTextView equipmentNoView;
    private final TwoStyleTextView equipmentNameView;
    private final TwoStyleTextView checkItemView;
    private final TwoStyleTextView keyPartsView;
    private final ConstraintLayout contentLayout;
    /**
     * Pending-change bits: 1 is the title bar, 2 the details LiveData, 4 checkModel, 8 editModel
     * and 16 a full invalidate. The higher bits are set only on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;

    static {
        // Eleven slots. The include is placed in slot 9 under the view in slot 1, the
        // AppBarLayout, and rv_content is found by id into slot 10.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(11);
        String[] layoutNames = new String[]{"base_layout_title_blue"};
        int[] indexes = new int[]{9};
        int[] layoutIds = new int[]{R.layout.base_layout_title_blue};
        layouts.setIncludes(1, layoutNames, indexes, layoutIds);
        includes = layouts;
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.rv_content, 10);
    }

    public PointCheckDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private PointCheckDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the included title bar and 1 for the
        // details LiveData registered in executeBindings.
        super(bindingComponent, root, 2, (Button)bindings[8], (TwoStyleTextView)bindings[7], (BaseLayoutTitleBlueBinding)bindings[9], (RecyclerView)bindings[10]);
        this.btnSubmit.setTag(null);
        this.tvTitle.setTag(null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.appBar = (AppBarLayout)bindings[1];
        this.appBar.setTag(null);
        this.equipmentNoView = (TwoStyleTextView)bindings[2];
        this.equipmentNoView.setTag(null);
        this.equipmentNameView = (TwoStyleTextView)bindings[3];
        this.equipmentNameView.setTag(null);
        this.checkItemView = (TwoStyleTextView)bindings[4];
        this.checkItemView.setTag(null);
        this.keyPartsView = (TwoStyleTextView)bindings[5];
        this.keyPartsView.setTag(null);
        this.contentLayout = (ConstraintLayout)bindings[6];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is the details LiveData; any other id reports no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleBar((BaseLayoutTitleBlueBinding)object, fieldId);
            case 1:
                return this.onChangeDetails((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(BaseLayoutTitleBlueBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Called when the registered LiveData emits; field id 0 marks bit 2, so the four detail texts
     * and the content visibility are rebuilt.
     */
    private boolean onChangeDetails(androidx.lifecycle.MutableLiveData<PointCheckDetailsEntity> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so the title bar binds with the same owner.
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 expects an AddressEntity and id 32 an EditPointCheckViewModel; other ids return
        // false, and a mismatched type throws ClassCastException at the cast.
        if (3 == variableId) {
            this.setCheckModel((AddressEntity)variable);
        } else {
            if (32 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setEditModel((EditPointCheckViewModel)variable);
        }
        return variableSet;
    }

    @Override
    public void setCheckModel(AddressEntity checkModel) {
        // The field is written before its bit, so a pass that sees bit 4 also reads the new
        // address object.
        this.checkModel = checkModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setEditModel(EditPointCheckViewModel editModel) {
        // A new view model sets bit 8, and mask 26 then re-fetches its LiveData and moves the
        // registration in slot 1 to it.
        this.editModel = editModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddressEntity checkModel = this.checkModel;
        EditPointCheckViewModel editModel = this.editModel;
        boolean noAddress = true;
        boolean showLocationHint = false;
        // Mask 20 is bit 4 (checkModel) plus bit 16 (invalidate).
        long checkModelDirty = dirtyFlags & 20L;
        boolean checkModelMissing;
        if (checkModelDirty != 0L) {
            // Bit 512 is set only when the model is non-null, and it gates the address read
            // further down.
            checkModelMissing = checkModel == null;
            if (checkModelDirty != 0L) {
                if (checkModelMissing) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        } else {
            checkModelMissing = false;
        }

        // Mask 26 is bit 2 (LiveData value), bit 8 (editModel) and bit 16 (invalidate), so any of
        // these rebuilds all four detail texts and the content visibility.
        long detailsDirty = dirtyFlags & 26L;
        String equipmentNoText;
        String equipmentNameText;
        int contentVisibility;
        String keyPartsText;
        String checkItemText;
        if (detailsDirty != 0L) {
            LiveData detailsLiveData;
            if (editModel != null) {
                detailsLiveData = editModel.getDetailsLiveData();
            } else {
                detailsLiveData = null;
            }

            // Points slot 1 at the current model's LiveData, or at nothing when there is no model.
            // Later emissions then reach onChangeDetails.
            this.updateLiveDataRegistration(1, detailsLiveData);
            PointCheckDetailsEntity details;
            if (detailsLiveData != null) {
                details = (PointCheckDetailsEntity)detailsLiveData.getValue();
            } else {
                details = null;
            }

            String equipmentNo;
            PointCheckDetailsItemEntity itemRecord;
            String equipmentName;
            int status;
            // If there is no model, no LiveData or no value yet, every field falls back to null
            // and status falls back to 0. The texts are then formatted with null arguments and the
            // content stays visible.
            if (details != null) {
                equipmentNo = details.getEquipmentNo();
                status = details.getStatus();
                itemRecord = details.getItemRecord();
                equipmentName = details.getEquipmentName();
            } else {
                equipmentName = null;
                status = 0;
                equipmentNo = null;
                itemRecord = null;
            }

            equipmentNoText = this.equipmentNoView.getResources().getString(R.string.format_device_no, equipmentNo);
            // Example: status 2 makes hideContent true and contentVisibility 8 (GONE); any other
            // status, including the fallback 0, gives 0 (VISIBLE).
            boolean hideContent = status == 2;
            equipmentNameText = this.equipmentNameView.getResources().getString(R.string.format_device_name, equipmentName);
            if (detailsDirty != 0L) {
                if (hideContent) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            String keyParts;
            String name;
            // With no item record, the key-parts and check-item formats both receive null.
            if (itemRecord != null) {
                keyParts = itemRecord.getKeyParts();
                name = itemRecord.getName();
            } else {
                keyParts = null;
                name = null;
            }

            contentVisibility = hideContent ? 8 : 0;
            keyPartsText = this.keyPartsView.getResources().getString(R.string.format_important_part_name, keyParts);
            checkItemText = this.checkItemView.getResources().getString(R.string.format_check_item_name, name);
        } else {
            equipmentNameText = null;
            keyPartsText = null;
            checkItemText = null;
            equipmentNoText = null;
            contentVisibility = 0;
        }

        String address;
        boolean addressEmpty;
        // Runs only when checkModel is non-null in a pass that set bit 512. TextUtils.isEmpty
        // counts a null or zero-length address as empty.
        if ((512L & dirtyFlags) != 0L) {
            if (checkModel != null) {
                address = checkModel.getAddress();
            } else {
                address = null;
            }
            addressEmpty = TextUtils.isEmpty(address);
        } else {
            address = null;
            addressEmpty = false;
        }

        // Mask 20 again, so the button and location text change only when checkModel or a full
        // invalidate is pending.
        long addressDirty = dirtyFlags & 20L;
        boolean submitEnabled;
        int submitTextColor;
        if (addressDirty != 0L) {
            // noAddress keeps its true default for a null model and otherwise equals addressEmpty.
            if (!checkModelMissing) {
                noAddress = addressEmpty;
            }
            if (addressDirty != 0L) {
                if (noAddress) {
                    dirtyFlags = dirtyFlags | 64L | 4096L;
                } else {
                    dirtyFlags = dirtyFlags | 32L | 2048L;
                }
            }

            // Submitting is only possible once an address is known
            submitTextColor = getColorFromResource(this.btnSubmit, noAddress ? R.color.color_80ffffff : R.color.white);
            // Example: a model with a non-empty address gives noAddress false, so the button is
            // enabled with white text and no hint. A null model or an empty address gives a
            // disabled button, the dimmed colour and the hint.
            submitEnabled = !noAddress;
            showLocationHint = noAddress;
        } else {
            submitTextColor = 0;
            submitEnabled = false;
        }

        // Bit 2048 is set only when an address is present, so address holds the model's real
        // address before the hint check.
        if ((dirtyFlags & 2048L) != 0L && checkModel != null) {
            address = checkModel.getAddress();
        }

        long gpsMask = 20L & dirtyFlags;
        if (gpsMask != 0L) {
            if (showLocationHint) {
                // The location_choose string takes the place of the address whenever noAddress is
                // true.
                address = this.tvTitle.getResources().getString(R.string.location_choose);
            }
        } else {
            // Outside mask 20 the address is cleared, and the writes below are skipped as well.
            address = null;
        }

        if (gpsMask != 0L) {
            this.btnSubmit.setEnabled(submitEnabled);
            this.btnSubmit.setTextColor(submitTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, address);
        }

        if ((16L & dirtyFlags) != 0L) {
            // Tests bit 16 alone: the subtitle is a fixed resource string, so only a full
            // invalidate sets it.
            this.layoutTitle.setSubtitle(this.getRoot().getResources().getString(R.string.device_point_check));
        }

        // Mask 26 matches the block that computed these texts; outside it they stay null and are
        // not written.
        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.equipmentNoView, equipmentNoText);
            TextViewBindingAdapter.setText(this.equipmentNameView, equipmentNameText);
            TextViewBindingAdapter.setText(this.checkItemView, checkItemText);
            TextViewBindingAdapter.setText(this.keyPartsView, keyPartsText);
            this.contentLayout.setVisibility(contentVisibility);
        }

        // Runs the included title bar's pending bindings after this pass has set its subtitle.
        executeBindingsOn(this.layoutTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if this binding has any bit set or the title bar has pending work.
        return this.layoutTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is part of masks 20 and 26 and is also tested alone, so one pass refreshes
            // every group.
            this.dirtyFlags = 16L;
        }

        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }
}
