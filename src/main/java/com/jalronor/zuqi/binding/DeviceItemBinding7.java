/*
 * Binds one device list row from a device item entity, a click listener and an Integer position.
 * Each setter stores its value and sets one bit: 0x1 for the item, 0x2 for the listener and 0x4
 * for the position; invalidateAll sets 0x8. executeBindings snapshots and clears these bits under
 * the lock, derives texts, colours, drawables and visibilities, then writes only the views whose
 * masks match. While it evaluates conditions it also ORs branch bits into its local copy of the
 * flags, and later blocks test those bits to choose between the lease-term text and the free-day
 * text.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.util.NumberUtils;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class DeviceItemBinding7 extends DeviceItemBinding6  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_lease, 11);
    sViewsWithIds.put(R.id.total_earns, 12);
    sViewsWithIds.put(R.id.tv_ratio, 13);
    sViewsWithIds.put(R.id.cl_no, 14);
    // These five views have ids but no expressions; they fill slots 11 to 15 of the
    // sixteen-element array.
    sViewsWithIds.put(R.id.view_line, 15);
  }
  // views
  private final androidx.cardview.widget.CardView cardView;
  private final android.widget.TextView leaseStatusText;
  private final android.widget.TextView onlineStatusText;

  private long mDirtyFlags = -1L;
  public DeviceItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array size of sixteen matches the highest slot index used below, which is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DeviceItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[10]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.leaseStatusText = (android.widget.TextView) bindings[6];
    this.leaseStatusText.setTag(null);
    this.onlineStatusText = (android.widget.TextView) bindings[7];
    this.onlineStatusText.setTag(null);
    this.codeText.setTag(null);
    this.typeText.setTag(null);
    this.ownerText.setTag(null);
    this.statusText.setTag(null);
    this.locationText.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.locationText.setTag(null);
    setRootTag(root);
    // The first pass fills every view and also applies the fixed bottom margin, which only a full
    // invalidation triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x8 alone is enough, because every mask tested in executeBindings (0x9, 0xc, 0xa
        // and 0x8) contains it.
        mDirtyFlags = 0x8L;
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
    // Ids 71, 37 and 82 route to the item, listener and position setters. Any other id returns
    // false.
    boolean variableSet = true;
      if (71 == variableId) {
          setItem((com.jalronor.zuqi.data.device.DeviceItemEntity) variable);
      }
      else if (37 == variableId) {
          setClickListener((android.view.View.OnClickListener) variable);
      }
      else if (82 == variableId) {
          setPosition((java.lang.Integer) variable);
      }
      else {
          variableSet = false;
          }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        // Bit 0x2 is tested only by the 0xa mask, so a new listener rebinds just the click handler
        // and no text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setItem(com.jalronor.zuqi.data.device.DeviceItemEntity Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  public void setPosition(java.lang.Integer Position) {
    this.position = Position;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are cleared before the views are built, so a setter called during this pass
        // marks them again for the next pass.
        mDirtyFlags = 0;
    }
    com.jalronor.zuqi.data.device.DeviceItemEntity item = this.item;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.Integer position = this.position;
    java.lang.String itemGetBelongLabel = null;
    int itemGetEndDateTextColor = 0;
    java.lang.String itemGetTypeLabel = null;
    java.lang.String itemGetLeaseStatusLabel = null;
    java.lang.String itemGetModelLabel = null;
    java.lang.String itemGetDeviceNo = null;
    java.lang.String itemGetDeviceName = null;
    java.lang.String itemIsOnline = null;
    boolean itemHaveLocation = false;
    int itemGetLeaseStatus = 0;
    java.lang.String itemGetEndDate = null;
    java.lang.String itemGetLettingRate = null;
    int itemGetCurrentLeaseTerm = 0;
    int itemGetUnusedDays = 0;
    java.lang.String leaseStatusString = null;
    java.lang.String carCraneString = null;
    java.lang.String deviceNoText = null;
    java.lang.String lettingRateText = null;
    boolean itemIsOnlineEqualsOnline = false;
    boolean itemLeaseStatusEQ1 = false;
    boolean itemLeaseStatusNotEQ1 = false;
    int locationVisibility = 0;
    int locationTextColor = 0;
    Drawable onlineDrawable = null;
    Drawable leaseTermBackground = null;
    int topMargin = 0;
    java.lang.String leaseTermText = null;
    java.lang.String freeDayText = null;
    boolean noLeaseTerm = false;
    int leaseTermVisibility = 0;

    // Item-dependent work, which runs on an item change or a full invalidation. With a null item
    // the getters are skipped: strings stay null, booleans stay false and the lease status stays
    // 0, which counts as "not 1" below.
    if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.belongLabel
                    itemGetBelongLabel = item.getBelongLabel();
                    // read item.endDateTextColor
                    itemGetEndDateTextColor = item.getEndDateTextColor();
                    // read item.typeLabel
                    itemGetTypeLabel = item.getTypeLabel();
                    // read item.leaseStatusLabel
                    itemGetLeaseStatusLabel = item.getLeaseStatusLabel();
                    // read item.modelLabel
                    itemGetModelLabel = item.getModelLabel();
                    // read item.deviceNo
                    itemGetDeviceNo = item.getDeviceNo();
                    // read item.deviceName
                    itemGetDeviceName = item.getDeviceName();
                    // read item.isOnline()
                    itemIsOnline = item.isOnline();
                    // read item.haveLocation()
                    itemHaveLocation = item.haveLocation();
                    // read item.getLeaseStatus()
                    itemGetLeaseStatus = item.getLeaseStatus();
                    // read item.endDate
                    itemGetEndDate = item.getEndDate();
                    // read item.lettingRate
                    itemGetLettingRate = item.getLettingRate();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemHaveLocation) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read @string/format_lease_status
                leaseStatusString = leaseStatusText.getResources().getString(R.string.format_lease_status, itemGetLeaseStatusLabel, itemGetBelongLabel);
                // read @string/format_car_crane
                carCraneString = codeText.getResources().getString(R.string.format_car_crane, itemGetTypeLabel, itemGetModelLabel);
                // The online value is compared as text against a fixed literal with the
                // null-tolerant TextUtils.equals. Any other value, including null, selects the
                // second dot drawable.
                itemIsOnlineEqualsOnline = TextUtils.equals(itemIsOnline, "\u5728\u7ebf");
                locationVisibility = itemHaveLocation ? View.VISIBLE : View.GONE;
                // haveLocation drives both the visibility later applied to locationText and the
                // text colour applied to timeText.
                locationTextColor = itemHaveLocation ? ViewDataBinding.getColorFromResource(timeText, R.color.color_0455ff)
                        : ViewDataBinding.getColorFromResource(timeText, R.color.color_464646);
                itemLeaseStatusEQ1 = (itemGetLeaseStatus) == (1);
                itemLeaseStatusNotEQ1 = (itemGetLeaseStatus) != (1);
                lettingRateText = NumberUtils.formatUpToTwoDecimalsString(itemGetLettingRate);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsOnlineEqualsOnline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // Status 1 sets 0x8000, which the free-day block reads. Any other status sets
                    // 0x4000, which the lease-term block reads. So only one of those two blocks
                    // runs in each item pass.
                    if(itemLeaseStatusEQ1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // Any status other than 1 sets 0x200. That bit lets the 0x4200 block run and
                    // is required before noLeaseTerm can become true.
                    if(itemLeaseStatusNotEQ1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, device number "A1" gives "(A1)", and a null number gives "(null)".
                deviceNoText = "(" + itemGetDeviceNo + ")";
                onlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatusText.getContext(),
                        itemIsOnlineEqualsOnline ? R.drawable.oval_8dp_solid_13ca40 : R.drawable.oval_8dp_solid_979797);
                // The badge background depends only on whether the status equals 1.
                leaseTermBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(dateText.getContext(),
                        itemLeaseStatusEQ1 ? R.drawable.shape_radius_ltrb_10dp_solid_979797
                        : R.drawable.shape_radius_ltrb_10_solid_4574fa);
    }
    // safeUnbox maps a null position to 0, so a missing position also gets the top margin of 16
    // that the first row gets.
    if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(position) == 0
                boolean positionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(positionIsFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                topMargin = positionIsFirst ? 16 : 0;
    }
    // Reached only in an item pass with a status other than 1, because 0x4000 and 0x200 are set
    // together only in that case.
    if ((dirtyFlags & 0x4200L) != 0) {



                if (item != null) {
                    // read item.currentLeaseTerm
                    itemGetCurrentLeaseTerm = item.getCurrentLeaseTerm();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    // read @string/format_periods
                    leaseTermText = dateText.getResources().getString(R.string.format_periods, itemGetCurrentLeaseTerm);
                }
                // Trace: status 2 with a current term of 0 gives the format_periods text for 0 and
                // sets noLeaseTerm to true, so dateText becomes invisible. A term of 3 keeps it
                // visible.
                noLeaseTerm = (dirtyFlags & 0x200L) != 0 && itemGetCurrentLeaseTerm <= 0;
    }
    // Reached only in an item pass whose status is 1; the text comes from format_free_day with the
    // item's unused-day count.
    if ((dirtyFlags & 0x8000L) != 0) {



                if (item != null) {
                    // read item.unusedDays
                    itemGetUnusedDays = item.getUnusedDays();
                }
                // read @string/format_free_day
                freeDayText = dateText.getResources().getString(R.string.format_free_day, itemGetUnusedDays);
    }
    // Merges the two branches. Status 1 takes the free-day text and stays visible. Other statuses
    // keep the period text, and they hide the badge with INVISIBLE, which keeps its space, when
    // the term is zero or less.
    if ((dirtyFlags & 0x9L) != 0) {
                if (!itemLeaseStatusNotEQ1) {
                        noLeaseTerm = false;
                }
                if (itemLeaseStatusEQ1) {
                        leaseTermText = freeDayText;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(noLeaseTerm) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                leaseTermVisibility = noLeaseTerm ? View.INVISIBLE : View.VISIBLE;
    }
    else {
                leaseTermText = null;
                leaseTermVisibility = 0;
    }

    if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full invalidation, including the constructor's first pass; the
            // bottom margin depends on no variable.
            MarginHelper.setBottomMargin(this.cardView, 12);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            MarginHelper.setTopMargin(this.cardView, topMargin);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaseStatusText, leaseStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.onlineStatusText, onlineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStatusText, itemIsOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, carCraneString);
            // typeText shows the end date in the colour the item supplies. For a null item that
            // colour is 0, which is fully transparent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemGetEndDate);
            this.typeText.setTextColor(itemGetEndDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, itemGetDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deviceNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, lettingRateText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateText, leaseTermBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, leaseTermText);
            this.dateText.setVisibility(leaseTermVisibility);
            this.timeText.setTextColor(locationTextColor);
            this.locationText.setVisibility(locationVisibility);
    }
    // Runs on a listener change or a full invalidation; a null listener removes the click handler
    // from timeText.
    if ((dirtyFlags & 0xaL) != 0) {

            this.timeText.setOnClickListener(clickListener);
    }
  }
}
