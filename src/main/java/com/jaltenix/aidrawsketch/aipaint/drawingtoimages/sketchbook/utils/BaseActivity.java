/*
 * Base for activities that use the saved language: attachBaseContext wraps the incoming context in
 * one whose locale comes from SpManager's stored code, so SpManager must be initialised before any
 * subclass is created.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = new Locale(SpManager.getLanguageCode());
        // Also changes the process-wide default locale, not just this activity's resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network, the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
