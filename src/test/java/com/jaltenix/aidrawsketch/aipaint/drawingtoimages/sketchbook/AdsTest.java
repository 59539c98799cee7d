/*
 * Checks that a banner on PreviewActivity and a native slot on IntroTwoActivity are visible while
 * their ad is requested and become GONE once the request ends without an ad, and that each
 * screen's own content stays visible.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.IntroTwoActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.PreviewActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With real ad unit ids each slot shows while the ads stand-in is asked; its "no fill" then hides
 * the slot and the screen goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        // AdsVariable fields are static, so the ids changed below are set back to "11" to keep
        // them from leaking into later tests.
        AdsVariable.banner_imageVideo_preview_screen = "11";
        AdsVariable.native_intro_screen = "11";
        AdsVariable.native_start_screen = "11";
    }

    /**
     * Right after creation the slot must be VISIBLE; running the queued main-looper tasks then
     * delivers the failed load, after which it must be GONE.
     */
    private static void assertSlotAskedThenHidden(Activity activity, int slot) {
        assertEquals(View.VISIBLE, activity.findViewById(slot).getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(slot).getVisibility());
    }

    @Test
    public void bannerWithNoFillIsHidden() {
        AdsVariable.banner_imageVideo_preview_screen = "ca-app-pub-test/2";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("Path", "/none.jpg");
        // Only create() runs, so the slot is checked before the screen resumes.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).create().get();

        assertSlotAskedThenHidden(preview, R.id.mainbanner);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview).getVisibility());
    }

    @Test
    public void nativeWithNoFillIsHidden() {
        AdsVariable.native_intro_screen = "ca-app-pub-test/4";
        AdsVariable.native_start_screen = "ca-app-pub-test/5";
        IntroTwoActivity intro = Robolectric.buildActivity(IntroTwoActivity.class).create().get();

        assertSlotAskedThenHidden(intro, R.id.mainNative);
        // The intro pager must remain shown after the ad slot is hidden.
        assertEquals(View.VISIBLE, intro.findViewById(R.id.info_pager).getVisibility());
    }
}
