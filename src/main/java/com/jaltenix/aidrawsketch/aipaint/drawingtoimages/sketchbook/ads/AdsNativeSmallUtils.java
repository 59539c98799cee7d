/*
 * callAdMobNative takes one of three paths: the "11" id fails at once, a preloaded
 * smallNativeAdmob is shown and cleared, and otherwise an AdLoader fetches a new ad. Both display
 * paths go through showNative, which wraps the ad in a NativeAdView carrying only a headline
 * TextView and puts it in the frame in place of what was there. getRoundRectForBg gives callers a
 * background in AdsVariable.native_bg_color.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small AdMob native ad in the given frame: the one preloaded in AdsPreloadUtils when there
 * is one, otherwise a fresh load. An ad unit id of "11" reports a failure at once.
 */
public class AdsNativeSmallUtils {
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public Drawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException if native_bg_color is not a valid color
        // string.
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        // GradientDrawable takes the radius in pixels, so the corners are 30 px whatever the
        // screen density.
        drawable.setCornerRadius(30);
        return drawable;
    }

    public void callAdMobNative(AdsPreloadUtils preload, FrameLayout flNativeAds, String admobId, Activity activity, AdsInterface adsInterface) {
        if (admobId.equals("11")) {
            adsInterface.loadToFail();
        } else if (preload != null && preload.smallNativeAdmob != null) {
            showNative(preload.smallNativeAdmob, flNativeAds);
            // A preloaded ad is shown once only.
            preload.smallNativeAdmob = null;
            adsInterface.nextActivity();
        } else {
            AdLoader adLoader = new AdLoader.Builder(activity, admobId)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            adsInterface.loadToFail();
                        }
                    }).forNativeAd(nativeAd -> {
                        showNative(nativeAd, flNativeAds);
                        adsInterface.nextActivity();
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showNative(NativeAd nativeAd, FrameLayout flNativeAds) {
        // The views are built with the constructor's activity, not the one passed to
        // callAdMobNative.
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        adView.addView(headline);
        // The headline view is registered as an asset before setNativeAd binds the ad to the view.
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // The frame's old content is removed, so only the newest ad is shown.
        flNativeAds.removeAllViews();
        flNativeAds.addView(adView);
    }
}
