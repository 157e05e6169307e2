/*
 * Abstract data-binding base for an address-picking layout. It holds the address list, the search
 * field, the refresh and icon images, the current-address and footer texts, and the bound
 * AddressEntity that a concrete subclass stores and binds.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.location.AddressEntity;

/**
 * Base binding that exposes the layout's views as final public fields. Subclasses provide
 * setAddress and the rebind logic.
 */
public abstract class ContractDetailBinding extends ViewDataBinding {

    /**
     * Holds whatever the subclass's setAddress last stored; getAddress returns null until then.
     */
    protected AddressEntity address;
    public final RecyclerView addressList;
    public final ConstraintLayout clContent;
    public final ConstraintLayout footerLayout;
    public final TextView tvCurrentAddress;
    public final EditText etSearch;
    public final ImageView iconImage;
    public final ImageView refreshLocation;
    public final TextView subtitleText;
    public final TextView leftText;
    public final TextView rightText;

    /**
     * The view arguments arrive already located by the generated subclass, and each is assigned
     * once here. The binding component, root and local field count go unchanged to
     * ViewDataBinding.
     */
    protected ContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressList, ConstraintLayout clContent, ConstraintLayout footerLayout, TextView tvCurrentAddress, EditText etSearch, ImageView iconImage, ImageView refreshLocation, TextView subtitleText, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.clContent = clContent;
        this.footerLayout = footerLayout;
        this.tvCurrentAddress = tvCurrentAddress;
        this.etSearch = etSearch;
        this.iconImage = iconImage;
        this.refreshLocation = refreshLocation;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;

    }

    public AddressEntity getAddress() {
        return address;
    }

    public abstract void setAddress(AddressEntity address);
}
