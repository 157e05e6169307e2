/*
 * Abstract base holding a container, an icon, a label and a RecyclerView, plus two variables whose
 * setters subclasses implement. setCount and getCount work on the level field, and setHideNumber
 * and getHideNumber work on the enabled field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView label;
    public final RecyclerView subContractList;

    /**
     * Both start null and the getters return them unchanged, so callers that unbox them must
     * handle null.
     */
    protected Integer level;
    protected Boolean enabled;

    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container,
                                   ImageView icon, TextView label, RecyclerView subContractList) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.subContractList = subContractList;
    }

    public abstract void setCount(Integer level);

    public abstract void setHideNumber(Boolean enabled);

    public Boolean getHideNumber() {
        return enabled;
    }

    public Integer getCount() {
        return level;
    }
}
