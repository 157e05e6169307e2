/*
 * Holds the views of a home menu: four ConstraintLayout panels, four icons, four titles and a
 * MyXRecyclerView. It binds five variables: an item count, a max count, a CuiShou count, a status
 * and a click listener. The constructor only copies the views into final fields. Each variable has
 * an abstract setter and no getter in this class, so a subclass decides how the counts and status
 * reach the views.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class HomeMenuBinding extends ViewDataBinding {
    /**
     * The counts and the status are boxed Integers and may be null; this class never unboxes them.
     */
    protected Integer mItemCount;
    protected Integer mMaxCount;
    protected Integer mCuiShouCount;
    protected View.OnClickListener mClickListener;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout centerPanel;
    public final ConstraintLayout rightPanel;
    protected Integer mStatus;
    public final ConstraintLayout bottomPanel;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final MyXRecyclerView rvContent;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;

    protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout leftPanel, ConstraintLayout centerPanel, ConstraintLayout rightPanel, ConstraintLayout bottomPanel, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, MyXRecyclerView rvContent, TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rvContent = rvContent;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
    }

    public abstract void setItemCount(Integer itemCount);

    public abstract void setMaxCount(Integer maxCount);

    public abstract void setCuiShouCount(Integer cuiShouCount);

    /**
     * One listener serves the whole menu, and the subclass decides which views it is attached to.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setStatus(Integer status);
}
