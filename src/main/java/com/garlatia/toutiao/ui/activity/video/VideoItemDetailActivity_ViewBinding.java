/*
 * Binds the activity's view fields by id. The constructor looks up each view in the given root, or
 * the window's decor view by default, and assigns it as its declared type. unbind clears the same
 * fields and can run only once.
 */
package com.garlatia.toutiao.ui.activity.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.view.MyDonutProgress;
import com.garlatia.toutiao.ui.view.MyVideoPlayer;

public class VideoItemDetailActivity_ViewBinding implements Unbinder {
  private VideoItemDetailActivity target;

  @UiThread
  public VideoItemDetailActivity_ViewBinding(VideoItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoItemDetailActivity_ViewBinding(VideoItemDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted field
    // name goes into that message.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoPlayer'", MyVideoPlayer.class);
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", FrameLayout.class);
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'mCommentContainer'", FrameLayout.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'mAdContainer'", RelativeLayout.class);
    target.mFlAds = Utils.findRequiredViewAsType(source, R.id.fl_ads, "field 'mFlAds'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mProgressBar'", MyDonutProgress.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItemDetailActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the activity.
    this.target = null;

    target.mVideoPlayer = null;
    target.mVideoContainer = null;
    target.mCommentContainer = null;
    target.mAdContainer = null;
    target.mFlAds = null;
    target.mProgressBar = null;
    target.mIvLogo = null;
  }
}
