/*
 * Shows what the user picked and hands it to the drawing guide screen. Common.TYPE decides the
 * mode: 0 loads the image at Common.selectPath, any other value shows a text view using a font
 * from TextFragment.fontList and text from the intent extras. On start, the image mode only
 * navigates. The text mode first renders the text view into a bitmap and stores it in
 * Common.selectBitmap. Both modes finish this screen. The banner is requested without checking the
 * network first; the network is checked only when the banner loads.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsBannerUtilsBig;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivitySelectBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment.TextFragment;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

public class SelectActivity extends BaseActivity {

    ActivitySelectBinding binding;
    Bitmap bitmap;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        // The shimmer starts before the banner request, so the placeholder animates while the ad
        // loads.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtilsBig(getApplicationContext())
                .callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_SelectImage_screen,
                        this, new AdsBannerUtilsBig.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // If the banner loads while the network is down, the root and shimmer are
                        // hidden; only the online branch changes the container.
                        if (isNetworkAvailable()) {
                            binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        if (Common.TYPE == 0) {
            binding.textView.setVisibility(View.GONE);
            binding.preview.setVisibility(View.VISIBLE);
            Glide.with(this).load(Common.selectPath).into(binding.preview);
        } else {
            binding.preview.setVisibility(View.GONE);
            binding.textView.setVisibility(View.VISIBLE);
            // The font file is looked up under the assets "Font/" folder by the "FontPosition"
            // extra, which defaults to 0, as an index into TextFragment.fontList.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Font/" + TextFragment.fontList.get(getIntent().getIntExtra("FontPosition", 0)));
            binding.textView.setTypeface(typeface);
            binding.textView.setText(getIntent().getStringExtra("FontText"));
        }

        // Focusing the text view clears it, so the user types new text instead of editing the
        // passed text.
        binding.textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.textView.setText("");
                }
            }
        });

        binding.startDrawing.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            // The cursor is hidden before the capture, so it does not get drawn into the bitmap.
            // This happens even before mLastClickTime is updated.
            binding.textView.setCursorVisible(false);
            mLastClickTime = SystemClock.elapsedRealtime();
            StartActivity.StartActivityFlag = 0;
            if (Common.TYPE == 0) {
                startActivity(new Intent(SelectActivity.this, HowToDrawActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            } else {

                // Only a non-null bitmap is passed on and followed by navigation. Otherwise the
                // screen stays open and only a log line is written.
                bitmap = getBitmapFromView();
                if (bitmap != null) {
                    Common.selectBitmap = bitmap;
                    startActivity(new Intent(SelectActivity.this, HowToDrawActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } else {
                    Log.d("TAG", "onCreate: Bitmap Null");
                }
            }

        });
    }

    /**
     * Draws the text view at its current laid-out size into a new ARGB_8888 bitmap.
     * Bitmap.createBitmap throws if the width or height is 0, as it is before layout.
     */
    public Bitmap getBitmapFromView() {
        final Bitmap bm = Bitmap.createBitmap(binding.textView.getWidth(),
                binding.textView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        binding.textView.draw(c);
        return bm;
    }

    private void resize() {
        // Unlike the start button, this back listener has no 1000 ms debounce.
        binding.backImg.setOnClickListener(view -> onBackPressed());
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setSize(binding.rlPre, 984, 684, true);
        Resizer.setSize(binding.startDrawing, 576, 138, true);
        Resizer.setMargins(binding.backImg, 30, 0, 0, 0);
        Resizer.setMargins(binding.cardView, 2, 2, 2, 2);
        Resizer.setMargins(binding.startDrawingTxt, 150, 0, 0, 0);
    }
}
