/*
 * Abstract data-binding base for one part row holding ten views, including two edit texts and an
 * attachment RecyclerView, and four protected variables. Of these variables only enabled has a
 * setter here, and it is abstract, so each concrete subclass supplies it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity;

public abstract class CheckPlanItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView codeText;
    public final EditText etAddAttachment;
    public final EditText etRemark;
    public final View lineOne;
    public final View lineTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView statusText;
    public final RecyclerView rvAttachment;
    // variables
    protected Boolean enabled;
    /**
     * partItem, onClickListener and index have no setter or getter declared in this class, and
     * index is a boxed Integer that stays null until set.
     */
    protected CheckPlanPartItemListEntity partItem;
    protected android.view.View.OnClickListener onClickListener;
    protected Integer index;

    /**
     * Each view argument is stored unchanged in the matching public final field, so these fields
     * are fixed for the binding's life.
     */
    protected CheckPlanItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText, TextView codeText, EditText etAddAttachment, EditText etRemark, View lineOne, View lineTwo, TextView labelOne, TextView labelTwo
            , TextView statusText, RecyclerView rvAttachment) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.etAddAttachment = etAddAttachment;
        this.etRemark = etRemark;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.statusText = statusText;
        this.rvAttachment = rvAttachment;
    }

    public abstract void setEnabled(Boolean enabled);
}
