/*
 * Drives a task form of edit texts, recycler views and section layouts from twelve binding
 * variables: seven Booleans that each switch a section's visibility, two item entities whose
 * values fill text fields, a hint string, a title string and a click listener. Each setter stores
 * its value, sets its own dirty bit from 0x1 to 0x800 and requests a rebind; 0x1000 is full
 * invalidation. executeBindings takes and clears the flags under the lock and computes each
 * visibility or text only when its bit or 0x1000 is set. It then applies the results in a second
 * pass under the same masks.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class ToDoTaskInfoFormBinding extends TaskInfoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three recycler views carry no bound values but are given slots 15 to 17 so they
        // can be handed to the superclass.
        sViewsWithIds.put(R.id.rv_disable_edit, 15);
        sViewsWithIds.put(R.id.rv_enable_edit, 16);
        sViewsWithIds.put(R.id.rv_other_cost, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout attachmentLayout;
    @NonNull
    private final android.widget.TextView attachmentLabel;
    @NonNull
    private final android.widget.LinearLayout disableEditLayout;
    @NonNull
    private final android.widget.LinearLayout enableEditLayout;
    @NonNull
    private final android.widget.LinearLayout otherCostLayout;
    @NonNull
    private final android.widget.TextView remarkLabel;
    @NonNull
    private final android.widget.LinearLayout remarkLayout;

    public ToDoTaskInfoFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots. The superclass gets slots 8, 12, 5, 15, 16, 17, 10, 14, 13 and 1 in its
        // parameter order, and the eight remaining layouts and labels are held in the fields
        // declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ToDoTaskInfoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every view that receives a bound value; the three recycler views at
        // slots 15 to 17 keep theirs.
        this.etRemark.setTag(null);
        this.etSuggestion.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.disableEditLayout = (android.widget.LinearLayout) bindings[11];
        this.disableEditLayout.setTag(null);
        this.enableEditLayout = (android.widget.LinearLayout) bindings[2];
        this.enableEditLayout.setTag(null);
        this.attachmentLayout = (android.widget.LinearLayout) bindings[3];
        this.attachmentLayout.setTag(null);
        this.attachmentLabel = (android.widget.TextView) bindings[4];
        this.attachmentLabel.setTag(null);
        this.otherCostLayout = (android.widget.LinearLayout) bindings[6];
        this.otherCostLayout.setTag(null);
        this.remarkLabel = (android.widget.TextView) bindings[7];
        this.remarkLabel.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[9];
        this.remarkLayout.setTag(null);
        this.rvAttachment.setTag(null);
        this.tvAllAmount.setTag(null);
        this.tvHint.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the invalidation bit and is part of every mask in executeBindings, so
                // the first pass computes and applies every value.
                mDirtyFlags = 0x1000L;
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
        if (93 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setEnd((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setReadOnly((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setShowBottom((java.lang.Boolean) variable);
        }
        else if (117 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setSuggestion((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setShowSuggestion((java.lang.Boolean) variable);
        }
        else if (84 == variableId) {
            setItem((com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity) variable);
        }
        else if (110 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setParentItem((com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // setChecked writes the required field (bit 0x1), which decides the attachment label and
        // list visibility and, together with expanded, the attachment row.
        this.required = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setEnd(@Nullable Boolean VisibleFlag) {
        // setEnd writes the visible field (bit 0x2), which only chooses the hint of etRemark.
        this.visible = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setReadOnly(@Nullable Boolean ReadOnly) {
        // setReadOnly writes the showBottom field (bit 0x8), which hides tvHint when true.
        this.showBottom = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShowBottom(@Nullable Boolean ShowBottom) {
        // setShowBottom writes the readOnly field (bit 0x10), which hides the enable-edit layout
        // when true.
        this.readOnly = ShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // The title string is set as the text of tvCancel (bit 0x400).
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setSuggestion(@Nullable String Hint) {
        // The hint field is set as the text of etSuggestion (bit 0x20), not as an Android hint.
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShowSuggestion(@Nullable Boolean Visible) {
        // setShowSuggestion writes the checked field (bit 0x40), which shows the disable-edit
        // layout when true.
        this.checked = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity Item) {
        // setItem writes parentItem (bit 0x800), whose value fills tvAllAmount; setParentItem
        // below writes item (bit 0x80), which fills and enables etRemark.
        this.parentItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setParentItem(@Nullable com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity ParentItem) {
        this.item = ParentItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock; branch bits set later in this method only
            // change this local copy.
            mDirtyFlags = 0;
        }
        java.lang.Boolean required = this.required;
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean showBottom = this.showBottom;
        java.lang.Boolean readOnly = this.readOnly;
        java.lang.String hint = this.hint;
        java.lang.Boolean checked = this.checked;
        com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity item = this.item;
        java.lang.Boolean expanded = this.expanded;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String title = this.title;
        com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity parentItem = this.parentItem;

        boolean notRequired;
        int imagesVisibility;
        // Mask 0x1101 is required 0x1, expanded 0x100 and invalidation, because notRequired also
        // feeds the attachment-row rule that reads expanded; a null required unboxes to false.
        if ((dirtyFlags & 0x1101L) != 0) {
            boolean requiredGetValue = ViewDataBinding.safeUnbox(required);
            if ((dirtyFlags & 0x1001L) != 0) {
                if(requiredGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The label and list are GONE only when required is false and bit 0x1 or 0x1000 is
            // dirty. If only expanded changed, imagesVisibility stays VISIBLE but is not applied,
            // since that apply step uses mask 0x1001.
            imagesVisibility = ((dirtyFlags & 0x1001L) != 0 && !requiredGetValue) ? View.GONE : View.VISIBLE;
            notRequired = !requiredGetValue;
            if(notRequired) {
                    // Bit 0x40000 set here in the local flags is what lets the attachment block
                    // below read expanded; when required is true it stays clear and hideAttachment
                    // starts as false.
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        else {
            notRequired = false;
            imagesVisibility = View.VISIBLE;
        }

        java.lang.String nameHint;
        if ((dirtyFlags & 0x1002L) != 0) {
            boolean visibleGetValue = ViewDataBinding.safeUnbox(visible);
            if(visibleGetValue) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            // visible true gives an empty hint; false or null loads the add_remark string from
            // etRemark's resources.
            nameHint = visibleGetValue ? "" : this.etRemark.getResources().getString(R.string.add_remark);
        }
        else {
            nameHint = null;
        }

        int hintVisibility;
        if ((dirtyFlags & 0x1008L) != 0) {
            boolean showBottomGetValue = ViewDataBinding.safeUnbox(showBottom);
            if(showBottomGetValue) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            // The showBottom field true gives GONE for tvHint; false or null gives VISIBLE.
            hintVisibility = showBottomGetValue ? View.GONE : View.VISIBLE;
        }
        else {
            hintVisibility = View.VISIBLE;
        }

        int enableEditVisibility;
        if ((dirtyFlags & 0x1010L) != 0) {
            boolean readOnlyGetValue = ViewDataBinding.safeUnbox(readOnly);
            if(readOnlyGetValue) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            enableEditVisibility = readOnlyGetValue ? View.GONE : View.VISIBLE;
        }
        else {
            enableEditVisibility = View.VISIBLE;
        }

        int disableEditVisibility;
        if ((dirtyFlags & 0x1040L) != 0) {
            boolean checkedGetValue = ViewDataBinding.safeUnbox(checked);
            if(checkedGetValue) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            // Unlike the GONE-on-true rules above, checked true shows the disable-edit layout and
            // false or null hides it.
            disableEditVisibility = checkedGetValue ? View.VISIBLE : View.GONE;
        }
        else {
            disableEditVisibility = View.VISIBLE;
        }

        java.lang.String itemValue = null;
        boolean itemEditable = false;
        // With a null item the value stays null and editable stays false, so etRemark is cleared
        // and disabled.
        if ((dirtyFlags & 0x1080L) != 0 && item != null) {
            itemValue = item.getValue();
            itemEditable = item.getEditable();
        }

        int otherCostVisibility;
        if ((dirtyFlags & 0x1100L) != 0) {
            boolean expandedGetValue = ViewDataBinding.safeUnbox(expanded);
            if(expandedGetValue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // expanded true shows the other-cost layout; false or null hides it.
            otherCostVisibility = expandedGetValue ? View.VISIBLE : View.GONE;
        }
        else {
            otherCostVisibility = View.VISIBLE;
        }

        int remarkVisibility;
        if ((dirtyFlags & 0x1200L) != 0) {
            boolean enabledGetValue = ViewDataBinding.safeUnbox(enabled);
            if(enabledGetValue) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            // enabled true shows the remark layout; null counts as false and hides it.
            remarkVisibility = enabledGetValue ? View.VISIBLE : View.GONE;
        }
        else {
            remarkVisibility = View.VISIBLE;
        }

        java.lang.String parentItemValue = null;
        // A null parentItem leaves the value null, which clears tvAllAmount when it is applied.
        if ((dirtyFlags & 0x1800L) != 0 && parentItem != null) {
            parentItemValue = parentItem.getValue();
        }

        // the attachment row is hidden only when "required" and "expanded" are both false
        boolean hideAttachment;
        // This runs only when required was false in this pass; expanded is unboxed again and its
        // branch bits are set once more, and hideAttachment becomes the negation of expanded.
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean expandedGetValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x1100L) != 0) {
                if(expandedGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            hideAttachment = !expandedGetValue;
        }
        else {
            hideAttachment = false;
        }
        int attachmentLayoutVisibility;
        if ((dirtyFlags & 0x1101L) != 0) {
            // When required is true the result is reset. Traces: required false and expanded false
            // give GONE; required false and expanded true give VISIBLE; required true gives
            // VISIBLE whatever expanded is.
            if (!notRequired) {
                hideAttachment = false;
            }
            if(hideAttachment) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            attachmentLayoutVisibility = hideAttachment ? View.GONE : View.VISIBLE;
        }
        else {
            attachmentLayoutVisibility = View.VISIBLE;
        }

        // In the apply phase each view is written only under the mask used to compute its value,
        // so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.etRemark.setEnabled(itemEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, itemValue);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.etRemark.setHint(nameHint);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSuggestion, hint);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.disableEditLayout.setVisibility(disableEditVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.enableEditLayout.setVisibility(enableEditVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.attachmentLayout.setVisibility(attachmentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // These labels depend on no variable, so they are set only on full invalidation, each
            // as a resource string with a colon appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentLabel, this.attachmentLabel.getResources().getString(R.string.attachment) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabel, this.remarkLabel.getResources().getString(R.string.remark) + ":");
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.attachmentLabel.setVisibility(imagesVisibility);
            this.rvAttachment.setVisibility(imagesVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.otherCostLayout.setVisibility(otherCostVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.remarkLayout.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllAmount, parentItemValue);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // One listener serves both tvHint and tvSubmit; a null listener is passed straight to
            // setOnClickListener.
            this.tvHint.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.tvHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
