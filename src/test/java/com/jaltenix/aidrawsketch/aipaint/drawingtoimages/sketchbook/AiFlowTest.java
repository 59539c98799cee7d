/*
 * Tests the AI image flow: the style grid, the prompt screen with its checks and daily allowance,
 * and the image screen's generate, error, filter, regenerate, back and save paths. setUp starts
 * TextToImageServer on a port the system picks, requiring the key "test-key", and points
 * Common.AI_Base_Url and Common.APIKEY at it; tearDown stops the server and resets the statics the
 * tests change. promptScreen and imageScreen open the two screens past their startup delays.
 * waitFor keeps idling the main looper with real sleeps, because replies come over a real socket.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.AICategoryActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.AiTextActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.AiTextToImageActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.PreviewActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.SplashActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import texttoimage.TextToImageServer;

/**
 * AI styles, the prompt screen and the image screen, against the text-to-image stand-in
 * started on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class AiFlowTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is then read back to build the URL.
        server = TextToImageServer.start(0, "test-key");
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/text2image";
        Common.AI_Base_Url = url;
        Common.APIKEY = "test-key";
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clears the settings file path so a later test does not read a file left by this one.
        System.clearProperty("firestore.json");
        Common.AI_Base_Url = null;
        Common.APIKEY = null;
        // The ad id, the allowance and SplashActivity's state are static, so each is set back
        // before the next test.
        AdsVariable.rewarded_interstitial_AI_TextToImageButton = "11";
        AdsVariable.AI_Function_Count = 0;
        SplashActivity.checkback = 0;
        // Resets the AsyncTask shadow, which the executor override in backIsRefusedWhileGenerating
        // changes.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void styleTapWithSettingsMissingFetchesThemAndOpensThatStyle() throws IOException {
        // With both settings null, tapping a style has to fetch them first from the file named by
        // the "firestore.json" property.
        Common.AI_Base_Url = null;
        Common.APIKEY = null;
        File store = tmp.newFile("firestore.json");
        // The "AI Draw" entry carries the server's URL and key, so a successful fetch copies
        // exactly these values.
        Files.write(store.toPath(), ("{\"AI Draw\": [{\"Base_URL\": \"" + url + "\", \"Api_Key\": \"test-key\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.json", store.getPath());

        AICategoryActivity category = Robolectric.buildActivity(AICategoryActivity.class).setup().get();
        RecyclerView grid = category.findViewById(R.id.myCreationRv);
        idle();
        // The grid holds 20 styles.
        assertEquals(20, grid.getAdapter().getItemCount());
        // Taps the style at position 2; the progress dialog opens, and no screen starts while the
        // fetch is pending.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mainRl).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNull(shadowOf(category).getNextStartedActivity());

        // Finishing the queued work completes the fetch: the settings land in Common, the dialog
        // closes and AiTextActivity is started.
        idle();
        assertEquals(url, Common.AI_Base_Url);
        assertEquals("test-key", Common.APIKEY);
        assertFalse(progress.isShowing());
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(AiTextActivity.class.getName(), next.getComponent().getClassName());
        AiTextActivity prompt = Robolectric.buildActivity(AiTextActivity.class, next).setup().get();
        // The started prompt screen shows ard_49 as the style name for position 2.
        assertEquals(prompt.getString(R.string.ard_49), ((TextView) prompt.findViewById(R.id.styleName)).getText().toString());
    }

    @Test
    public void emptyPromptIsRefused() {
        AiTextActivity activity = promptScreen();
        // Generate with an empty prompt only shows a toast and opens no dialog.
        activity.findViewById(R.id.generate).performClick();
        assertEquals(activity.getString(R.string.ard_83), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void generateThenWatchAdOpensImageScreen() {
        // A real ad id: the ad stand-in has no fill, and the flow goes on without the ad.
        AdsVariable.rewarded_interstitial_AI_TextToImageButton = "test-rewarded";
        // A fresh day therefore starts with 3 images.
        AdsVariable.AI_Function_Count = 3;
        AiTextActivity activity = promptScreen();
        ((EditText) activity.findViewById(R.id.promptEt)).setText("a red fox in snow");
        activity.findViewById(R.id.generate).performClick();
        // Generate with a prompt opens a dialog that offers the watch_ad button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.watch_ad).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiTextToImageActivity.class.getName(), next.getComponent().getClassName());
        // STYLE_POS 4 from promptScreen arrives here as the style name "anything_3_0".
        assertEquals("anything_3_0", next.getStringExtra("STYLE_NAME"));
        assertEquals("a red fox in snow", next.getStringExtra("PROMPT"));
        // The prompt screen closes itself after starting the image screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generatedImageShows() {
        AiTextToImageActivity activity = imageScreen();
        // The generating dialog is up before any reply arrives.
        Dialog generating = ShadowDialog.getLatestDialog();
        assertTrue(generating.isShowing());

        // The output becomes visible only after the reply, and the dialog must be gone by then;
        // the picture may be set a little later.
        waitFor(() -> activity.findViewById(R.id.outPutLl).getVisibility() == View.VISIBLE);
        assertFalse(generating.isShowing());
        waitFor(() -> ((ImageView) activity.findViewById(R.id.icon)).getDrawable() != null);
    }

    @Test
    public void serverErrorShowsNoResultDialog() {
        // The server requires "test-key", so this key makes the request fail.
        Common.APIKEY = "wrong-key";
        AiTextToImageActivity activity = imageScreen();
        Dialog dialog = waitForResultDialog();
        // A failed request leads to the result dialog with the ard_77 text.
        assertEquals(activity.getString(R.string.ard_77), ((TextView) dialog.findViewById(R.id.textView5)).getText().toString());

        // The dialog's noData button closes the image screen.
        dialog.findViewById(R.id.noData).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * NATIVE graphics mode makes bitmaps hold real pixels, so the detector sees the colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void flaggedImageShowsFilteredDialog() throws IOException {
        // A server whose every image is one skin tone, which the detector flags.
        HttpServer skin = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        skin.createContext("/", exchange -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new java.awt.Color(0xE0AC69));
            g.fillRect(0, 0, 64, 64);
            // The reply is encoded in memory first because its length must be sent in the headers
            // before the body.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        skin.start();
        try {
            // Pointing the base URL at this server's root makes the image screen's request land
            // here.
            Common.AI_Base_Url = "http://127.0.0.1:" + skin.getAddress().getPort() + "/";
            AiTextToImageActivity activity = imageScreen();
            Dialog dialog = waitForResultDialog();
            assertEquals(activity.getString(R.string.ard_80), ((TextView) dialog.findViewById(R.id.textView5)).getText().toString());
            // These four views must be stacked top to bottom without overlap: each bottom is at or
            // above the next view's top.
            int[] stacked = {R.id.animation, R.id.textView5, R.id.textView4, R.id.noData};
            for (int i = 1; i < stacked.length; i++) {
                assertTrue(dialog.findViewById(stacked[i - 1]).getBottom() <= dialog.findViewById(stacked[i]).getTop());
            }
            // A flagged image is not shown.
            assertEquals(View.GONE, activity.findViewById(R.id.outPutLl).getVisibility());
        } finally {
            // Stops this server even when an assertion fails.
            skin.stop(0);
        }
    }

    @Test
    public void blockedWordsAreRefusedBeforeAnyRequest() {
        AdsVariable.rewarded_interstitial_AI_TextToImageButton = "test-rewarded";
        AiTextActivity activity = promptScreen();
        EditText prompt = activity.findViewById(R.id.promptEt);
        prompt.setText("a nude fox");
        // The first word is refused on the watch_ad tap itself, before any idle.
        activity.findViewById(R.id.generate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_ad).performClick();
        assertEquals(activity.getString(R.string.ard_84), ShadowToast.getTextOfLatestToast());

        // The second list matches whole words only.
        ShadowToast.reset();
        prompt.setText("a sex fox");
        dialog.findViewById(R.id.watch_ad).performClick();
        // Idling lets any queued work run; still no screen opens and the dialog stays up.
        idle();
        assertEquals(activity.getString(R.string.ard_84), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dailyCountAtZeroRefuses() {
        AdsVariable.rewarded_interstitial_AI_TextToImageButton = "test-rewarded";
        AdsVariable.AI_Function_Count = 3;
        // Because setTodayCount stores today's date first, this 0 survives instead of being reset
        // to 3 when it is read.
        SpManager.setTodayCount(0);
        AiTextActivity activity = promptScreen();
        ((EditText) activity.findViewById(R.id.promptEt)).setText("a red fox in snow");
        activity.findViewById(R.id.generate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad).performClick();
        idle();
        // With nothing left, watch_ad shows the ard_86 toast and opens no screen.
        assertEquals(activity.getString(R.string.ard_86), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void regenerateSpendsTodayCountUntilNoneIsLeft() {
        // Opening the image screen spends one of the 2 images, leaving 1.
        AdsVariable.AI_Function_Count = 2;
        AiTextToImageActivity activity = imageScreen();
        View output = activity.findViewById(R.id.outPutLl);
        waitFor(() -> output.getVisibility() == View.VISIBLE);
        assertEquals(1, SpManager.getTodayCount());

        // Regenerate hides the output while the next image is made, then spends the last one.
        activity.findViewById(R.id.re_generate).performClick();
        assertEquals(View.GONE, output.getVisibility());
        waitFor(() -> output.getVisibility() == View.VISIBLE);
        assertEquals(0, SpManager.getTodayCount());

        // With 0 left, the third try is refused and the previous output stays shown.
        activity.findViewById(R.id.re_generate).performClick();
        assertEquals(activity.getString(R.string.ard_86), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, output.getVisibility());
    }

    @Test
    public void backIsRefusedWhileGenerating() {
        // The request never runs, so the screen stays in the generating state.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
        });
        AiTextToImageActivity activity = imageScreen();
        // Back while generating shows the ard_39 toast and keeps the screen open.
        activity.findViewById(R.id.back_img).performClick();
        assertEquals(activity.getString(R.string.ard_39), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveWritesJpegUnderAiImageAndOpensPreview() throws IOException {
        AiTextToImageActivity activity = imageScreen();
        waitFor(() -> activity.findViewById(R.id.outPutLl).getVisibility() == View.VISIBLE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // past Save's 1.5 s debounce

        activity.findViewById(R.id.save).performClick();
        // Save opens PreviewActivity with the saved file's path in "Path".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("Path"));
        assertEquals("AI Image", saved.getParentFile().getName());
        // The name carries digit groups of 8 and 6 and ends in .jpg.
        assertTrue(saved.getName().matches("Ai_Image_\\d{8}_\\d{6}\\.jpg"));
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file holds JPEG data.
        assertTrue(bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8);
    }

    private AiTextActivity promptScreen() {
        // Position 4 is the style expected to arrive as "anything_3_0" after Generate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiTextActivity.class).putExtra("STYLE_POS", 4);
        AiTextActivity activity = Robolectric.buildActivity(AiTextActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // past Generate's 1 s debounce
        return activity;
    }

    private AiTextToImageActivity imageScreen() {
        // Opens the image screen directly with a style and a prompt, skipping the prompt screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiTextToImageActivity.class)
                .putExtra("STYLE_NAME", "anything_3_0").putExtra("PROMPT", "a red fox in snow");
        AiTextToImageActivity activity = Robolectric.buildActivity(AiTextToImageActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400)); // the first request starts 400 ms after creation
        return activity;
    }

    private Dialog waitForResultDialog() {
        // The generating dialog stays the latest until a result dialog replaces it, which can be
        // told apart by its noData button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.noData) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall time with the message "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                // Real sleeps give the request, served over a socket, time to progress between
                // looper runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        // Runs the main-looper tasks already due without moving the clock forward.
        shadowOf(getMainLooper()).idle();
    }
}
