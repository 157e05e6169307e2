/*
 * Binds a collapsible section: a Boolean checked value picks the icon drawable and shows or hides
 * the list, and a title string is formatted into the action text. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the instance lock and writes only the views whose inputs changed. invalidateAll sets
 * the one bit that both masks include, so the first pass after construction writes every bound
 * view.
 */
package com.jalronor.zuqi.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public class ContractDeadlineBinding extends ToggleFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout ids to slots 4 and 5 of the bindings array, so mapBindings also finds views
     * that carry no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_contract_deadline_info, 4);
        sViewsWithIds.put(R.id.deadline_info, 5);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ContractDeadlineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, slots 1 to 3 are the bound
        // views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContractDeadlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags on the root and the three bound views once mapBindings has found them.
        this.iconImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.listView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 is in both masks tested in
                // executeBindings.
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
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 48 is the same id that setVariable routes here, so listeners on that
        // property hear of the change before the rebind runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails with ClassCastException at the cast, while an unknown id
        // returns false and changes nothing.
        if (48 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (30 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setter that runs during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.lang.String title = this.title;
        java.lang.String titleValFormatEndDate = null;
        int boolnessCheckedVisibility;
        Drawable checkedDrawable;

        // 0x5 is checked or invalidate-all. safeUnbox turns a null checked into false, so null
        // hides the list and shows the open icon, and true gives visibility 0 (View.VISIBLE) and
        // ic_up.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean boolnessChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (boolnessChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read checked ? View.VISIBLE : View.GONE
                boolnessCheckedVisibility = ((boolnessChecked) ? (0) : (8));
                // read checked ? @drawable/ic_up : @drawable/ic_contract_module_details_open
                Context context = this.iconImage.getContext();
                int drawableRes = boolnessChecked ? R.drawable.ic_up : R.drawable.ic_contract_module_details_open;
                checkedDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            checkedDrawable = null;
            boolnessCheckedVisibility = 0;
        }
        // 0x6 is title or invalidate-all; the title is passed as the format argument of the
        // format_end_date string resource.
        if ((dirtyFlags & 0x6L) != 0) {
                // read @string/format_end_date with title
                titleValFormatEndDate = this.actionText.getResources().getString(R.string.format_end_date, title);
        }
        // Views are written only when their mask is set, so a title change alone leaves the icon
        // and the list visibility as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, checkedDrawable);
            this.listView.setVisibility(boolnessCheckedVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, titleValFormatEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
