// Stand-in for the NSFW detector library (not served here), a Kotlin object as Java sees it: no model;
// the score is the share of skin-tone pixels, and the bitmap is flagged when it reaches the threshold.
package com.nipunru.nsfwdetector;

import android.graphics.Bitmap;
import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NSFWDetector {

    public static final NSFWDetector INSTANCE = new NSFWDetector();

    private NSFWDetector() {
    }

    public final void isNSFW(Bitmap bitmap, float confidenceThreshold, Function3<Boolean, Float, Bitmap, Unit> callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int skin = 0;
        for (int pixel : pixels) {
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && r - g > 15) {
                skin++;
            }
        }
        float score = pixels.length == 0 ? 0f : (float) skin / pixels.length;
        callback.invoke(score >= confidenceThreshold, score, bitmap);
    }
}
