/*
 * Base binding for the about-style screen. It holds three nullable strings as bindable state, with
 * a getter and an abstract setter for each, and the subclass decides which view shows each value.
 * The constructor stores eight views and an included title binding, which it registers as
 * contained.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

public abstract class AbstractCommonBinding extends ViewDataBinding {

  @Bindable
  protected String mServiceProtocol;
  @Bindable
  protected String mSecretProtocol;
  /**
   * Filled through setVersion, whose parameter is named appName. In AboutBinding this value ends
   * up in appNameView.
   */
  @Bindable
  protected String mVersion;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final BaseLayoutTitleBlueBinding layoutTitle;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final TextView officialAddressTitleView;

  @NonNull
  public final TextView versionUpdateTitleView;

  @NonNull
  public final TextView serviceProtocolView;

  @NonNull
  public final TextView secretProtocolView;

  @NonNull
  public final TextView officialAddressView;

  protected AbstractCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, BaseLayoutTitleBlueBinding layoutTitle, TextView versionView,
      TextView appNameView, TextView officialAddressTitleView, TextView versionUpdateTitleView,
      TextView serviceProtocolView, TextView secretProtocolView, TextView officialAddressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.layoutTitle = layoutTitle;
    // Registered right after assignment, because the call reads the field. Rebinds that the title
    // include requests are then routed to this binding.
    setContainedBinding(this.layoutTitle);
    this.versionView = versionView;
    this.appNameView = appNameView;
    this.officialAddressTitleView = officialAddressTitleView;
    this.versionUpdateTitleView = versionUpdateTitleView;
    this.serviceProtocolView = serviceProtocolView;
    this.secretProtocolView = secretProtocolView;
    this.officialAddressView = officialAddressView;
  }

  public abstract void setServiceProtocol(@Nullable String serviceProtocol);

  public abstract void setSecretProtocol(@Nullable String secretProtocol);

  public abstract void setVersion(@Nullable String appName);

  /**
   * These getters return the last value a setter stored, or null before any setter ran. They never
   * read the views.
   */
  public String getServiceProtocol() {
    return mServiceProtocol;
  }

  public String getSecretProtocol() {
    return mSecretProtocol;
  }

  public String getVersion() {
    return mVersion;
  }
}
