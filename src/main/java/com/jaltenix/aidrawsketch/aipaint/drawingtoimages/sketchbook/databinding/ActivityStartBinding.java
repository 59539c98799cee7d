/*
 * Gives typed, non-null handles to the seventeen views that the start layout must contain, with
 * mainNative exposed through its own nested binding. Both inflate overloads finish in bind, which
 * checks each id beneath the root in a fixed order and throws, naming the first id that is absent.
 * The private constructor only stores what bind found, so every field of a built instance is set
 * and final.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.activity_start. mainNative is exposed as a
 * nested MainSmallNativeBinding.
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed by a cast that throws ClassCastException when the top view
   * is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ai;

  @NonNull
  public final ImageView aiImage;

  @NonNull
  public final TextView aiTxt;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final LinearLayout footer;

  /**
   * Declared as FrameLayout, so the view under R.id.frameLayout must be a FrameLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView language;

  /**
   * Holds the binding object built from the view under R.id.mainNative, not that view itself.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final LinearLayout picture;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView pictureTxt;

  @NonNull
  public final TextView policy;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final TextView textTxt;

  /**
   * Private, so instances come only from bind, which passes every argument only after a non-null
   * check.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ai,
      @NonNull ImageView aiImage, @NonNull TextView aiTxt, @NonNull LinearLayout collection,
      @NonNull ImageView collectionImage, @NonNull LinearLayout footer,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout header, @NonNull TextView language,
      @NonNull MainSmallNativeBinding mainNative, @NonNull LinearLayout picture,
      @NonNull ImageView pictureImage, @NonNull TextView pictureTxt, @NonNull TextView policy,
      @NonNull LinearLayout text, @NonNull ImageView textImage, @NonNull TextView textTxt) {
    this.rootView = rootView;
    this.ai = ai;
    this.aiImage = aiImage;
    this.aiTxt = aiTxt;
    this.collection = collection;
    this.collectionImage = collectionImage;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.header = header;
    this.language = language;
    this.mainNative = mainNative;
    this.picture = picture;
    this.pictureImage = pictureImage;
    this.pictureTxt = pictureTxt;
    this.policy = policy;
    this.text = text;
    this.textImage = textImage;
    this.textTxt = textTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater. A non-null parent only supplies layout params,
    // and the layout's own root comes back.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // Needs a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the lines after it run only through a break. Because id is
    // set before each lookup, it names the failing view; for example, if collection is absent, ai,
    // aiImage and aiTxt pass, and the break carries R.id.collection.
    missingId: {
      id = R.id.ai;
      // Searches the descendants of rootView, not the root itself. The result is cast to
      // LinearLayout, so a different class under this id throws ClassCastException.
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

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Looked up as a plain View, so its class is not checked at this step.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Built as soon as the view is found, ahead of the picture lookup and all later ones, with
      // the found view as its root.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.picture;
      LinearLayout picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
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

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.textTxt;
      TextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. binding_mainNative goes in place of the
      // raw view.
      return new ActivityStartBinding((RelativeLayout) rootView, ai, aiImage, aiTxt, collection,
          collectionImage, footer, frameLayout, header, language, binding_mainNative, picture,
          pictureImage, pictureTxt, policy, text, textImage, textTxt);
    }
    // Turns the failing id into its package:id/name form, for example the app package followed by
    // ":id/policy".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching bind failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
