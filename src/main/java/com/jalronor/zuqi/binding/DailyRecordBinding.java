/*
 * Base type for a binding of a daily record layout. It exposes the layout's views as public final
 * fields, among them an included blue title layout and an attachment RecyclerView, and holds the
 * bound DailyRecordItemEntity. The constructor stores the views it is given and registers the
 * header as a contained binding. Setting the entity is left abstract, and getEntity returns
 * whatever the concrete binding puts in the protected field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity;

public abstract class DailyRecordBinding extends ViewDataBinding {

    /**
     * Null until a concrete binding assigns it; getEntity returns it as is.
     */
    protected DailyRecordItemEntity entity;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView amountText;
    public final TextView stateText;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final RecyclerView listAttachment;
    public final TextView pendingText;
    public final TextView remarkText;
    public final TextView ratioText;
    public final TextView countText;
    public final TextView rateText;
    public final TextView balanceText;
    public final TextView tagText;
    public final TextView noteText;
    public final TextView statusText;
    public final TextView totalText;

    /**
     * localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
     * concrete binding tracks.
     */
    protected DailyRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView typeText, TextView amountText, TextView stateText, BaseLayoutTitleBlueBinding blueHeaderView, RecyclerView listAttachment, TextView pendingText, TextView remarkText, TextView ratioText, TextView countText, TextView rateText, TextView balanceText, TextView tagText, TextView noteText, TextView statusText, TextView totalText) {
        super(bindingComponent, root, localFieldCount);

        this.dateText = dateText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.stateText = stateText;
        this.layoutTitle = blueHeaderView;
        // Makes the header's binding a child of this one, so the header's rebind requests go
        // through this binding rather than running on their own.
        setContainedBinding(this.layoutTitle);
        this.listAttachment = listAttachment;
        this.pendingText = pendingText;
        this.remarkText = remarkText;
        this.ratioText = ratioText;
        this.countText = countText;
        this.rateText = rateText;
        this.balanceText = balanceText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.totalText = totalText;
    }

    /**
     * Abstract, so each concrete binding decides how the entity reaches the views.
     */
    public abstract void setEntity(DailyRecordItemEntity entity);

    public DailyRecordItemEntity getEntity() {
        return entity;
    }
}
