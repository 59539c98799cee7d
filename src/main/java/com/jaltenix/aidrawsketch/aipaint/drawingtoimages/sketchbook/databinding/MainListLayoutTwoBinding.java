/*
 * Wraps an image tile layout, exposing a card, an image view and an inner RelativeLayout under a
 * RelativeLayout root. inflate passes the inflated root to bind, which resolves cardView, image
 * and mainRl in that order. The binding exists only if all three are found; otherwise a
 * NullPointerException names the first id that is missing.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.main_list_layout_two, one image tile. mainRl is
 * a child of the root, so its margins can be set.
 */
public final class MainListLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mainRl;

  private MainListLayoutTwoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull RelativeLayout mainRl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.mainRl = mainRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent without attaching gives the root layout params for that parent. The
    // attach step below runs only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_list_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListLayoutTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This lookup runs only after cardView was found. A missing image yields a message ending in
      // id/image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainRl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException for a root of another type.
      return new MainListLayoutTwoBinding((RelativeLayout) rootView, cardView, image, mainRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
