package com.evreza.baselib.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: keeps the items of a list and changes them. The screens call the same change under
 * several names (setData, setItems, setDataList, ...); each name does the same and redraws the list.
 *
 * @param <T>  item type
 * @param <VH> the holder type its subclasses create
 */
public abstract class BaseRViewAdapter<T, VH> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final Context context;
    private List<T> items = new ArrayList<>();

    public BaseRViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item at position, or null outside the list.
     */
    public T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * The list itself: changes to it show after the next notifyDataSetChanged.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the items with a copy of list (null empties it).
     */
    public void setItems(List<T> list) {
        items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    public void setData(List<T> list) {
        setItems(list);
    }

    public void setDataList(List<T> list) {
        setItems(list);
    }

    public void setImageList(List<T> list) {
        setItems(list);
    }

    public List<T> getDataList() {
        return items;
    }

    public List<T> getImages() {
        return items;
    }

    public List<T> getSelectedData() {
        return items;
    }

    public int getDataSize() {
        return items.size();
    }

    public int getDataCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }

    /**
     * Inserts list at position (the end when position is past it); null adds nothing.
     */
    public void insertData(int position, List<T> list) {
        if (list == null) {
            return;
        }
        items.addAll(Math.max(0, Math.min(position, items.size())), list);
        notifyDataSetChanged();
    }

    public void addData(int position, List<T> list) {
        insertData(position, list);
    }

    public void addData(List<T> list) {
        insertData(items.size(), list);
    }

    public void addAll(List<T> list) {
        insertData(items.size(), list);
    }

    public void addAllAt(int position, List<T> list) {
        insertData(position, list);
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws the row at position.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
