/*
 * Abstract data-binding base for one contract module row: title, code, date, value and status text
 * views plus a divider view. The constructor stores all six views after ViewDataBinding receives
 * the binding component, root and observed-field count. getDetails returns the protected details
 * field, which is left to the abstract setDetails to fill.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractModuleDetailsEntity;

public abstract class ContractModuleBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView codeView;
    public final TextView dateView;
    public final TextView valueView;
    public final TextView statusView;
    public final View dividerView;

    public abstract void setDetails(ContractModuleDetailsEntity details);

    protected ContractModuleDetailsEntity details;

    protected ContractModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleView, TextView codeView, TextView dateView,
                                    TextView valueView, TextView statusView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.codeView = codeView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public ContractModuleDetailsEntity getDetails() {
        return details;
    }
}
