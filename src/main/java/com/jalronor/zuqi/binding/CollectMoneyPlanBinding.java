/*
 * Binds a collapsible list section. A Boolean toggles the RecyclerView between visible and gone
 * and swaps the end arrow drawable on the value text, and a title string becomes the subtitle of
 * an included blue title bar. Each setter ORs a bit into a shared dirty mask and requests a
 * rebind. executeBindings then takes and clears that mask under the object lock and applies only
 * the groups whose bits are set. It finishes by running the included title bar's own bindings.
 */
package com.jalronor.zuqi.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

/**
 * The base class receives the located views and holds the title and showRecord values; this
 * subclass adds only the root layout and the pending-change mask.
 */
public class CollectMoneyPlanBinding extends RecordListItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 is the included title bar, 2 is showRecord, 4 is title and 8 is a
     * full invalidate. The -1 start value is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Six binding slots: the root view in slot 0 includes base_layout_title_blue, and
        // mapBindings places its binding in slot 3.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames = new String[]{"base_layout_title_blue"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.base_layout_title_blue};
        layouts.setIncludes(0, layoutNames, indexes, layoutIds);
        includes = layouts;
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // These two views are found by id, not by binding tag, and land in slots 4 and 5.
        ids.put(R.id.tv_collect_money_plan, 4);
        viewIds.put(R.id.view_line, 5);
    }

    public CollectMoneyPlanBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private CollectMoneyPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the included title bar uses as local field
        // id 0.
        super(bindingComponent, root, 1, (BaseLayoutTitleBlueBinding)bindings[3], (RecyclerView)bindings[2], (TextView)bindings[4], (TextView)bindings[1], (View)bindings[5]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        this.tvValue.setTag(null);
        this.setRootTag(root);
        // Marks everything pending so the first pass applies the list visibility, the arrow and
        // the subtitle.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is tracked; any other id reports no change.
        return localFieldId == 0 ? this.onChangeTitleBar((BaseLayoutTitleBlueBinding)object, fieldId) : false;
    }

    private boolean onChangeTitleBar(BaseLayoutTitleBlueBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 is not tested by any mask in executeBindings; it only keeps
                // hasPendingBindings true until the next pass clears it.
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so the title bar binds with it too.
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type for id 109 or 117
        // throws ClassCastException at the cast.
        if (109 == variableId) {
            this.setShowRecord((Boolean)variable);
        } else {
            if (117 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setTitle((String)variable);
        }
        return variableSet;
    }

    @Override
    public void setShowRecord(Boolean selected) {
        // The value is stored before its bit is set, so any pass that sees the bit also sees the
        // new value.
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(109);
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(117);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit for the next pass rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        String title = this.title;
        Drawable arrowDrawable = null;
        int listVisibility = 0;
        // Mask 10 is bit 2 (showRecord) plus bit 8 (invalidate), so a full invalidate also
        // recomputes the visibility and the arrow.
        long selectedDirty = dirtyFlags & 10L;
        if (selectedDirty != 0L) {
            // A null showRecord unboxes to false, which means collapsed.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                long drawableFlag;
                if (isSelected) {
                    dirtyFlags |= 32L;
                    drawableFlag = 128L;
                } else {
                    dirtyFlags |= 16L;
                    drawableFlag = 64L;
                }

                dirtyFlags |= drawableFlag;
            }

            listVisibility = 0;
            // Example: true keeps 0 (VISIBLE); false or null gives 8 (GONE).
            if (!isSelected) {
                listVisibility = 8;
            }

            // The arrow points open or closed depending on whether the list is expanded
            Context context;
            int drawableId;
            if (isSelected) {
                context = this.tvValue.getContext();
                drawableId = R.drawable.ic_contract_module_details_open;
            } else {
                context = this.tvValue.getContext();
                drawableId = R.drawable.ic_contract_module_details_close;
            }

            arrowDrawable = AppCompatResources.getDrawable(context, drawableId);
        }

        // Mask 12 is bit 4 (title) plus bit 8 (invalidate).
        if ((12L & dirtyFlags) != 0L) {
            this.layoutTitle.setSubtitle(title);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.rvContent.setVisibility(listVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.tvValue, arrowDrawable);
        }

        // Runs the included title bar's pending bindings after this pass has handed it the new
        // subtitle.
        executeBindingsOn(this.layoutTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if this binding has any bit set or the included title bar has
        // pending work.
        return this.layoutTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned, not OR-ed: bit 8 is part of both masks 10 and 12, so one pass
            // rebinds everything this class owns.
            this.dirtyFlags = 8L;
        }

        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }
}
