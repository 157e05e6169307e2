/*
 * Binds a layout with two text views that share one click listener; the other views are only
 * located by id. setClickListener stores the listener, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings attaches the stored listener to both views when either
 * bit is set. Nothing is included or observed, so there is no child binding to keep in step.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sanycrane.eyes.R;

public class TitleContentBinding extends AbstractClickListenerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final RelativeLayout mboundView0;
    // 过程标识
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. The eight slots are the root at 0, the two bound text
        // views at 1 and 2, and five views found by id at 3 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line3, 7);
    }

    public TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5] // content
                , (View) bindings[4] // line1
                , (View) bindings[6] // line2
                , (View) bindings[7] // line3
                , (TextView) bindings[3] // title
                , (TextView) bindings[1] // firstText
                , (TextView) bindings[2] // secondText
        );
        // 根布局为RelativeLayout，依次建立Holder
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are the views that receive the click listener. Their binding tags are
        // cleared here.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // 标记全部待更新并请求重新绑定
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, pending work is only this object's own flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 37 must match the id notified in setClickListener. A value that is not a
        // View.OnClickListener throws ClassCastException.
        if (37 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 3 covers both the listener bit and a full invalidation. A null listener is passed
        // through as it is, so both views lose any listener.
        if ((dirtyFlags & 3) != 0) {
            this.tvCancel.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
        }
    }
}
