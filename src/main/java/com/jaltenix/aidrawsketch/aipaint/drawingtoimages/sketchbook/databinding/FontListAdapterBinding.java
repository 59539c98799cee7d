/*
 * Wraps one row of the font list: a sample text view, an image and an inner linear layout under a
 * RelativeLayout root. inflate passes the inflated root to bind, which resolves demoText, goToDraw
 * and mainLl in that order. The binding is built only when all three are found, and the first one
 * missing is reported as a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.font_list_adapter, one font preview row.
 */
public final class FontListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView demoText;

  @NonNull
  public final ImageView goToDraw;

  @NonNull
  public final LinearLayout mainLl;

  private FontListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView demoText,
      @NonNull ImageView goToDraw, @NonNull LinearLayout mainLl) {
    this.rootView = rootView;
    this.demoText = demoText;
    this.goToDraw = goToDraw;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent. The next step attaches it only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.font_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontListAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A missing demoText is reported under its resource id, so the message ends in id/demo_text,
      // not in the field name.
      id = R.id.demo_text;
      TextView demoText = ViewBindings.findChildViewById(rootView, id);
      if (demoText == null) {
        break missingId;
      }

      id = R.id.goToDraw;
      ImageView goToDraw = ViewBindings.findChildViewById(rootView, id);
      if (goToDraw == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      return new FontListAdapterBinding((RelativeLayout) rootView, demoText, goToDraw, mainLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
