/*
 * Wraps the picture fragment layout, whose only bound child is a RecyclerView under a
 * RelativeLayout root. The inflate overloads delegate to bind, which either returns a binding
 * holding that list or throws a NullPointerException naming the missing id.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.fragment_picture: the list of sketch sections.
 */
public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sketchListRv;

  private FragmentPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sketchListRv) {
    this.rootView = rootView;
    this.sketchListRv = sketchListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. Attaching happens below, and only when
    // requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, this is the only id the exception can report.
      id = R.id.sketch_list_rv;
      RecyclerView sketchListRv = ViewBindings.findChildViewById(rootView, id);
      if (sketchListRv == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException for a root of another type.
      return new FragmentPictureBinding((RelativeLayout) rootView, sketchListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
