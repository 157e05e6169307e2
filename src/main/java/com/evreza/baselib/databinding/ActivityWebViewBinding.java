/*
 * Declares the binding for the web view screen: it exposes the included title bar binding and the
 * WebView, and keeps a url variable whose setter the generated subclass supplies.
 */
package com.evreza.baselib.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final BaseLayoutTitleBinding layoutTitle;

  public final WebView web;

  protected String url;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBinding layoutTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.web = web;
  }

  public abstract void setUrl(String url);

  public String getUrl() {
    return url;
  }
}
