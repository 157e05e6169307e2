/*
 * Abstract base for a popup layout that holds one RecyclerView. Its static factories inflate
 * pop_device_details_other and return that layout's binding.
 */
package com.jalronor.zuqi.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sanycrane.eyes.R;

public abstract class PopDeviceDetailsOtherBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;

    protected PopDeviceDetailsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    @NonNull
    public static PopDeviceDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on whatever default component is set through DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopDeviceDetailsOtherBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; the cast expects the layout's binding to be this type.
        return (PopDeviceDetailsOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_device_details_other, null, false, bindingComponent);
    }
}
