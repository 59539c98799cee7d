/*
 * Binds the activity_ai_text layout to typed references for its root RelativeLayout and eleven
 * named child views, so callers reach the prompt field, buttons and icons without repeated
 * lookups. Callers get an instance from one of the inflate methods, which build the view tree, or
 * from bind when the tree already exists. Both paths end in bind, which resolves every child by id
 * and hands them all to the private constructor. Every field is final and is set once, in that
 * constructor.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

public final class ActivityAiTextBinding implements ViewBinding {
  /**
   * Top of the inflated layout; getRoot returns it, and bind supplies it by casting the view it
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout generate;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final EditText promptEt;

  @NonNull
  public final LinearLayout promptLl;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView styleName;

  @NonNull
  public final ImageView vidIcon;

  /**
   * Private, so instances come only through bind, which passes views it has already checked for
   * null.
   */
  private ActivityAiTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull LinearLayout generate, @NonNull RelativeLayout header,
      @NonNull ImageView icon, @NonNull RelativeLayout mainRl, @NonNull EditText promptEt,
      @NonNull LinearLayout promptLl, @NonNull TextView promptTv, @NonNull TextView styleName,
      @NonNull ImageView vidIcon) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.generate = generate;
    this.header = header;
    this.icon = icon;
    this.mainRl = mainRl;
    this.promptEt = promptEt;
    this.promptLl = promptLl;
    this.promptTv = promptTv;
    this.styleName = styleName;
    this.vidIcon = vidIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root in a
   * window or container itself.
   */
  @NonNull
  public static ActivityAiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds its root to parent when attachToParent is true, then binds it.
   */
  @NonNull
  public static ActivityAiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than parent.
    // Parent serves only to build the root's layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_ai_text, parent, false);
    // This is the only place parent is dereferenced, so passing true with a null parent fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required child views in a fixed order and throws if any is absent, so a caller
   * never receives a binding with a null field.
   */
  @NonNull
  public static ActivityAiTextBinding bind(@NonNull View rootView) {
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

      id = R.id.generate;
      LinearLayout generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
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

      id = R.id.promptEt;
      EditText promptEt = ViewBindings.findChildViewById(rootView, id);
      if (promptEt == null) {
        break missingId;
      }

      id = R.id.promptLl;
      LinearLayout promptLl = ViewBindings.findChildViewById(rootView, id);
      if (promptLl == null) {
        break missingId;
      }

      id = R.id.promptTv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.styleName;
      TextView styleName = ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      id = R.id.vid_icon;
      ImageView vidIcon = ViewBindings.findChildViewById(rootView, id);
      if (vidIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAiTextBinding((RelativeLayout) rootView, backImg, cardView, generate,
          header, icon, mainRl, promptEt, promptLl, promptTv, styleName, vidIcon);
    }
    // id still holds the last id tried. For a layout lacking promptEt, the first six lookups pass
    // and id is R.id.promptEt, so the message ends in that id's name in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
