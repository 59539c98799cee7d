/*
 * Each call starts a fresh interstitial load and shows the ad as soon as it loads, over the
 * activity passed to callAdMobAds. The caller hears back through FullscreenAds: nextActivity after
 * the ad is dismissed, and loadToFail when the load or the show fails. Callers therefore put their
 * navigation in both callbacks.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows one AdMob interstitial. nextActivity runs once the ad is closed; loadToFail runs
 * when no ad is shown, at once for the ad unit id "11".
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    public void callAdMobAds(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (admobId.equals("11")) {
            fullscreenAds.loadToFail();
        } else {
            InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The callback is set before show, so both dismissal and show failures are
                    // reported.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            fullscreenAds.nextActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            fullscreenAds.loadToFail();
                        }
                    });
                    // The ad appears at once over the given activity, with no wait after loading.
                    interstitialAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    fullscreenAds.loadToFail();
                }
            });
        }
    }
}
