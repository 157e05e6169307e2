/*
 * Binds one video channel into a row with a name label and a status dot. The setters for the
 * channel item and the selected flag store the value, set bit 0x1 or 0x4 in a dirty mask and
 * request a rebind; bit 0x8 marks a full refresh. executeBindings takes a snapshot of the mask and
 * clears it. Under guard 0x9 it derives the dot and the name text from the item; under guard 0xc
 * it derives the name's background and text color from the selected flag. A missing or empty
 * channel name adds bit 0x20 to the local mask, which triggers building a fallback name from a
 * string resource and the channel number.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalronor.zuqi.data.device.VideoChannelItemEntity;
import com.sanycrane.eyes.R;

public class VideoChannelItemBinding4 extends VideoChannelItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The dot is a plain View, and its state is shown only through its background drawable.
     */
    private final View statusDot;

    private long mDirtyFlags = -1L;

    public VideoChannelItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: the root at index 0, the name label at 1 and the dot at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoChannelItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.nameView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusDot = (View) bindings[2];
        this.statusDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 71, 82 and 92 are accepted; any other id returns false.
        if (71 == variableId) {
            setChannelItem((VideoChannelItemEntity) variable);
        }
        else if (82 == variableId) {
            setCount((Integer) variable);
        }
        else if (92 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(Integer count) {
    }
    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, which drives the dot, the name text and the fallback name.
     */
    public void setChannelItem(VideoChannelItemEntity channelItem) {
        this.channelItem = channelItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the same lock the setters use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoChannelItemEntity channelItem = this.channelItem;
        Boolean selected = this.selected;

        boolean channelItemIsOnline = false;
        String channelItemChannelName = null;
        Drawable statusDrawable = null;
        boolean channelNameEmpty = false;
        boolean selectedBooleanValue = false;
        Drawable nameBackground = null;
        int nameTextColor = 0;
        int channelItemChannelNumber = 0;
        String defaultChannelName = null;
        String channelNameText = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the channel counts as offline and its name as empty, so the row
                // shows the fallback name.
                if (channelItem != null) {
                    channelItemIsOnline = channelItem.isOnline();
                    channelItemChannelName = channelItem.getChannelName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(channelItemIsOnline) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // The dot is one of two oval drawable resources, chosen by the online flag.
                statusDrawable = AppCompatResources.getDrawable(this.statusDot.getContext(), (channelItemIsOnline) ? (R.drawable.oval_8dp_solid_13ca40) : (R.drawable.oval_8dp_solid_979797));
                channelNameEmpty = TextUtils.isEmpty(channelItemChannelName);
            // This test must set 0x20 before the fallback block below reads it.
            if((dirtyFlags & 0x9L) != 0) {
                if(channelNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox maps a null flag to false, so an unset selection uses the unselected
                // background and color resources.
                selectedBooleanValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedBooleanValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                nameBackground = AppCompatResources.getDrawable(this.nameView.getContext(), (selectedBooleanValue) ? (R.drawable.shape_radius_5dp_stroke_1dp_4574fa) : (R.drawable.shape_radius_5dp_stroke_1dp_c4c4c4));
                nameTextColor = ViewDataBinding.getColorFromResource(this.nameView, (selectedBooleanValue) ? (R.color.color_4574fa) : (R.color.color_808080));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // without a name the channel is labelled by its one-based number
            if (channelItem != null) {
                // For example, channel number 0 plus the increment gives the resource text
                // followed by 1, and number 4 gives it followed by 5.
                channelItemChannelNumber = channelItem.getChannelNumber();
            }
            channelItemChannelNumber++;
            // Joins the raw resource string and the number with no separator.
            defaultChannelName = this.nameView.getResources().getString(R.string.channel) + channelItemChannelNumber;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // defaultChannelName is built only when 0x20 is set, and 0x20 is set only inside
                // the 0x9 block when the name is empty. So the empty branch here always has a
                // value.
                channelNameText = ((channelNameEmpty) ? (defaultChannelName) : (channelItemChannelName));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Background and text color change together under the selection guard, so a change of
            // item alone leaves them as they were.
            ViewBindingAdapter.setBackground(this.nameView, nameBackground);
            this.nameView.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, channelNameText);
            ViewBindingAdapter.setBackground(this.statusDot, statusDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x8, which falls inside both guards, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never request a rebind.
        return false;
    }
}
