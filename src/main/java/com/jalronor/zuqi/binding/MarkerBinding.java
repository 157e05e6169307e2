/*
 * Carries an AMap Marker variable and no views, and this class offers no setter for it.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.model.Marker;

public abstract class MarkerBinding extends ViewDataBinding {
    protected Marker mMarker;

    protected MarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
