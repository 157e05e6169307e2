/*
 * Fills one device-check list row from a DeviceCheckEntity and a list position. setCheck and
 * setPosition store the value, set dirty bit 0x1 or 0x2 and request a rebind; invalidateAll sets
 * 0x4. executeBindings clears the flags under the lock. When the check or everything is dirty it
 * writes the start-to-end date text, checking person and results description into three TextViews,
 * and it shows or hides the divider from the position. The head picture view is only looked up and
 * is not bound in this class.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.DeviceCheckEntity;
import com.sanycrane.eyes.R;

public class DeviceCheckBinding extends DeviceCheckItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by id, in slots 5 and 6; the rest are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_pic, 5);
        sViewsWithIds.put(R.id.description, 6);
    }
    // views
    @NonNull
    private final TextView mDescriptionView;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DeviceCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the divider and 4 the description
        // TextView kept here; the others go to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDescriptionView = (TextView) bindings[4];
        this.mDescriptionView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full rebind refreshes the texts and
                // the divider.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 is taken as the check and 82 as the position; other ids return false and store
        // nothing.
        if (71 == variableId) {
            setCheck((DeviceCheckEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheck(@Nullable DeviceCheckEntity Check) {
        this.mCheck = Check;
        synchronized(this) {
            // 0x1 marks the check as changed; executeBindings tests it with the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 marks the position as changed; executeBindings tests it with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor is given 0 observed fields, so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so that bits set by setters from here on are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        DeviceCheckEntity check = mCheck;
        Integer position = mPosition;
        java.lang.String checkEndDateTvCategoryNameAndroidStringStartToEnd = null;
        java.lang.String checkCheckPerson = null;
        java.lang.String checkStartDate = null;
        java.lang.String checkEndDate = null;
        java.lang.String checkResultsDescription = null;
        boolean positionNumberTrue = false;
        int positionNumberViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null check leaves all four strings null; the date line is still formatted,
                // with two null arguments.
                if (check != null) {
                    // read check.endDate
                    checkEndDate = check.getEndDate();
                    // read check.checkPerson
                    checkCheckPerson = check.getCheckPerson();
                    // read check.resultsDescription
                    checkResultsDescription = check.getResultsDescription();
                    // read check.startDate
                    checkStartDate = check.getStartDate();
                }
                // read @string/format_start_date_to_end_date with check.startDate and check.endDate
                checkEndDateTvCategoryNameAndroidStringStartToEnd = textView1.getResources().getString(R.string.format_start_date_to_end_date, checkStartDate, checkEndDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read position == 0, a null position counts as 0
                positionNumberTrue = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if(positionNumberTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read position == 0 ? View.GONE : View.VISIBLE
                positionNumberViewVISIBLEViewGONE = (positionNumberTrue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // textView1 shows the formatted date range, textView2 the checking person and the
            // description view the results text; a position change alone skips them.
            TextViewBindingAdapter.setText(this.textView1, checkEndDateTvCategoryNameAndroidStringStartToEnd);
            TextViewBindingAdapter.setText(this.textView2, checkCheckPerson);
            TextViewBindingAdapter.setText(this.mDescriptionView, checkResultsDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: position 0 or null hides divider with GONE, freeing its space. Position 1
            // or more shows it.
            this.divider.setVisibility(positionNumberViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
