/*
 * Binds one video segment row from three variables: the VideoPartEntity, a playing flag and a
 * selected flag. Setters store the value in a VideoPartBinding field, set bits 0x1, 0x2 or 0x4 and
 * request a rebind, while invalidateAll sets 0x8. executeBindings colors all three text views by
 * the playing flag and shows either the segment size or a play-state word in nameView. It puts the
 * segment time in durationView, and writes a fixed label into timeView only on a full invalidate.
 */
package com.jalronor.zuqi.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.VideoPartEntity;
import com.sanycrane.eyes.R;

public class VideoPartBinding2 extends VideoPartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used: the three text views are found by binding tag into slots 1 to 3, with the
     * root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoPartBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private VideoPartBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.durationView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are 71 for the video part, 92 for playing and 67 for selected; an unknown id returns
        // false.
        if (71 == variableId) {
            setVideoPart((VideoPartEntity) variable);
        } else if (92 == variableId) {
            setPlaying((Boolean) variable);
        } else if (67 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setPlaying(Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public void setVideoPart(VideoPartEntity videoPart) {
        this.videoPart = videoPart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPartEntity videoPart = this.videoPart;
        Boolean playing = this.playing;
        Boolean selected = this.selected;
        // Read only when the entity (0x1) or a full invalidate (0x8) is dirty; a null entity gives
        // null text.
        String videoPartTime = (dirtyFlags & 0x9L) != 0 && videoPart != null ? videoPart.getTime() : null;
        boolean playingValue;
        int durationViewTextColor;
        int nameViewTextColor;
        int timeViewTextColor;
        if ((dirtyFlags & 0xfL) != 0) {
            // Any dirty bit unboxes playing, treating null as false, because both the colors and
            // the name text depend on it.
            playingValue = ViewDataBinding.safeUnbox(playing);
            if ((dirtyFlags & 0xaL) != 0) {
                if (playingValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Bits 0x100 and 0x200 are set on the local copy only and choose which name text to
            // compute below: 0x100 for the size text when not playing, 0x200 for the state text
            // when playing. Because the mask is 0xf, changing any variable recomputes this choice.
            if ((dirtyFlags & 0xfL) != 0) {
                if (playingValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // When playing, all three texts use color_4574fa. Otherwise durationView uses
                // color_808080 and the other two use color_404040.
                durationViewTextColor = playingValue ? ViewDataBinding.getColorFromResource(durationView, R.color.color_4574fa) : ViewDataBinding.getColorFromResource(durationView, R.color.color_808080);
                nameViewTextColor = playingValue ? ViewDataBinding.getColorFromResource(nameView, R.color.color_4574fa) : ViewDataBinding.getColorFromResource(nameView, R.color.color_404040);
                timeViewTextColor = playingValue ? ViewDataBinding.getColorFromResource(timeView, R.color.color_4574fa) : ViewDataBinding.getColorFromResource(timeView, R.color.color_404040);
            } else {
                timeViewTextColor = 0;
                nameViewTextColor = 0;
                durationViewTextColor = 0;
            }
        } else {
            playingValue = false;
            timeViewTextColor = 0;
            nameViewTextColor = 0;
            durationViewTextColor = 0;
        }
        String nameViewText;
        // The size text is built only when not playing; a null entity passes null to format_size.
        if ((dirtyFlags & 0x100L) != 0) {
            String videoSize = videoPart != null ? videoPart.getVideoSize() : null;
            nameViewText = this.nameView.getResources().getString(R.string.format_size, videoSize);
        } else {
            nameViewText = null;
        }
        String stateText;
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: playing true with selected false gives the pausing string, and selected
            // true gives the playing string. A null selected counts as false.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= selectedValue ? 0x20L : 0x10L;
            }
            Resources resources;
            int stateTextId;
            if (selectedValue) {
                resources = this.nameView.getResources();
                stateTextId = R.string.playing;
            } else {
                resources = this.nameView.getResources();
                stateTextId = R.string.pausing;
            }
            stateText = resources.getString(stateTextId);
        } else {
            stateText = null;
        }
        // while playing the name view shows the play state instead of the size
        if ((dirtyFlags & 0xfL) != 0) {
            if (playingValue) {
                nameViewText = stateText;
            }
        } else {
            nameViewText = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Set whenever any of the four low bits is dirty, so nameView reflects the current
            // playing, selected and entity values together.
            TextViewBindingAdapter.setText(this.nameView, nameViewText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.nameView.setTextColor(nameViewTextColor);
            this.durationView.setTextColor(durationViewTextColor);
            this.timeView.setTextColor(timeViewTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, videoPartTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The label does not depend on any variable, so it is written only on a full
            // invalidate, from the constructor or a later invalidateAll.
            TextViewBindingAdapter.setText(timeView, timeView.getResources().getString(R.string.time_part) + ": ");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
