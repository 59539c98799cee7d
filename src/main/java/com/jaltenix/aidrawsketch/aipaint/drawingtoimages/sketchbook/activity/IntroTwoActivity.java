/*
 * Shows a three-page onboarding pager with a small native ad above it, and leads to StartActivity
 * when the user finishes or backs out. onCreate inflates the view, preloads the start screen's
 * native ad into the shared AdsVariable.startPreload, and shows the intro ad taken from
 * AdsVariable.introPreload. It then builds the page list and wires the Next/Done button. The page
 * callback is active only between onResume and onPause, and keeps the indicator image and button
 * label in step with the selected page.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.IntroAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsNativeSmallUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsPreloadUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityIntroTwoBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;

import java.util.ArrayList;
import java.util.List;

public class IntroTwoActivity extends BaseActivity {
    ActivityIntroTwoBinding binding;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = ActivityIntroTwoBinding.inflate (getLayoutInflater ());
        setContentView (binding.getRoot ());

        // The preloader is kept in the static AdsVariable.startPreload, where code outside this
        // activity can still reach it after this screen finishes.
        AdsVariable.startPreload = new AdsPreloadUtils (IntroTwoActivity.this);
        AdsVariable.startPreload.callPreloadSmallNative (AdsVariable.native_start_screen);

        // The ad block starts with a shimmer placeholder. nextActivity swaps in the loaded ad and
        // hides the shimmer, and loadToFail hides the whole block. Without a network the block is
        // hidden at once and no ad request is made.
        if (isNetworkAvailable ()) {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils (IntroTwoActivity.this);
            binding.mainNative.constraintAds.setBackground (adsNativeSmallUtils.getRoundRectForBg ());
            binding.mainNative.shimmerEffect.startShimmer ();
            binding.mainNative.getRoot ().setVisibility (View.VISIBLE);
            adsNativeSmallUtils.callAdMobNative (AdsVariable.introPreload, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro_screen, IntroTwoActivity.this, new AdsNativeSmallUtils.AdsInterface () {
                @Override
                public void nextActivity () {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility (View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility (View.GONE);
                }

                @Override
                public void loadToFail () {
                    binding.mainNative.getRoot ().setVisibility (View.GONE);
                }
            });
        } else {
            binding.mainNative.getRoot ().setVisibility (View.GONE);
        }

        // Each entry pairs an image with a header and a body string. The order here is the page
        // order, and the button and indicator logic below expects exactly three pages, indexes 0
        // to 2.
        List<IntroInfo> introInfoList = new ArrayList<> ();
        introInfoList.add (new IntroInfo (R.drawable.intro_1, R.string.ard_5, R.string.ard_6));
        introInfoList.add (new IntroInfo (R.drawable.intro_2, R.string.ard_7, R.string.ard_8));
        introInfoList.add (new IntroInfo (R.drawable.intro_3, R.string.ard_9, R.string.ard_10));

        Resizer.getheightandwidth (IntroTwoActivity.this);
        Resizer.setSize (binding.indicator, 93, 21, true);
        Resizer.setSize (binding.nextDoneTxt, 242, 144, true);

        IntroAdapter introAdapter = new IntroAdapter (introInfoList);
        binding.infoPager.setAdapter (introAdapter);
        binding.nextDoneTxt.setOnClickListener (view -> {
            // Index 2 is the last page: tapping there clears the first-time flag and replaces this
            // screen with StartActivity. On other pages the pager animates one step on, capped at
            // size - 1, so page 0 goes to 1 and page 1 goes to 2.
            if (binding.infoPager.getCurrentItem () == 2) {
                SpManager.setIsFirstTime (false);
                startActivity (new Intent (IntroTwoActivity.this, StartActivity.class).setFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish ();
            } else {
                binding.infoPager.setCurrentItem (Math.min (binding.infoPager.getCurrentItem () + 1, introInfoList.size () - 1), true);
            }
        });
    }

    @Override
    public void onBackPressed () {
        startActivity (new Intent (IntroTwoActivity.this, StartActivity.class).setFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish ();
    }

    /**
     * Only onPageSelected does any work; the other two overrides just call super.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback () {
        @Override
        public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled (position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected (int position) {
            super.onPageSelected (position);
            // Picks one indicator drawable per page, and labels the button ard_12 on the last page
            // and ard_11 otherwise. Because this runs on selection, the label matches after swipes
            // as well as after button taps.
            binding.indicator.setImageDrawable (position == 0 ? getResources ().getDrawable (R.drawable.guide_1_indicator) : position == 1 ? getResources ().getDrawable (R.drawable.guide_2_indicator) : getResources ().getDrawable (R.drawable.guide_3_indicator));
            binding.nextDoneTxt.setText (position == 2 ? R.string.ard_12 : R.string.ard_11);
        }

        @Override
        public void onPageScrollStateChanged (int state) {
            super.onPageScrollStateChanged (state);
        }
    };

    @Override
    protected void onResume () {
        super.onResume ();
        // Registering here and unregistering in onPause means page changes update the indicator
        // and label only while this screen is in the foreground.
        binding.infoPager.registerOnPageChangeCallback (onPageChangeCallback);
    }

    @Override
    protected void onPause () {
        super.onPause ();
        binding.infoPager.unregisterOnPageChangeCallback (onPageChangeCallback);
    }

    /**
     * Immutable holder of three resource IDs for one page: the drawable, the header string and the
     * body string.
     */
    public static class IntroInfo {
        private final int infoSrc;
        private final int infoHeader;
        private final int infoTxt;

        public IntroInfo (int infoSrc, int infoHeader, int infoTxt) {
            this.infoSrc = infoSrc;
            this.infoHeader = infoHeader;
            this.infoTxt = infoTxt;
        }

        public int getInfoSrc () {
            return infoSrc;
        }

        public int getInfoHeader () {
            return infoHeader;
        }

        public int getInfoTxt () {
            return infoTxt;
        }
    }
}
