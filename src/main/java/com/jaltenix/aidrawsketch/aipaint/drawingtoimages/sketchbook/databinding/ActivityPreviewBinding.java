/*
 * Gives typed, non-null handles to the twenty views that the preview layout must contain, one of
 * which is wrapped in its own nested binding. Both inflate overloads end in bind, which checks
 * each id beneath the root in a fixed order and throws, naming the first absent id, before any
 * instance exists. The private constructor only stores what bind found, so every field of a built
 * instance is set and final. The nested binding is built from a view found inside this root.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.activity_preview. mainbanner is exposed as a
 * nested BannerLayoutBinding.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed by a cast that throws ClassCastException when the layout's
   * top view is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  /**
   * Bound from R.id.current_duration. The snake_case id becomes a camelCase field here, as it does
   * for total_duration and video_rl further down.
   */
  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView fb;

  /**
   * Declared as VideoView, so the view under R.id.fullScreeVideo must be a VideoView or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoView fullScreeVideo;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView insta;

  /**
   * Holds the binding object that bind builds from the view under R.id.mainbanner, not that view
   * itself.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView preview;

  /**
   * Declared as SeekBar, so bind fails with ClassCastException if the view under R.id.seekbar is
   * some other class.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final RelativeLayout startDrawing;

  @NonNull
  public final TextView startDrawingTxt;

  @NonNull
  public final TextView totalDuration;

  /**
   * Separate from cardView above: each is looked up by its own id, and both must be present as
   * CardView instances.
   */
  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final TextView wh;

  /**
   * Private, so bind is the only way to build an instance. Every argument here has already been
   * checked as non-null by bind.
   */
  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull TextView currentDuration, @NonNull RelativeLayout delete,
      @NonNull TextView deleteTv, @NonNull TextView fb, @NonNull VideoView fullScreeVideo,
      @NonNull RelativeLayout header, @NonNull TextView insta,
      @NonNull BannerLayoutBinding mainbanner, @NonNull TextView more, @NonNull ImageView pause,
      @NonNull ImageView preview, @NonNull SeekBar seekbar, @NonNull RelativeLayout startDrawing,
      @NonNull TextView startDrawingTxt, @NonNull TextView totalDuration,
      @NonNull CardView videoCardView, @NonNull RelativeLayout videoRl, @NonNull TextView wh) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.currentDuration = currentDuration;
    this.delete = delete;
    this.deleteTv = deleteTv;
    this.fb = fb;
    this.fullScreeVideo = fullScreeVideo;
    this.header = header;
    this.insta = insta;
    this.mainbanner = mainbanner;
    this.more = more;
    this.pause = pause;
    this.preview = preview;
    this.seekbar = seekbar;
    this.startDrawing = startDrawing;
    this.startDrawingTxt = startDrawingTxt;
    this.totalDuration = totalDuration;
    this.videoCardView = videoCardView;
    this.videoRl = videoRl;
    this.wh = wh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object every time; no new views are created after bind.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here. A non-null parent is used only to build layout params,
    // and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the lines after it run only on a break. id always holds the
    // last id looked up, which is the one that failed.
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

      id = R.id.current_duration;
      TextView currentDuration = ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.fb;
      TextView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.fullScreeVideo;
      VideoView fullScreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullScreeVideo == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.insta;
      TextView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View, so any view class passes this step. Typing is left to the
      // nested binding built next.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Built as soon as the view is found, ahead of the remaining lookups, and given that view as
      // its root.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.startDrawing;
      RelativeLayout startDrawing = ViewBindings.findChildViewById(rootView, id);
      if (startDrawing == null) {
        break missingId;
      }

      id = R.id.startDrawingTxt;
      TextView startDrawingTxt = ViewBindings.findChildViewById(rootView, id);
      if (startDrawingTxt == null) {
        break missingId;
      }

      id = R.id.total_duration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_rl;
      RelativeLayout videoRl = ViewBindings.findChildViewById(rootView, id);
      if (videoRl == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView wh = ViewBindings.findChildViewById(rootView, id);
      if (wh == null) {
        break missingId;
      }

      // Reached only when all twenty ids were found. binding_mainbanner is stored in place of the
      // raw view.
      return new ActivityPreviewBinding((RelativeLayout) rootView, backImg, cardView,
          currentDuration, delete, deleteTv, fb, fullScreeVideo, header, insta, binding_mainbanner,
          more, pause, preview, seekbar, startDrawing, startDrawingTxt, totalDuration,
          videoCardView, videoRl, wh);
    }
    // Turns the failing id into its package:id/name form, for example the app package followed by
    // ":id/wh" when wh is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching bind failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
