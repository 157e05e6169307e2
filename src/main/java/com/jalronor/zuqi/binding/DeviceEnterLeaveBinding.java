/*
 * Drives a two-part device panel from five variables. A type code and a count fill one header
 * text. Two Boolean switches each show or hide a RecyclerView and flip an end icon. A device count
 * sets a number text and enables or disables four text views. Each setter stores its value in a
 * ContractListBinding field, sets its own dirty bit and requests a rebind, and executeBindings
 * recomputes only the groups whose bits are set.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class DeviceEnterLeaveBinding extends ContractListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, only views carrying binding tags are found; mapBindings fills 8 slots, with
     * slot 0 as the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeviceEnterLeaveBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DeviceEnterLeaveBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the ContractListBinding constructor, not the slot numbers.
        super(bindingComponent, view, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDeviceNum.setTag(null);
        this.rvEnterLeaveDevice.setTag(null);
        this.tvDeviceEnterLeaveNum.setTag(null);
        this.tvDeviceNum.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are 39 for the type code, 73 for the count, 100 for the enter/leave list
        // switch, 102 for the device number list switch and 11 for the device count. A value of
        // the wrong type for its id throws ClassCastException at the cast.
        if (39 == variableId) {
            setTypeCode((Integer) variable);
        } else if (73 == variableId) {
            setCount((Integer) variable);
        } else if (100 == variableId) {
            setShowDeviceEnterLeaveList((Boolean) variable);
        } else if (102 == variableId) {
            setShowDeviceNumList((Boolean) variable);
        } else if (11 == variableId) {
            setDeviceCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDeviceCount(Integer status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setShowDeviceEnterLeaveList(Boolean selectedState) {
        this.selected = selectedState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setShowDeviceNumList(Boolean expandedState) {
        this.expanded = expandedState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer typeCode = this.typeCode;
        Integer count = this.count;
        Boolean selected = this.selected;
        Boolean expanded = this.expanded;
        Integer status = this.status;
        // Rebuilt when typeCode (0x1), count (0x2) or a full invalidate (0x20) is dirty. Both
        // values are passed, in that order, as format arguments to format_device_enter_leave_num.
        String countViewText = (dirtyFlags & 0x23L) != 0
                ? tvDeviceEnterLeaveNum.getResources().getString(R.string.format_device_enter_leave_num, typeCode, count)
                : null;
        Drawable countViewDrawable = null;
        int rightListVisibility = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false. An unset switch therefore hides the
            // enter/leave list and shows the ic_contract_module_details_open icon, while true
            // shows the list with ic_up.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x24L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            rightListVisibility = selectedValue ? View.VISIBLE : View.GONE;
            countViewDrawable = selectedValue ? AppCompatResources.getDrawable(tvDeviceEnterLeaveNum.getContext(), R.drawable.ic_up)
                    : AppCompatResources.getDrawable(tvDeviceEnterLeaveNum.getContext(), R.drawable.ic_contract_module_details_open);
        }
        Drawable valueViewDrawable = null;
        int leftListVisibility = 0;
        int dividerViewVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // Same pattern for the device number list, but the divider does the opposite: expanded
            // true shows rvDeviceNum and hides dividerView, and false hides the list and shows the
            // divider.
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x28L) != 0) {
                if (expandedValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            leftListVisibility = expandedValue ? View.VISIBLE : View.GONE;
            dividerViewVisibility = expandedValue ? View.GONE : View.VISIBLE;
            valueViewDrawable = expandedValue ? AppCompatResources.getDrawable(tvDeviceNum.getContext(), R.drawable.ic_up)
                    : AppCompatResources.getDrawable(tvDeviceNum.getContext(), R.drawable.ic_contract_module_details_open);
        }
        String valueViewText = null;
        boolean enabled = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // A null count unboxes to 0. Example: 3 gives the text "3" and enables the views,
            // while 0 or null gives "0" and disables them.
            int statusValue = ViewDataBinding.safeUnbox(status);
            valueViewText = String.valueOf(statusValue);
            enabled = statusValue > 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All four text views share one enabled state, derived from the device count.
            this.titleView.setEnabled(enabled);
            this.subtitleView.setEnabled(enabled);
            this.tvDeviceEnterLeaveNum.setEnabled(enabled);
            this.tvDeviceNum.setEnabled(enabled);
            TextViewBindingAdapter.setText(tvDeviceNum, valueViewText);
        }
        // Views are written only for groups whose bits were set, so a change to one switch leaves
        // the other list and its icon untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rvDeviceNum.setVisibility(leftListVisibility);
            TextViewBindingAdapter.setDrawableEnd(tvDeviceNum, valueViewDrawable);
            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rvEnterLeaveDevice.setVisibility(rightListVisibility);
            TextViewBindingAdapter.setDrawableEnd(tvDeviceEnterLeaveNum, countViewDrawable);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(tvDeviceEnterLeaveNum, countViewText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate marks only bit 0x20, and since every mask in executeBindings
            // includes it, that one bit refreshes all groups.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
