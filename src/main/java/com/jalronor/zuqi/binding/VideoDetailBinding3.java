/*
 * Abstract data-binding base for a video detail screen: a SimpleVideoView with title, name and
 * time texts, channel and video-part lists, a content container, a divider and an empty-state
 * view. Only a click listener is held for subclasses to bind.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.video.SimpleVideoView;

public abstract class VideoDetailBinding3 extends ViewDataBinding {

  public final TextView tvTitle;
  public final ConstraintLayout clContent;
  public final RecyclerView rvChannel;
  public final RecyclerView rvVideoPart;
  public final TextView tvName;
  public final SimpleVideoView video;
  public final TextView tvTime;
  public final View divider;
  public final View emptyView;

  /**
   * Held for subclasses; no setter or getter is declared in this class.
   */
  protected View.OnClickListener clickListener;

  /**
   * Nine view parameters are assigned by position. The two RecyclerViews and the three TextViews
   * are interchangeable to the compiler, so argument order alone keeps them apart.
   */
  protected VideoDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ConstraintLayout clContent, RecyclerView rvChannel, RecyclerView rvVideoPart,
      TextView tvName, SimpleVideoView video, TextView tvTime, View divider, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.clContent = clContent;
    this.rvChannel = rvChannel;
    this.rvVideoPart = rvVideoPart;
    this.tvName = tvName;
    this.video = video;
    this.tvTime = tvTime;
    this.divider = divider;
    this.emptyView = emptyView;
  }
}
