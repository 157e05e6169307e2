/*
 * Abstract data-binding base for a screen with an app bar, a back icon, a title, a MyXRecyclerView
 * list, and empty and more texts. It keeps those view references, which the constructor fills
 * once, along with the click listener a subclass stores through setClickListener.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class AppBarListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageView backImage;

    public final MyXRecyclerView listView;

    public final TextView emptyText;

    public final TextView moreText;

    public final TextView titleText;

    protected View.OnClickListener clickListener;

    protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ImageView backImage, TextView titleText, MyXRecyclerView listView,
            TextView emptyText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.titleText = titleText;
        this.listView = listView;
        this.emptyText = emptyText;
        this.moreText = moreText;
    }

    /**
     * A subclass keeps the listener in clickListener and rebinds so that the layout's click
     * handlers use it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
