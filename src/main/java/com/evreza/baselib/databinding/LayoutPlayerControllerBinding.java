/*
 * Declares the binding for the player controller layout. It exposes the root, three image buttons,
 * a progress bar, a seek bar and two time labels, and holds playing, title and fullscreen
 * variables. Subclasses supply the three setters. The getters here return the protected fields as
 * they are, which stay null until something assigns them.
 */
package com.evreza.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPlayerControllerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView playButton;

  public final ImageView fullscreenButton;

  public final ImageView backButton;

  public final ProgressBar progressBar;

  public final SeekBar seekBar;

  public final TextView currentTimeText;

  public final TextView totalTimeText;

  /**
   * This is a boxed Boolean, as is fullscreen, so the value can be null as well as true or false,
   * and callers of the getters must allow for null.
   */
  protected Boolean playing;

  protected String title;

  protected Boolean fullscreen;

  protected LayoutPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView playButton, ImageView fullscreenButton,
      ImageView backButton, ProgressBar progressBar, SeekBar seekBar, TextView currentTimeText,
      TextView totalTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
  }

  public abstract void setPlaying(Boolean playing);

  public abstract void setTitle(String title);

  public abstract void setFullscreen(Boolean fullscreen);

  public Boolean getPlaying() {
    return playing;
  }

  public String getTitle() {
    return title;
  }

  public Boolean getFullscreen() {
    return fullscreen;
  }
}
