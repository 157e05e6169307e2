package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.message.ToDoItemEntity;

/**
 * Base for a to-do row with icon, status image, title, time and divider.
 */
public abstract class ToDoItemBinding extends ViewDataBinding {

    /**
     * Item and position are null until assigned.
     */
    protected ToDoItemEntity item;
    protected Integer position;
    public final View divider;
    public final ImageView iconImage;
    public final ImageView statusImage;
    public final TextView timeText;
    public final TextView titleText;

    protected ToDoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, ImageView statusImage, TextView titleText, TextView timeText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.divider = divider;
    }
}
