/*
 * Abstract data-binding base for a row inside a SwipeMenuLayout, holding an edit text, delete and
 * edit icons with their labels, and several text views. Its one variable, clickHandler, has no
 * setter or getter declared here.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class SwipeEditBinding extends ViewDataBinding {
    public final EditText edtInputAmount;
    public final ConstraintLayout rootLayout;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final SwipeMenuLayout swipeLayout;
    public final TextView deleteLabel;
    public final TextView editLabel;
    public final TextView moreLabel;
    public final TextView tvFeeTypeValue;
    public final TextView tvMenu;
    // variables
    protected android.view.View.OnClickListener clickHandler;

    /**
     * Each view is stored unchanged in its public final field, and this class reads none of them
     * itself.
     */
    protected SwipeEditBinding(Object bindingComponent, View root, int localFieldCount
            , EditText edtInputAmount, ConstraintLayout rootLayout, ImageView deleteIcon, ImageView editIcon, SwipeMenuLayout swipeLayout, TextView deleteLabel, TextView editLabel, TextView moreLabel
            , TextView tvFeeTypeValue, TextView tvMenu) {
        super(bindingComponent, root, localFieldCount);
        this.edtInputAmount = edtInputAmount;
        this.rootLayout = rootLayout;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.swipeLayout = swipeLayout;
        this.deleteLabel = deleteLabel;
        this.editLabel = editLabel;
        this.moreLabel = moreLabel;
        this.tvFeeTypeValue = tvFeeTypeValue;
        this.tvMenu = tvMenu;
    }

}
