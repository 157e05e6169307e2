/*
 * Binding holder for a detail screen with a title, date, text, attachment list, video player and
 * web view, plus a divider and an empty-state view, each stored by the constructor in a public
 * final field.
 */
package com.jalronor.zuqi.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.video.SimpleVideoView;

public abstract class VideoWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final SimpleVideoView videoView;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final WebView webView;

  /**
   * Subtitle, click handler and title start null; this class declares no setters for them.
   */
  protected String detailSubtitle;

  protected View.OnClickListener clickHandler;

  protected String detailTitle;

  protected VideoWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout rootLayout, FrameLayout videoContainer,
      TextView contentText, RecyclerView attachmentList, TextView dateText, SimpleVideoView videoView,
      View divider, View emptyView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.videoContainer = videoContainer;
    this.contentText = contentText;
    this.attachmentList = attachmentList;
    this.dateText = dateText;
    this.videoView = videoView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.webView = webView;
  }

  /**
   * Abstract setters whose values have no field in this class, so each implementation decides
   * where a video link and detail text are kept and how they reach the views.
   */
  public abstract void setVideoUrl(@Nullable String videoUrl);

  public abstract void setDetailText(@Nullable String detailText);
}
