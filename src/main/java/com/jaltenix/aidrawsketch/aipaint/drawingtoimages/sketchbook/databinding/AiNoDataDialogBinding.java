/*
 * Wraps the no-data dialog layout, exposing its two images, three text views and the root
 * constraint layout as typed fields. The inflate overloads create the view tree without attaching
 * it, add it to the parent on request, and pass the root to bind. bind resolves five children by
 * id in a fixed order and takes mainCl directly from the root rather than from a lookup. The first
 * child not found aborts construction with a NullPointerException naming its resource, so a
 * partially filled binding is never returned.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.ai_no_data_dialog, shown when no image or a
 * filtered image came back. The root itself is mainCl.
 */
public final class AiNoDataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final ImageView cancel;

  /**
   * This is the same instance that getRoot returns, because bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private AiNoDataDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animation,
      @NonNull ImageView cancel, @NonNull ConstraintLayout mainCl, @NonNull TextView noData,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.animation = animation;
    this.cancel = cancel;
    this.mainCl = mainCl;
    this.noData = noData;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiNoDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiNoDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_no_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiNoDataDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are absent. If both cancel and
    // noData are missing, the exception names only cancel, and noData is never searched.
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No id check is needed because the child search looks below the root, not at the root
      // itself. A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new AiNoDataDialogBinding((ConstraintLayout) rootView, animation, cancel, mainCl,
          noData, textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
