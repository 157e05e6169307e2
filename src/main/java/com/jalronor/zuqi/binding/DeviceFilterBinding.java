/*
 * Holds the views of a layout with title, label, name, code, status and count texts, an attachment
 * list, attachment and remark edit fields, three TwoStyleTextView fields and two dividers. It also
 * declares three bound variables: a selected flag, a CheckPartDetailViewModel and a click
 * listener. The constructor only stores each view in a final field, and a concrete subclass
 * implements the three abstract setters that receive the variables and push them into the views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.widget.TwoStyleTextView;
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel;

public abstract class DeviceFilterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView attachmentList;
    public final TwoStyleTextView searchField;
    public final EditText etAddAttachment;
    public final EditText etRemark;
    public final TextView labelText;
    public final TwoStyleTextView valueField;
    /**
     * This class has no getters and never reads these variables, so they stay null until something
     * assigns them.
     */
    protected Boolean mSelected;
    public final View divider;
    public final View divider2;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView statusText;
    public final TwoStyleTextView valueTwoStyle;
    protected CheckPartDetailViewModel mFilter;
    public final TextView countText;
    protected View.OnClickListener mClickListener;

    protected DeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView attachmentList, TwoStyleTextView searchField, EditText etAddAttachment, EditText etRemark, TextView labelText, TwoStyleTextView valueField, View divider, View divider2, TextView nameText, TextView codeText, TextView statusText, TwoStyleTextView valueTwoStyle, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.attachmentList = attachmentList;
        this.searchField = searchField;
        this.etAddAttachment = etAddAttachment;
        this.etRemark = etRemark;
        this.labelText = labelText;
        this.valueField = valueField;
        this.divider = divider;
        this.divider2 = divider2;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.valueTwoStyle = valueTwoStyle;
        this.countText = countText;
    }

    /**
     * Callers pass values through these abstract setters, and the subclass decides how each value
     * reaches the views.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setFilter(CheckPartDetailViewModel filter);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
