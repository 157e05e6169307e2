package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.ImageBindings;
import com.jalronor.zuqi.data.message.ToDoItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ToDoItemBindingImpl extends ToDoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRoot;

    public ToDoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, divider, time, title and icon through tags, and the more icon found
        // by id at slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (71 == variableId) {
            setEntity((ToDoItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into the inherited item field and sets bit 0x1, which limits the next pass to the
     * icon, title and count.
     */
    public void setEntity(@Nullable ToDoItemEntity entity) {
        this.item = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Bit 0x2 limits the next pass to the margin and divider updates.
     */
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoItemEntity entity = this.item;
        String titleStr5 = null;
        String size9Value5Def5 = null;
        boolean flag8 = false;
        int image5 = 0;
        Integer position = this.position;
        int num5 = 0;
        boolean flag6 = false;
        int marginTop8 = 0;
        String size9Value5 = null;
        int visible8 = 0;
        // A null entity leaves num and image at 0, so the badge shows 0, the title null and the
        // icon resource 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                // read entity.num
                num5 = entity.getNum();
                // read entity.image
                image5 = entity.getImage();
                // read entity.typeName
                titleStr5 = entity.getTypeName();
            }


            // read entity.num > 99
            flag8 = num5 > 99;
        }
        // safeUnbox maps a null position to 0, so an unset position counts as the first row.
        if ((dirtyFlags & 0x6L) != 0) {

            // the item at position 0 gets a top margin and a hidden divider
            flag6 = ViewDataBinding.safeUnbox(position) == 0;
            if (flag6) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            // Position 0 gives margin 12 and visibility 8 (View.GONE) for the divider; any other
            // position gives margin 0 and View.VISIBLE.
            marginTop8 = flag6 ? 12 : 0;
            visible8 = flag6 ? 8 : 0;
        }
        // Example: num 150 sets flag8, so the badge shows 99+; num 99 is not over 99 and shows 99;
        // num 0 shows 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (flag8) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read entity.num
            size9Value5Def5 = String.valueOf(num5);

            // read entity.num > 99 ? '99+' : String.valueOf(entity.num)
            size9Value5 = flag8 ? "99+" : size9Value5Def5;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The margin goes on the root layout itself rather than on a child.
            MarginHelper.setTopMargin(this.mRoot, marginTop8);
            this.divider.setVisibility(visible8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindings.setImageResource(this.iconImage, image5);
            TextViewBindingAdapter.setText(this.titleText, titleStr5);
            // timeText carries the count badge string.
            TextViewBindingAdapter.setText(this.timeText, size9Value5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ToDoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base slots: icon 4, more icon 5, title 3, time 2, divider 1; only the root at 0 stays
        // local.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
        );
        this.iconImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The more icon has no binding expression, so it is mapped by id into slot 5.
        sViewsWithIds.put(R.id.iv_more, 5);
    }
}
