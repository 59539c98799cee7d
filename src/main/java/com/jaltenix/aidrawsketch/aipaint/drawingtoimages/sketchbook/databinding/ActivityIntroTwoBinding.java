/*
 * Binds the activity_intro_two layout: its root RelativeLayout, an indicator ImageView, a
 * ViewPager2, a nextDoneTxt TextView and a nested MainSmallNativeBinding built over the mainNative
 * child. bind resolves the four children in order and passes them to the private constructor. If a
 * child is not found, it throws with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

public final class ActivityIntroTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicator;

  /**
   * No adapter is set on the pager here; that is left to the caller.
   */
  @NonNull
  public final ViewPager2 infoPager;

  /**
   * A binding over the mainNative subtree rather than the view itself.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final TextView nextDoneTxt;

  private ActivityIntroTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView indicator,
      @NonNull ViewPager2 infoPager, @NonNull MainSmallNativeBinding mainNative,
      @NonNull TextView nextDoneTxt) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.infoPager = infoPager;
    this.mainNative = mainNative;
    this.nextDoneTxt = nextDoneTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root even when parent is given; the manual addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_intro_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_pager;
      ViewPager2 infoPager = ViewBindings.findChildViewById(rootView, id);
      if (infoPager == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Found as a plain View, since it is used only as input to MainSmallNativeBinding.bind.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs before nextDoneTxt is looked up, so any exception from the nested bind comes out
      // first.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.next_done_txt;
      TextView nextDoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextDoneTxt == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root is cast without a check.
      return new ActivityIntroTwoBinding((RelativeLayout) rootView, indicator, infoPager,
          binding_mainNative, nextDoneTxt);
    }
    // Example: a layout lacking next_done_txt passes the first three steps, including the nested
    // bind, and id holds R.id.next_done_txt here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
