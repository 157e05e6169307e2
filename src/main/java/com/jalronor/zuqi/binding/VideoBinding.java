/*
 * Exposes a cover ImageView and a SimpleVideoView as final fields; no variables are bound, so all
 * setup of the two views goes through these fields.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.video.SimpleVideoView;

public abstract class VideoBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final SimpleVideoView videoView;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, SimpleVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.videoView = videoView;
    }
}
