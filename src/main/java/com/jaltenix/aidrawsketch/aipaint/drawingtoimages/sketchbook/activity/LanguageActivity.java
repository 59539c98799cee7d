/*
 * Lets the user pick the app language from a list and then moves on, in one of two modes chosen by
 * the "Type" intent extra. Type 1, which is also used when the extra is absent, is the first-run
 * path. It hides the back arrow and preloads the intro screen's native ad into
 * AdsVariable.introPreload, which IntroTwoActivity reads, and both Save and Back lead into
 * IntroTwoActivity. Any other Type is the settings path: Back just closes, and Save restarts at
 * StartActivity in a fresh task. Save stores the value from SpManager.getLanguageCodeSnip as the
 * language code.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.LanguageAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsNativeSmallUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsPreloadUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityLanguageBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.LanguageModel;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity {
    ActivityLanguageBinding binding;
    /**
     * Filled once in onCreate and handed to LanguageAdapter as the rows to show.
     */
    ArrayList<LanguageModel> language_list = new ArrayList<> ();
    LanguageAdapter languageAdapter;
    /**
     * Time of the last accepted Save tap, in elapsedRealtime milliseconds; the starting value of 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = ActivityLanguageBinding.inflate (getLayoutInflater ());
        setContentView (binding.getRoot ());

        // getIntExtra returns the default 1 when no Type was sent, so a plain launch takes the
        // first-run branch.
        if (getIntent ().getIntExtra ("Type", 1) == 1) {
            AdsVariable.introPreload = new AdsPreloadUtils (LanguageActivity.this);
            AdsVariable.introPreload.callPreloadSmallNative (AdsVariable.native_intro_screen);
            binding.back.setVisibility (View.GONE);
        } else {
            binding.back.setVisibility (View.VISIBLE);
        }

        // Same placeholder-then-ad flow as the intro screen, here fed from
        // AdsVariable.languagePreload. The shimmer stays until nextActivity reveals the ad, and
        // the whole block is hidden on loadToFail or when offline.
        if (isNetworkAvailable ()) {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils (LanguageActivity.this);
            binding.mainNative.constraintAds.setBackground (adsNativeSmallUtils.getRoundRectForBg ());
            binding.mainNative.shimmerEffect.startShimmer ();
            binding.mainNative.getRoot ().setVisibility (View.VISIBLE);
            adsNativeSmallUtils.callAdMobNative (AdsVariable.languagePreload, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_screen, LanguageActivity.this, new AdsNativeSmallUtils.AdsInterface () {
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

        Resizer.getheightandwidth (LanguageActivity.this);
        Resizer.setSize (binding.header, 1080, 180, true);
        Resizer.setSize (binding.save, 60, 60, true);
        Resizer.setSize (binding.back, 69, 69, true);

        Resizer.setMargins (binding.save, 50, 0, 50, 0);
        Resizer.setMargins (binding.back, 50, 0, 50, 0);

        // The on-screen back arrow and the system back both go through onBackPressed, so both
        // follow the Type rule there.
        binding.back.setOnClickListener (view -> onBackPressed ());

        binding.save.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                // Taps within 1000 ms of the last accepted one are ignored; for example, a tap at
                // 5400 ms after one at 5000 ms returns early. elapsedRealtime is used because it
                // does not jump when the wall clock is changed.
                if (SystemClock.elapsedRealtime () - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime ();

                // Writes the value held by getLanguageCodeSnip into the stored language code. This
                // is the only place that write happens, so leaving with Back stores nothing.
                SpManager.setLanguageCode (SpManager.getLanguageCodeSnip ());

                if (getIntent ().getIntExtra ("Type", 1) == 1) {
                    startActivity (new Intent (LanguageActivity.this, IntroTwoActivity.class));
                    finish ();
                } else {
                    Intent intent = new Intent (LanguageActivity.this, StartActivity.class);
                    // setFlags replaces any existing flags, so it must come before the addFlags
                    // calls. CLEAR_TASK only takes effect together with NEW_TASK, and together
                    // they empty the current task so that StartActivity starts as its only
                    // activity.
                    intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity (intent);
                    finish ();
                }
            }
        });

        // Both branches list the same 19 languages. When isIndian is true, Hindi and Punjabi move
        // up to follow English; otherwise they sit in alphabetical order. Each entry holds a flag
        // drawable, a display name and a language code string, where "in" is the legacy Java code
        // for Indonesian.
        if (SpManager.isIndian ()) {
            language_list.add (new LanguageModel (R.drawable.english, "English(Default)", "en"));
            language_list.add (new LanguageModel (R.drawable.hindi, "Hindi(हिन्दी)", "hi"));
            language_list.add (new LanguageModel (R.drawable.punjabi, "Punjabi(ਪੰਜਾਬੀ)", "pa"));
            language_list.add (new LanguageModel (R.drawable.arabic, "Arabic(عربي)", "ar"));
            language_list.add (new LanguageModel (R.drawable.chinese, "Chinese(中文)", "zh"));
            language_list.add (new LanguageModel (R.drawable.dutch, "Dutch(Nederlands)", "nl"));
            language_list.add (new LanguageModel (R.drawable.french, "French(Français)", "fr"));
            language_list.add (new LanguageModel (R.drawable.german, "German(Deutsch)", "de"));
            language_list.add (new LanguageModel (R.drawable.indonesian, "Indonesian(Bahasa Indonesia)", "in"));
            language_list.add (new LanguageModel (R.drawable.italian, "Italian(Italiano)", "it"));
            language_list.add (new LanguageModel (R.drawable.japanese, "Japanese(日本語)", "ja"));
            language_list.add (new LanguageModel (R.drawable.korean, "Korean(한국어)", "ko"));
            language_list.add (new LanguageModel (R.drawable.malaysian, "Malaysian(Maleziana)", "ms"));
            language_list.add (new LanguageModel (R.drawable.portuguese, "Portuguese(Português)", "pt"));
            language_list.add (new LanguageModel (R.drawable.russian, "Russian(Русский)", "ru"));
            language_list.add (new LanguageModel (R.drawable.spanish, "Spanish(Español)", "es"));
            language_list.add (new LanguageModel (R.drawable.thai, "Thai(ไทย)", "th"));
            language_list.add (new LanguageModel (R.drawable.turkish, "Turkish(Türkçe)", "tr"));
            language_list.add (new LanguageModel (R.drawable.vietnamese, "Vietnamese(Tiếng Việt)", "vi"));
        } else {
            language_list.add (new LanguageModel (R.drawable.english, "English(Default)", "en"));
            language_list.add (new LanguageModel (R.drawable.arabic, "Arabic(عربي)", "ar"));
            language_list.add (new LanguageModel (R.drawable.chinese, "Chinese(中文)", "zh"));
            language_list.add (new LanguageModel (R.drawable.dutch, "Dutch(Nederlands)", "nl"));
            language_list.add (new LanguageModel (R.drawable.french, "French(Français)", "fr"));
            language_list.add (new LanguageModel (R.drawable.german, "German(Deutsch)", "de"));
            language_list.add (new LanguageModel (R.drawable.hindi, "Hindi(हिन्दी)", "hi"));
            language_list.add (new LanguageModel (R.drawable.indonesian, "Indonesian(Bahasa Indonesia)", "in"));
            language_list.add (new LanguageModel (R.drawable.italian, "Italian(Italiano)", "it"));
            language_list.add (new LanguageModel (R.drawable.japanese, "Japanese(日本語)", "ja"));
            language_list.add (new LanguageModel (R.drawable.korean, "Korean(한국어)", "ko"));
            language_list.add (new LanguageModel (R.drawable.malaysian, "Malaysian(Maleziana)", "ms"));
            language_list.add (new LanguageModel (R.drawable.portuguese, "Portuguese(Português)", "pt"));
            language_list.add (new LanguageModel (R.drawable.punjabi, "Punjabi(ਪੰਜਾਬੀ)", "pa"));
            language_list.add (new LanguageModel (R.drawable.russian, "Russian(Русский)", "ru"));
            language_list.add (new LanguageModel (R.drawable.spanish, "Spanish(Español)", "es"));
            language_list.add (new LanguageModel (R.drawable.thai, "Thai(ไทย)", "th"));
            language_list.add (new LanguageModel (R.drawable.turkish, "Turkish(Türkçe)", "tr"));
            language_list.add (new LanguageModel (R.drawable.vietnamese, "Vietnamese(Tiếng Việt)", "vi"));
        }

        languageAdapter = new LanguageAdapter (LanguageActivity.this, language_list);
        // setHasFixedSize tells RecyclerView that changes to its items will not change its own
        // size, so it can skip relaying out the list view itself on updates.
        binding.languageLayout.setHasFixedSize (true);
        binding.languageLayout.setLayoutManager (new LinearLayoutManager (LanguageActivity.this));
        binding.languageLayout.setAdapter (languageAdapter);
    }

    @Override
    public void onBackPressed () {
        if (getIntent ().getIntExtra ("Type", 1) == 1) {
            startActivity (new Intent (LanguageActivity.this, IntroTwoActivity.class));
            finish ();
        } else {
            finish ();
        }
    }
}
