/*
 * Sets up SpManager's preferences with the application context in Application.onCreate, which
 * Android runs before any activity is created.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import android.app.Application;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;

public class MyApplication extends Application {
    public static boolean needToShow = false;

    @Override
    public void onCreate() {
        super.onCreate();
        SpManager.initializePreference(this);
    }
}
