/*
 * Declares the abstract data-binding base for a contract module layout: it holds the root, the
 * title, three lists and four text views, plus bindable flag, count and label values. A concrete
 * subclass passes its views in through the protected constructor and implements the abstract
 * setters. The getters here only read back whatever those setters stored. The included title
 * binding is registered as a child, so it is rebound together with this one.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class ContractModuleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView rvGuarantorBasicInfo;
    @NonNull
    public final BaseLayoutTitleBlueBinding layoutTitle;
    @Bindable
    protected Boolean mFirstFlag;
    @Bindable
    protected Boolean mDefaultFlag;
    @Bindable
    protected Boolean mLastFlag;

    /**
     * Views arrive in this parameter order, which differs from the field order, so a subclass must
     * pass them in exactly this sequence or views land in the wrong fields.
     */
    protected ContractModuleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , BaseLayoutTitleBlueBinding layoutTitle
            , RecyclerView rvBasicInfo
            , RecyclerView rvGuarantorBasicInfo
            , RecyclerView rvContractInfo
            , TextView nameText
            , TextView amountText
            , TextView dateText
            , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutTitle = layoutTitle;
        // Registers the included title binding as a child, so its pending bindings are executed
        // whenever this binding executes its own.
        setContainedBinding(this.layoutTitle);
        this.rvBasicInfo = rvBasicInfo;
        this.rvGuarantorBasicInfo = rvGuarantorBasicInfo;
        this.rvContractInfo = rvContractInfo;
        this.nameText = nameText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Returns mFirstFlag as stored, which is null until an implementation assigns it; the next two
     * getters read mDefaultFlag and mLastFlag the same way.
     */
    @Nullable
    public Boolean getShowBasicInfo() {
        return mFirstFlag;
    }

    @Nullable
    public Boolean getShowGuarantorBasicInfo() {
        return mDefaultFlag;
    }

    @Nullable
    public Boolean getShowContractInfo() {
        return mLastFlag;
    }

    public abstract void setShowBasicInfo(@Nullable Boolean FirstFlag);
    public abstract void setShowContractInfo(@Nullable Boolean LastFlag);
    public abstract void setShowGuarantorBasicInfo(@Nullable Boolean DefaultFlag);
    @NonNull
    public final RecyclerView rvBasicInfo;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected String mLabel;
    @NonNull
    public final RecyclerView rvContractInfo;
    public abstract void setCount(@Nullable Integer Count);
    public abstract void setLabel(@Nullable String Label);

    public Integer getCount() {
        return mCount;
    }

    public String getLabel() {
        return mLabel;
    }
}
