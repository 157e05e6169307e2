/*
 * Abstract data-binding base for a section made of an included title header, a list container with
 * a RecyclerView, two text views and seventeen ViewStubProxy slots for optional sub-layouts.
 * Subclasses supply every view through the constructor and implement the abstract setters for
 * amount, expanded and selected. The getters return the protected fields as they stand, which are
 * null until assigned.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {

    public final BaseLayoutTitleBlueBinding headerLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    /**
     * A ViewStubProxy wraps a stub that is inflated on demand. Its view and any binding exist only
     * after inflation, so check isInflated before reading them.
     */
    public final ViewStubProxy vsContractProjectInfo;
    public final ViewStubProxy label2;
    public final ViewStubProxy label3;
    public final ViewStubProxy value1;
    public final ViewStubProxy value2;
    public final ViewStubProxy value3;
    public final ViewStubProxy value4;
    public final ViewStubProxy vsCostLuoZu;
    public final ViewStubProxy vsCostBaoZuLingZu;
    public final ViewStubProxy vsCostLeaseWithSale;
    public final ViewStubProxy vsCostProject;
    public final ViewStubProxy vsLuoZuDeviceInfo;
    public final ViewStubProxy vsBaoZuLingZuDeviceInfo;
    public final ViewStubProxy vsLeaseWithSaleDeviceInfo;
    public final ViewStubProxy vsProjectDeviceInfo;
    public final ViewStubProxy vsProjectRecord;
    public final ViewStubProxy vsSubContractInfo;
    public final TextView tvContractInfo;
    public final TextView tvOther;
    // variable values
    protected String amount;
    /**
     * These flags are boxed and stay null until assigned, so unboxing a getter result directly can
     * throw.
     */
    protected Boolean expanded;
    protected Boolean selected;

    /**
     * Parameter order differs from field order: the two text views come before the stubs here but
     * after them in the fields. A subclass must therefore match this signature position by
     * position.
     */
    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseLayoutTitleBlueBinding headerLayout, LinearLayout listContainer, RecyclerView recyclerView
            , TextView tvContractInfo, TextView tvOther
            , ViewStubProxy vsContractProjectInfo, ViewStubProxy label2, ViewStubProxy label3, ViewStubProxy value1, ViewStubProxy value2
            , ViewStubProxy value3, ViewStubProxy value4, ViewStubProxy vsCostLuoZu
            , ViewStubProxy vsCostBaoZuLingZu, ViewStubProxy vsCostLeaseWithSale, ViewStubProxy vsCostProject, ViewStubProxy vsLuoZuDeviceInfo, ViewStubProxy vsBaoZuLingZuDeviceInfo
            , ViewStubProxy vsLeaseWithSaleDeviceInfo, ViewStubProxy vsProjectDeviceInfo
            , ViewStubProxy vsProjectRecord, ViewStubProxy vsSubContractInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.tvContractInfo = tvContractInfo;
        this.tvOther = tvOther;
        this.vsContractProjectInfo = vsContractProjectInfo;
        this.label2 = label2;
        this.label3 = label3;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.vsCostLuoZu = vsCostLuoZu;
        this.vsCostBaoZuLingZu = vsCostBaoZuLingZu;
        this.vsCostLeaseWithSale = vsCostLeaseWithSale;
        this.vsCostProject = vsCostProject;
        this.vsLuoZuDeviceInfo = vsLuoZuDeviceInfo;
        this.vsBaoZuLingZuDeviceInfo = vsBaoZuLingZuDeviceInfo;
        this.vsLeaseWithSaleDeviceInfo = vsLeaseWithSaleDeviceInfo;
        this.vsProjectDeviceInfo = vsProjectDeviceInfo;
        this.vsProjectRecord = vsProjectRecord;
        this.vsSubContractInfo = vsSubContractInfo;
    }

    /**
     * Implementations are expected to store the value in the protected field that getSelected
     * returns.
     */
    public abstract void setSelected(Boolean selected);

    public Boolean getExpanded() {
        return expanded;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setAmount(String amount);

    public String getAmount() {
        return amount;
    }

    public Boolean getSelected() {
        return selected;
    }
}
