/*
 * Holds the single TrackView of a track screen, which a subclass passes in.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.widget.TrackView;

public abstract class TrackViewBinding extends ViewDataBinding {

  @NonNull
  public final TrackView trackView;

  protected TrackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackView trackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackView = trackView;
  }
}
