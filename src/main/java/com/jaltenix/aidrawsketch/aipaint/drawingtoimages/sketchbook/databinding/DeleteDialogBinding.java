/*
 * Wraps the delete dialog layout, exposing its two text views cancel and ok, its logo and its root
 * constraint layout. inflate hands the root to bind, which looks up cancel, logo and ok by id and
 * assigns mainCl from the root between the second and third lookups. If any of the three lookups
 * fails, bind throws a NullPointerException naming the first missing id.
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
 * Holds typed references to the views of R.layout.delete_dialog. The root is mainCl.
 */
public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, whereas the cancel field of the no-data dialog binding is an
   * ImageView, so code shared between the two can only rely on View methods.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView ok;

  private DeleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView logo, @NonNull ConstraintLayout mainCl, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.logo = logo;
    this.mainCl = mainCl;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself is mainCl; an include may have given it another id.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws a ClassCastException if bind is given a root of another
      // type.
      return new DeleteDialogBinding((ConstraintLayout) rootView, cancel, logo, mainCl, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
