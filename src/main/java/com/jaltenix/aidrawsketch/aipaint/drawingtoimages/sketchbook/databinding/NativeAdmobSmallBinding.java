/*
 * Wraps the one-view layout R.layout.native_admob_small: inflate creates it, and bind casts its
 * root to a FrameLayout that is held twice, as rootView for getRoot and as flNativeAds for callers
 * that put an ad view inside it. MainSmallNativeBinding calls bind on its included nativeView1 to
 * get this object.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds the typed reference to R.layout.native_admob_small, whose root is flNativeAds, the frame a
 * native ad is added to.
 */
public final class NativeAdmobSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  private NativeAdmobSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; the root is only added when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobSmallBinding bind(@NonNull View rootView) {
    // A null root ends here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is flNativeAds; an include may have given it another id.
    FrameLayout flNativeAds = (FrameLayout) rootView;

    return new NativeAdmobSmallBinding((FrameLayout) rootView, flNativeAds);
  }
}
