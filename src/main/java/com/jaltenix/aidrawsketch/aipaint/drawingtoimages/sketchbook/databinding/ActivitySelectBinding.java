/*
 * Gives typed, non-null handles to the nine views that the select layout must contain, with the
 * banner exposed through a nested binding. Both inflate overloads finish in bind, which checks
 * each id beneath the root in a fixed order and throws, naming the first one absent. Only bind
 * calls the private constructor, so a built instance has every field set and never changes them.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.activity_select. mainbanner is exposed as a
 * nested BannerLayoutBinding rather than as a plain view.
 */
public final class ActivitySelectBinding implements ViewBinding {
  /**
   * The root handed to bind, narrowed by a cast that throws ClassCastException unless it is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout header;

  /**
   * Holds the binding built from the view under R.id.mainbanner, not that view itself.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout rlPre;

  @NonNull
  public final RelativeLayout startDrawing;

  @NonNull
  public final TextView startDrawingTxt;

  /**
   * Declared as EditText, so the view under R.id.textView must be an EditText or a subclass of it.
   * A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText textView;

  /**
   * Only stores its arguments. bind has already rejected any null before calling it.
   */
  private ActivitySelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull RelativeLayout header,
      @NonNull BannerLayoutBinding mainbanner, @NonNull ImageView preview,
      @NonNull RelativeLayout rlPre, @NonNull RelativeLayout startDrawing,
      @NonNull TextView startDrawingTxt, @NonNull EditText textView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.header = header;
    this.mainbanner = mainbanner;
    this.preview = preview;
    this.rlPre = rlPre;
    this.startDrawing = startDrawing;
    this.startDrawingTxt = startDrawingTxt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is left unattached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws only after the attach above, leaving the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Code after this block runs only on a break, because the block ends in a return. At that
    // point id holds the id whose lookup returned null.
    missingId: {
      id = R.id.back_img;
      // Searches only the descendants of rootView, and the result is cast to ImageView, so a
      // different class under this id throws ClassCastException.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Kept as a plain View, so its class is not checked here.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Built immediately, before rlPre and the later ids are checked, with the found view as its
      // root.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rlPre;
      RelativeLayout rlPre = ViewBindings.findChildViewById(rootView, id);
      if (rlPre == null) {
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

      id = R.id.textView;
      EditText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root cast is the last check that can
      // fail.
      return new ActivitySelectBinding((RelativeLayout) rootView, backImg, cardView, header,
          binding_mainbanner, preview, rlPre, startDrawing, startDrawingTxt, textView);
    }
    // Gives the package:id/name form; for example, a missing rlPre reports the app package
    // followed by ":id/rlPre".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
