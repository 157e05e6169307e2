/*
 * Abstract base for a list screen with a MyXRecyclerView list and a filter text view. A click
 * listener and a checked flag are set through abstract setters and read back through plain
 * getters.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    @NonNull
    public final MyXRecyclerView rvContent;
    @NonNull
    public final TextView tvFilter;
    protected View.OnClickListener clickListener;
    protected Boolean checkedFlag;

    protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        MyXRecyclerView rvContent, TextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvFilter = tvFilter;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setCheckedFlag(@Nullable Boolean checkedFlag);

    /**
     * Both getters return the stored field unchanged, which is null until the matching setter
     * implementation writes it.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getCheckedFlag() {
        return checkedFlag;
    }
}
