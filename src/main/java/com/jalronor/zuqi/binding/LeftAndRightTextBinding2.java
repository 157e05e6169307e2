/*
 * Abstract base for a two-column text row: left and right text views split by a divider. It holds
 * an entity variable and a boxed color variable, with no setters declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class LeftAndRightTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView rightText;
    protected LeftAndRightTextEntity mEntity;
    /**
     * mColor is a boxed Integer that starts null.
     */
    protected Integer mColor;

    protected LeftAndRightTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText,
        View divider, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.divider = divider;
        this.rightText = rightText;
    }
}
