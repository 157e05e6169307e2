/*
 * Abstract data-binding base for a row with one value TextView and a left/right text entity.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.LeftAndRightTextEntity;

public abstract class LeftRightTextItemBinding extends ViewDataBinding {

    /**
     * Assigned only by subclasses; no accessor is declared here.
     */
    protected LeftAndRightTextEntity item;
    public final TextView valueText;
    protected LeftRightTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }
}
