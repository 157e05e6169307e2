/*
 * Binds one survey record card from two variables: the record entity fills four text views, and
 * the item's index picks the card's top margin. setSurveyRecord sets bit 0x1, setSurveyIndex sets
 * bit 0x2 and invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits under the
 * lock, then updates the texts on mask 0x5 and the margin on mask 0x6.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class SurveyRecordItemBinding3 extends SurveyRecordItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * survey_date, line1 and line2 are found by id into slots 5 to 7. The tagged views take slots
     * 1 to 4, and the CardView root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.survey_date, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }

    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public SurveyRecordItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SurveyRecordItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeView.setTag(null);
        this.resultView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 71 takes a SurveyRecordItemEntity and id 82 an Integer index. Other ids return false
        // so the caller can tell the variable is not part of this layout.
        if (71 == variableId) {
            setSurveyRecord((SurveyRecordItemEntity) variable);
        } else if (82 == variableId) {
            setSurveyIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSurveyRecord(SurveyRecordItemEntity surveyRecord) {
        this.surveyItem = surveyRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setSurveyIndex(Integer surveyIndex) {
        this.position = surveyIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyRecordItemEntity surveyRecord = surveyItem;
        Integer surveyIndex = position;
        String cardTime = null;
        String title = null;
        String content = null;
        String time = null;
        int marginTop = 0;
        // With a null record the four strings stay null, yet the submit time is still built from
        // format_submit_time with a null argument.
        if ((dirtyFlags & 0x5) != 0) {
            if (surveyRecord != null) {
                content = surveyRecord.getPerson();
                cardTime = surveyRecord.getFormatSurveyDate();
                time = surveyRecord.getFormatCreateTime();
                title = surveyRecord.getCreateUserName();
            }
            // Replaces the raw create time with the formatted result, so resultView shows the
            // template text rather than the bare time.
            time = resultView.getResources().getString(R.string.format_submit_time, time);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // the first item gets a larger top margin than the following ones
            if (ViewDataBinding.safeUnbox(surveyIndex) == 0) {
                marginTop = 16;
            } else {
                marginTop = 6;
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (ViewDataBinding.safeUnbox(surveyIndex) == 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            // Mapping as written: titleView gets the creator name, contentView the formatted
            // survey date, timeView the person, and resultView the submit-time string.
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(contentView, cardTime);
            TextViewBindingAdapter.setText(timeView, content);
            TextViewBindingAdapter.setText(resultView, time);
        }
        if ((dirtyFlags & 0x6) != 0) {
            MarginHelper.setTopMargin(cardView, marginTop);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks, so a full invalidate refreshes both the texts and the
            // margin.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
