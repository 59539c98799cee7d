/*
 * Takes a text prompt for the style picked by "STYLE_POS" and passes it on to
 * AiTextToImageActivity, together with the style's model name. Generate is debounced and opens a
 * modal dialog whose watch-ad button checks the network, the ad-unit setting and a daily count. It
 * then filters the prompt against two blocked-word lists and calls loadAds. loadAds either shows a
 * preloaded RewardedAd or loads one on demand. The next screen opens when the reward was earned
 * before the ad closed, when the ad fails to load or show, or when the ad-unit setting is "11".
 * rewardedAd and isReward are shared between these callbacks.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityAiTextBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.AiCategoryModel;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AiTextActivity extends BaseActivity {

    ActivityAiTextBinding binding;
    /**
     * Elapsed-realtime timestamp of the last accepted generate tap, used for a 1000 ms debounce.
     */
    private long mLastClickTime = 0;
    AiCategoryModel aiCategoryModel;
    int pos;
    /**
     * Rebuilt on each attempt by splitting Common.checkWord on "&". These entries are matched as
     * substrings.
     */
    String[] badWordArray;
    /**
     * Rebuilt on each attempt by splitting Common.otherCheckWord on "&". These entries are matched
     * only as whole whitespace-separated tokens.
     */
    String[] otherbadWordArray;
    String edittext;
    /**
     * Both flags are reset to false before every check, so a result from an earlier attempt never
     * carries over.
     */
    boolean badWord;
    boolean otherBadWord;
    ProgressDialog progressDialog;
    /**
     * Set by the reward callback, then read and cleared when the ad is dismissed, which decides
     * whether navigation happens.
     */
    boolean isReward = false;
    /**
     * A null value means no ad is ready. It is cleared after every show or failure so the same ad
     * is never shown twice.
     */
    private RewardedAd rewardedAd;
    private static final String TAG = "AiTextActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 0 when the extra is missing. The value indexes the same list
        // AICategoryActivity showed, so an index outside it would throw here.
        pos = getIntent().getIntExtra("STYLE_POS", 0);
        aiCategoryModel = Common.getAiCategoryList(this).get(pos);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
        setSize();
        setData();
        // Ad loading starts as the screen opens, so an ad may already be ready when the user
        // confirms.
        preLoadAds();
    }

    private void setData() {
        binding.backImg.setOnClickListener(v -> {
            onBackPressed();
        });

        Glide.with(this).load(aiCategoryModel.getImage()).into(binding.icon);
        binding.styleName.setText(getResources().getString(aiCategoryModel.getName()));

        binding.generate.setOnClickListener(v -> {
            // For example, taps at 5000 ms and 5600 ms: the second is ignored because 600 < 1000.
            // A tap at 6100 ms is accepted (1100 ms) and becomes the new reference.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            edittext = binding.promptEt.getText().toString();
            badWord = false;
            otherBadWord = false;
            // Only a truly empty prompt is rejected here. Blocked-word filtering happens later, in
            // the dialog's watch-ad handler.
            if (edittext.isEmpty()) {
                Toast.makeText(this, getResources().getString(R.string.ard_83), Toast.LENGTH_SHORT).show();
            } else {
                openDialog();
            }
        });
    }

    /**
     * The dialog is not cancelable, so it closes only through the close button or the dismiss
     * calls in the watch-ad handler.
     */
    private void openDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.open_dilaog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        // Screen dimensions are refreshed before the dialog's views are sized.
        Resizer.getheightandwidth(this);
        Resizer.setSize(dialog.findViewById(R.id.dilaog_1), 840, 933, true);
        Resizer.setSize(dialog.findViewById(R.id.close_btn), 81, 81, true);
        Resizer.setSize(dialog.findViewById(R.id.ads_icon), 280, 274, true);
        Resizer.setSize(dialog.findViewById(R.id.watch_ad), 465,120, true);

        dialog.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.watch_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no network, the dialog closes and an error toast is shown. No ad or count
                // logic runs.
                if (isNetworkAvailable()) {
                    // When the ad-unit setting equals "11", the count check, the word filters and
                    // the ad are all skipped, and the prompt goes straight to the next screen.
                    if (AdsVariable.rewarded_interstitial_AI_TextToImageButton.equals("11")) {
                        dialog.dismiss();
                        startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                        finish();
                    } else {
                        // A nonzero AI_Function_Count turns on the daily limit. A today-count of 0
                        // then blocks with a toast. When AI_Function_Count is 0, the else branch
                        // below runs the same filtering without the limit.
                        if (AdsVariable.AI_Function_Count != 0) {
                            if (SpManager.getTodayCount() != 0){
                                // The prompt is read again and both flags reset, so this check
                                // uses the current text rather than the value captured by
                                // generate.
                                edittext = binding.promptEt.getText().toString();
                                badWord = false;
                                otherBadWord = false;
                                if (edittext.isEmpty()) {
                                    Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_83), Toast.LENGTH_SHORT).show();
                                } else {
                                    // split throws if either Common string is null. The catch then
                                    // replaces both arrays with built-in fallback lists, even if
                                    // the first split had already succeeded.
                                    try {
                                        badWordArray = Common.checkWord.split("&");
                                        otherbadWordArray = Common.otherCheckWord.split("&");
                                    } catch (Exception e) {
                                        badWordArray = "naked&pussy&porn&fuck&nude&boob&anal".split("&");
                                        otherbadWordArray = "sex".split("&");
                                    }

                                    // Substring match against the blocked word list
                                    for (int i = 0; i < badWordArray.length; i++) {
                                        // String.contains is case-sensitive and also matches
                                        // inside longer words. Any single hit sets the flag, and
                                        // the loop keeps going without stopping early.
                                        if (edittext.contains(badWordArray[i])) {
                                            badWord = true;
                                        }
                                    }

                                    if (badWord) {
                                        Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_84), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Whole-word match against the second blocked word list
                                        for (int i = 0; i < otherbadWordArray.length; i++) {
                                            // The prompt is split on single whitespace characters.
                                            // For example, "red car" gives "red" and "car", each
                                            // compared with equals. A token with punctuation
                                            // attached or different letter case does not match.
                                            String[] parts = edittext.split("\\s");
                                            for (int j = 0; j < parts.length; j++) {
                                                if (parts[j].equals(otherbadWordArray[i])) {
                                                    otherBadWord = true;
                                                }
                                            }
                                        }

                                        if (otherBadWord) {
                                            Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_84), Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The confirmation dialog is closed before loadAds, so
                                            // only the progress dialog stays on screen.
                                            dialog.dismiss();
                                            loadAds();
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_86), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // This path has the same prompt and word checks as the daily-limit
                            // path, without reading the today count.
                            edittext = binding.promptEt.getText().toString();
                            badWord = false;
                            otherBadWord = false;
                            if (edittext.isEmpty()) {
                                Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_83), Toast.LENGTH_SHORT).show();
                            } else {
                                try {
                                    badWordArray = Common.checkWord.split("&");
                                    otherbadWordArray = Common.otherCheckWord.split("&");
                                } catch (Exception e) {
                                    badWordArray = "naked&pussy&porn&fuck&nude&boob&anal".split("&");
                                    otherbadWordArray = "sex".split("&");
                                }

                                // Same case-sensitive substring check as the daily-limit path.
                                for (int i = 0; i < badWordArray.length; i++) {
                                    if (edittext.contains(badWordArray[i])) {
                                        badWord = true;
                                    }
                                }

                                if (badWord) {
                                    Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_84), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Same whole-token check as the daily-limit path.
                                    for (int i = 0; i < otherbadWordArray.length; i++) {
                                        String[] parts = edittext.split("\\s");
                                        for (int j = 0; j < parts.length; j++) {
                                            if (parts[j].equals(otherbadWordArray[i])) {
                                                otherBadWord = true;
                                            }
                                        }
                                    }

                                    if (otherBadWord) {
                                        Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_84), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The confirmation dialog closes here, just before the ad
                                        // flow starts.
                                        dialog.dismiss();
                                        loadAds();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(AiTextActivity.this, getResources().getString(R.string.ard_41), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setSize() {
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setSize(binding.mainRl, 495, 495, true);
        Resizer.setSize(binding.generate, 582, 138, true);
        Resizer.setSize(binding.promptLl, 960, 290, true);
        Resizer.setSize(binding.promptTv, 256, 61, true);
        Resizer.setSize(binding.vidIcon, 27, 27, true);
        // cardView gets margins of 3 on each side instead of a size.
        Resizer.setMargins(binding.cardView, 3, 3, 3, 3);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes, returning to whatever screen launched this one.
        finish();
    }

    /**
     * Nothing is done if an ad is already held. Loading is asynchronous, so rewardedAd stays null
     * until onAdLoaded runs, and stays null after a failed load.
     */
    public void preLoadAds() {
        if (AdsVariable.rewarded_interstitial_AI_TextToImageButton.equals("11")) {
            // With "11", rewardedAd is kept null so that loadAds takes its branch that navigates
            // directly.
            rewardedAd = null;
        } else {
            if (rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(
                        this,
                        AdsVariable.rewarded_interstitial_AI_TextToImageButton,
                        adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.d(TAG, loadAdError.toString());
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                rewardedAd = ad;
                                Log.d(TAG, "Ad was loaded.");
                            }
                        });
            }

        }
    }

    /**
     * The progress dialog is shown first. The rest depends on whether preLoadAds already produced
     * an ad: a preloaded ad is shown at once, otherwise one is loaded now.
     */
    public void loadAds() {

        try {
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
        }

        // A preloaded ad needs no waiting, so the progress dialog is closed right away.
        if (rewardedAd != null) {
            try {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
            }
            // The content callback is set before show so that dismissal and failure events reach
            // this handling.
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG, "Ad dismissed fullscreen content.");

                            // onUserEarnedReward sets isReward before the ad is dismissed. If the
                            // user closes the ad early, nothing opens: the ad is dropped, a new
                            // one is preloaded, and the user stays on this screen to start again
                            // from generate.
                            if (isReward) {
                                isReward = false;
                                rewardedAd = null;
                                startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                                finish();
                            } else {
                                rewardedAd = null;
                                preLoadAds();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            try {
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // A failure to show does not block the user; the next screen opens
                            // without the reward.
                            rewardedAd = null;
                            startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                            finish();
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                            try {
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
            // The reward listener only records the reward. Navigation waits for the dismissal
            // callback.
            rewardedAd.show(
                    AiTextActivity.this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // Handle the reward.
                            isReward = true;
                        }
                    });
        } else {
            // No ad is ready. With "11", the screen navigates straight away without requesting
            // one.
            if (AdsVariable.rewarded_interstitial_AI_TextToImageButton.equals("11")) {
                rewardedAd = null;
                startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                finish();
            } else {
                // The ad is requested now while the progress dialog stays visible, and shown as
                // soon as it loads.
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(
                        this,
                        AdsVariable.rewarded_interstitial_AI_TextToImageButton,
                        adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.d(TAG, "FAILED - " + loadAdError.toString());
                                try {
                                    if (progressDialog != null) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                // When loading fails, the user still goes on to the next screen.
                                rewardedAd = null;
                                startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                                finish();
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                // The newly loaded ad is stored so the dismissal and failure
                                // callbacks can clear it.
                                rewardedAd = ad;
                                Log.d(TAG, "Ad was loaded.");
                                try {
                                    if (progressDialog != null) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                } catch (Exception e) {
                                }

                                // The callbacks behave the same as in the preloaded path.
                                rewardedAd.setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdClicked() {
                                                // Called when a click is recorded for an ad.
                                                Log.d(TAG, "Ad was clicked.");
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when ad is dismissed.
                                                // Set the ad reference to null so you don't show the ad a second time.
                                                Log.d(TAG, "Ad dismissed fullscreen content.");

                                                // The next screen opens only if the reward was
                                                // earned before dismissal. Otherwise a fresh ad is
                                                // preloaded for the next attempt.
                                                if (isReward) {
                                                    isReward = false;
                                                    rewardedAd = null;
                                                    startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                                                    finish();
                                                } else {
                                                    rewardedAd = null;
                                                    preLoadAds();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when ad fails to show.
                                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                                try {
                                                    if (progressDialog != null) {
                                                        if (progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                                // A failure to show clears the ad and continues to
                                                // the next screen, as in the preloaded path.
                                                rewardedAd = null;
                                                startActivity(new Intent(AiTextActivity.this, AiTextToImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("STYLE_NAME", aiCategoryModel.getModel()).putExtra("PROMPT", binding.promptEt.getText().toString()));
                                                finish();
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                // Called when an impression is recorded for an ad.
                                                Log.d(TAG, "Ad recorded an impression.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when ad is shown.
                                                Log.d(TAG, "Ad showed fullscreen content.");
                                                try {
                                                    if (progressDialog != null) {
                                                        if (progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                                // Shown from inside the load callback, so the ad appears as soon
                                // as it is available.
                                rewardedAd.show(
                                        AiTextActivity.this,
                                        new OnUserEarnedRewardListener() {
                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                // Handle the reward.
                                                isReward = true;
                                            }
                                        });
                            }
                        });
            }
        }
    }
}
