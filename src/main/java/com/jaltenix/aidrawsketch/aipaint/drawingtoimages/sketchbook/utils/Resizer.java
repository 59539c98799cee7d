/*
 * Converts sizes drawn on the 1080 x 1920 design into pixels for the current screen, using the
 * static width and height that getheightandwidth reads from the display metrics; until it runs,
 * those statics hold the design size and every conversion returns its input.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

// Sizes are given on a 1080 x 1920 design and scaled to the screen.
public class Resizer {
    public static int width = 1080;
    public static int height = 1920;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    // With sameRatio the height scales with the width, so the design's shape is kept.
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer arithmetic multiplies first, so width 720 and w 990 give 712800 / 1080 = 660.
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }

    public static void setWidth(Context context, View view, int w) {
        getheightandwidth(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins are only set when the params support them; otherwise the view is left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Vertical margins scale by the width too, as with sameRatio.
            params.setMargins(width * left / 1080, width * top / 1080, width * right / 1080, width * bottom / 1080);
            view.setLayoutParams(params);
        }
    }
}
