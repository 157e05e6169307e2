/*
 * Holds the views of a settlement item layout, including two nested bindings for included layouts.
 * It also declares checked and settlement variables whose setters subclasses provide. The
 * constructor stores the views passed in and attaches the nested bindings to this one. The getters
 * return the protected fields, which stay null until a subclass assigns them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel;

public abstract class SettlementItemBinding3 extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final CardView cardSummary;
    public final SettlementBinding layoutChooseInfo;
    public final TextView tvActual;
    public final TextView tvAmount;
    public final TextView tvBalance;
    public final TextView tvDeposit;
    public final RecyclerView settlementDetailsList;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvTerm;
    public final TextView tvTime;
    public final TextView tvTotal;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    protected Boolean checked;
    /**
     * Both variables are protected and only read in this class; a subclass must assign them for
     * the getters to return anything but null.
     */
    protected SettlementViewModel settlement;

    /**
     * Callers must pass views in this parameter order, which differs from the order in which the
     * fields are declared.
     */
    protected SettlementItemBinding3(Object bindingComponent, View view, int localFieldId
            , TextView tvName
            , Button btnConfirm
            , Button btnCancel
            , CardView cardSummary
            , TextView tvTime
            , SettlementBinding layoutChooseInfo
            , BaseLayoutTitleBlueBinding layoutTitle
            , TextView tvAmount
            , RecyclerView settlementDetailsList
            , TextView tvTotal
            , TextView tvActual
            , TextView tvBalance
            , TextView tvTerm
            , TextView tvDeposit
            , TextView tvStatus
    ) {
        super(bindingComponent, view, localFieldId);
        this.tvName = tvName;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.cardSummary = cardSummary;
        this.tvTime = tvTime;
        this.layoutChooseInfo = layoutChooseInfo;
        // setContainedBinding links each included layout's binding to this one, so a rebind the
        // child requests is handled through this binding. Each call follows its field assignment
        // so the field is set before linking.
        setContainedBinding(this.layoutChooseInfo);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.tvAmount = tvAmount;
        this.settlementDetailsList = settlementDetailsList;
        this.tvTotal = tvTotal;
        this.tvActual = tvActual;
        this.tvBalance = tvBalance;
        this.tvTerm = tvTerm;
        this.tvDeposit = tvDeposit;
        this.tvStatus = tvStatus;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setSettlement(SettlementViewModel settlement);

    public Boolean getChecked() {
        return checked;
    }

    public SettlementViewModel getSettlement() {
        return settlement;
    }
}
