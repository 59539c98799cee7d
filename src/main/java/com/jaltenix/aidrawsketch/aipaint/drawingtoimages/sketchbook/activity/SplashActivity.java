package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;

/**
 * Launcher. After a short delay a first run goes to the language screen (Type 1), a later run
 * straight to the home screen.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Set to 1 by AiTextToImageActivity's Save and read by PreviewActivity's back.
     */
    public static int checkback = 0;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_splash);

        new Handler (Looper.getMainLooper ()).postDelayed (() -> {
            if (SpManager.getIsFirstTime ()) {
                startActivity (new Intent (SplashActivity.this, LanguageActivity.class).putExtra ("Type", 1));
            } else {
                startActivity (new Intent (SplashActivity.this, StartActivity.class));
            }
            finish ();
        }, 3000);
    }
}
