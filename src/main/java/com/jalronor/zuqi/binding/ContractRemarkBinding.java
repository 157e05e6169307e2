/*
 * Abstract base for a remark layout that holds sixteen view references, an included blue title
 * binding, and five string and flag variables. Concrete subclasses implement the five setters. The
 * getters read fields whose names differ from the property names, so the pairings below matter
 * when either side changes.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class ContractRemarkBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView rightList;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countView;
    @NonNull
    public final EditText etSuggestion;
    @NonNull
    public final BaseLayoutTitleBlueBinding layoutTitle;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView moreView;
    /**
     * getAllChecked reads submitEnabled and getSelectedAll reads attachmentVisible; which field
     * each setter writes is left to the subclass.
     */
    protected Boolean submitEnabled;
    protected Boolean attachmentVisible;
    /**
     * getRemark reads remarkText, while getOpinion reads remarkValue.
     */
    protected String remarkText;
    protected String suggestionValue;
    protected String remarkValue;

    protected ContractRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        RecyclerView leftList, TextView subtitleView, RecyclerView rightList, TextView footerView, Button confirmButton,
        Button cancelButton, CardView leftCard, CardView rightCard, ConstraintLayout contentLayout, TextView countView,
        EditText etSuggestion, BaseLayoutTitleBlueBinding layoutTitle, EditText searchInput, TextView emptyView,
        RecyclerView itemList, TextView moreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftList = leftList;
        this.subtitleView = subtitleView;
        this.rightList = rightList;
        this.footerView = footerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.contentLayout = contentLayout;
        this.countView = countView;
        this.etSuggestion = etSuggestion;
        this.layoutTitle = layoutTitle;
        // Registers layoutTitle with the base class as a binding contained in this one, right
        // after it is stored.
        setContainedBinding(layoutTitle);
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.itemList = itemList;
        this.moreView = moreView;
    }

    public abstract void setAllChecked(@Nullable Boolean allChecked);

    public abstract void setSelectedAll(@Nullable Boolean selectedAll);

    public abstract void setOpinion(@Nullable String opinion);

    public abstract void setHint(@Nullable String hint);

    public abstract void setRemark(@Nullable String remark);

    /**
     * Returns the stored Boolean unchanged, so it is null until a subclass writes submitEnabled.
     */
    public Boolean getAllChecked() {
        return submitEnabled;
    }

    public Boolean getSelectedAll() {
        return attachmentVisible;
    }

    public String getRemark() {
        return remarkText;
    }

    public String getOpinion() {
        return remarkValue;
    }
}
