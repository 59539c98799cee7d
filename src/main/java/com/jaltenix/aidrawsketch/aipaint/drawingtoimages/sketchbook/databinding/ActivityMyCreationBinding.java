/*
 * Gives typed, non-null handles to the views that the my-creation layout must contain, so callers
 * avoid repeated lookups by id. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which checks fifteen ids
 * beneath the root in a fixed order and throws at the first one that is absent. The constructor is
 * private and only bind calls it, so an instance exists only when every listed view was found with
 * the expected class, and its fields never change after that.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.activity_my_creation: the grid, the empty
 * message and the three tabs of the footer.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed by a cast there. A root that is not a
   * RelativeLayout fails with ClassCastException before any instance is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ai;

  @NonNull
  public final ImageView aiImage;

  @NonNull
  public final TextView aiTxt;

  /**
   * Looked up by R.id.back_img, so searching the layout for the camelCase field name will not find
   * it.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final ImageView logoNoData;

  @NonNull
  public final LinearLayout msg;

  /**
   * Declared as RecyclerView, so the view under R.id.myCreationRv must be a RecyclerView or a
   * subclass of it. Any other class makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final RecyclerView myCreationRv;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView pictureTxt;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTxt;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ai,
      @NonNull ImageView aiImage, @NonNull TextView aiTxt, @NonNull ImageView backImg,
      @NonNull LinearLayout footer, @NonNull RelativeLayout header, @NonNull LinearLayout image,
      @NonNull ImageView logoNoData, @NonNull LinearLayout msg, @NonNull RecyclerView myCreationRv,
      @NonNull ImageView pictureImage, @NonNull TextView pictureTxt, @NonNull LinearLayout video,
      @NonNull ImageView videoImage, @NonNull TextView videoTxt) {
    this.rootView = rootView;
    this.ai = ai;
    this.aiImage = aiImage;
    this.aiTxt = aiTxt;
    this.backImg = backImg;
    this.footer = footer;
    this.header = header;
    this.image = image;
    this.logoNoData = logoNoData;
    this.msg = msg;
    this.myCreationRv = myCreationRv;
    this.pictureImage = pictureImage;
    this.pictureTxt = pictureTxt;
    this.video = video;
    this.videoImage = videoImage;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent and is not yet in any hierarchy. The caller must add it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, so inflate returns the layout's own root
    // rather than parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only when a break is taken. For
    // example, if aiImage is absent, ai passes, id becomes R.id.aiImage, the lookup gives null,
    // and the break carries that id to the message below.
    missingId: {
      id = R.id.ai;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but a different class throws
      // ClassCastException here rather than a missing-view error.
      LinearLayout ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.aiImage;
      ImageView aiImage = ViewBindings.findChildViewById(rootView, id);
      if (aiImage == null) {
        break missingId;
      }

      id = R.id.aiTxt;
      TextView aiTxt = ViewBindings.findChildViewById(rootView, id);
      if (aiTxt == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logoNoData;
      ImageView logoNoData = ViewBindings.findChildViewById(rootView, id);
      if (logoNoData == null) {
        break missingId;
      }

      id = R.id.msg;
      LinearLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.myCreationRv;
      RecyclerView myCreationRv = ViewBindings.findChildViewById(rootView, id);
      if (myCreationRv == null) {
        break missingId;
      }

      id = R.id.pictureImage;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.pictureTxt;
      TextView pictureTxt = ViewBindings.findChildViewById(rootView, id);
      if (pictureTxt == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoTxt;
      TextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView is the last check
      // that can still fail.
      return new ActivityMyCreationBinding((RelativeLayout) rootView, ai, aiImage, aiTxt, backImg,
          footer, header, image, logoNoData, msg, myCreationRv, pictureImage, pictureTxt, video,
          videoImage, videoTxt);
    }
    // getResourceName returns the full package:type/entry form, so a missing footer is reported as
    // the app package followed by ":id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so code
    // that catches bind failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
