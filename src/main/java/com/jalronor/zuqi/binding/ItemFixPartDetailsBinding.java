/*
 * Binds a part detail layout to the part detail LiveData of a CheckPartDetailViewModel, to a
 * selected flag and to a click listener. The three setters set bits 0x1, 0x2 and 0x4,
 * invalidateAll sets 0x10, and onFieldChange sets 0x8 when the observed LiveData emits. On each
 * pass executeBindings registers the observation on the current view model's LiveData and reads
 * its value and first check question. It then writes the part's texts, the yes/no selection, the
 * inputs' enabled state and the listeners, each group behind its own mask.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.data.device.CheckPlanPartEntity;
import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity;
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel;
import com.sanycrane.eyes.R;

/**
 * Binds the content of a part being fixed: its name, check and key locations, trigger condition,
 * the question with its yes/no result, description, remark and attachments. filter is the view
 * model whose part detail is shown, selected marks a finished part (inputs read only) and
 * clickListener takes the yes/no taps.
 */
public class ItemFixPartDetailsBinding extends DeviceFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // attachment_list has an id and no binding tag, so it is found by id at slot 14 and keeps
        // its tag.
        sViewsWithIds.put(R.id.attachment_list, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemFixPartDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemFixPartDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. Slot 0 holds the part detail LiveData registered
        // in executeBindings, and onFieldChange receives its changes as localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[14]
            , (TwoStyleTextView) bindings[2]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (TextView) bindings[9]
            , (TwoStyleTextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TwoStyleTextView) bindings[4]
            , (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.searchField.setTag(null);
        this.valueField.setTag(null);
        this.valueTwoStyle.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.etAddAttachment.setTag(null);
        this.divider2.setTag(null);
        this.etRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is selected, 28 is filter and 37 is clickListener. A value of the wrong type throws
        // ClassCastException at its cast.
        if (51 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (28 == variableId) {
            setFilter((CheckPartDetailViewModel) variable);
        }
        else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable CheckPartDetailViewModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            // Replacing the view model sets 0x2. The next pass then moves the slot 0 registration
            // from the old LiveData to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The view model's part detail LiveData changed.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    // Returning true makes the base class request a rebind, and that rebind picks
                    // up the new value through bit 0x8.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPartDetailViewModel filter = this.mFilter;
        CheckPlanPartEntity part = null;
        CheckPlanPartItemListEntity question = null;
        String checkLocation = null;
        String keyLocation = null;
        // 0x1a: a new part detail value (0x8), a new view model (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model gives a null LiveData. Registering null at slot 0 drops any
            // earlier observation, so a discarded view model stops driving this binding.
            LiveData<CheckPlanPartEntity> partDetail = filter != null ? filter.getPartDetailsLiveData() : null;
            updateLiveDataRegistration(0, partDetail);
            // getValue is null until the LiveData first holds a value, and every read below then
            // falls back to null.
            part = partDetail != null ? partDetail.getValue() : null;
            // Only the first question of the list is shown. A null or empty list leaves question
            // null, which clears both yes/no selections and the description.
            if (part != null && part.getCqList() != null && !part.getCqList().isEmpty()) {
                question = part.getCqList().get(0);
            }
            // The two format strings are still built when part is null, with null passed as the
            // location argument.
            checkLocation = this.searchField.getResources().getString(R.string.format_check_location, part != null ? part.getCheckParts() : null);
            keyLocation = this.valueField.getResources().getString(R.string.format_important_location, part != null ? part.getKeyParts() : null);
        }
        boolean editable = false;
        // 0x11 is the selected bit plus the full-rebind bit. A change of view model or part alone
        // does not touch the enabled state.
        if ((dirtyFlags & 0x11L) != 0) {
            // A finished part keeps its inputs read only; a null flag counts as not finished.
            editable = !ViewDataBinding.safeUnbox(this.mSelected);
        }
        // This uses the same mask as the lookup above, so part, question and both formatted
        // strings have always been computed when these texts are written.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, part != null ? part.getName() : null);
            TextViewBindingAdapter.setText(this.searchField, checkLocation);
            TextViewBindingAdapter.setText(this.valueField, keyLocation);
            TextViewBindingAdapter.setText(this.valueTwoStyle, part != null ? part.getTriggerCondition() : null);
            TextViewBindingAdapter.setText(this.nameText, question != null ? question.getName() : null);
            // result 0 is compliant (yes), 1 is not, as PartDetailsActivity sets them.
            this.codeText.setSelected(question != null && question.getResult() == 0);
            // With no question, both answer views end unselected. A result other than 0 or 1 also
            // leaves both unselected.
            this.statusText.setSelected(question != null && question.getResult() == 1);
            TextViewBindingAdapter.setText(this.etAddAttachment, question != null ? question.getDescription() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // For example, selected = true gives editable false, which disables both answer views
            // and both text inputs. A selected value left null gives editable true.
            this.codeText.setEnabled(editable);
            this.statusText.setEnabled(editable);
            this.etAddAttachment.setEnabled(editable);
            this.etRemark.setEnabled(editable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is the listener bit plus the full-rebind bit, and the same listener goes to
            // both answer views.
            this.codeText.setOnClickListener(this.mClickListener);
            this.statusText.setOnClickListener(this.mClickListener);
        }
    }
}
