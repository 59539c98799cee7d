/*
 * Builds the home screen. A small native ad sits at the top and is tried only when
 * isNetworkAvailable reports a connection. The header and footer are resized, and four footer
 * buttons are wired up. The picture and text buttons swap a fragment into frameLayout through
 * selectTab, which onCreate calls with 0 so the picture tab shows first. The AI and collection
 * buttons go through openWithAd, where the static StartActivityFlag decides whether an
 * interstitial comes first, while the language and policy buttons open their screens directly.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsLoadUtil;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsNativeSmallUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityStartBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment.PictureFragment;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment.TextFragment;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

/**
 * Home screen: the picture and text tabs of the draw flow, and the way to the AI styles, My
 * Creation, the language screen and the privacy policy.
 */
public class StartActivity extends BaseActivity {
    /**
     * Counts the taps that leave for AI styles or My Creation; every second one tries a
     * full-screen ad first. SelectActivity resets it, and StartScreenFlagOnline "0" resets it on
     * every tap.
     */
    public static int StartActivityFlag = 0;
    ActivityStartBinding binding;
    /**
     * Created once in onCreate and reused for every interstitial that openWithAd requests.
     */
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = ActivityStartBinding.inflate (getLayoutInflater ());
        setContentView (binding.getRoot ());
        adsLoadUtil = new AdsLoadUtil (StartActivity.this);

        // Without a connection, the ad area is hidden at once and no load is tried.
        if (isNetworkAvailable ()) {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils (StartActivity.this);
            // The ad's background is a rounded rectangle in AdsVariable.native_bg_color.
            binding.mainNative.constraintAds.setBackground (adsNativeSmallUtils.getRoundRectForBg ());
            binding.mainNative.shimmerEffect.startShimmer ();
            binding.mainNative.getRoot ().setVisibility (View.VISIBLE);
            // AdsVariable.startPreload is assigned by IntroTwoActivity, so it is null on a later
            // run that comes straight from the splash.
            adsNativeSmallUtils.callAdMobNative (AdsVariable.startPreload, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_start_screen, StartActivity.this, new AdsNativeSmallUtils.AdsInterface () {
                @Override
                public void nextActivity () {
                    // On success, the native ad view replaces the shimmer.
                    binding.mainNative.nativeView1.flNativeAds.setVisibility (View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility (View.GONE);
                }

                @Override
                public void loadToFail () {
                    // On failure, the whole native ad layout is hidden.
                    binding.mainNative.getRoot ().setVisibility (View.GONE);
                }
            });
        } else {
            binding.mainNative.getRoot ().setVisibility (View.GONE);
        }

        Resizer.getheightandwidth (StartActivity.this);
        Resizer.setSize (binding.header, 1080, 165, true);
        Resizer.setSize (binding.language, 210, 90, true);
        Resizer.setSize (binding.policy, 210, 90, true);
        Resizer.setMargins (binding.language, 0, 0, 30, 0);
        Resizer.setMargins (binding.policy, 0, 0, 30, 0);
        Resizer.setSize (binding.footer, 1080, 200, true);
        Resizer.setSize (binding.pictureImage, 69, 69, true);
        Resizer.setSize (binding.textImage, 69, 69, true);
        Resizer.setSize (binding.aiImage, 69, 69, true);
        Resizer.setSize (binding.collectionImage, 69, 69, true);

        binding.picture.setOnClickListener (view -> selectTab (0));
        binding.text.setOnClickListener (view -> selectTab (1));
        binding.ai.setOnClickListener (view -> openWithAd (new Intent (StartActivity.this, AICategoryActivity.class)));
        binding.collection.setOnClickListener (view -> openWithAd (new Intent (StartActivity.this, MyCreationActivity.class)));
        // Type 0 marks an opening from the home screen, while the splash sends Type 1 on a first
        // run.
        binding.language.setOnClickListener (view -> startActivity (new Intent (StartActivity.this, LanguageActivity.class).putExtra ("Type", 0)));
        binding.policy.setOnClickListener (view -> startActivity (new Intent (StartActivity.this, PrivacyPolicyActivity.class)));

        // The picture tab is selected each time the activity is created.
        selectTab (0);
    }

    /**
     * 0 shows the picture tab, 1 the text tab.
     */
    private void selectTab (int tab) {
        binding.pictureImage.setImageResource (tab == 0 ? R.drawable.template_press : R.drawable.template);
        // #80FFFFFF is white at alpha 0x80 (128 of 255), so the unselected label is about half
        // transparent.
        binding.pictureTxt.setTextColor (Color.parseColor (tab == 0 ? "#FFFFFF" : "#80FFFFFF"));
        binding.textImage.setImageResource (tab == 1 ? R.drawable.text_press : R.drawable.text);
        binding.textTxt.setTextColor (Color.parseColor (tab == 1 ? "#FFFFFF" : "#80FFFFFF"));
        // replace discards whatever fragment frameLayout held and makes a new one on each tap;
        // nothing is added to the back stack, so back does not step through tab changes.
        getSupportFragmentManager ().beginTransaction ().replace (R.id.frameLayout, tab == 0 ? new PictureFragment () : new TextFragment ()).commit ();
    }

    private void openWithAd (Intent intent) {
        // SINGLE_TOP reuses the target screen if it is already on top instead of stacking a second
        // copy.
        intent.setFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (AdsVariable.StartScreenFlagOnline.equals ("0")) {
            StartActivityFlag = 0;
        }
        // Starting from 0, the first tap tries an ad (0 is even), the second opens directly (1),
        // and the third tries an ad again (2). Because the "0" reset runs before this test, that
        // setting makes every tap try an ad.
        if (StartActivityFlag % 2 == 0) {
            // The screen opens whether the ad was shown or failed to load.
            adsLoadUtil.callAdMobAds (AdsVariable.full_Start_screen_high, StartActivity.this, new AdsLoadUtil.FullscreenAds () {
                @Override
                public void nextActivity () {
                    startActivity (intent);
                }

                @Override
                public void loadToFail () {
                    startActivity (intent);
                }
            });
        } else {
            startActivity (intent);
        }
        // The count advances as soon as the request is made, not in the callbacks, so it moves on
        // even when the ad fails or is still loading.
        StartActivityFlag++;
    }
}
