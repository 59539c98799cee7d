/*
 * Preloads Google Mobile Ads interstitial and native ads ahead of use and keeps each loaded ad in
 * a public field for other code to read. Interstitial loads need an active network. The isRunning
 * flag allows only one interstitial load per instance at a time, and the result goes into a static
 * field shared by every instance. Native loads keep one small and one big ad per instance, each
 * with its own loader field. The Double variants try a primary ID first and fall back to a second
 * ID when that load fails. A primary ID equal to "11" is skipped.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdsPreloadUtils {

    /**
     * Activity used as the context for every ad load and for the connectivity lookup.
     */
    Activity context;
    // Prevents a new interstitial load from starting while one is still in progress
    public boolean isRunning = true;

    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }

    /**
     * Static, so every AdsPreloadUtils instance shares one cached interstitial. While it is
     * non-null, interstitial preload calls on any instance return without loading.
     */
    public static InterstitialAd interstitialAdmob;

    /**
     * Loads an interstitial for admobId unless the device is offline, admobId equals "11" ignoring
     * case, or a load is already running on this instance. On failure it retries the same ID once,
     * and after the second failure the cached ad stays null. admobId must be non-null, because
     * equalsIgnoreCase is called on it.
     */
    public void callPreloadInterstitial(String admobId) {
        if (isNetworkAvailable() && !admobId.equalsIgnoreCase("11") && isRunning) {
            // Cleared before the asynchronous load starts so repeat calls are ignored. Each path
            // below, including the already-cached branch, sets it back to true once the load ends.
            isRunning = false;
            if (interstitialAdmob == null) {
                InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored in the shared static field, so every instance sees this ad.
                        interstitialAdmob = ad;
                        isRunning = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAdmob = null;
                        // Second and final attempt with the same ID; no further retry is chained
                        // after this one.
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAdmob = ad;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                interstitialAdmob = null;
                                isRunning = true;
                            }
                        });
                    }
                });
            } else {
                // An ad is already cached, so nothing loads and the guard is released at once.
                isRunning = true;
            }
        }
    }

    /**
     * Chooses IDs by priority. If admobId is not "11", it is tried first and admobIdNormal is used
     * on failure. If only admobId is "11", admobIdNormal is tried up to twice. If both are "11",
     * the shared interstitial is cleared. Example: admobId "A" and admobIdNormal "B"; A fails, B
     * loads, and the B ad is cached.
     */
    public void callPreloadInterstitialDouble(String admobId, final String admobIdNormal) {
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAdmob = ad;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                // Fallback with the second ID after the primary fails; this is the
                                // last attempt on this path.
                                InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd ad) {
                                        interstitialAdmob = ad;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError2) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError2);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });
                    } else {
                        isRunning = true;
                    }
                }
            } else if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAdmob = ad;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd ad) {
                                        interstitialAdmob = ad;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError2) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError2);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });
                    } else {
                        isRunning = true;
                    }
                }
            } else {
                // Both IDs equal "11": the shared cached interstitial is dropped for every
                // instance, and isRunning is left as it was.
                interstitialAdmob = null;
            }
        }
    }


    /**
     * Last loaded small native ad; while it is non-null, small-native preload calls do nothing.
     */
    public NativeAd smallNativeAdmob;
    /**
     * Loader for the small native ad. The Double variant reassigns it on fallback, and the ad
     * callbacks read it when an ad arrives.
     */
    public AdLoader smallNativeAdLoader;

    /**
     * Requests one small native ad for admobId unless admobId equals "11" or an ad is already
     * held. Unlike the interstitial path, there is no network check and no isRunning guard. A
     * second call made before the ad arrives builds a new loader and replaces the field. Video in
     * the ad starts with sound on.
     */
    public void callPreloadSmallNative(String admobId) {
        if (!admobId.equals("11")) {
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();


                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Failure only reaches the base listener, so smallNativeAdmob
                                // stays null and a later call can try again.
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).withNativeAdOptions(adOptions).forNativeAd(nativeAd -> {
                            // The ad is kept only when the loader reports nothing still loading.
                            // The check reads the field, so it tests whichever loader is stored
                            // when the callback runs.
                            if (!smallNativeAdLoader.isLoading()) {
                                smallNativeAdmob = nativeAd;
                            }
                        })
                        .build();
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }


    /**
     * Small native version of the priority scheme: admobId first and admobIdNormal on its failure,
     * or admobIdNormal alone when admobId is "11". Nothing loads when both are "11" or an ad is
     * already held.
     */
    public void callPreloadSmallNativeDouble(String admobId, final String admobIdNormal) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                smallNativeAdLoader = new AdLoader.Builder(context, admobId).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Replaces the field with a loader for the second ID. The
                                // callbacks then see this loader through the field.
                                smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal).withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        }).withNativeAdOptions(adOptions).forNativeAd(nativeAd -> {
                                            if (!smallNativeAdLoader.isLoading()) {
                                                smallNativeAdmob = nativeAd;
                                            }
                                        })
                                        .build();
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        }).withNativeAdOptions(adOptions).forNativeAd(nativeAd -> {
                            // Same rule as the fallback callback: the ad is stored only when the
                            // loader held in the field is not loading.
                            if (!smallNativeAdLoader.isLoading()) {
                                smallNativeAdmob = nativeAd;
                            }
                        })
                        .build();
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());

            }
        } else if (!admobIdNormal.equalsIgnoreCase("11")) {
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();


                smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).withNativeAdOptions(adOptions).forNativeAd(nativeAd -> {
                            if (!smallNativeAdLoader.isLoading()) {
                                smallNativeAdmob = nativeAd;
                            }
                        })
                        .build();
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Last loaded big native ad. It has its own loader, so big and small ads load independently of
     * each other.
     */
    public NativeAd bigNativeAdmob;


    /**
     * True only when an active network exists and reports itself connected. When there is no
     * active network, as when offline, the lookup is null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Loader for the big native ad; callPreloadBigNativeDouble replaces it on fallback.
     */
    public AdLoader bigNativeAdLoader;

    /**
     * Big native counterpart of callPreloadSmallNative, with the same "11" and already-loaded
     * checks, no network check and unmuted video.
     */
    public void callPreloadBigNative(String admobId) {
        if (!admobId.equals("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).withNativeAdOptions(adOptions).forNativeAd(nativeAd -> {
                            if (!bigNativeAdLoader.isLoading()) {
                                bigNativeAdmob = nativeAd;
                            }
                        })
                        .build();
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

            }
        }
    }

    /**
     * Big native counterpart of callPreloadSmallNativeDouble. admobId is tried first, and
     * admobIdNormal is used when that load fails or when admobId is "11".
     */
    public void callPreloadBigNativeDouble(String admobId, final String admobIdNormal) {
        if (!admobId.equalsIgnoreCase("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();


                bigNativeAdLoader = new AdLoader.Builder(context, admobId).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // Fallback loader for the second ID. Its ad callback reads
                                // bigNativeAdLoader, which by then refers to this loader.
                                bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal).withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);

                                            }
                                        }).withNativeAdOptions(adOptions)
                                        .forNativeAd(nativeAd -> {
                                            if (!bigNativeAdLoader.isLoading()) {
                                                bigNativeAdmob = nativeAd;

                                            }
                                        })
                                        .build();

                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        }).withNativeAdOptions(adOptions)
                        .forNativeAd(nativeAd -> {
                            if (!bigNativeAdLoader.isLoading()) {
                                bigNativeAdmob = nativeAd;
                            }
                        })
                        .build();

                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

            }
        } else if (!admobIdNormal.equalsIgnoreCase("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();


                // admobId is "11", so only admobIdNormal is requested, with no fallback.
                bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                            }
                        }).withNativeAdOptions(adOptions)
                        .forNativeAd(nativeAd -> {
                            if (!bigNativeAdLoader.isLoading()) {
                                bigNativeAdmob = nativeAd;

                            }
                        })
                        .build();

                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
