/*
 * Abstract data-binding base for a survey record detail screen. It holds a blue title include, a
 * RecyclerView of attachments and thirteen text views for the record's fields. It also keeps the
 * SurveyRecordItemEntity that a subclass stores through setSurveyRecord before rebinding.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity;

public abstract class SurveyRecordBinding extends ViewDataBinding {

    public final RecyclerView listAttachment;
    public final TextView contactText;
    public final TextView dateText;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView ownerText;
    public final TextView remarkText;
    public final TextView resultText;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextView stateText;
    public final TextView timeText;
    public final TextView typeText;
    protected SurveyRecordItemEntity surveyRecord;

    /**
     * The arguments follow layout order, which differs from the order the fields are declared in,
     * so a subclass must pass each view in the matching position.
     */
    protected SurveyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateText, TextView nameText, TextView typeText, TextView statusText,
        BaseLayoutTitleBlueBinding layoutTitle, RecyclerView listAttachment, TextView scoreText,
        TextView timeText, TextView remarkText, TextView levelText, TextView resultText,
        TextView stateText, TextView ownerText, TextView contactText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.layoutTitle = layoutTitle;
        // Registering the title include as contained routes its rebind requests through this
        // binding, so both refresh together.
        setContainedBinding(this.layoutTitle);
        this.listAttachment = listAttachment;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.remarkText = remarkText;
        this.levelText = levelText;
        this.resultText = resultText;
        this.ownerText = ownerText;
        this.stateText = stateText;
        this.contactText = contactText;
        this.noteText = noteText;
    }

    public abstract void setSurveyRecord(SurveyRecordItemEntity surveyRecord);

    /**
     * Returns the record held in surveyRecord, which is null until one is stored.
     */
    public SurveyRecordItemEntity getSurveyRecord() {
        return surveyRecord;
    }
}
