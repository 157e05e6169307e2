/*
 * Abstract data-binding base for a layout with an included title header, a SimpleVideoView, a
 * WebView, a frame container, a RecyclerView and two text views. Subclasses implement the setters
 * for playing, videoTitle and videoUrl, and the getters return the protected fields as stored.
 */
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

public abstract class VideoDetailBinding extends ViewDataBinding {

    public final BaseLayoutTitleBlueBinding layoutTitle;
    public final ConstraintLayout clContent;
    public final FrameLayout flVideo;
    public final RecyclerView rvContent;
    public final SimpleVideoView video;
    public final TextView tvEditChannelNumber;
    public final TextView channel;
    public final WebView webVideo;
    // variable values
    protected Boolean playing;
    protected String videoTitle;
    protected String videoUrl;

    /**
     * The first view parameter is channel, not layoutTitle, so a subclass must follow this
     * signature order. channel and tvEditChannelNumber are both TextView, so swapping them would
     * still compile.
     */
    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView channel, ConstraintLayout clContent, FrameLayout flVideo, BaseLayoutTitleBlueBinding layoutTitle, RecyclerView rvContent
            , TextView tvEditChannelNumber
            , SimpleVideoView video
            , WebView webVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channel = channel;
        this.clContent = clContent;
        this.flVideo = flVideo;
        this.layoutTitle = layoutTitle;
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through here.
        setContainedBinding(this.layoutTitle);
        this.rvContent = rvContent;
        this.tvEditChannelNumber = tvEditChannelNumber;
        this.video = video;
        this.webVideo = webVideo;
    }

    public abstract void setPlaying(Boolean playing);

    public abstract void setVideoTitle(String videoTitle);

    public abstract void setVideoUrl(String videoUrl);

    /**
     * Returns the boxed field, which is null until assigned, so using it directly in a condition
     * can throw.
     */
    public Boolean isPlaying() {
        return playing;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
