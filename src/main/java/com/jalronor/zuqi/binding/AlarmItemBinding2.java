/*
 * Binds one alarm list row: a card holding a level badge, the alarm reason, the car number, the
 * vehicle code with its suffix, the begin time and a type status. setAlarmItem and setPosition
 * each OR their own bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views tied to the bits that were set.
 * Texts come from the item's getters, the suffix comes from the shared DeviceBrandCache, and two
 * strings are formatted through resources; the position only picks the card's top margin.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.AlarmItemEntity;
import com.jalronor.zuqi.ui.device.alarm.list.DeviceBrandCache;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class AlarmItemBinding2 extends AlarmItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views in slots 0, 1 and 6 that the base class does not hold: the card root takes both
     * margins, slot 1 takes the level text and background, and slot 6 takes the formatted reason.
     */
    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView6;

    public AlarmItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, all located by binding tag because both lookup tables are null; slots 2 to
        // 5 are handed to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlarmItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Each view's tag was how mapBindings found it, so the tag is cleared once the view is
        // held in a field.
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        levelText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // Marks the all bit and requests a rebind, so the first executeBindings pass fills every
        // view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all bit; assigning it instead of ORing drops other pending bits, but
            // every check in executeBindings (0x9, 0xa, 0x8) includes 0x8, so nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 71, 82 and 12 select the item, position and presenter setters; any other id returns
        // false, telling the caller this layout has no such variable.
        if (71 == variableId) {
            setAlarmItem((AlarmItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else if (12 == variableId) {
            setPresenter((DeviceBrandCache) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAlarmItem(AlarmItemEntity AlarmItem) {
        this.alarmItem = AlarmItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; the lock pairs with the read-and-clear at the
            // start of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x2 marks the position as changed; only the top margin depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setPresenter(DeviceBrandCache Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmItemEntity alarmItem = this.alarmItem;
        java.lang.Integer position = this.position;
        java.lang.String alarmItemBeginTime = null;
        java.lang.String alarmItemStatusText = null;
        java.lang.String typeTag = null;
        java.lang.String alarmItemVehicleCode = null;
        int alarmItemLevelBg = 0;
        boolean alarmItemLineIntegerZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxPositionJavaLangObjectNullNR0NRPositionNRPositionINTEGERONE = 0;
        java.lang.String alarmItemReason = null;
        java.lang.String alarmItemVehicleCodeAlarmCacheGetVehicleSuffixAlarmItemVehicleCode = null;
        java.lang.String alarmItemCarNo = null;
        java.lang.String alarmItemVehicleSuffix = null;
        java.lang.String alarmItemLevelText = null;

        // Runs when the item changed or on a full rebind. With a null item every getter value
        // stays null and the level background stays 0, yet the reason and status strings are still
        // formatted with null arguments and written out.
        if ((dirtyFlags & 0x9L) != 0) {
            DeviceBrandCache PresenterCache = DeviceBrandCache.Companion.getShared();

            if (alarmItem != null) {
                alarmItemBeginTime = alarmItem.getBeginTime();
                alarmItemCarNo = alarmItem.getCarNo();
                alarmItemLevelText = alarmItem.getLevelText();
                alarmItemVehicleCode = alarmItem.getVehicleCode();
                alarmItemLevelBg = alarmItem.getLevelBg();
                alarmItemReason = alarmItem.getAlarmName();
                typeTag = alarmItem.getAlarmTypeTag();
            }

            if (PresenterCache != null) {
                // The suffix is looked up even when the vehicle code is null; if the shared cache
                // is null the suffix stays null.
                alarmItemVehicleSuffix = PresenterCache.getVehicleSuffix(alarmItemVehicleCode);
            }
            // The local that held the raw alarm name is reused for the formatted reason text.
            alarmItemReason = mboundView6.getResources().getString(R.string.format_alarm_reason, alarmItemReason);
            alarmItemStatusText = statusText.getResources().getString(R.string.format_alarm_type, typeTag);
            // The vehicle code and its suffix are joined with no separator; this is the text later
            // written to timeText.
            alarmItemVehicleCodeAlarmCacheGetVehicleSuffixAlarmItemVehicleCode = alarmItemVehicleCode + alarmItemVehicleSuffix;
        }
        // Position example: 0 gives a top margin of 12 and 3 gives 6; a null position unboxes to 0
        // through safeUnbox and also gets 12.
        if ((dirtyFlags & 0xaL) != 0) {
            alarmItemLineIntegerZero = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(alarmItemLineIntegerZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the first item gets a larger top margin
            androidxDatabindingViewDataBindingSafeUnboxPositionJavaLangObjectNullNR0NRPositionNRPositionINTEGERONE = (alarmItemLineIntegerZero) ? 12 : 6;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The bottom margin is a constant, so it is set only on a full rebind, never on a
            // plain item or position change.
            MarginHelper.setBottomMargin(this.mboundView0, 6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            MarginHelper.setTopMargin(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxPositionJavaLangObjectNullNR0NRPositionNRPositionINTEGERONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Level background and level text both go to the slot 1 badge; the item's begin time
            // goes to levelText and the code plus suffix to timeText.
            BackgroundHelper.setBackgroundRes(this.mboundView1, alarmItemLevelBg);
            TextViewBindingAdapter.setText(this.mboundView1, alarmItemLevelText);
            TextViewBindingAdapter.setText(this.mboundView6, alarmItemReason);
            TextViewBindingAdapter.setText(this.nameText, alarmItemCarNo);
            TextViewBindingAdapter.setText(this.timeText, alarmItemVehicleCodeAlarmCacheGetVehicleSuffixAlarmItemVehicleCode);
            TextViewBindingAdapter.setText(this.levelText, alarmItemBeginTime);
            TextViewBindingAdapter.setText(this.statusText, alarmItemStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarmItem
        flag 1 (0x2L): position
        flag 3 (0x8L): all
        flag 4 (0x10L): ViewDataBinding.safeUnbox(position) == 0 ? 12 : 6
        flag 5 (0x20L): ViewDataBinding.safeUnbox(position) == 0 ? 12 : 6
    flag mapping end*/
}
