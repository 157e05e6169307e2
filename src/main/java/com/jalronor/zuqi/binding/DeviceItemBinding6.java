/*
 * Gives callers direct references to the views of a device row as fields, so no lookup by id is
 * needed. The constructor only copies each argument into the final field of the same name, so any
 * change to its parameter order must be matched wherever it is called.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.DeviceItemEntity;

/**
 * Device row with two root layouts, nine text views and two lines. item, clickListener and
 * position start null, and this class declares no setters for them.
 */
public abstract class DeviceItemBinding6 extends ViewDataBinding {
    public final ConstraintLayout rootOne;
    public final ConstraintLayout rootTwo;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView typeText;
    public final TextView statusText;
    public final TextView locationText;
    public final TextView ownerText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView remarkText;
    public final View lineOne;
    public final View lineTwo;
    /**
     * Protected, so a subclass can fill them; nothing in this class reads them.
     */
    protected DeviceItemEntity item;
    protected View.OnClickListener clickListener;
    protected Integer position;

    /**
     * rootOne and rootTwo are kept as separate fields, and nothing here decides which of them is
     * visible.
     */
    protected DeviceItemBinding6(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootOne, ConstraintLayout rootTwo, TextView nameText, TextView codeText, TextView typeText, TextView statusText, TextView locationText, TextView ownerText, TextView dateText, TextView timeText, TextView remarkText, View lineOne, View lineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootOne = rootOne;
        this.rootTwo = rootTwo;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.locationText = locationText;
        this.ownerText = ownerText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.remarkText = remarkText;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
    }
}
