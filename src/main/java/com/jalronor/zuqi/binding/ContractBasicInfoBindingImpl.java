/*
 * Binds a collapsible panel. A Boolean "visible" flag swaps the arrow drawable and shows the
 * divider or the RecyclerView, one at a time, while a String title fills a TextView. Each setter
 * stores its value in an inherited field, sets a bit in mDirtyFlags under the object lock,
 * notifies the property and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. Bit 1 tracks visible, bit 2 the title and bit 4
 * means everything, so mask 5 is visible-or-all and mask 6 is title-or-all.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class ContractBasicInfoBindingImpl extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The two layout ids map to slots 5 and 6 of the bindings array; the constructor reads the
     * bound views from slots 0 to 4, which makes the seven slots requested in the public
     * constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_contract_basic_info, 5);
        VIEWS_WITH_IDS.put(R.id.basic_info, 6);
    }

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final View dividerView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4, so after
     * construction only the all bit is pending.
     */
    private long mDirtyFlags = -1L;

    public ContractBasicInfoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 47 and 23 route to setVisible and setTitle; any other id returns false, and a value
        // of the wrong type fails its cast.
        if (47 == variableId) setVisible((Boolean) value);
        else if (23 == variableId) setTitle((String) value);
        else return false;
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so a pending title change set earlier is
            // kept until executeBindings runs.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a setter that runs during the bind
        // re-marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        String title = this.title;

        // bindings
        Drawable bankDrawable = null;
        // safeUnbox turns a null Boolean into false, so an unset flag renders the collapsed state.
        boolean bank2 = safeUnbox(visible);
        int android_R_color_arrow_drawable = 0;
        int android_R_color_divider_image = 0;

        // Example: after setVisible(true) only bit 1 is set, so 5 & 1 is nonzero and the arrow and
        // visibilities are recomputed, while 6 & 1 is zero and the title is left alone.
        if ((5 & dirtyFlags) != 0) {

            if ((5 & dirtyFlags) != 0) {
                if (bank2) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
                dirtyFlags |= bank2 ? 256L : 128L;
            }
            // expanded: up arrow, divider hidden, list shown
            Drawable contractModuleDetailsOpen = AppCompatResources.getDrawable(this.arrowView.getContext(), bank2 ? R.drawable.ic_up : R.drawable.ic_contract_module_details_open);
            bankDrawable = contractModuleDetailsOpen;
            // 8 and 0 are View.GONE and View.VISIBLE. True hides the divider and shows the list;
            // false does the reverse, so exactly one of the two is shown.
            android_R_color_divider_image = bank2 ? 8 : 0;
            android_R_color_arrow_drawable = bank2 ? 0 : 8;
        }

        // updates
        if ((5 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, bankDrawable);
            this.dividerView.setVisibility(android_R_color_divider_image);
            this.listView.setVisibility(android_R_color_arrow_drawable);
        }
        // The title updates when bit 2 or the all bit 4 is set, so invalidateAll also repaints it.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all bit, counts as a pending rebind.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 is in both update masks and already covers
            // every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field can call for a
        // rebind.
        return false;
    }

    private ContractBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views (slots 6 and 5) and the bound arrow and list (slots 1 and 3) go to
        // the superclass, which holds them as the arrowView and listView fields used above.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ConstraintLayout) bindings[5], (ImageView) bindings[1], (RecyclerView) bindings[3]);

        // Each bound view's tag is cleared once mapBindings has placed it in the array.
        this.arrowView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first executeBindings runs with every view field
        // assigned and renders both the collapsed state and the title.
        invalidateAll();
    }
}
