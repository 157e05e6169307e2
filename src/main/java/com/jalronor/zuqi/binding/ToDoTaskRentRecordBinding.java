/*
 * Abstract base for a rent record row that exposes fourteen views: five TextViews, three
 * EditTexts, a label and value pair of TextViews, and four divider Views. It carries a rent record
 * entity, a row index and a selected flag. Only setSelected is abstract. isSelected returns the
 * stored field, so it stays null until a subclass's setSelected writes it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoTaskRentRecordEntity;

public abstract class ToDoTaskRentRecordBinding extends ViewDataBinding {
    public final TextView typeView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView ownerView;
    public final EditText etActualTotal;
    public final EditText etBadAmountTotal;
    public final EditText etEnterAmountTotal;
    public final TextView labelView;
    public final TextView valueView;
    public final View leftDivider;
    public final View rightDivider;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * rentRecord and rowIndex have no getter or setter here, so only subclasses reach them.
     */
    protected ToDoTaskRentRecordEntity rentRecord;
    protected Integer rowIndex;
    protected Boolean selected;

    /**
     * Parameter order matches field order: five TextViews, three EditTexts, the label and value,
     * then the left, right, top and bottom dividers.
     */
    protected ToDoTaskRentRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView typeView, TextView dateView,
                                        TextView amountView, TextView statusView, TextView ownerView, EditText etActualTotal, EditText etBadAmountTotal,
                                        EditText etEnterAmountTotal, TextView labelView, TextView valueView, View leftDivider, View rightDivider,
                                        View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.typeView = typeView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.ownerView = ownerView;
        this.etActualTotal = etActualTotal;
        this.etBadAmountTotal = etBadAmountTotal;
        this.etEnterAmountTotal = etEnterAmountTotal;
        this.labelView = labelView;
        this.valueView = valueView;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setSelected(Boolean visible);

    public Boolean isSelected() {
        return selected;
    }
}
