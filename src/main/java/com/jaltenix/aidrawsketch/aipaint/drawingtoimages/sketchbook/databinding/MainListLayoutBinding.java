/*
 * Wraps one list section: a RelativeLayout, two text views and a nested RecyclerView, all under a
 * LinearLayout root. The inflate overloads produce the root and call bind, which looks up mainRl,
 * more, name and recyclerView in that order. Each lookup must succeed before the next runs. The
 * first failure becomes a NullPointerException naming its id, and no binding is returned.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.main_list_layout: one section's title row and
 * its nested image list.
 */
public final class MainListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  /**
   * Each inflated section gets its own RecyclerView instance, so an adapter set through one
   * binding does not reach other sections.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MainListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mainRl,
      @NonNull TextView more, @NonNull TextView name, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainRl = mainRl;
    this.more = more;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. Attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mainRl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws a ClassCastException when bind is given a root of another
      // type.
      return new MainListLayoutBinding((LinearLayout) rootView, mainRl, more, name, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
