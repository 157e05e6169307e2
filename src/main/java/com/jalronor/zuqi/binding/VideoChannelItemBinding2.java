/*
 * Binds a video channel row: a "channel N" title, an editable channel-name field, an edit/cancel
 * label with a click listener, and a divider hidden on the first row. Three setters store the
 * channel, the position and the listener. Each marks its own bit (0x1, 0x2, 0x4) and requests a
 * rebind. executeBindings then applies three independent groups: text on channel changes (mask
 * 0x9), the listener on listener changes (0xc) and the divider on position changes (0xa). Each
 * group also fires on invalidateAll's 0x8.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.VideoChannelItemEntity;
import com.sanycrane.eyes.R;

public class VideoChannelItemBinding2 extends VideoChannelItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoChannelItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoChannelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots come from binding tags: the root at 0, the divider at 1, the title at 2, the
        // EditText at 3 and the status label at 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.nameText.setTag(null);
        this.etChannelNumberName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks, 0x9, 0xa and 0xc, so a full invalidate refreshes
                // text, divider and listener at once.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setEntity((VideoChannelItemEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((Integer) variable);
        }
        else if (37 == variableId) {
            // Id 37 is routed to the listener setter; as with the other ids, a value of the wrong
            // type throws ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only mask 0xc reacts to this bit, so a new listener rebinds the click target without
            // recomputing any text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setEntity(VideoChannelItemEntity Entity) {
        this.channel = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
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
            mDirtyFlags = 0;
        }
        com.jalronor.zuqi.data.device.VideoChannelItemEntity entity = this.channel;
        int applyLargeFalseIntegerTrueInt16 = 0;
        java.lang.String textViewStatusTextResourcesGetStringEntityCanEdit1RString = null;
        java.lang.Integer position = this.position;
        boolean entityCanEdit = false;
        int stringFormatTitleChannelNumberTextNameTextResourcesGetStringRStringChannel = 0;
        java.lang.String entityChannelName = null;
        java.lang.String RStringChannel = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int entityChannelNumber = 0;
        boolean positionIsFirst = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null channel leaves channelNumber 0 and canEdit false. The title still reads
                // the channel string followed by 1, the label reads the edit string, and the name
                // field gets null.
                if (entity != null) {
                    // read entity.channelNumber
                    entityChannelNumber = entity.getChannelNumber();
                    // read entity.canEdit
                    entityCanEdit = entity.getCanEdit();
                    // read entity.channelName
                    entityChannelName = entity.getChannelName();
                }
                // Example: channelNumber 4 gives 4 + 1 = 5 appended to the channel string, and
                // channelNumber 0 shows 1. canEdit true picks R.string.cancel; canEdit false picks
                // R.string.edit.
                if((dirtyFlags & 0x9L) != 0) {
                    if(entityCanEdit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read entity.channelNumber + 1
                stringFormatTitleChannelNumberTextNameTextResourcesGetStringRStringChannel = (entityChannelNumber) + (1);
                        // read entity.canEdit ? R.string.cancel : R.string.edit
                        textViewStatusTextResourcesGetStringEntityCanEdit1RString = statusText.getResources().getString(((entityCanEdit) ? (R.string.cancel) : (R.string.edit)));
                        // read nameText.getResources().getString(R.string.channel) + (entity.channelNumber + 1)
                        RStringChannel = (nameText.getResources().getString(R.string.channel)) + (stringFormatTitleChannelNumberTextNameTextResourcesGetStringRStringChannel);
            }
        if((dirtyFlags & 0xaL) != 0) {
            // read position == 0
            positionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if(positionIsFirst) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read position == 0 ? 8 : 0
            applyLargeFalseIntegerTrueInt16 = ((positionIsFirst) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, RStringChannel);
            // The EditText is overwritten with the stored name on every channel rebind, which
            // replaces anything typed since the last bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChannelNumberName, entityChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, textViewStatusTextResourcesGetStringEntityCanEdit1RString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the status label gets the listener; a null listener removes whatever was
            // attached before.
            this.statusText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(applyLargeFalseIntegerTrueInt16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): position == 0 ? 8 : 0 == false
        flag 5 (0x20L): position == 0 ? 8 : 0 == true
        flag 6 (0x40L): entity.canEdit ? R.string.cancel : R.string.edit == false
        flag 7 (0x80L): entity.canEdit ? R.string.cancel : R.string.edit == true
    flag mapping end*/
}
