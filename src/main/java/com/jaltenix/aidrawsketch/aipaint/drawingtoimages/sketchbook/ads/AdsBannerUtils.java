/*
 * Builds a new AdView on each call and attaches it to the container only once it has loaded.
 * Results go back through AdsInterface: nextActivity after the view is attached, and loadToFail on
 * a load error.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads one AdMob banner into the given container. An ad unit id of "11" skips the load and
 * reports a failure at once.
 */
public class AdsBannerUtils {
    Context context;
    /**
     * The size used for every AdView built here; a subclass may assign another in its constructor
     * before callAdMobBanner runs.
     */
    AdSize adSize = AdSize.BANNER;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public void callAdMobBanner(FrameLayout adViewContainer, String admobId, Activity activity, AdsInterface adsInterface) {
        if (admobId.equals("11")) {
            adsInterface.loadToFail();
        } else {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(admobId);
            adView.setAdSize(adSize);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Clearing the container first keeps repeated loads from stacking several ad
                    // views in it.
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);
                    adsInterface.nextActivity();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adsInterface.loadToFail();
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
