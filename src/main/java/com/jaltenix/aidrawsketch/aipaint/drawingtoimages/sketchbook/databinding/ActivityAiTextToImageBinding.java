/*
 * Wraps the activity_ai_text_to_image layout, exposing its root RelativeLayout and eleven child
 * views as final typed fields, among them outPutLl, save, saveIcon, reGenerate, createMore and
 * draw. Both inflate overloads build the tree and pass its root to bind, and bind may also be
 * called directly on an existing tree. bind looks up each child by id in a fixed order and stops
 * at the first absent one to throw. When every child is found, it hands them all to the private
 * constructor.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

public final class ActivityAiTextToImageBinding implements ViewBinding {
  /**
   * Root of the layout as a RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout createMore;

  @NonNull
  public final RelativeLayout draw;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final LinearLayout outPutLl;

  @NonNull
  public final ImageView reGenerate;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final ImageView saveIcon;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private ActivityAiTextToImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull CardView cardView, @NonNull RelativeLayout createMore,
      @NonNull RelativeLayout draw, @NonNull RelativeLayout header, @NonNull ImageView icon,
      @NonNull RelativeLayout mainRl, @NonNull LinearLayout outPutLl,
      @NonNull ImageView reGenerate, @NonNull RelativeLayout save, @NonNull ImageView saveIcon) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.createMore = createMore;
    this.draw = draw;
    this.header = header;
    this.icon = icon;
    this.mainRl = mainRl;
    this.outPutLl = outPutLl;
    this.reGenerate = reGenerate;
    this.save = save;
    this.saveIcon = saveIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAiTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root even when parent is given. The
    // attaching step is left to the branch below.
    View root = inflater.inflate(R.layout.activity_ai_text_to_image, parent, false);
    // Requires a non-null parent when true, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout containing all eleven ids.
   * The order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityAiTextToImageBinding bind(@NonNull View rootView) {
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

      id = R.id.create_more;
      RelativeLayout createMore = ViewBindings.findChildViewById(rootView, id);
      if (createMore == null) {
        break missingId;
      }

      id = R.id.draw;
      RelativeLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainRl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.outPutLl;
      LinearLayout outPutLl = ViewBindings.findChildViewById(rootView, id);
      if (outPutLl == null) {
        break missingId;
      }

      id = R.id.re_generate;
      ImageView reGenerate = ViewBindings.findChildViewById(rootView, id);
      if (reGenerate == null) {
        break missingId;
      }

      id = R.id.save;
      RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException
      // instead of the missing-view error.
      return new ActivityAiTextToImageBinding((RelativeLayout) rootView, backImg, cardView,
          createMore, draw, header, icon, mainRl, outPutLl, reGenerate, save, saveIcon);
    }
    // Example: if reGenerate is absent, the first eight lookups pass and id is R.id.re_generate
    // here. Its full resource name is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
