/*
 * Base for a row binding that holds five text views and three variables: a position, a
 * ContractHomeNameNumEntity and a click listener. The constructor only stores the views after the
 * base class is set up, and concrete subclasses bind the variables.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.contract.ContractHomeNameNumEntity;

public abstract class ContractHomeNameNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView numView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView extraView;
    /**
     * position is a boxed Integer and starts null; check for null before unboxing.
     */
    protected Integer position;
    /**
     * nameNum and clickListener also start null, and this class declares no setter for them.
     */
    protected ContractHomeNameNumEntity nameNum;
    protected View.OnClickListener clickListener;

    protected ContractHomeNameNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView,
        TextView numView, TextView rateView, TextView statusView, TextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.numView = numView;
        this.rateView = rateView;
        this.statusView = statusView;
        this.extraView = extraView;
    }
}
