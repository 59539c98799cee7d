/*
 * Shows a banner with a shimmer placeholder while it loads and plays a bundled raw video in a
 * loop. The continue button accepts at most one tap per second and then asks AdsLoadUtil for an
 * interstitial. Both callbacks start DrawActivity and finish this screen, so back from the drawing
 * screen does not return to the video.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsBannerUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsLoadUtil;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityHowToDrawBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

/**
 * Plays the how-to video in a loop. Continue tries a full-screen ad and opens the drawing screen
 * whether or not one was shown; the selection stays in Common.
 */
public class HowToDrawActivity extends BaseActivity {

    ActivityHowToDrawBinding binding;
    /**
     * elapsedRealtime of the last accepted continue tap; its starting value of 0 lets the first
     * tap through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        // The shimmer runs until one of the banner callbacks hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext())
                .callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_HowToDraw_screen,
                        this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // On load, the real banner replaces the shimmer placeholder.
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void loadToFail() {
                        // On failure, the whole banner layout is hidden, so no empty space is
                        // left.
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.paywall_video));
        // Looping can be set only once the MediaPlayer is prepared, which is why it happens in
        // this listener.
        binding.videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        binding.videoView.start();

        binding.continueB.setOnClickListener(view -> {
            // Taps less than 1000 ms after the last accepted one are ignored; for example, taps at
            // T and T+600 ms send one ad request.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            new AdsLoadUtil(HowToDrawActivity.this).callAdMobAds(AdsVariable.full_HowToDraw_screen,
                    HowToDrawActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(HowToDrawActivity.this, DrawActivity.class));
                    // finish removes this screen from the back stack.
                    finish();
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(HowToDrawActivity.this, DrawActivity.class));
                    finish();
                }
            });
        });
    }

    private void setSize() {
        // The back button's listener is also set up here.
        binding.backImg.setOnClickListener(view -> onBackPressed());
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setSize(binding.cardView, 984, 984, true);
        Resizer.setSize(binding.continueB, 576, 138, true);
        Resizer.setMargins(binding.backImg, 30, 0, 0, 0);
    }
}
