/*
 * Binds a MessageDetailsItemEntity to a message row. The icon, title, time and type name come from
 * the item, and the item's read value controls the visibility of the view held as divider. The
 * content label depends only on a string resource, so it is written on a full refresh rather than
 * on item changes. setVariable accepts an index, but its setter stores nothing, so after
 * construction only the item bit 0x1 and the full-refresh bit 0x4 are ever set by these methods.
 */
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
import com.jalronor.zuqi.data.message.MessageDetailsItemEntity;
import com.sanycrane.eyes.R;

public class MessageDetailsItemBindingImpl extends MessageDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // view_line has an id but no binding expression, so it is found by id and placed in slot
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull

    private final ConstraintLayout rootLayout;

    @NonNull

    private final View divider;
    @NonNull

    private final TextView typeText;


    public MessageDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots, 0 to 7; slot 7 holds the view_line view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MessageDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 1, 5, 4, 2 and 7 in its parameter order, including the
        // id-only view_line.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.iconImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Slot 3 is kept here as divider; it is a separate view from slot 7, which goes to the
        // base class.
        this.divider = (View) bindings[3];
        this.divider.setTag(null);

        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);

        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass after construction is a full refresh, so the content label is written
        // even if no item arrives.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 and 82 are the generated ids of the entity and index variables
        if (71 == variableId) {
            setItem((MessageDetailsItemEntity) variable);
        }
        else if (82 == variableId) {
            // Returns true for this id even though the value is discarded.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(@Nullable MessageDetailsItemEntity Item) {
        this.item = Item;
        synchronized(this) {
            // Sets the item bit before requesting the rebind, so the pending pass refreshes the
            // item's views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    // The index variable is not used by this layout.
    public void setIndex(@Nullable Integer Index) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so an item set after this point triggers
            // another pass.
            mDirtyFlags = 0;
        }
        MessageDetailsItemEntity item = this.item;
        String typeName = null;
        int itemRead = 0;
        int itemIcon = 0;
        int typeNameVisibility = 0;
        boolean boxed01 = false;
        String itemTime = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves read at 0, the icon id at 0 and the texts null, so the
                // divider view ends up visible.
                if (item != null) {
                    // read item.read
                    itemRead = item.getRead();
                    // read item.typeName
                    typeName = item.getTypeName();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read (item.read) == (0)
                boxed01 = (itemRead) == (0);
            // A read value of 0 shows the view with View.VISIBLE (0), and any other value, such as
            // 1, hides it with View.GONE (8).
            if((dirtyFlags & 0x5L) != 0) {
                if(boxed01) {
                        dirtyFlags |= 0x10L;
                        typeNameVisibility = 0;
                }
                else {
                        dirtyFlags |= 0x8L;
                        typeNameVisibility = 8;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The icon resource id is passed as read; it is 0 when there is no item.
            ImageBindings.setImageResource(this.iconImage, itemIcon);
            this.divider.setVisibility(typeNameVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.timeText, itemTime);
            TextViewBindingAdapter.setText(this.typeText, typeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Depends only on resources, so it runs only on a full refresh. After a setItem call
            // alone, this line is skipped.
            TextViewBindingAdapter.setText(this.contentText, this.contentText.getResources().getString(R.string.pay_attention) + " :");
        }
    }



    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): (item.read) == (0) is false
        flag 4 (0x10L): (item.read) == (0) is true
    flag mapping end*/
}
