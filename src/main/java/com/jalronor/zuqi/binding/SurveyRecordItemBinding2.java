/*
 * Abstract base for a survey record row with title, content, time, result and score text views and
 * top and bottom dividers. It holds a boxed position and a SurveyRecordItemEntity.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;

public abstract class SurveyRecordItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView resultView;
    @NonNull
    public final TextView scoreView;
    /**
     * position is boxed and starts null, and neither variable has a setter declared here, so
     * subclasses define how each is written and shown.
     */
    protected Integer position;
    protected SurveyRecordItemEntity surveyItem;

    protected SurveyRecordItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        TextView contentView, View dividerTop, View dividerBottom, TextView timeView, TextView resultView,
        TextView scoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.timeView = timeView;
        this.resultView = resultView;
        this.scoreView = scoreView;
    }
}
