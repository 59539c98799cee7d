package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.IntroTwoActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.PreviewActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.SelectActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With real ad unit ids the ads stand-in serves nothing: each slot ends hidden and the screen goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        AdsVariable.banner_imageVideo_preview_screen = "11";
        AdsVariable.banner_SelectImage_screen = "11";
        AdsVariable.native_intro_screen = "11";
        AdsVariable.native_start_screen = "11";
    }

    @Test
    public void bannerWithNoFillIsHidden() {
        AdsVariable.banner_imageVideo_preview_screen = "ca-app-pub-test/2";
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("Path", "/none.jpg"))
                .setup().get();

        assertEquals(View.GONE, preview.findViewById(R.id.mainbanner).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview).getVisibility());
    }

    @Test
    public void bigBannerWithNoFillIsHidden() {
        AdsVariable.banner_SelectImage_screen = "ca-app-pub-test/3";
        Common.TYPE = 0;
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();

        assertEquals(View.GONE, select.findViewById(R.id.mainbanner).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.preview).getVisibility());
    }

    @Test
    public void nativeWithNoFillIsHidden() {
        AdsVariable.native_intro_screen = "ca-app-pub-test/4";
        AdsVariable.native_start_screen = "ca-app-pub-test/5";
        IntroTwoActivity intro = Robolectric.buildActivity(IntroTwoActivity.class).setup().get();

        assertEquals(View.GONE, intro.findViewById(R.id.mainNative).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.info_pager).getVisibility());
    }
}
