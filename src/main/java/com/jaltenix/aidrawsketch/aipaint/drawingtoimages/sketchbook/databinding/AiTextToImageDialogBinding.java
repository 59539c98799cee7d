/*
 * Wraps the progress dialog layout and exposes its animation image and its root constraint layout.
 * inflate produces the view tree and passes it to bind, which performs a single child lookup for
 * animation and takes mainCl from the root itself. If animation is absent, bind throws a
 * NullPointerException naming that id instead of returning a binding.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.ai_text_to_image_dialog, shown while an image is
 * generated. The root itself is mainCl.
 */
public final class AiTextToImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final ConstraintLayout mainCl;

  private AiTextToImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animation, @NonNull ConstraintLayout mainCl) {
    this.rootView = rootView;
    this.animation = animation;
    this.mainCl = mainCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTextToImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTextToImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as passed by the one-argument overload, leaves the root with no layout params
    // from a container.
    View root = inflater.inflate(R.layout.ai_text_to_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTextToImageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the animation id can reach the failure path, because mainCl involves no lookup and so
    // cannot be missing.
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      // Both the root argument and mainCl are the same object, cast to ConstraintLayout.
      return new AiTextToImageDialogBinding((ConstraintLayout) rootView, animation, mainCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
