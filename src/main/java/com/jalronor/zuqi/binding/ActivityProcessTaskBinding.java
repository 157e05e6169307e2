/*
 * Keeps the task screen's address label, submit button state and bar title in step with three
 * variables. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views whose mask matches. invalidateAll
 * sets 0x8, which every mask contains, to force a full pass. No layout is included, so there is no
 * nested binding to pass calls on to.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evreza.baselib.location.AddressEntity;
import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.widget.TextTabLayout;
import com.sanycrane.eyes.R;

/**
 * Binds the inspection task screen: a top bar with back, title and description buttons, the task
 * tabs over their pages, the chosen address and the submit button. address is the chosen address,
 * loading enables the submit button and title is the bar's title.
 */
public class ActivityProcessTaskBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back and right icons, the tab layout and the pager are found by id. The other
        // bound views in the 10-slot array are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_content, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ActivityProcessTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityProcessTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass fields in its declared order, not slot order; for example,
        // the button in slot 9 comes before the tabs in slot 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (Button) bindings[9]
            , (TextTabLayout) bindings[5]
            , (TwoStyleTextView) bindings[8]
            , (ViewPager) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView3 = (TextView) bindings[3];
        // Clears the binding tags on the six views that were found by tag.
        this.mboundView0.setTag(null);
        this.tabContainer.setTag(null);
        this.mboundView3.setTag(null);
        this.contentContainer.setTag(null);
        this.titleLabel.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8 rather than adding it, because that one bit selects every update in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Ids 2, 94 and 117 route to address, loading and title. An unknown id returns false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (94 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (117 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the address, marks 0x1, notifies id 2 and schedules a rebind. No view changes until
     * executeBindings runs.
     */
    @Override
    public void setAddress(@Nullable AddressEntity address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Follows the same steps with bit 0x2 and id 94.
     */
    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Follows the same steps with bit 0x4 and id 117.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so field changes never mark bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEntity address = this.address;
        // Stays null when the address is null, so the label is cleared rather than left showing
        // the last address.
        String addressText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (address != null) {
                addressText = address.getAddress();
            }
        }
        // This value is computed only when bit 0x2 or 0x8 is set. Otherwise the button is not
        // touched, so the default false here never reaches it.
        boolean submitEnabled = false;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag keeps submitting disabled.
            submitEnabled = ViewDataBinding.safeUnbox(this.loading);
        }
        // 0x9 is 0x1 | 0x8, so the label updates on a new address or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, addressText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setEnabled(submitEnabled);
        }
        // 0xc is 0x4 | 0x8. The title text is set as given, including null.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, this.title);
        }
    }
}
