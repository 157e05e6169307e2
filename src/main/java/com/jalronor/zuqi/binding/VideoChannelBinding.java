/*
 * Binds a video screen layout that includes a title bar binding and holds a video view, a WebView,
 * a channel label and a RecyclerView. Three variables, playing, video URL and video title, each
 * set their own dirty bit and request a rebind. executeBindings forwards each changed value to the
 * included title binding and then runs that binding's pending work at once. setLifecycleOwner,
 * hasPendingBindings and invalidateAll all pass through to the included binding, so the two stay
 * in step.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.video.SimpleVideoView;
import com.sanycrane.eyes.R;

public class VideoChannelBinding extends VideoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized 9 to match the slot count; the base_layout_title_blue include
        // sits under the root view at index 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{1}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The remaining views go into slots 2 to 8 by id.
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.fl_video, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.web_video, 5);
        sViewsWithIds.put(R.id.channel, 6);
        sViewsWithIds.put(R.id.tv_edit_channel_number, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public VideoChannelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannel((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 for a change the included binding reports with field id 0 and returns true to
     * accept it; other field ids return false.
     */
    private boolean onChangeChannel(BaseLayoutTitleBlueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so its lifecycle-aware values follow the
        // same lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 55, 117 and 89 go to the three setters; any other id returns false.
        switch (variableId) {
            case 55:
                setPlaying((Boolean) variable);
                return true;
            case 117:
                setVideoUrl((String) variable);
                return true;
            case 89:
                setVideoTitle((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPlaying(Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setVideoTitle(String title) {
        this.videoTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setVideoUrl(String url) {
        this.videoUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // playing
        Boolean playing = this.playing;
        // url
        String url = this.videoUrl;
        // title
        String title = this.videoTitle;
        // Each mask pairs one setter bit with the invalidateAll bit 0x10: 0x14 for the URL (0x4),
        // 0x18 for the title (0x8) and 0x12 for playing (0x2).
        long dirty1 = flags & 0x14L;
        long dirty2 = flags & 0x18L;
        long dirty3 = flags & 0x12L;

        // Example: after setPlaying(true) only bit 0x2 is set, so dirty3 is non-zero while dirty1
        // and dirty2 are zero, and only setVisible is called.
        if (dirty3 != 0L) {
            this.layoutTitle.setVisible(playing);
        }

        if (dirty2 != 0L) {
            // videoTitle goes to setSubtitle, while videoUrl below goes to setSubtitleText.
            this.layoutTitle.setSubtitle(title);
        }
        if (dirty1 != 0L) {
            this.layoutTitle.setSubtitleText(url);
        }
        // This runs outside the checks above, so the title binding flushes its own pending changes
        // on every pass of this one.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when only the title binding has work, so a caller waiting on pending bindings
        // covers both.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Resets the included binding too, so a full refresh repaints the title bar as well as
        // this layout's values.
        layoutTitle.invalidateAll();
        super.requestRebind();
    }

    private VideoChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single local field that onFieldChange handles at id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[0x6]
                , (ConstraintLayout) bindings[0x2]
                , (FrameLayout) bindings[0x3]
                , (BaseLayoutTitleBlueBinding) bindings[0x1]
                , (RecyclerView) bindings[0x8]
                , (TextView) bindings[0x7]
                , (SimpleVideoView) bindings[0x4]
                , (WebView) bindings[0x5]);

        // The root in slot 0 is a RelativeLayout; its tag is cleared before setRootTag ties the
        // root to this binding.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
}
