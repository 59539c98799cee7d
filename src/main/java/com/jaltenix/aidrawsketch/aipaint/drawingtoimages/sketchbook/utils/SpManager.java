/*
 * Wraps one private SharedPreferences file named after the package, holding the day's remaining
 * AI-image count, a first-run flag and the language choices behind static getters and setters.
 * initializePreference must run before any of them, since both static fields start null. The day
 * count resets lazily: a read or write of it first compares the stored day with today.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SpManager {
    private static SharedPreferences sharedPreferences;
    private static Context context;

    public static void initializePreference(Context c) {
        // Keeps the application context, so no activity is held by the static field.
        context = c.getApplicationContext();
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // What is left of today's AI images; a new day starts again from AI_Function_Count.
    public static int getTodayCount() {
        // Formatted in Locale.US so the stored day uses ASCII digits whatever the device locale.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // An absent date reads as "", so the first call on a fresh install also resets the count.
        if (!today.equals(sharedPreferences.getString("today_date", ""))) {
            sharedPreferences.edit().putString("today_date", today).putInt("today_count", AdsVariable.AI_Function_Count).apply();
        }
        return sharedPreferences.getInt("today_count", AdsVariable.AI_Function_Count);
    }

    public static void setTodayCount(int count) {
        // Records today first; otherwise a later read with no stored date would replace the count
        // just set with AI_Function_Count.
        getTodayCount();
        sharedPreferences.edit().putInt("today_count", count).apply();
    }

    public static boolean getIsFirstTime() {
        return sharedPreferences.getBoolean("is_first_time", true);
    }

    public static void setIsFirstTime(boolean isFirstTime) {
        sharedPreferences.edit().putBoolean("is_first_time", isFirstTime).apply();
    }

    public static String getLanguageCode() {
        return sharedPreferences.getString("language_code", "en");
    }

    public static void setLanguageCode(String code) {
        sharedPreferences.edit().putString("language_code", code).apply();
    }

    // The code picked on the language screen, not saved yet; it starts as the saved code.
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString("language_code_snip", getLanguageCode());
    }

    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString("language_code_snip", code).apply();
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean("language_selected", false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean("language_selected", selected).apply();
    }

    public static boolean isIndian() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
        if (country == null || country.isEmpty()) {
            // When the network gives no country, the default locale's country is used instead.
            country = Locale.getDefault().getCountry();
        }
        return country.equalsIgnoreCase("in");
    }
}
