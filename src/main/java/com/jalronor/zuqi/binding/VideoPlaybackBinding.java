/*
 * Binds a video playback layout whose only variable is a click listener, which is attached to the
 * name text view. The other views are located by id and handed to the base class, but receive no
 * bound values here. setClickListener sets bit 1 and requests a rebind, and executeBindings
 * applies the listener when that bit or the invalidate bit 2 is pending.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.video.SimpleVideoView;
import com.sanycrane.eyes.R;

public class VideoPlaybackBinding extends VideoDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 is the click listener and 2 a full invalidate; the -1 start value is
     * replaced by 2 in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        // Seven views are found by id into slots 2 to 8; slots 0 and 1 come from binding tags.
        viewIds.put(R.id.video, 2);
        viewIds.put(R.id.view_line_date, 3);
        viewIds.put(R.id.channel_choose, 4);
        viewIds.put(R.id.rv_channel, 5);
        viewIds.put(R.id.video_part, 6);
        viewIds.put(R.id.view_line_video_part, 7);
        viewIds.put(R.id.rv_video_part, 8);
    }

    public VideoPlaybackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private VideoPlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0, (TextView)bindings[4], (ConstraintLayout)bindings[0], (RecyclerView)bindings[5], (RecyclerView)bindings[8], (TextView)bindings[1], (SimpleVideoView)bindings[2], (TextView)bindings[6], (View)bindings[3], (View)bindings[7]);
        this.clContent.setTag(null);
        this.tvName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted; its value must be a View.OnClickListener or the cast throws
        // ClassCastException.
        if (37 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before its bit is set, so a pass that sees bit 1 applies the new
        // listener.
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener mClickListener0 = this.clickListener;
        // Mask 3 is bit 1 (listener) plus bit 2 (invalidate). A null listener is passed on as it
        // is.
        if ((dirtyFlags & 3L) != 0L) {
            this.tvName.setOnClickListener(mClickListener0);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is inside mask 3, so a full invalidate reapplies the current listener.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
