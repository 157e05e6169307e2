package com.evreza.baselib.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项的ViewHolder基类: the holders of {@link BaseRViewAdapter}, with or without data binding.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
