/*
 * Gives typed access to the activity_aicategory layout: its root RelativeLayout, a back ImageView,
 * a header and a RecyclerView. inflate builds the tree and defers to bind, which finds the three
 * children by id in order. It then either constructs the binding or throws, naming the first child
 * that is absent.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

public final class ActivityAicategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout header;

  /**
   * Only the view is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView myCreationRv;

  private ActivityAicategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout header, @NonNull RecyclerView myCreationRv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.header = header;
    this.myCreationRv = myCreationRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAicategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAicategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when parent is given.
    // Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aicategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAicategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.myCreationRv;
      RecyclerView myCreationRv = ViewBindings.findChildViewById(rootView, id);
      if (myCreationRv == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type raises ClassCastException instead
      // of the missing-view error.
      return new ActivityAicategoryBinding((RelativeLayout) rootView, backImg, header, myCreationRv);
    }
    // If only myCreationRv is absent, the first two lookups pass and id holds R.id.myCreationRv
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
