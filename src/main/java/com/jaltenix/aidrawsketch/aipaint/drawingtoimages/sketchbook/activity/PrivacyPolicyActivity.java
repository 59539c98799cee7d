/*
 * Shows the privacy policy page by loading the URL held in a string resource into a WebView, under
 * a header with a back button sized through Resizer. Back, from either the button or the system,
 * just finishes the activity.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityPrivacyPolicyBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

public class PrivacyPolicyActivity extends BaseActivity {

    ActivityPrivacyPolicyBinding binding;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1000 ms of the last accepted tap are ignored, so a double tap cannot
                // run back handling twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        // Sizing runs before the page load, and the load URL comes only from the privacy_link
        // resource.
        resize();
        binding.webview.loadUrl(getString(R.string.privacy_link));
    }

    public void resize() {
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImage, 69, 69, true);
        Resizer.setMargins(binding.backImage, 30, 0, 30, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
