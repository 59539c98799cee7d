/*
 * Wraps the grid tile layout so callers reach its card, icon, inner layout and label through typed
 * final fields instead of repeated id searches. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order and constructs the object only after every lookup has
 * succeeded. A binding is therefore either fully populated or not created at all. The first absent
 * child stops the chain and is reported as a NullPointerException naming its resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.ai_creation_layout, one tile of the AI style grid,
 * under a LinearLayout root.
 */
public final class AiCreationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView name;

  private AiCreationLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainRl, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.mainRl = mainRl;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiCreationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCreationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it can build matching layout params, and
    // attaching happens in the next step, which keeps root pointing at the inflated layout rather
    // than at the parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ai_creation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCreationLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AiCreationLayoutBinding((LinearLayout) rootView, cardView, icon, mainRl, name);
    }
    // Turns the numeric id into its full resource name, so a missing icon is reported with a name
    // ending in id/icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
