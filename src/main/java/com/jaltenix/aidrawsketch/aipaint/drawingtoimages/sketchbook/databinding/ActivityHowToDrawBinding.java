/*
 * Binds the activity_how_to_draw layout, exposing its root RelativeLayout, a VideoView, a
 * continueB TextView and other views. It also holds a nested BannerLayoutBinding built over the
 * child with id mainbanner. bind finds each child by id in order; for mainbanner it finds a plain
 * View and wraps it with BannerLayoutBinding.bind, so the nested binding refers to the same tree.
 * The private constructor takes only views that passed these checks.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

public final class ActivityHowToDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView continueB;

  @NonNull
  public final RelativeLayout header;

  /**
   * Holds a binding over the mainbanner subtree rather than a view; the views inside it are
   * reached through that binding.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; bind supplies the nested binding already built, not the raw mainbanner view.
   */
  private ActivityHowToDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull TextView continueB, @NonNull RelativeLayout header,
      @NonNull BannerLayoutBinding mainbanner, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.continueB = continueB;
    this.header = header;
    this.mainbanner = mainbanner;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the returned view; attaching, if requested, is
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continueB;
      TextView continueB = ViewBindings.findChildViewById(rootView, id);
      if (continueB == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only BannerLayoutBinding.bind, below, works with its
      // contents.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before videoView is checked, so any exception thrown by the nested bind propagates
      // from here and the missing-view message below is not reached for it.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast without a check; a non-RelativeLayout root throws ClassCastException.
      return new ActivityHowToDrawBinding((RelativeLayout) rootView, backImg, cardView, continueB,
          header, binding_mainbanner, videoView);
    }
    // If mainbanner is absent, id still holds R.id.mainbanner, the nested bind is never called,
    // and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
