/*
 * Abstract data-binding base for a settlement screen. It declares a settlement view model variable
 * for a concrete subclass to bind, and exposes its text, edit and container views as public final
 * fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.ui.contract.settlement.SettlementViewModel;

public abstract class SettlementBinding extends ViewDataBinding {

    /**
     * Reachable only through setSettlementModel here; no getter is declared.
     */
    protected SettlementViewModel settlementModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final EditText etSettlementName;
    public final View cardView;
    public final View cardDivider;
    public final View footerView;
    public final View headerView;
    public final View actionBar;
    public final View bottomBar;
    public final TextView totalText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView feeText;
    public final TextView payableText;
    public final TextView paidText;
    public final TextView balanceText;
    public final TextView arrearsText;
    public final TextView dateText;
    public final TextView remarkText;
    /**
     * The parameters arrive in the same order in which the fields are declared, and each is stored
     * as given.
     */
    protected SettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView hintText
        , EditText etSettlementName
        , View cardView
        , View cardDivider
        , View footerView
        , View headerView
        , View actionBar
        , View bottomBar
        , TextView totalText
        , TextView discountText
        , TextView taxText
        , TextView feeText
        , TextView payableText
        , TextView paidText
        , TextView balanceText
        , TextView arrearsText
        , TextView dateText
        , TextView remarkText
    ) {
        // No included layout is registered, so this binding has no child bindings to execute.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.etSettlementName = etSettlementName;
        this.cardView = cardView;
        this.cardDivider = cardDivider;
        this.footerView = footerView;
        this.headerView = headerView;
        this.actionBar = actionBar;
        this.bottomBar = bottomBar;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.payableText = payableText;
        this.paidText = paidText;
        this.balanceText = balanceText;
        this.arrearsText = arrearsText;
        this.dateText = dateText;
        this.remarkText = remarkText;
    }

    /**
     * Abstract, so storing the model and scheduling any rebind is left to the subclass.
     */
    public abstract void setSettlementModel(SettlementViewModel settlementModel);
}
