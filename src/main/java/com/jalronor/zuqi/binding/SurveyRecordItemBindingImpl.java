/*
 * Binds a SurveyRecordItemEntity and a position to a survey record card. The record fills the
 * date, person, user name, project name, project number and submit time texts, and the position
 * sets the card's top margin. The project name and number join a resource label with the value,
 * and the submit time goes through a format string. The survey user label depends only on
 * resources and is written only on a full refresh. Setters record dirty bits under the object's
 * lock and request a rebind, and executeBindings recomputes just the groups those bits select.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class SurveyRecordItemBindingImpl extends SurveyRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line1 has an id but no binding expression, so it is found by id and placed in slot 8,
        // which the base class receives as a plain View.
        sViewsWithIds.put(R.id.line1, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull

    private final CardView rootCard;

    @NonNull

    private final TextView surveyUserLabel;


    public SurveyRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots, 0 to 8; slot 8 is the line1 view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SurveyRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 1, 8, 2, 4, 5, 6 and 7 in its parameter order, while slots
        // 0 and 3 are kept as fields here; reordering them would put values on the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.surveyDateText.setTag(null);

        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);

        this.surveyUserLabel = (TextView) bindings[3];
        this.surveyUserLabel.setTag(null);

        this.personText.setTag(null);
        this.projectNameText.setTag(null);
        this.projectNoText.setTag(null);
        this.submitTimeText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the static label, the texts and the margin are all set on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which matches the 0x5 and 0x6 masks and the 0x4
            // check for the label.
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
        // 71 and 82 are the generated ids of the entity and index variables
        if (71 == variableId) {
            setSurveyRecord((SurveyRecordItemEntity) variable);
        }
        else if (82 == variableId) {
            setIndex((Integer) variable);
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

    public void setSurveyRecord(@Nullable SurveyRecordItemEntity SurveyRecord) {
        this.surveyRecord = SurveyRecord;
        synchronized(this) {
            // The record bit is set before the rebind is requested, so the pass that follows
            // rebuilds every record text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so changes made during the pass are
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        SurveyRecordItemEntity surveyRecord = this.surveyRecord;
        String surveyRecordSubmitTimeFormatSubmitTime = null;
        String surveyRecordProjectNo = null;
        String surveyRecordFormatSurveyDate = null;
        Integer index = this.index;
        String surveyRecordCreateUserName = null;
        String surveyRecordCreateUserPerson = null;
        int indexBoxInt0 = 0;
        String surveyRecordProjectName = null;
        String projectNameTextString = null;
        String projectNoTextString = null;
        String submitTimeTextString = null;
        boolean indexIsZero = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves every string null, and those nulls are still joined into
                // the project and submit time texts.
                if (surveyRecord != null) {
                    // read surveyRecord.projectName
                    surveyRecordProjectName = surveyRecord.getProjectName();
                    // read surveyRecord.formatSurveyDate
                    surveyRecordFormatSurveyDate = surveyRecord.getFormatSurveyDate();
                    // read surveyRecord.createUserName
                    surveyRecordCreateUserName = surveyRecord.getCreateUserName();
                    // read surveyRecord.projectNo
                    surveyRecordProjectNo = surveyRecord.getProjectNo();
                    // read surveyRecord.formatPerson
                    surveyRecordCreateUserPerson = surveyRecord.getFormatPerson();
                    // read surveyRecord.formatCreateTime
                    surveyRecordSubmitTimeFormatSubmitTime = surveyRecord.getFormatCreateTime();
                }

                // With a project name of Site A, this gives the project_name label, then ": ",
                // then Site A.
                projectNameTextString = this.projectNameText.getResources().getString(R.string.project_name) + ": " + surveyRecordProjectName;
                projectNoTextString = this.projectNoText.getResources().getString(R.string.project_no) + ": " + surveyRecordProjectNo;
                // format_submit_time receives a single argument, the record's formatted create
                // time.
                submitTimeTextString = this.submitTimeText.getResources().getString(R.string.format_submit_time, surveyRecordSubmitTimeFormatSubmitTime);
        }

        // safeUnbox maps a null index to 0, so a missing index gets the first row's margin.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index) == 0
                indexIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(indexIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Only index 0 sets a margin value of 16; every other index keeps the initial 0, so
            // index 4 passes 0.
            if (indexIsZero) {
                indexBoxInt0 = 16;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.surveyDateText, surveyRecordFormatSurveyDate);
            TextViewBindingAdapter.setText(this.personText, surveyRecordCreateUserPerson);
            TextViewBindingAdapter.setText(this.projectNameText, projectNameTextString);
            TextViewBindingAdapter.setText(this.projectNoText, projectNoTextString);
            TextViewBindingAdapter.setText(this.submitTimeText, submitTimeTextString);
            TextViewBindingAdapter.setText(this.userNameText, surveyRecordCreateUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for index changes or a full refresh, so updating the record alone leaves
            // the margin as it was.
            MarginHelper.setTopMargin(this.rootCard, indexBoxInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The label text is built from a resource plus a colon and does not depend on any
            // variable, so it is written only on a full refresh.
            TextViewBindingAdapter.setText(this.surveyUserLabel, this.surveyUserLabel.getResources().getString(R.string.survey_user) + ":");
        }
    }



    /* flag mapping
        flag 0 (0x1L): surveyRecord
        flag 1 (0x2L): index
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): safeUnbox(index) == 0 is false
        flag 4 (0x10L): safeUnbox(index) == 0 is true
    flag mapping end*/
}
