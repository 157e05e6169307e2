package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

/**
 * Two text views and the entity shown in them. No setter for entity is declared here, so it
 * starts null.
 */
public abstract class LeftRightTextBinding7 extends ViewDataBinding {
    public final TextView leftText;
    protected LeftAndRightTextEntity entity;
    public final TextView rightText;

    protected LeftRightTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
