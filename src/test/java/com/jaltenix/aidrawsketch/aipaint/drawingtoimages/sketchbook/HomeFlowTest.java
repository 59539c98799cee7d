/*
 * Robolectric tests that walk the app's first-run and home screens. Each step builds an activity
 * with setup(), idles the main looper so posted work runs, then takes the Intent that the activity
 * started from its shadow and builds the next screen from that Intent. A whole flow is therefore a
 * chain of buildActivity and next calls, and it checks both navigation and the saved SpManager
 * values. The helpers find a language row by scanning the adapter's list, scroll to it, and read
 * which radio drawable it shows.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.AICategoryActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.IntroTwoActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.LanguageActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.MyCreationActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.PrivacyPolicyActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.SplashActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.StartActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.LanguageAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment.PictureFragment;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment.TextFragment;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    @Before
    public void setUp() throws Exception {
        // The row tap debounce is a static field, so it outlives a test while the clock does not.
        Field lastClick = LanguageAdapter.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        // A null target is how reflection writes a static field. Resetting it to 0 stops one
        // test's last tap time from swallowing the first tap of the next test.
        lastClick.setLong(null, 0);
    }

    // Launcher on a fresh state -> Language (Type 1) -> Intro -> Start.
    @Test
    public void firstRunGoesThroughLanguageAndIntroToStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen only after a delay. The later-run test pins that delay
        // between 2.9 and 3.0 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toLanguage = next(splash, LanguageActivity.class);
        // Type 1 is the onboarding entry. Entering from Start sends Type 0, and only that entry
        // shows the back button.
        assertEquals(1, toLanguage.getIntExtra("Type", -1));
        assertTrue(splash.isFinishing());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        settle();
        // On a fresh state English is preselected, so the later asserts show that a tap moves the
        // single selection rather than adding one.
        assertEquals(R.drawable.radio_select, radioOf(language, "en"));
        tapRow(language, "hi");
        assertEquals(R.drawable.radio_select, radioOf(language, "hi"));
        assertEquals(R.drawable.radio_unselect, radioOf(language, "en"));
        language.findViewById(R.id.save).performClick();

        IntroTwoActivity intro = Robolectric.buildActivity(IntroTwoActivity.class, next(language, IntroTwoActivity.class)).setup().get();
        settle();
        ViewPager2 pager = intro.findViewById(R.id.info_pager);
        TextView nextDone = intro.findViewById(R.id.next_done_txt);
        assertEquals(0, pager.getCurrentItem());
        // Two Next taps move the pager from page 0 to page 2. On the last page the button text
        // changes to ard_12, and a third tap leaves for Start.
        nextDone.performClick();
        nextDone.performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(intro.getString(R.string.ard_12), nextDone.getText().toString());
        nextDone.performClick();

        StartActivity start = Robolectric.buildActivity(StartActivity.class, next(intro, StartActivity.class)).setup().get();
        // Leaving the intro by its button clears the first-run flag and commits the code that was
        // tapped on the language screen.
        assertFalse(SpManager.getIsFirstTime());
        assertEquals("hi", SpManager.getLanguageCode());
        // localeOf checks that Start actually applied the saved code to its resources, not only
        // that the code was stored.
        assertEquals("hi", localeOf(start));
    }

    // Start -> Language (Type 0) -> French -> Save restarts Start in French.
    @Test
    public void languageSaveFromStartRestartsStartInTheSavedLanguage() {
        SpManager.setIsFirstTime(false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        start.findViewById(R.id.language).performClick();

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next(start, LanguageActivity.class)).setup().get();
        settle();
        assertEquals(View.VISIBLE, language.findViewById(R.id.back).getVisibility());
        tapRow(language, "fr");
        language.findViewById(R.id.save).performClick();

        Intent restart = next(language, StartActivity.class);
        // Masking with both flags checks that each of them is set while ignoring any other flags
        // on the Intent. The Intent clears the task and opens Start fresh.
        int clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(clearTask, restart.getFlags() & clearTask);
        assertEquals("fr", SpManager.getLanguageCode());
        StartActivity restarted = Robolectric.buildActivity(StartActivity.class, restart).setup().get();
        assertEquals("fr", localeOf(restarted));
    }

    // The home reaches both tabs and every screen it links to.
    @Test
    public void startReachesTabsAndEveryTarget() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        // After settling, the native ad container stays GONE. With the ad stubs, every load
        // reports a no-fill failure.
        assertEquals(View.GONE, start.findViewById(R.id.mainNative).getVisibility());
        // Both tabs are fragments swapped into R.id.frameLayout. Each click needs settle() so that
        // the fragment commit runs before the check.
        assertTrue(fragmentOf(start) instanceof PictureFragment);
        start.findViewById(R.id.text).performClick();
        settle();
        assertTrue(fragmentOf(start) instanceof TextFragment);
        start.findViewById(R.id.picture).performClick();
        settle();
        assertTrue(fragmentOf(start) instanceof PictureFragment);

        // getNextStartedActivity removes the Intent it returns, so each click must be followed by
        // its own next call, in the same order.
        start.findViewById(R.id.ai).performClick();
        next(start, AICategoryActivity.class);
        start.findViewById(R.id.collection).performClick();
        next(start, MyCreationActivity.class);
        start.findViewById(R.id.language).performClick();
        // The default of 1 makes this assertion fail if Start leaves out the Type extra.
        assertEquals(0, next(start, LanguageActivity.class).getIntExtra("Type", 1));
        start.findViewById(R.id.policy).performClick();
        next(start, PrivacyPolicyActivity.class);
    }

    // The privacy screen loads privacy_link, a page shipped in res/raw.
    @Test
    public void privacyPolicyLoadsTheShippedPage() throws Exception {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        // The WebView shadow records the last URL passed to it. Reading the raw resource then
        // checks that the page really ships with its title.
        assertEquals("file:///android_res/raw/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = privacy.getResources().openRawResource(R.raw.privacy_policy)) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
    }

    @Test
    public void laterRunGoesFromSplashStraightToStartInTheSavedLanguage() {
        SpManager.setIsFirstTime(false);
        SpManager.setLanguageCode("hi");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing has started yet, and another 100 ms (3000 ms in all) fires the start.
        // This bounds the splash delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        StartActivity start = Robolectric.buildActivity(StartActivity.class, next(splash, StartActivity.class)).setup().get();
        assertEquals("hi", localeOf(start));
    }

    @Test
    public void backFromIntroOpensStartButKeepsTheFirstRunFlag() {
        IntroTwoActivity intro = Robolectric.buildActivity(IntroTwoActivity.class).setup().get();
        // System back from the intro goes to Start but, unlike the last Next tap, leaves the
        // first-run flag set.
        intro.onBackPressed();
        next(intro, StartActivity.class);
        assertTrue(SpManager.getIsFirstTime());
    }

    @Test
    public void tappedLanguageStaysPendingUntilSave() {
        // A Type 0 Intent imitates entry from Start, so the back button is visible and can be
        // clicked.
        Intent type0 = new Intent(Intent.ACTION_MAIN).putExtra("Type", 0);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, type0).setup().get();
        settle();
        tapRow(language, "de");
        // A tap only stores the pending code. The committed code stays "en" until Save is pressed.
        assertEquals("de", SpManager.getLanguageCodeSnip());
        assertEquals("en", SpManager.getLanguageCode());

        language.findViewById(R.id.back).performClick();
        assertTrue(language.isFinishing());
        // Back finishes the screen without starting anything, so the pending choice is discarded.
        assertNull(shadowOf(language).getNextStartedActivity());
        assertEquals("en", SpManager.getLanguageCode());
    }

    @Test
    public void onboardingLanguageHidesBackAndSystemBackGoesToIntroWithoutSaving() {
        // With no Type extra the screen acts as onboarding. The back button is hidden, and system
        // back still moves on to the intro.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        settle();
        assertEquals(View.GONE, language.findViewById(R.id.back).getVisibility());
        tapRow(language, "fr");
        language.onBackPressed();
        next(language, IntroTwoActivity.class);
        assertEquals("en", SpManager.getLanguageCode());
    }

    @Test
    public void savedLanguageShowsItsTranslatedTexts() {
        SpManager.setIsFirstTime(false);
        // The texts checked here come from the resources of the saved code, which shows that Start
        // applies the saved locale when it is created.
        SpManager.setLanguageCode("in");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("Bahasa", ((TextView) start.findViewById(R.id.language)).getText().toString());
        assertEquals("Privasi", ((TextView) start.findViewById(R.id.policy)).getText().toString());
    }

    private static void settle() {
        // Lets layout, fragment commits and debounce windows pass.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * This pops the next started Intent. If nothing was started it returns null, and
     * getComponent() throws, which fails the test at this step.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String localeOf(Activity activity) {
        // This reads only the first locale in the configuration, which is the one the app's
        // language setting decides.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static Object fragmentOf(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static View rowOf(LanguageActivity activity, String code) {
        RecyclerView list = activity.findViewById(R.id.language_layout);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        int position = 0;
        // A linear scan over the adapter's list by id. A code that is not in the list runs past
        // the end and throws IndexOutOfBoundsException.
        while (!adapter.language_list.get(position).getId().equals(code)) {
            position++;
        }
        // The row may be off screen, and findViewHolderForAdapterPosition returns null for unbound
        // rows. The scroll and settle let the RecyclerView lay out and bind the row first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(LanguageActivity activity, String code) {
        rowOf(activity, code).performClick();
        settle();
    }

    private static int radioOf(LanguageActivity activity, String code) {
        ImageView select = rowOf(activity, code).findViewById(R.id.select);
        // getCreatedFromResId gives the resource id the drawable was inflated from, so the caller
        // can compare it with R.drawable.radio_select or radio_unselect.
        return shadowOf(select.getDrawable()).getCreatedFromResId();
    }
}
