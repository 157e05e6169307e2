package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.data.device.VideoPartEntity;

/**
 * Abstract base for a video part row with name, duration and time text views. Selected and playing
 * flags are set through the two abstract setters, and a VideoPartEntity is left for subclasses to
 * bind.
 */
public abstract class VideoPartBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView timeView;
    /**
     * Both flags are boxed and start null, and no getters are declared here to read them back.
     */
    protected Boolean selected;
    protected Boolean playing;
    protected VideoPartEntity videoPart;

    protected VideoPartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView,
        TextView durationView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.durationView = durationView;
        this.timeView = timeView;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setPlaying(@Nullable Boolean playing);
}
