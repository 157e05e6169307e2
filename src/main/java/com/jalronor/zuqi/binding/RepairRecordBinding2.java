/*
 * Binds a repair-record card from three variables: a record entity, an integer status code and a
 * showDetail flag. The status code sets the card's top margin. The flag chooses which record
 * fields fill three text views and whether one view is shown. The record's formatted strings fill
 * three more views. Setters set bits in a dirty mask and request a rebind; executeBindings copies
 * and clears the mask under lock, then adds bits to its local copy that decide which record
 * getters it calls. No observable fields are registered, so only a setter or invalidateAll starts
 * a pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.RepairRecordResponseEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class RepairRecordBinding2 extends RepairRecordBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private final CardView cardView;
    /**
     * Pending-change bits: 1 is record, 2 statusCode, 4 showDetail and 8 a full invalidate; bits
     * from 16 upward exist only on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These two views are found by id into slots 7 and 8 and receive no bound values here.
        viewIds.put(R.id.tv_report_repair_title, 7);
        viewIds.put(R.id.view_line, 8);
    }

    public RepairRecordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private RepairRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[5], (View)bindings[8]);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.tvRepairNo.setTag(null);
        this.tvRepairTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDesc.setTag(null);
        this.tvCost.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 71 takes a record, 82 an Integer and 96 a Boolean. Other ids return false, and a
        // mismatched type throws ClassCastException.
        if (71 == variableId) {
            this.setRecord((RepairRecordResponseEntity)variable);
        } else if (82 == variableId) {
            this.setStatusCode((Integer)variable);
        } else {
            if (96 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setShowDetail((Boolean)variable);
        }
        return variableSet;
    }

    @Override
    public void setShowDetail(Boolean showDetail) {
        // Bit 4 feeds masks 12 and 13, so changing the flag swaps the three detail texts and the
        // visibility of tvRepairTime.
        this.showDetail = showDetail;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(96);
        this.requestRebind();
    }

    /**
     * Bit 1 feeds masks 9 and 13, so a new record rewrites both the always-shown texts and the
     * mode-dependent ones.
     */
    public void setRecord(RepairRecordResponseEntity record) {
        this.record = record;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    /**
     * Bit 2 feeds only mask 10, which drives the top margin.
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(82);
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

        RepairRecordResponseEntity record = this.record;
        Integer status = this.statusCode;
        Boolean showDetail = this.showDetail;
        String repairNoText = null;
        String createUserName;
        String reportRepairTime;
        String reportPerson;
        // Mask 9 is bit 1 (record) plus bit 8 (invalidate). A null record leaves all three strings
        // null.
        if ((9L & dirtyFlags) != 0L && record != null) {
            createUserName = record.formatCreateUserName();
            reportRepairTime = record.formatReportRepairTime();
            reportPerson = record.formatReportPerson();
        } else {
            createUserName = null;
            reportRepairTime = null;
            reportPerson = null;
        }

        boolean detailShown = false;
        // Mask 10 is bit 2 (statusCode) plus bit 8 (invalidate).
        long statusDirty = dirtyFlags & 10L;
        int topMargin;
        if (statusDirty != 0L) {
            // A null status code unboxes to 0 and so counts as the first status.
            boolean firstStatus = ViewDataBinding.safeUnbox(status) == 0;
            if (statusDirty != 0L) {
                if (firstStatus) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if (firstStatus) {
                // Example: status 0 or null passes 15 to MarginHelper.setTopMargin, and any other
                // code passes 0.
                topMargin = 15;
            } else {
                topMargin = 0;
            }
        } else {
            topMargin = 0;
        }

        int creatorVisibility;
        if ((dirtyFlags & 13L) != 0L) {
            // Mask 13 covers record, showDetail and invalidate, so a record change alone also
            // recomputes detailShown; a null flag counts as false.
            detailShown = ViewDataBinding.safeUnbox(showDetail);
            if ((dirtyFlags & 12L) != 0L) {
                if (detailShown) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (detailShown) {
                    // With the flag set, these bits select the amount title, the repair type and
                    // the amount value.
                    dirtyFlags = dirtyFlags | 512L | 2048L | 8192L;
                } else {
                    // With the flag clear, these bits select the repair-type title, the device
                    // code and the repair type.
                    dirtyFlags = dirtyFlags | 256L | 1024L | 4096L;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                creatorVisibility = detailShown ? 0 : 8;
            } else {
                creatorVisibility = 0;
            }
        } else {
            creatorVisibility = 0;
        }

        String amountValue;
        String repairTypeTitle;
        String repairType;
        String amountTitle;
        String deviceCode;
        // 16128 is the sum of bits 256 through 8192, so this block runs whenever either of the two
        // selections above was made.
        if ((dirtyFlags & 16128L) != 0L) {
            amountValue = (dirtyFlags & 8192L) != 0L && record != null ? record.formatRepairAmountValue() : null;
            repairTypeTitle = (dirtyFlags & 256L) != 0L && record != null ? record.formatRepairTypeTitle() : null;
            // 6144 is bit 2048 plus bit 4096, so the repair type is read in both modes.
            if ((dirtyFlags & 6144L) != 0L && record != null) {
                repairType = record.formatRepairType();
            } else {
                repairType = null;
            }
            amountTitle = (dirtyFlags & 512L) != 0L && record != null ? record.formatRepairAmountTitle() : null;
            deviceCode = (dirtyFlags & 1024L) != 0L && record != null ? record.getDeviceCode() : null;
        } else {
            deviceCode = null;
            amountValue = null;
            repairTypeTitle = null;
            amountTitle = null;
            repairType = null;
        }

        // Detail mode shows repair type and amount, otherwise device code and repair type
        long detailDirty = dirtyFlags & 13L;
        String titleText;
        String valueText;
        if (detailDirty != 0L) {
            // Example: detailShown true gives tvAddress the amount title, tvRepairNo the repair
            // type and tvStatus the amount value. False gives tvAddress the repair-type title,
            // tvRepairNo the device code and tvStatus the repair type.
            titleText = detailShown ? amountTitle : repairTypeTitle;
            repairNoText = detailShown ? repairType : deviceCode;
            valueText = !detailShown ? repairType : amountValue;
        } else {
            valueText = null;
            titleText = null;
        }

        if ((dirtyFlags & 10L) != 0L) {
            MarginHelper.setTopMargin(this.cardView, topMargin);
        }

        if (detailDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvRepairNo, repairNoText);
            TextViewBindingAdapter.setText(this.tvStatus, valueText);
            TextViewBindingAdapter.setText(this.tvAddress, titleText);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // tvRepairTime is VISIBLE only in detail mode and GONE otherwise.
            this.tvRepairTime.setVisibility(creatorVisibility);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Mask 9: these three texts depend only on the record, not on the flag.
            TextViewBindingAdapter.setText(this.tvRepairTime, createUserName);
            TextViewBindingAdapter.setText(this.tvDesc, reportPerson);
            TextViewBindingAdapter.setText(this.tvCost, reportRepairTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask tested, so one pass rewrites the margin, the texts and
            // the visibility.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
