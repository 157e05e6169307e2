/*
 * Binds a video detail screen. It sets two texts and one click listener on views that the parent
 * VideoWebDetailBinding holds, plus a title TextView kept in this class. Three setters store
 * values in the parent's fields and each sets its own bit in dirtyFlags. executeBindings clears
 * the bits under the lock and updates only the views whose mask includes one of those bits or the
 * full-rebind bit. Video, web and list views are found by id and handed to the parent, but this
 * binding writes nothing to them. The constructor calls invalidateAll so that the first pass fills
 * everything.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.video.SimpleVideoView;
import com.sanycrane.eyes.R;

public class VideoDetailBinding2 extends VideoWebDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are found by id. Slots 0 to 4 come from tags, which makes eleven slots for
        // mapBindings.
        sViewsWithIds.put(R.id.fl_video, 5);
        sViewsWithIds.put(R.id.video, 6);
        sViewsWithIds.put(R.id.web_video, 7);
        sViewsWithIds.put(R.id.view_line_date, 8);
        sViewsWithIds.put(R.id.view_line_channel, 9);
        sViewsWithIds.put(R.id.rv_part, 10);
    }

    /**
     * This title view comes from slot 3 and is kept here. It displays the value passed to
     * setVideoUrl.
     */
    private final TextView titleText;
    // 0x1: video url, 0x2: detail text, 0x4: click handler, 0x8: full rebind
    private long dirtyFlags = -1;

    public VideoDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its constructor's order, not in slot order. Slot 2 is the
        // parent's titleView and slot 1 its dateText.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[1]
                , (SimpleVideoView) bindings[6]
                , (View) bindings[9]
                , (View) bindings[8]
                , (WebView) bindings[7]
        );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 sets the video URL, id 29 the detail text and id 37 the click handler. Other ids
        // return false, and a value of the wrong type throws on the cast.
        if (15 == variableId) {
            setVideoUrl((String) variable);
        } else if (29 == variableId) {
            setDetailText((String) variable);
        } else if (37 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        // The URL is stored in the parent's detailSubtitle field. Bit 0x1 later sends it to the
        // titleText view.
        super.detailSubtitle = videoUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setDetailText(String detailText) {
        // The detail text is stored in detailTitle. Bit 0x2 later sends it to dateText.
        super.detailTitle = detailText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // A null handler is stored as it is and on the next pass is set as the listener on all
        // three views.
        super.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String videoUrl = this.detailSubtitle;
        String detailText = this.detailTitle;
        View.OnClickListener clickHandler = this.clickHandler;

        // Mask 0xc is the click bit plus the full-rebind bit. The same listener goes on titleView,
        // contentText and dateText.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setOnClickListener(clickHandler);
            this.contentText.setOnClickListener(clickHandler);
            this.dateText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is the URL bit plus the full-rebind bit. If only setDetailText was called,
            // the flags are 0x2, so this write is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is the detail-text bit plus the full-rebind bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, detailText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask above, so one full rebind rewrites all three kinds of
            // value.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
}
