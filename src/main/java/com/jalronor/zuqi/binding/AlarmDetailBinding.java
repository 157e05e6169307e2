/*
 * Binds an alarm detail layout to an opened flag, a device item and an alarm item, whose values
 * live in fields inherited from DeviceDetailsBinding. Each setter stores its value, ORs one bit
 * into dirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears the bits and recomputes only the texts, background and visibility whose inputs changed.
 * Bit 0x1 is opened, 0x2 the device item, 0x4 the alarm item and 0x8 a full invalidation; higher
 * bits only record which branches a pass took.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.evreza.baselib.widget.SlidingTextTabLayout;
import com.jalronor.zuqi.data.device.AlarmItemEntity;
import com.jalronor.zuqi.data.device.DeviceItemEntity;
import com.jalronor.zuqi.widget.BackgroundHelper;
import com.sanycrane.eyes.R;

public class AlarmDetailBinding extends DeviceDetailsBinding  {

  private static final ViewDataBinding.IncludedLayouts emptyBindingHolder = null;

  /**
   * Views found by id rather than by binding tag go to slots 8 to 13 of the 14-slot array that
   * mapBindings builds; slot 0 is the root.
   */
  private static final SparseIntArray viewIdToKeyMap = new SparseIntArray();

  static {
    viewIdToKeyMap.put(R.id.map_view, 8);
    viewIdToKeyMap.put(R.id.iv_back, 9);
    viewIdToKeyMap.put(R.id.textView, 10);
    viewIdToKeyMap.put(R.id.cl_bottom, 11);
    viewIdToKeyMap.put(R.id.tab_layout, 12);
    viewIdToKeyMap.put(R.id.vp_content, 13);
  }

  private final RelativeLayout rootLayout2;

  /**
   * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public AlarmDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
    emptyBindingHolder, viewIdToKeyMap));
  }

  /**
   * Each slot is cast to the type the parent constructor expects, so a layout whose views differ
   * fails here with ClassCastException. A local field count of 0 means nothing observable is
   * watched.
   */
  private AlarmDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[11]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[7]
        , (MapView) bindings[8]
        , (TextView) bindings[3]
        , (SlidingTextTabLayout) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ViewPager) bindings[13]
        );
    this.nameView.setTag(null);
    this.numberView.setTag(null);
    this.statusView.setTag(null);
    this.rootLayout.setTag(null);
    this.rootLayout2 = (RelativeLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.timeView.setTag(null);
    this.labelView.setTag(null);
    this.secondaryView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a known id with a value of the wrong type throws
    // ClassCastException in the cast.
    boolean variableSet = true;
    if (93 == variableId) {
      setOpened((Boolean) variable);
    }
    else if (35 == variableId) {
      setDeviceItem((DeviceItemEntity) variable);
    }
    else if (6 == variableId) {
      setAlarmItem((AlarmItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlarmItem(AlarmItemEntity alarmItem) {
    this.alarmItem = alarmItem;
    // Only the flag update is locked. Because executeBindings clears the flags under the same
    // lock, a value set during a pass keeps its bit for the next pass.
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setDeviceItem(DeviceItemEntity deviceItem) {
    this.deviceItem = deviceItem;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setOpened(Boolean opened) {
    this.opened = opened;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean opened = this.opened;
    DeviceItemEntity deviceItem = this.deviceItem;
    AlarmItemEntity alarmItem = this.alarmItem;

    // A null opened unboxes to false, so rootLayout becomes GONE.
    long openedDirty = dirtyFlags & 0x9L;
    int openedVisibility;
    if (openedDirty != 0L) {
      boolean isOpened = ViewDataBinding.safeUnbox(opened);
      if (openedDirty != 0L) {
        dirtyFlags |= isOpened ? 0x20L : 0x10L;
      }
      // read opened ? View.VISIBLE : View.GONE
      openedVisibility = isOpened ? View.VISIBLE : View.GONE;
    } else {
      openedVisibility = 0;
    }

    boolean deviceItemNull;
    String alarmItemVehicleCode;
    String alarmReasonText;
    String alarmTypeText;
    String alarmItemBeginTime;
    int alarmItemLevelBg;
    String alarmItemLevelText;
    // 0xe includes both item bits because the device name text also needs the alarm's vehicle
    // code; the alarm fields inside are read only for 0xc. Example: after setDeviceItem alone the
    // flags are 0x2, so the alarm texts stay null and the 0xc block below skips them.
    if ((dirtyFlags & 0xeL) != 0L) {
      // read deviceItem == null
      deviceItemNull = deviceItem == null;
      if ((dirtyFlags & 0xaL) != 0L) {
        // Bits 0x40 and 0x100 are set only for a non-null device item, and they gate the reads of
        // its type label and name below, so a null item is never dereferenced.
        dirtyFlags |= deviceItemNull ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        dirtyFlags |= deviceItemNull ? 0x200L : 0x100L;
      }
      alarmItemVehicleCode = alarmItem != null ? alarmItem.getVehicleCode() : null;
      if ((dirtyFlags & 0xcL) != 0L) {
        String alarmItemAlarmName;
        String alarmItemAlarmType;
        if (alarmItem != null) {
          alarmItemBeginTime = alarmItem.getBeginTime();
          alarmItemAlarmName = alarmItem.getAlarmName();
          alarmItemLevelBg = alarmItem.getLevelBg();
          alarmItemLevelText = alarmItem.getLevelText();
          alarmItemAlarmType = alarmItem.getAlarmTypeTag();
        } else {
          alarmItemAlarmType = null;
          alarmItemBeginTime = null;
          alarmItemAlarmName = null;
          alarmItemLevelBg = 0;
          alarmItemLevelText = null;
        }
        alarmReasonText = nameView.getResources().getString(R.string.format_alarm_reason, alarmItemAlarmName);
        alarmTypeText = numberView.getResources().getString(R.string.format_alarm_type, alarmItemAlarmType);
      } else {
        alarmTypeText = null;
        alarmReasonText = null;
        alarmItemBeginTime = null;
        alarmItemLevelBg = 0;
        alarmItemLevelText = null;
      }
    } else {
      alarmTypeText = null;
      alarmReasonText = null;
      alarmItemBeginTime = null;
      alarmItemLevelBg = 0;
      deviceItemNull = false;
      alarmItemVehicleCode = null;
      alarmItemLevelText = null;
    }

    String deviceItemTypeLabel = (dirtyFlags & 0x40L) != 0L && deviceItem != null ? deviceItem.getTypeLabel() : null;
    String deviceItemName = (dirtyFlags & 0x100L) != 0L && deviceItem != null ? deviceItem.getName() : null;

    // 0xa covers a device change or an invalidation; a null device item puts the fixed literal in
    // place of the type label.
    long carTypeDirty = dirtyFlags & 0xaL;
    String carTypeText;
    if (carTypeDirty != 0L) {
      // read deviceItemNull ? "未知" : deviceItemTypeLabel
      String deviceItemTypeLabel1 = deviceItemNull ? "未知" : deviceItemTypeLabel;
      carTypeText = statusView.getResources().getString(R.string.format_car_type, deviceItemTypeLabel1);
    } else {
      carTypeText = null;
    }

    // Example: name A and vehicle code B give A(B), and a null device item gives (B). A null code
    // is written as the text null by string concatenation.
    long deviceNameDirty = dirtyFlags & 0xeL;
    String deviceNameText;
    if (deviceNameDirty != 0L) {
      // device name followed by the vehicle code in parentheses
      deviceNameText = (deviceItemNull ? "" : deviceItemName) + "(" + alarmItemVehicleCode + ")";
    } else {
      deviceNameText = null;
    }

    if ((dirtyFlags & 0xcL) != 0L) {
      TextViewBindingAdapter.setText(this.nameView, alarmReasonText);
      TextViewBindingAdapter.setText(this.numberView, alarmTypeText);
      TextViewBindingAdapter.setText(this.labelView, alarmItemBeginTime);
      BackgroundHelper.setBackgroundRes(this.secondaryView, alarmItemLevelBg);
      TextViewBindingAdapter.setText(this.secondaryView, alarmItemLevelText);
    }
    if (carTypeDirty != 0L) {
      TextViewBindingAdapter.setText(this.statusView, carTypeText);
    }
    if ((dirtyFlags & 0x9L) != 0L) {
      this.rootLayout.setVisibility(openedVisibility);
    }
    if (deviceNameDirty != 0L) {
      TextViewBindingAdapter.setText(this.timeView, deviceNameText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Each of the masks 0x9, 0xe, 0xa and 0xc includes 0x8, so the next pass recomputes every
      // view.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * With no local fields there is never a field change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
