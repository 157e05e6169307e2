package com.jalronor.zuqi.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.video.SimpleVideoView;

/**
 * Base binding for the video detail screen. It holds a header, a player container with a
 * SimpleVideoView, a WebView and a list, and subclasses bind playing, videoTitle and videoUrl.
 */
public abstract class VideoDetailBinding extends ViewDataBinding {

    public final BaseLayoutTitleBlueBinding headerLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout playerContainer;
    public final RecyclerView recyclerView;
    public final SimpleVideoView videoView;
    public final TextView durationText;
    public final TextView titleView;
    public final WebView webView;
    // variable values
    protected Boolean playing;
    protected String videoTitle;
    protected String videoUrl;

    /**
     * The argument order is not the field order. titleView is first and headerLayout fourth, so
     * pass arguments by this signature.
     */
    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, ConstraintLayout contentLayout, FrameLayout playerContainer, BaseLayoutTitleBlueBinding headerLayout, RecyclerView recyclerView
            , TextView durationText
            , SimpleVideoView videoView
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.playerContainer = playerContainer;
        this.headerLayout = headerLayout;
        // The header is registered as contained so that its bindings execute with this one's.
        setContainedBinding(this.headerLayout);
        this.recyclerView = recyclerView;
        this.durationText = durationText;
        this.videoView = videoView;
        this.webView = webView;
    }

    public abstract void setPlaying(Boolean playing);

    public abstract void setVideoTitle(String videoTitle);

    public abstract void setVideoUrl(String videoUrl);
}
