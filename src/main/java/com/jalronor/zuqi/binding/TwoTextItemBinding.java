/*
 * Binds a two-text row: titleText goes to the text view in slot 2 and subtitleText goes to
 * titleView. Each setter stores its string, marks its own bit (subtitleText 0x1, titleText 0x2)
 * and requests a rebind. invalidateAll marks 0x4, which both masks include, so a full refresh sets
 * both texts.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoTextItemBinding extends TitleSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; mapBindings fills all three slots from the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public TwoTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 sets subtitleText and 89 sets titleText; another id returns false, and a
        // non-String value fails its cast.
        if (74 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (89 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        // Only the field, bit 0x1 and property 74 change here; the view waits for the next
        // executeBindings pass.
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock so that a setter called during this pass
            // is not lost.
            mDirtyFlags = 0;
        }
        // variable type : java.lang.String
        String SubtitleText = mSubtitleText;
        // variable type : java.lang.String
        String TitleText = mTitleText;

        // Example: setTitleText("A") alone leaves 0x2, which matches 0x6 but not 0x5, so only
        // mboundView2 is set to "A" and titleView keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, TitleText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null subtitleText is passed on as null text; nothing here substitutes a default.
            TextViewBindingAdapter.setText(this.titleView, SubtitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): null
    flag mapping end*/
}
