/*
 * Binds the activity_draw layout, whose root RelativeLayout holds a CameraView preview, a SeekBar,
 * a displayTime TextView and two footers. It also holds ImageView controls such as flash, filter,
 * lock, mode and recording. Callers get an instance from inflate, which creates the tree, or from
 * bind on an existing one. bind resolves all thirteen children by id before the private
 * constructor stores them in final fields, so a layout lacking any of them, or whose root is not a
 * RelativeLayout, cannot be bound.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

public final class ActivityDrawBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns this exact view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as the library's CameraView, so a view of a different class under this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final com.otaliastudios.cameraview.CameraView camera;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView flash;

  /**
   * footer and footerTwo are different container types, a ConstraintLayout and a LinearLayout, and
   * are looked up under separate ids.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout footerTwo;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView mode;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Private; bind passes the thirteen views in the same order it found them, each already checked
   * for null.
   */
  private ActivityDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull com.otaliastudios.cameraview.CameraView camera, @NonNull TextView displayTime,
      @NonNull ImageView drawImage, @NonNull ImageView filter, @NonNull ImageView flash,
      @NonNull ConstraintLayout footer, @NonNull LinearLayout footerTwo,
      @NonNull RelativeLayout header, @NonNull ImageView lock, @NonNull ImageView mode,
      @NonNull ImageView recording, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.camera = camera;
    this.displayTime = displayTime;
    this.drawImage = drawImage;
    this.filter = filter;
    this.flash = flash;
    this.footer = footer;
    this.footerTwo = footerTwo;
    this.header = header;
    this.lock = lock;
    this.mode = mode;
    this.recording = recording;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root, not parent. Attaching, when
    // asked for, is done by the branch below.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    // Needs a non-null parent when true, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs before anything is built, so a binding is either complete or never returned.
   */
  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera;
      // The result is assigned to CameraView, so the cast happens here: a wrong view class throws
      // ClassCastException rather than reaching the missing-view path.
      com.otaliastudios.cameraview.CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.displayTime;
      TextView displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.drawImage;
      ImageView drawImage = ViewBindings.findChildViewById(rootView, id);
      if (drawImage == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerTwo;
      LinearLayout footerTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mode;
      ImageView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast without a check.
      return new ActivityDrawBinding((RelativeLayout) rootView, backImg, camera, displayTime,
          drawImage, filter, flash, footer, footerTwo, header, lock, mode, recording, seekbar);
    }
    // If only seekbar is absent, all twelve earlier lookups still run before id, now R.id.seekbar,
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
