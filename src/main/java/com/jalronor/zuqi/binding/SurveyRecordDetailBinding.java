/*
 * Binds the survey record layout, which holds an included title bar, a column of text views and an
 * attachment list. Its one variable, a survey record, supplies nine of the texts, and the title
 * bar's subtitle comes from a string resource. setSurveyRecord sets bit 0x1 and requests a rebind.
 * invalidateAll sets the full bit 0x2 and invalidates the title bar. executeBindings takes and
 * clears the bits under the lock, writes the values whose bits are set, then runs the title bar's
 * bindings.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;
import com.sanycrane.eyes.R;

/**
 * Binds the survey details screen: one row per field of the survey record, then its
 * attachments.
 */
public class SurveyRecordDetailBinding extends SurveyRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 includes the title bar into slot 1. The attachment list at slot 15 is
        // the only view found by id, and the text views in slots 2 to 14 are found by tag, 16
        // slots in all.
        sIncludes.setIncludes(0, new String[] {"base_layout_title_blue"}, new int[] {1}, new int[] {R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_attachment, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first, so the binding reads as pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SurveyRecordDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SurveyRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (BaseLayoutTitleBlueBinding) bindings[1]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.typeText.setTag(null);
        this.levelText.setTag(null);
        this.dateText.setTag(null);
        this.resultText.setTag(null);
        this.ownerText.setTag(null);
        this.contactText.setTag(null);
        this.noteText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x2, which both checks in executeBindings accept.
            mDirtyFlags = 0x2L;
        }
        // The title bar tracks its own flags, so it is invalidated separately, and
        // hasPendingBindings checks it too.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 71 is accepted. Other ids return false.
        if (71 == variableId) {
            setSurveyRecord((SurveyRecordItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyRecord(@Nullable SurveyRecordItemEntity surveyRecord) {
        this.surveyRecord = surveyRecord;
        synchronized (this) {
            // Bit 0x1 alone refreshes the nine record texts and leaves the subtitle as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on this binding's lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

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
        SurveyRecordItemEntity surveyRecord = this.surveyRecord;
        // Runs for a new record (0x1) or a full rebind (0x2). After the constructor the flags are
        // 0x2, and 0x2 & 0x3 is nonzero, so the texts are written once even before any record is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record clears every value.
            TextViewBindingAdapter.setText(this.nameText, surveyRecord != null ? surveyRecord.getProjectName() : null);
            TextViewBindingAdapter.setText(this.typeText, surveyRecord != null ? surveyRecord.getProjectNo() : null);
            // Both dates come from the record's formatting getters, so their display format is
            // decided there, not here.
            TextViewBindingAdapter.setText(this.dateText, surveyRecord != null ? surveyRecord.getFormatSurveyDate() : null);
            TextViewBindingAdapter.setText(this.ownerText, surveyRecord != null ? surveyRecord.getPerson() : null);
            TextViewBindingAdapter.setText(this.contactText, surveyRecord != null ? surveyRecord.getContent() : null);
            TextViewBindingAdapter.setText(this.noteText, surveyRecord != null ? surveyRecord.getDetails() : null);
            TextViewBindingAdapter.setText(this.remarkText, surveyRecord != null ? surveyRecord.getRemark() : null);
            TextViewBindingAdapter.setText(this.timeText, surveyRecord != null ? surveyRecord.getFormatCreateTime() : null);
            TextViewBindingAdapter.setText(this.stateText, surveyRecord != null ? surveyRecord.getCreateUserName() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title depends on no variable, so it is set on a full rebind only.
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.survey_record));
        }
        // Runs after the subtitle is set, so the title bar applies it in this same pass.
        executeBindingsOn(layoutTitle);
    }
}
