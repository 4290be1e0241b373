/*
 * Typed view references for the details page: a frame for web content, the reply bar, the details
 * list inside its refresh container, and the ExoVideoView player. All fields are final and set
 * once by this constructor, whose argument order the subclass must follow.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.welvivio.video.ui.weight.ExoVideoView;

public abstract class ActivityDetailsBinding extends PlainBinding {
  @NonNull
  public final FrameLayout frWeb;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final PageRefreshLayout refreshDetails;

  @NonNull
  public final ExoVideoView videoView;

  protected ActivityDetailsBinding(Object _bindingComponent, View _root,
      FrameLayout frWeb,
      LinearLayout llReply,
      RecyclerView recyclerDetails,
      PageRefreshLayout refreshDetails,
      ExoVideoView videoView) {
    super(_bindingComponent, _root);
    this.frWeb = frWeb;
    this.llReply = llReply;
    this.recyclerDetails = recyclerDetails;
    this.refreshDetails = refreshDetails;
    this.videoView = videoView;
  }
}
