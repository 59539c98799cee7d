/*
 * Wraps the creation tile layout, with its card, icon image, inner relative layout and play image
 * as typed fields. The inflate overloads inflate the layout, optionally attach it, and rely on
 * bind to resolve the four children in order. Each lookup searches below the root, so mainRl here
 * is a descendant and a different object from the RelativeLayout returned by getRoot. A missing
 * child ends bind with a NullPointerException that names its id.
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
 * Holds typed references to the views of R.layout.creation_layout, one tile of the My Creation
 * grid.
 */
public final class CreationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ImageView play;

  private CreationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainRl, @NonNull ImageView play) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.mainRl = mainRl;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params suited to that
    // parent, and the separate addView keeps root as the inflated layout itself.
    View root = inflater.inflate(R.layout.creation_layout, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // play is checked last, so it is reported only when the card, icon and mainRl were all
      // found. A missing play gives a resource name ending in id/play.
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      return new CreationLayoutBinding((RelativeLayout) rootView, cardView, icon, mainRl, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
