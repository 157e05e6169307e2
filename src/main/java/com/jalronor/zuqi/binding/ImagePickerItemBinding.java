/*
 * Abstract base for an image picker item with a rounded add image and a badge image. It also holds
 * a selected flag, an image picker item and a click listener.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImagePickerItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAdd;
    @NonNull
    public final ImageView badgeView;
    /**
     * Only the selected flag has a setter here. picker and clickListener are declared without
     * one and start null.
     */
    protected Boolean selectedFlag;
    protected com.lzy.imagepicker.bean.ImageItem picker;
    protected View.OnClickListener clickListener;

    protected ImagePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView ivAdd, ImageView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.badgeView = badgeView;
    }

    public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

    /**
     * Returns the boxed flag unchanged, so callers must handle null before unboxing.
     */
    public Boolean getSelectedFlag() {
        return selectedFlag;
    }
}
