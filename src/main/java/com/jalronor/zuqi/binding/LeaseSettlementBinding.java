/*
 * Concrete binding for a form made of a title-bar include, a choose-info include, a list, several
 * texts and two buttons. It is driven by a checked flag and a SettlementViewModel, whose entity
 * LiveData is observed as local field 1, so entity updates re-run the bindings. Each change sets a
 * bit in mDirtyFlags and requests a rebind. The bits are 0x1 title include, 0x2 entity LiveData,
 * 0x4 choose-info include, 0x8 checked, 0x10 view model and 0x20 full invalidation.
 * executeBindings recomputes only the groups whose bits are set, then flushes both includes.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity;
import com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel;
import com.sanycrane.eyes.R;

public class LeaseSettlementBinding extends SettlementItemBinding3 {
  /**
   * Slots 0 and 1 each carry one include: the root hosts the title bar at binding index 6, and
   * mboundView1 hosts the choose-info layout at index 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout mboundView0;
  private final LinearLayout mboundView1;
  private final LinearLayout mboundView2;
  private long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {6},
        new int[] {R.layout.base_layout_title_blue});
    sIncludes.setIncludes(1, new String[] {"layout_lease_settlement_choose_info"}, new int[] {7},
        new int[] {R.layout.layout_lease_settlement_choose_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settlement_details, 8);
    sViewsWithIds.put(R.id.settlement_details_list, 9);
    sViewsWithIds.put(R.id.settlement_total, 10);
    sViewsWithIds.put(R.id.card_total_amount, 11);
    sViewsWithIds.put(R.id.yuan, 12);
    sViewsWithIds.put(R.id.total_amount, 13);
    sViewsWithIds.put(R.id.finance_settlement, 14);
    sViewsWithIds.put(R.id.urge_person, 15);
    sViewsWithIds.put(R.id.btn_commit, 16);
    sViewsWithIds.put(R.id.btn_cancel, 17);
  }

  public LeaseSettlementBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots cover binding indices 0 through 17 and match the IncludedLayouts size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private LeaseSettlementBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable local fields: the title include (0), the entity LiveData (1)
    // and the choose-info include (2), matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.jalronor.zuqi.binding.SettlementBinding) bindings[7]
        , (com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        );
    this.settlementDetailsList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment wipes other bits, but 0x20 falls within the 0x28, 0x32, 0x30 and 0x20 tests, so
      // a full invalidation recomputes every group and also sets the subtitle.
      mDirtyFlags = 0x20L;
    }
    // Both includes are invalidated as well, so the flush at the end of the next executeBindings
    // rebuilds their views too.
    layoutTitle.invalidateAll();
    layoutChooseInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    if (layoutChooseInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the includes observe their own data; the entity LiveData
    // registered below also needs an owner before it receives updates.
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    layoutChooseInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) object, fieldId);
      case 1 :
        return onChangeSettlementLiveData((androidx.lifecycle.MutableLiveData<com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity>) object, fieldId);
      case 2 :
        return onChangeSettlement((com.jalronor.zuqi.binding.SettlementBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding TitleBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettlementLiveData(androidx.lifecycle.MutableLiveData<com.jalronor.zuqi.data.contract.ApplyLeaseSettlementEntity> SettlementLiveData, int fieldId) {
    // The LiveData reports with fieldId 0; bit 0x2 falls in mask 0x32, so the three entity texts
    // are recomputed from the new value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettlement(com.jalronor.zuqi.binding.SettlementBinding Settlement, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only these two ids are variables of this layout; anything else returns false.
    if (99 == variableId) {
      setChecked((Boolean) variable);
    }
    else if (132 == variableId) {
      setSettlement((com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      // Bit 0x8 lies only in mask 0x28, so only the visibility of mboundView2 is recomputed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public void setSettlement(SettlementViewModel Settlement) {
    this.settlement = Settlement;
    synchronized(this) {
      // Bit 0x10 lies in masks 0x32 and 0x30, so a new view model re-registers the LiveData,
      // recomputes the texts and is handed to the choose-info include.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock lets changes that arrive mid-bind set fresh bits
      // and trigger their own rebind.
      mDirtyFlags = 0;
    }
    java.lang.Boolean checked = this.checked;
    com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel Settlement = this.settlement;
    boolean hasInitiateFinanceSettlement = false;
    int checkedViewVISIBLEViewGONE = 0;
    java.lang.Boolean isInitiateFinanceSettlement = null;
    java.lang.String person = null;
    java.lang.String settlementTotalAmount = null;
    java.lang.String initiateFinanceSettlementYesNo = null;
    java.lang.String initiateFinanceSettlementText = null;

    if ((dirtyFlags & 0x28L) != 0) {
      // safeUnbox maps null to false, so an unset checked flag hides mboundView2.
      boolean isChecked = ViewDataBinding.safeUnbox(checked);
      if ((dirtyFlags & 0x28L) != 0) {
        if (isChecked) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      // checked ? VISIBLE : GONE
      checkedViewVISIBLEViewGONE = isChecked ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x32L) != 0) {
      LiveData settlementEntityLiveData = null;
      // A null view model leaves the LiveData null, which the registration below treats as
      // dropping any earlier observation.
      if (Settlement != null) {
        settlementEntityLiveData = Settlement.getSettlementEntityLiveData();
      }
      // Registering as local field 1 is what routes later value changes to
      // onChangeSettlementLiveData; a new view model replaces the old observation.
      updateLiveDataRegistration(1, settlementEntityLiveData);

      ApplyLeaseSettlementEntity settlementEntity = null;
      if (settlementEntityLiveData != null) {
        settlementEntity = (ApplyLeaseSettlementEntity) settlementEntityLiveData.getValue();
      }
      // Without an entity, the flag, person and total all stay null, so the texts below are
      // cleared.
      if (settlementEntity != null) {
        isInitiateFinanceSettlement = settlementEntity.isInitiateFinanceSettlement();
        person = settlementEntity.getPerson();
        settlementTotalAmount = settlementEntity.getSettlementTotalAmount();
      }
      hasInitiateFinanceSettlement = isInitiateFinanceSettlement != null;
      // 0x800 marks that the yes/no text has to be resolved
      if ((dirtyFlags & 0x32L) != 0) {
        if (hasInitiateFinanceSettlement) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    if ((dirtyFlags & 0x800L) != 0) {
      // Example: a true flag resolves the yes string from tvStatus's resources, and a false flag
      // resolves the no string.
      boolean initiateFinanceSettlement = ViewDataBinding.safeUnbox(isInitiateFinanceSettlement);
      if ((dirtyFlags & 0x800L) != 0) {
        if (initiateFinanceSettlement) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // initiateFinanceSettlement ? @string/yes : @string/no
      initiateFinanceSettlementYesNo = ((initiateFinanceSettlement) ? (tvStatus.getResources().getString(R.string.yes)) : (tvStatus.getResources().getString(R.string.no)));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Example: an entity with a null flag gives hasInitiateFinanceSettlement false, so the
      // status text is empty and the no string is never looked up.
      initiateFinanceSettlementText = hasInitiateFinanceSettlement ? initiateFinanceSettlementYesNo : "";
    }

    if ((dirtyFlags & 0x32L) != 0) {
      // All three texts are written together whenever the entity, the view model or everything
      // changed.
      TextViewBindingAdapter.setText(this.tvTotal, settlementTotalAmount);
      TextViewBindingAdapter.setText(this.tvStatus, initiateFinanceSettlementText);
      TextViewBindingAdapter.setText(this.tvTime, person);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The include receives the view model on a full invalidation or a new view model, and
      // applies it when flushed at the end.
      layoutChooseInfo.setSettlementModel(Settlement);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The subtitle is a fixed string resource, so it is written only on a full invalidation.
      layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.lease_settlement));
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.mboundView2.setVisibility(checkedViewVISIBLEViewGONE);
    }

    // The includes are flushed last so they bind the variables this pass has just set on them.
    ViewDataBinding.executeBindingsOn(layoutTitle);
    ViewDataBinding.executeBindingsOn(layoutChooseInfo);
  }
}
