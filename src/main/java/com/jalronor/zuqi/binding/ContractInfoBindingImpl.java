/*
 * Binds a contract screen with three sections (basic info, guarantor basic info, contract info),
 * each shown or hidden from a Boolean with an up or down arrow, and forwards a label and a count
 * to an included blue title bar. Each setter stores its value, sets one bit in dirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. Bit 0x40 marks everything dirty, so invalidateAll at
 * the end of construction makes the first pass apply every value. The included title binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.jalronor.zuqi.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public class ContractInfoBindingImpl extends ContractModuleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, in slot 0, includes base_layout_title_blue, and that layout's binding is
        // placed in slot 9 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"},
                new int[]{9}, new int[]{R.layout.base_layout_title_blue});
        // These views are found by id into slots 10 and 11 so the constructor can pass them to the
        // base class, although no value is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_contract, 10);
        sViewsWithIds.put(R.id.tv_contract_info, 11);
    }

    private final LinearLayout titleLayout;
    private final View titleLine;
    /**
     * Bits: 0x1 title field changed, 0x2 showContractInfo, 0x4 showBasicInfo, 0x8 count, 0x10
     * showGuarantorBasicInfo, 0x20 label, 0x40 everything. The field starts as all ones and
     * invalidateAll in the constructor resets it to 0x40.
     */
    private long dirtyFlags = -1L;
    private final View contractLine;

    public ContractInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the 12-entry array by slot, with the
        // included title's binding at 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContractInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included title
        // binding, which is watched through onFieldChange.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[10], (BaseLayoutTitleBlueBinding) bindings[9],
                (RecyclerView) bindings[2], (RecyclerView) bindings[8],
                (RecyclerView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[4]);
        this.titleLayout = (LinearLayout) bindings[0];
        // Tags are cleared on every view this class binds, after mapBindings has used them to find
        // the views.
        this.titleLayout.setTag(null);
        this.titleLine = (View) bindings[3];
        this.titleLine.setTag(null);
        this.contractLine = (View) bindings[6];
        this.contractLine.setTag(null);
        this.rvBasicInfo.setTag(null);
        this.rvGuarantorBasicInfo.setTag(null);
        this.rvContractInfo.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(root);
        // Must run after all fields are assigned: it marks every bit dirty so the first
        // executeBindings applies all five variables, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing them, because every block in
            // executeBindings tests its own bit together with 0x40.
            dirtyFlags = 0x40L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(BaseLayoutTitleBlueBinding title, int fieldId) {
        // Only field id 0 of the title sets bit 0x1; any other id returns false and no rebind is
        // requested. No mask in executeBindings tests 0x1, so the bit only keeps
        // hasPendingBindings true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit on the cleared field and triggers another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean lastFlag = mLastFlag;
        Boolean firstFlag = mFirstFlag;
        Integer count = mCount;
        Boolean defaultFlag = mDefaultFlag;
        String label = mLabel;
        Drawable lastFlagArrowDrawable = null;
        int lastFlagViewGoneViewVisible = 0;
        int lastFlagViewVisibleViewGone = 0;
        Drawable firstFlagArrowDrawable = null;
        int firstFlagViewVisibleViewGone = 0;
        int firstFlagViewGoneViewVisible = 0;
        String countJavaLangString = null;
        Drawable defaultFlagArrowDrawable = null;
        int defaultFlagViewVisibleViewGone = 0;

        // each flag switches its arrow between up and down and shows or hides its section
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset section is hidden and shows a
            // down arrow. Example: setShowContractInfo(true) sets 0x2, the 0x42 mask matches, and
            // the pass makes contractLine GONE, rvContractInfo VISIBLE and the end drawable of
            // statusText ic_arrow_up.
            boolean lastFlagValue = ViewDataBinding.safeUnbox(lastFlag);
            if ((dirtyFlags & 0x42L) != 0) {
                if (lastFlagValue) {
                    dirtyFlags |= 0x10000L | 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            // Each arrow drawable is loaded through AppCompatResources with the context of the
            // text view that shows it.
            Context context = this.statusText.getContext();
            lastFlagArrowDrawable = lastFlagValue ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            lastFlagViewGoneViewVisible = lastFlagValue ? View.GONE : View.VISIBLE;
            lastFlagViewVisibleViewGone = lastFlagValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            boolean firstFlagValue = ViewDataBinding.safeUnbox(firstFlag);
            if ((dirtyFlags & 0x44L) != 0) {
                if (firstFlagValue) {
                    dirtyFlags |= 0x100L | 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            firstFlagViewVisibleViewGone = firstFlagValue ? View.VISIBLE : View.GONE;
            firstFlagViewGoneViewVisible = firstFlagValue ? View.GONE : View.VISIBLE;
            firstFlagArrowDrawable = firstFlagValue ? AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.ic_arrow_down);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null count unboxes to 0, so the text becomes "0"; setCount(7) gives "7".
            countJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            boolean defaultFlagValue = ViewDataBinding.safeUnbox(defaultFlag);
            if ((dirtyFlags & 0x50L) != 0) {
                if (defaultFlagValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            defaultFlagArrowDrawable = defaultFlagValue ? AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.ic_arrow_down);
            defaultFlagViewVisibleViewGone = defaultFlagValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs when bit 0x20 or 0x40 is set; a null label is passed on as it is.
            layoutTitle.setSubtitle(label);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // For basic info, true hides titleLine and shows rvBasicInfo and false does the
            // reverse, and the arrow at the end of nameText follows the same flag.
            this.titleLine.setVisibility(firstFlagViewGoneViewVisible);
            this.rvBasicInfo.setVisibility(firstFlagViewVisibleViewGone);
            TextViewBindingAdapter.setDrawableEnd(this.nameText, firstFlagArrowDrawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.contractLine.setVisibility(lastFlagViewGoneViewVisible);
            this.rvContractInfo.setVisibility(lastFlagViewVisibleViewGone);
            TextViewBindingAdapter.setDrawableEnd(this.statusText, lastFlagArrowDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The guarantor section has no line to swap, so only its list visibility and the arrow
            // on dateText change.
            this.rvGuarantorBasicInfo.setVisibility(defaultFlagViewVisibleViewGone);
            TextViewBindingAdapter.setDrawableEnd(this.dateText, defaultFlagArrowDrawable);
        }
        // The count goes to the right-hand text of the included title bar.
        if ((dirtyFlags & 0x48L) != 0) {
            layoutTitle.setSubtitleText(countJavaLangString);
        }
        // Applies the included title's pending changes now, including the subtitle values set
        // above.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    @Override
    public void setLabel(String label) {
        // Stores the value, marks bit 0x20, notifies observers of property id 117 and schedules a
        // rebind; the views change only in executeBindings.
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            // Same pattern, with bit 0x8 and property id 24.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setShowGuarantorBasicInfo(Boolean defaultFlag) {
        this.mDefaultFlag = defaultFlag;
        synchronized (this) {
            // Same pattern, with bit 0x10 and property id 95.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setShowBasicInfo(Boolean firstFlag) {
        this.mFirstFlag = firstFlag;
        synchronized (this) {
            // Same pattern, with bit 0x4 and property id 94.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setShowContractInfo(Boolean lastFlag) {
        this.mLastFlag = lastFlag;
        synchronized (this) {
            // Same pattern, with bit 0x2 and property id 105.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to the setters. A value of the wrong type throws
        // ClassCastException, null passes the cast, and an unknown id returns false.
        if (105 == variableId) {
            setShowContractInfo((Boolean) variable);
        }
        else if (94 == variableId) {
            setShowBasicInfo((Boolean) variable);
        }
        else if (24 == variableId) {
            setCount((Integer) variable);
        }
        else if (95 == variableId) {
            setShowGuarantorBasicInfo((Boolean) variable);
        }
        else if (117 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
