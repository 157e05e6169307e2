/*
 * Abstract base for a settlement record layout with an included blue title binding, a content
 * list, amount and date text, and two dividers. Subclasses implement setRecord, setRecordId and
 * setTitle to fill the three protected variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.data.contract.ExitSettleRecordEntity;

public abstract class ExitSettleRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final BaseLayoutTitleBlueBinding layoutTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * The three fields start null, and since no getters are declared here, only subclasses read
     * them.
     */
    protected String remarkValue;
    protected String recordTitle;
    protected ExitSettleRecordEntity settleRecord;

    protected ExitSettleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvContent, TextView amountView, TextView dateView,
        View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.layoutTitle = layoutTitle;
        // Registers the included title binding as contained in this one, right after storing it.
        setContainedBinding(layoutTitle);
        this.rvContent = rvContent;
        this.amountView = amountView;
        this.dateView = dateView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setRecord(@Nullable ExitSettleRecordEntity record);

    public abstract void setRecordId(@Nullable String recordId);

    public abstract void setTitle(@Nullable String settleTime);
}
