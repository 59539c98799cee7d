/*
 * Gives typed, non-null handles to the five views that the view-item layout must contain, with the
 * banner exposed through a nested binding. Both inflate overloads end in bind, which checks
 * back_img, header, mainbanner, recyclerView and title in that order and throws, naming the first
 * one absent. Only bind calls the private constructor, so a built instance has all five set.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.activity_view_item. mainbanner is exposed as a
 * nested BannerLayoutBinding rather than as a plain view.
 */
public final class ActivityViewItemBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout by the cast in bind, which throws ClassCastException for any other
   * root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout header;

  /**
   * Holds the binding built from the view under R.id.mainbanner, not that view itself.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ActivityViewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout header, @NonNull BannerLayoutBinding mainbanner,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.header = header;
    this.mainbanner = mainbanner;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the layout's own root is returned. A non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_view_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException; a later bind
    // failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the snake_case id R.id.back_img for the backImg field. Only descendants of rootView
      // are searched.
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

      id = R.id.mainbanner;
      // Kept as a plain View, so any view class passes this check.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Built before recyclerView and title are checked, with the found view as its root.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast is the last step that can
      // fail.
      return new ActivityViewItemBinding((RelativeLayout) rootView, backImg, header,
          binding_mainbanner, recyclerView, title);
    }
    // Gives the package:id/name form of the first missing id, for example the app package followed
    // by ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
