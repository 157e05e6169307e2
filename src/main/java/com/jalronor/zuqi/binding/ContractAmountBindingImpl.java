/*
 * Concrete binding for an expandable amount block: enabled picks the expand icon and shows either
 * the list or the divider, and subtitle is formatted into the amount text. Setters record a dirty
 * bit and request a rebind, and executeBindings later reads and clears the bits and updates only
 * the views whose inputs changed. Bit 0x1 marks enabled, 0x2 marks subtitle and 0x4 marks a full
 * invalidate, so the masks 0x5 and 0x6 each include the full-refresh bit.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class ContractAmountBindingImpl extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 of the bindings array are found by these ids; the other views are found by
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_contract_amount, 5);
        sViewsWithIds.put(R.id.contract_amount, 6);
    }
    // views
    private final LinearLayout amountLayout;
    private final TextView amountText;

    private final View divider;
    private long dirtyFlags = -1L;

    public ContractAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are tagged views and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ContractAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // Clearing a tag removes the marker mapBindings used to find that view.
        this.imageView.setTag(null);
        this.amountLayout = (LinearLayout) bindings[0];
        this.amountLayout.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which both masks in executeBindings include, so the
            // next pass rewrites every bound view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (25 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 0x2 makes the next pass reformat the amount text and leave the icon, list and
            // divider alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 0x1 makes the next pass redo the icon and visibilities but not the text. For
            // example, setEnabled(true) gives flags 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
            // zero.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean expandEnabled = false;
        Drawable expandImgId = null;
        java.lang.String subtitle = this.subtitle;
        java.lang.String subtitleIp = null;
        int expandVisible = 0;
        int expandVisibleView = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null enabled into false, so null takes the false branch: the open
            // icon, list GONE and divider VISIBLE.
            expandEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x5L) != 0) {
                if (expandEnabled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            expandImgId = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), expandEnabled ? R.drawable.ic_up : R.drawable.ic_contract_module_details_open);

            // The list and the divider always take opposite visibilities: true shows the list and
            // hides the divider, and false does the reverse.
            expandVisibleView = expandEnabled ? View.VISIBLE : View.GONE;

            expandVisible = expandEnabled ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only when the subtitle or a full refresh is pending, and a null subtitle
            // is still passed as the format argument.
            subtitleIp = amountText.getResources().getString(R.string.format_yuan, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, expandImgId);
            this.divider.setVisibility(expandVisible);
            this.listView.setVisibility(expandVisibleView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, subtitleIp);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing outside the setters
        // and invalidateAll marks this binding dirty.
        return false;
    }
}
