/*
 * Follows content through the drawing flow: a picture, a typed text in a chosen font, or a
 * generated AI image goes through Select and How to draw to the draw screen. The tests also
 * exercise the draw screen's controls: opacity, lock, camera mode, recording timer, filters and
 * saving a delivered photo. Screens pass what to draw through Common's static fields TYPE,
 * selectPath and selectBitmap, so tests set these before building a screen. Otherwise a value left
 * by an earlier test could decide the result. open() takes the next intent an activity started,
 * checks its target and builds that activity. tapAfterDebounce moves the looper clock a second
 * before each click, and drawableOf waits for images that load off the main thread.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.AiTextToImageActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.DrawActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.HowToDrawActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.SelectActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.StartActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.ViewItemActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment.TextFragment;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.otaliastudios.cameraview.CameraView;
import com.sun.net.httpserver.HttpServer;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import texttoimage.TextToImageServer;

@RunWith(RobolectricTestRunner.class)
public class DrawFlowTest {

    // Picture tab, 2nd picture of a section -> Select -> How to draw -> draw overlay;
    // "More" on a section, its 3rd picture -> Select.
    @Test
    public void pictureGoesThroughSelectAndHowToDrawToTheOverlay() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idled so that the section list and the nested picture lists are bound before rows are
        // looked up.
        settle();
        RecyclerView sections = start.findViewById(R.id.sketch_list_rv);
        View firstSection = sections.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView pictures = firstSection.findViewById(R.id.recyclerView);
        // Position 1 is the second picture, and the check below expects the path ending in 2.png.
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainRl).performClick();
        assertEquals(0, Common.TYPE);
        assertEquals("file:///android_asset/Sketch/Circles/2.png", Common.selectPath);

        SelectActivity select = open(start, SelectActivity.class);
        assertNotNull(drawableOf(select.findViewById(R.id.preview)));
        // The text view stays hidden when the selection is a picture.
        assertEquals(View.GONE, select.findViewById(R.id.textView).getVisibility());
        tapAfterDebounce(select.findViewById(R.id.startDrawing));
        // Select finishes itself once it has started How to draw.
        assertTrue(select.isFinishing());

        HowToDrawActivity howTo = open(select, HowToDrawActivity.class);
        assertEquals(View.GONE, howTo.findViewById(R.id.mainbanner).getVisibility());
        tapAfterDebounce(howTo.findViewById(R.id.continueB));
        DrawActivity draw = open(howTo, DrawActivity.class);
        assertNotNull(drawableOf(draw.findViewById(R.id.drawImage)));

        // The section's view still belongs to StartActivity, so the started intent is taken from
        // start.
        firstSection.findViewById(R.id.more).performClick();
        ViewItemActivity items = open(start, ViewItemActivity.class);
        assertEquals("Circles", ((TextView) items.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = items.findViewById(R.id.recyclerView);
        // The Circles section holds four pictures.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Position 2 is the third picture, hence the path ending in 3.png.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mainRl).performClick();
        assertEquals("file:///android_asset/Sketch/Circles/3.png", Common.selectPath);
        assertNotNull(drawableOf(open(items, SelectActivity.class).findViewById(R.id.preview)));
    }

    // Text tab, "Hello", 2nd font -> Select shows it in that font -> the draw screen shows
    // it as a bitmap that carries the text's ink.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textInAFontReachesTheDrawScreenAsABitmap() throws Exception {
        // Set to 0 first, so the check for 1 after the font tap shows that the tap set it.
        Common.TYPE = 0;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.text).performClick();
        // Idled so that the text tab's views exist before the edit field is looked up.
        settle();
        ((EditText) start.findViewById(R.id.edit)).setText("Hello");
        // Idled again so that the font rows rebind and show the new text.
        settle();
        RecyclerView fonts = start.findViewById(R.id.recyclerView);
        View row = fonts.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Hello", ((TextView) row.findViewById(R.id.demo_text)).getText().toString());
        row.findViewById(R.id.main_ll).performClick();
        assertEquals(1, Common.TYPE);

        SelectActivity select = open(start, SelectActivity.class);
        TextView text = select.findViewById(R.id.textView);
        assertEquals("Hello", text.getText().toString());
        assertEquals(View.GONE, select.findViewById(R.id.preview).getVisibility());
        assertNotNull(text.getTypeface());
        // The FontPosition extra carries the tapped row's index, 1.
        assertEquals(1, select.getIntent().getIntExtra("FontPosition", -1));
        assertEquals(3, TextFragment.fontList.size());
        tapAfterDebounce(select.findViewById(R.id.startDrawing));
        // Start Drawing turns the styled text into Common.selectBitmap.
        assertNotNull(Common.selectBitmap);

        HowToDrawActivity howTo = open(select, HowToDrawActivity.class);
        tapAfterDebounce(howTo.findViewById(R.id.continueB));
        DrawActivity draw = open(howTo, DrawActivity.class);
        Bitmap overlay = ((BitmapDrawable) ((ImageView) draw.findViewById(R.id.drawImage)).getDrawable()).getBitmap();
        // assertSame shows that the draw screen uses that very bitmap object.
        assertSame(Common.selectBitmap, overlay);
        int[] pixels = new int[overlay.getWidth() * overlay.getHeight()];
        overlay.getPixels(pixels, 0, overlay.getWidth(), 0, 0, overlay.getWidth(), overlay.getHeight());
        // Only a bitmap with real text drawn has more than 500 pixels above half opacity. NATIVE
        // graphics mode is what rasterizes the text at all.
        assertTrue("no text in the overlay", Arrays.stream(pixels).filter(p -> Color.alpha(p) > 128).count() > 500);
    }

    // The seekbar sets the overlay's opacity; lock freezes it and hides the camera controls.
    @Test
    public void seekbarSetsOverlayOpacityAndLockFreezesIt() {
        Common.TYPE = 0;
        Common.selectPath = "file:///android_asset/Sketch/Squares/1.png";
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        SeekBar seekbar = draw.findViewById(R.id.seekbar);
        // With a maximum of 100, progress 30 gives an alpha of 30 / 100 = 0.3.
        assertEquals(100, seekbar.getMax());
        seekbar.setProgress(30);
        assertEquals(0.3f, draw.findViewById(R.id.drawImage).getAlpha(), 0.001f);

        draw.findViewById(R.id.lock).performClick();
        assertFalse(seekbar.isEnabled());
        // INVISIBLE, not GONE, so the hidden footer keeps its space in the layout.
        assertEquals(View.INVISIBLE, draw.findViewById(R.id.footerTwo).getVisibility());
        assertEquals(R.drawable.lock, shadowOf(((ImageView) draw.findViewById(R.id.lock)).getDrawable()).getCreatedFromResId());
    }

    // TYPE 0 shows the picture at selectPath, not a bitmap left from an earlier text or AI image.
    @Test
    public void pictureTypeIgnoresALeftoverBitmap() throws Exception {
        // A 20 × 10 bitmap stands for one left behind by an earlier text or AI run.
        Common.selectBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        Common.TYPE = 0;
        Common.selectPath = "file:///android_asset/Sketch/Squares/1.png";
        ImageView overlay = Robolectric.buildActivity(DrawActivity.class).setup().get().findViewById(R.id.drawImage);
        // assertNotSame shows that the overlay was loaded from selectPath and not taken from the
        // leftover bitmap.
        assertNotSame(Common.selectBitmap, ((BitmapDrawable) drawableOf(overlay)).getBitmap());
    }

    // The AI image's Draw sets TYPE 1, so a picture drawn before does not take the AI image's
    // place on the draw screen.
    @Test
    public void aiImageReachesTheDrawScreenAfterAPictureWasDrawn() throws Exception {
        // Port 0 lets the system choose a free port, read back from the server's address below.
        // The key passed here matches the APIKEY set for the client.
        HttpServer server = TextToImageServer.start(0, "test-key");
        try {
            Common.AI_Base_Url = "http://127.0.0.1:" + server.getAddress().getPort() + "/text2image";
            Common.APIKEY = "test-key";
            Common.TYPE = 0;
            // A picture path is set first, so if TYPE stayed 0 the draw screen would show this
            // picture instead of the AI image.
            Common.selectPath = "file:///android_asset/Sketch/Circles/1.png";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiTextToImageActivity.class)
                    .putExtra("STYLE_NAME", "anything_3_0").putExtra("PROMPT", "a red fox in snow");
            AiTextToImageActivity ai = Robolectric.buildActivity(AiTextToImageActivity.class, intent).setup().get();
            View output = ai.findViewById(R.id.outPutLl);
            // The reply arrives on a background thread and needs real time, while idling delivers
            // its posted results. Up to 500 rounds of 20 ms idle plus a 20 ms sleep wait for the
            // output to show.
            for (int i = 0; i < 500 && output.getVisibility() != View.VISIBLE; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // Two more seconds of looper time let any remaining posted or delayed work run before
            // Draw is tapped.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            ai.findViewById(R.id.draw).performClick();
            assertEquals(1, Common.TYPE);

            HowToDrawActivity howTo = open(ai, HowToDrawActivity.class);
            tapAfterDebounce(howTo.findViewById(R.id.continueB));
            ImageView overlay = open(howTo, DrawActivity.class).findViewById(R.id.drawImage);
            assertSame(Common.selectBitmap, ((BitmapDrawable) overlay.getDrawable()).getBitmap());
        } finally {
            server.stop(0);
            // Cleared so that later tests do not reach this server's address or key.
            Common.AI_Base_Url = null;
            Common.APIKEY = null;
        }
    }

    // Mode switch: video mode shows the timer, recording counts it and a second tap stops; the
    // mode cannot change while recording.
    @Test
    public void videoModeRecordsWithTheTimerCounting() {
        Common.TYPE = 0;
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        CameraView camera = draw.findViewById(R.id.camera);
        TextView time = draw.findViewById(R.id.displayTime);
        ImageView recording = draw.findViewById(R.id.recording);
        // The camera starts in picture mode with the timer hidden.
        assertEquals(Mode.PICTURE, camera.getMode());
        assertEquals(View.GONE, time.getVisibility());

        draw.findViewById(R.id.mode).performClick();
        assertEquals(Mode.VIDEO, camera.getMode());
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(R.drawable.video_mode, shadowOf(((ImageView) draw.findViewById(R.id.mode)).getDrawable()).getCreatedFromResId());

        recording.performClick();
        // 2,100 ms shows as "00:00:02"; the extra 100 ms makes sure the tick at two seconds has
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:00:02", time.getText().toString());
        assertEquals(R.drawable.video_pause, shadowOf(recording.getDrawable()).getCreatedFromResId());
        // A mode tap while recording leaves the camera in video mode.
        draw.findViewById(R.id.mode).performClick();
        assertEquals(Mode.VIDEO, camera.getMode());

        recording.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds after stopping still show 00:00:02, so the count stopped with the
        // recording.
        assertEquals("00:00:02", time.getText().toString());
        assertEquals(R.drawable.video_start, shadowOf(recording.getDrawable()).getCreatedFromResId());
        draw.findViewById(R.id.mode).performClick();
        assertEquals(Mode.PICTURE, camera.getMode());
        assertEquals(View.GONE, time.getVisibility());
    }

    // Filter cycles the camera's filters away from the plain preview.
    @Test
    public void filterCyclesTheCameraFilters() {
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        CameraView camera = draw.findViewById(R.id.camera);
        // The camera starts with NoFilter, the plain preview.
        assertTrue(camera.getFilter() instanceof NoFilter);
        draw.findViewById(R.id.filter).performClick();
        assertFalse(camera.getFilter() instanceof NoFilter);
    }

    // The camera does not open here, so a tap on capture takes nothing; a picture the camera
    // delivers is saved as a JPEG into the "Image" folder that My Creation lists.
    @Test
    public void deliveredPictureIsSavedIntoTheImageFolder() throws Exception {
        Common.TYPE = 0;
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        File images = new File(Common.createFolderWithSubFolder(draw.getString(R.string.folder_name), "Image"));
        // In picture mode this button is the capture button; with no open camera it takes nothing.
        draw.findViewById(R.id.recording).performClick();
        settle();
        // The folder is still empty, and getfolderdata gives null for an empty folder.
        assertNull(Common.getfolderdata(images.getPath()));

        // A 40 × 30 black RGB image encoded as JPEG bytes, like a small photo from the camera.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        // PictureResult.Stub's constructor is not public, so reflection builds it.
        Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
        newStub.setAccessible(true);
        PictureResult.Stub stub = newStub.newInstance();
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(40, 30);
        stub.facing = Facing.BACK;
        // The private callback field is the path the camera engine uses to deliver a photo.
        // Calling it here acts as if the camera had taken one.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(draw.findViewById(R.id.camera))).dispatchOnPictureTaken(stub);
        // Saving finishes off the main thread; up to 100 rounds of a 20 ms sleep plus idling wait
        // for the file to appear.
        for (int i = 0; i < 100 && Common.getfolderdata(images.getPath()) == null; i++) {
            Thread.sleep(20);
            settle();
        }
        assertEquals(1, Common.getfolderdata(images.getPath()).size());
        assertTrue(Common.getfolderdata(images.getPath()).get(0).endsWith(".jpg"));
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    private static void settle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The buttons ignore taps within a second of the last one, counted from clock zero. */
    private static void tapAfterDebounce(View view) {
        // Each call advances the shared looper clock by a full second before the click, so every
        // tap lands outside the window of the one before it, even across screens.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        settle();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be opened only once. It gives null, and the next line then throws, if nothing was
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Glide decodes on its own threads: wait a bounded time for the drawable to arrive. */
    private static Drawable drawableOf(ImageView view) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds. The result is still null if no drawable
        // arrived in that time.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            settle();
        }
        return view.getDrawable();
    }
}
