package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/**
 * Loads one medium-rectangle AdMob banner into the given container. An ad unit id of "11" skips
 * the load and reports a failure at once.
 */
public class AdsBannerUtilsBig extends AdsBannerUtils {

    public AdsBannerUtilsBig(Context context) {
        super(context);
        adSize = AdSize.MEDIUM_RECTANGLE;
    }
}
