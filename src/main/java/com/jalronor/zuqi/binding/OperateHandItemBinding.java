/*
 * Abstract base for a list row with name, type and status text views. It holds a boxed position
 * and an OperateHandItemEntity for subclasses to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity;

public abstract class OperateHandItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView statusView;
    /**
     * position is boxed and starts null; check for null before unboxing.
     */
    protected Integer position;
    /**
     * handItem starts null, and this class declares no setter for it.
     */
    protected OperateHandItemEntity handItem;

    protected OperateHandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView,
        TextView typeView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.typeView = typeView;
        this.statusView = statusView;
    }
}
