/*
 * Abstract data-binding base holding the text view for an app version and the AppVersionEntity
 * field mAppVersion. No setter for mAppVersion is declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.comm.AppVersionEntity;

public abstract class AppVersionBinding3 extends ViewDataBinding {

    protected AppVersionEntity mAppVersion;
    public final TextView versionText;

    protected AppVersionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
    }
}
