package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.video.SimpleVideoView;

/**
 * Base for a video detail layout with a SimpleVideoView, separate photo and video lists, and an
 * empty-state view.
 */
public abstract class VideoDetailBinding3 extends ViewDataBinding {

  public final TextView tvTitle;
  public final ConstraintLayout clContent;
  public final RecyclerView rvPhotos;
  public final RecyclerView rvVideos;
  public final TextView tvName;
  public final SimpleVideoView videoView;
  public final TextView tvTime;
  public final View divider;
  public final View emptyView;

  /**
   * No setter is declared for this here, so it stays null unless a subclass assigns it.
   */
  protected View.OnClickListener clickListener;

  protected VideoDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ConstraintLayout clContent, RecyclerView rvPhotos, RecyclerView rvVideos,
      TextView tvName, SimpleVideoView videoView, TextView tvTime, View divider, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.clContent = clContent;
    this.rvPhotos = rvPhotos;
    this.rvVideos = rvVideos;
    this.tvName = tvName;
    this.videoView = videoView;
    this.tvTime = tvTime;
    this.divider = divider;
    this.emptyView = emptyView;
  }
}
