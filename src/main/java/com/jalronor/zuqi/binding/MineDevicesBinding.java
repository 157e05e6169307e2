/*
 * Binds the user's device page: four views share one click listener, a badge shows a count taken
 * from pageIndex, and the device total, the user name and three styled device-type counts come
 * from the view model's bind-device LiveData. Two sources are observed: the LiveData itself as
 * local field 1 and the entity it currently holds as local field 0, and both are registered again
 * in every pass that reads them. Setters and change callbacks each mark their own dirty bit and
 * invalidateAll marks 0x80. executeBindings uses combined masks so each view is rewritten only
 * when one of its inputs changed.
 */
package com.jalronor.zuqi.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalronor.zuqi.data.mine.UserBindDeviceEntity;
import com.jalronor.zuqi.ui.mine.viewmodel.MineViewModel;
import com.sanycrane.eyes.R;

public class MineDevicesBinding extends AbstractMinePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These seven views have ids but no expressions; mapBindings puts them at indexes 10 to 16
        // so they can be given to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 10);
        sViewsWithIds.put(R.id.tv_total_device, 11);
        sViewsWithIds.put(R.id.ns_content, 12);
        sViewsWithIds.put(R.id.card_other, 13);
        sViewsWithIds.put(R.id.other_list, 14);
        sViewsWithIds.put(R.id.card_people, 15);
        sViewsWithIds.put(R.id.people_manage_list, 16);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags;

    public MineDevicesBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Seventeen slots: the root at 0, bound views at 1 to 9 and the id-only views at 10 to 16.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }
    private MineDevicesBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 2 is the number of local observable fields, matching the two cases handled in
        // onFieldChange.
        super(component, view, 2
                , (android.widget.TextView) objects[7]
                , (androidx.cardview.widget.CardView) objects[13]
                , (androidx.cardview.widget.CardView) objects[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[10]
                , (android.widget.ImageView) objects[2]
                , (android.widget.ImageView) objects[1]
                , (android.widget.ImageView) objects[4]
                , (android.widget.TextView) objects[8]
                , (androidx.core.widget.NestedScrollView) objects[12]
                , (androidx.recyclerview.widget.RecyclerView) objects[14]
                , (androidx.recyclerview.widget.RecyclerView) objects[16]
                , (android.widget.TextView) objects[9]
                , (android.widget.TextView) objects[6]
                , (android.widget.TextView) objects[11]
                , (android.widget.TextView) objects[5]
        );
        this.mDirtyFlags = -1L;
        this.tvCarCraneNum.setTag(null);
        this.ivMessage.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSetting.setTag(null);
        this.tvCrepperCraneNum.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0];
        this.mboundView0.setTag(null);
        // mboundView3 is kept in this class and receives the badge text and visibility.
        this.mboundView3 = (android.widget.TextView) objects[3];
        this.mboundView3.setTag(null);
        this.tvSupportDevice.setTag(null);
        this.tvEquipmentCount.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(view);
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
                // 0x80 is the all bit, included in every mask used by executeBindings.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration indexes in executeBindings: 0 for the entity, 1
        // for the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((UserBindDeviceEntity) object, fieldId);
            case 1 :
                return onChangeBindDevices((androidx.lifecycle.MutableLiveData<UserBindDeviceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(UserBindDeviceEntity Entity, int fieldId) {
        // Field id 0 stands for a change of the whole entity and marks bit 0x1, which every
        // entity-dependent mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user name changed
        else if (fieldId == 129) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // total equipment count changed
        else if (fieldId == 121) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false for any other field tells the framework no rebind is needed.
        return false;
    }
    private boolean onChangeBindDevices(androidx.lifecycle.MutableLiveData<UserBindDeviceEntity> BindDevices, int fieldId) {
        // A new LiveData value marks 0x2, which, like 0x1, refreshes every value read from the
        // entity.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter; other ids return false.
        if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (127 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 drives only the listener mask 0x84.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer pageIndex = this.pageIndex;
        MineViewModel viewModel = this.viewModel;
        int pageIndexInt = 0;
        boolean pageIndexAboveNine = false;
        int countVisibility = 0;
        java.lang.String bindDevicesTotalEquipmentCount = null;
        java.lang.String userName = null;
        SpannableStringBuilder showCrepperCraneNum = null;
        SpannableStringBuilder showCarCraneNum = null;
        SpannableStringBuilder showSupportDevice = null;

        if ((dirtyFlags & 0x88L) != 0) {
            // A null pageIndex unboxes to 0. For 5 the badge is visible and bit 0x100 is added;
            // for 12 it is visible and bit 0x200 is added instead; for 0 it is hidden.
            pageIndexInt = ViewDataBinding.safeUnbox(pageIndex);
            boolean pageIndexPositive = pageIndexInt > 0;
            pageIndexAboveNine = pageIndexInt > 9;
            dirtyFlags |= pageIndexPositive ? 0x800L : 0x400L;
            dirtyFlags |= pageIndexAboveNine ? 0x200L : 0x100L;
            // the badge is only shown for a positive count
            countVisibility = pageIndexPositive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xf3L) != 0) {
            // Registering again on each such pass replaces whatever each slot held before with the
            // current LiveData and its current entity; a null view model or value clears that
            // slot.
            LiveData viewModelBindDeviceResult = viewModel != null ? viewModel.getBindDeviceResult() : null;
            updateLiveDataRegistration(1, viewModelBindDeviceResult);
            UserBindDeviceEntity bindDevicesValue = viewModelBindDeviceResult != null
                    ? (UserBindDeviceEntity) viewModelBindDeviceResult.getValue() : null;
            updateRegistration(0, bindDevicesValue);
            // Mask 0xd3 excludes 0x20, so a user-name change does not recompute the count; a
            // missing entity shows 0.
            if ((dirtyFlags & 0xd3L) != 0) {
                bindDevicesTotalEquipmentCount = String.valueOf(bindDevicesValue != null ? bindDevicesValue.getTotalEquipmentCount() : 0);
            }
            // Mask 0xb3 excludes 0x40, so a count change does not re-read the user name.
            if ((dirtyFlags & 0xb3L) != 0 && bindDevicesValue != null) {
                userName = bindDevicesValue.getUserName();
            }
            // The three styled counts have no field bit of their own; they refresh only on a
            // whole-entity, LiveData, view-model or full change.
            if ((dirtyFlags & 0x93L) != 0 && bindDevicesValue != null) {
                showCrepperCraneNum = bindDevicesValue.showCrepperCraneNum();
                showCarCraneNum = bindDevicesValue.showCarCraneNum();
                showSupportDevice = bindDevicesValue.showSupportDevice();
            }
        }
        // Bit 0x100 is set above only for a count of nine or less, so the plain number is built
        // just when it will be shown.
        java.lang.String stringValueOfPageIndex = (dirtyFlags & 0x100L) != 0 ? String.valueOf(pageIndexInt) : null;
        java.lang.String countString = null;
        // For 12 the badge shows the placeholder string, for 5 it shows 5, and for 0 it holds 0
        // but stays hidden.
        if ((dirtyFlags & 0x88L) != 0) {
            // counts above nine are shortened to an ellipsis
            countString = pageIndexAboveNine ? "\u00b7\u00b7\u00b7" : stringValueOfPageIndex;
        }

        if ((dirtyFlags & 0x93L) != 0) {
            TextViewBindingAdapter.setText(tvCarCraneNum, showCarCraneNum);
            TextViewBindingAdapter.setText(tvCrepperCraneNum, showCrepperCraneNum);
            TextViewBindingAdapter.setText(tvSupportDevice, showSupportDevice);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The same listener instance is set on all four views, so it receives every one of
            // their clicks.
            ivMessage.setOnClickListener(clickListener);
            ivAvatar.setOnClickListener(clickListener);
            ivSetting.setOnClickListener(clickListener);
            tvUserName.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, countString);
            this.mboundView3.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            TextViewBindingAdapter.setText(tvEquipmentCount, bindDevicesTotalEquipmentCount);
        }
        if ((dirtyFlags & 0xb3L) != 0) {
            TextViewBindingAdapter.setText(tvUserName, userName);
        }
    }

}
