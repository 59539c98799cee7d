/*
 * Drives the My Creation list and the Preview screen using files written straight into the app's
 * creation folders. save() writes a small file with a chosen modification time, which fixes its
 * place in the list. tap() clicks a list row and returns the intent that click started. Each test
 * then builds Preview from that intent, linking the two screens the way a real tap does. Static
 * fields that change between tests are reset in setUp and tearDown, so every test starts from the
 * same values.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.HowToDrawActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.MyCreationActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.PreviewActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.CreationAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CreationFlowTest {
    /**
     * The Robolectric application, used for string resources and to resolve the creation folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset before each test so no value left by an earlier test carries over.
        MyCreationActivity.MyCreationActivityFlag = 0;
        // Preview ignores taps within a second of the clock's start, as within a second of another.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        // Puts back the ad unit value that everyOtherTapTriesAnAdAndStillOpensPreview replaces, so
        // later tests see the same value.
        AdsVariable.full_MyCreation_screen = "11";
    }

    /**
     * The three bytes do not matter; only the folder, the name and the last-modified time affect
     * what the list shows. The parent path comes from createFolderWithSubFolder, which is given
     * the app's folder name and the tab's subfolder.
     */
    private File save(String subFolder, String name, long modified) throws IOException {
        File file = new File(Common.createFolderWithSubFolder(app.getString(R.string.folder_name), subFolder), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(modified);
        return file;
    }

    private static RecyclerView list(MyCreationActivity activity) {
        return activity.findViewById(R.id.myCreationRv);
    }

    /**
     * The looper is idled first so that the RecyclerView has laid out and bound its rows. Without
     * that, findViewHolderForAdapterPosition gives null and the chained call throws. The result is
     * null when the click started nothing right away.
     */
    private static Intent tap(MyCreationActivity activity, int position) {
        shadowOf(getMainLooper()).idle();
        list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainRl).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myCreationListsNewestFirstAndTapOpensPreview() throws IOException {
        // 1,000,000 ms and 2,000,000 ms differ only so that the two files sort in a known order.
        File older = save("Image", "older.jpg", 1_000_000L);
        File newer = save("Image", "newer.jpg", 2_000_000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.back_img)).getDrawable());

        // Newest first: the newer file, modified at 2,000,000 ms, comes before the older one at
        // 1,000,000 ms, and the adapter holds absolute paths.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                ((CreationAdapter) list(activity).getAdapter()).arrayList);
        Intent intent = tap(activity, 0);
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), intent.getStringExtra("Path"));
        // Type 0 is what a row on the default image tab sends.
        assertEquals(0, intent.getIntExtra("Type", -1));
    }

    @Test
    public void previewDeleteAfterOkRemovesTheFileAndMyCreationListsOne() throws IOException {
        File older = save("Image", "older.jpg", 1_000_000L);
        File newer = save("Image", "newer.jpg", 2_000_000L);
        ActivityController<MyCreationActivity> creation = Robolectric.buildActivity(MyCreationActivity.class).setup();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, tap(creation.get(), 0)).setup().get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.fullScreeVideo).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.startDrawing).getVisibility());

        preview.findViewById(R.id.delete).performClick();
        // The latest dialog is the delete confirmation opened by the tap above, and ok confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        assertFalse(newer.exists());
        assertTrue(preview.isFinishing());
        // Pausing and resuming makes My Creation read the folder again, so the deleted file is
        // gone and only the older one is listed.
        creation.pause().resume();
        assertEquals(Collections.singletonList(older.getAbsolutePath()),
                ((CreationAdapter) list(creation.get()).getAdapter()).arrayList);
    }

    @Test
    public void emptyTabShowsTheMessage() throws IOException {
        // Only the Image folder has a file, so the AI tab has nothing to list.
        save("Image", "picture.jpg", 1_000_000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();

        activity.findViewById(R.id.ai).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.msg).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void aiImagePreviewOffersStartDrawing() throws IOException {
        // Saved under "AI Image", the folder that the ai tab lists.
        File image = save("AI Image", "ai.jpg", 1_000_000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        activity.findViewById(R.id.ai).performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, tap(activity, 0)).setup().get();
        assertNotNull(((ImageView) preview.findViewById(R.id.back_img)).getDrawable());
        View startDrawing = preview.findViewById(R.id.startDrawing);
        assertEquals(View.VISIBLE, startDrawing.getVisibility());

        // Set to 1 beforehand, so the check for 0 below shows that Start Drawing set it.
        Common.TYPE = 1;
        startDrawing.performClick();

        assertEquals(HowToDrawActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Common.TYPE);
        assertEquals(image.getAbsolutePath(), Common.selectPath);
    }

    @Test
    public void everyOtherTapTriesAnAdAndStillOpensPreview() throws IOException {
        save("Image", "picture.jpg", 1_000_000L);
        // A non-default ad unit makes the tap take the ad path; tearDown restores the default.
        AdsVariable.full_MyCreation_screen = "ca-app-pub-test/1";
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();

        // First tap: the ad is asked for, and Preview opens once it reports no fill.
        assertNull(tap(activity, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(PreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Second tap: no ad, Preview opens at once.
        assertEquals(PreviewActivity.class.getName(), tap(activity, 0).getComponent().getClassName());
    }

    @Test
    public void videoPlaysWithItsTimesAndPauseShowsThePlayIcon() throws IOException {
        File video = save("Video", "clip.mp4", 1_000_000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        activity.findViewById(R.id.video).performClick();
        Intent intent = tap(activity, 0);
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("Path"));
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        PreviewActivity preview = controller.get();
        VideoView videoView = preview.findViewById(R.id.fullScreeVideo);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.preview).getVisibility());

        ShadowVideoView shadowVideo = shadowOf(videoView);
        // 65,000 ms is 1 min 5 s, shown as "00:01:05" in hours:minutes:seconds.
        shadowVideo.setDuration(65_000);
        // No real media is decoded here, so the prepared callback is invoked by hand with a null
        // player. The test passes only if that path works without a MediaPlayer.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        assertTrue(videoView.isPlaying());
        assertEquals("00:01:05", ((TextView) preview.findViewById(R.id.total_duration)).getText().toString());
        assertEquals("00:00:00", ((TextView) preview.findViewById(R.id.current_duration)).getText().toString());

        ImageView pause = preview.findViewById(R.id.pause);
        pause.performClick();
        assertFalse(videoView.isPlaying());
        // getCreatedFromResId shows which drawable resource the icon now holds.
        assertEquals(R.drawable.play, shadowOf(pause.getDrawable()).getCreatedFromResId());

        // Once the screen is gone, nothing polls the video any more.
        controller.pause().stop().destroy();
        // If something still polled the video after destroy, this seek would show up in
        // current_pos within the 50 ms of looper time below.
        videoView.seekTo(5_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, preview.current_pos);
    }

    /** As on a phone, the media scanner answers a path that it has no entry for with no Uri. */
    @Implements(MediaScannerConnection.class)
    public static class ShadowScannerWithoutEntry {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            callback.onScanCompleted(paths[0], null);
        }
    }

    @Test
    @Config(shadows = ShadowScannerWithoutEntry.class)
    public void deleteOfAFileThatIsGoneShowsTheFailureToast() {
        // The file is never written, so the delete has nothing to find.
        File gone = new File(Common.createFolderWithSubFolder(app.getString(R.string.folder_name), "Image"), "gone.jpg");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("Path", gone.getAbsolutePath())).setup().get();

        preview.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Idled so that the failure toast gets posted.
        shadowOf(getMainLooper()).idle();

        assertEquals(app.getString(R.string.ard_43), ShadowToast.getTextOfLatestToast());
        // On failure Preview stays open, unlike the successful delete, which finishes it.
        assertFalse(preview.isFinishing());
    }

    @Test
    public void shareSendsTheFileAndAMissingAppGivesItsToast() throws IOException {
        // As on a phone, Download lies under the external storage root that the provider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File picture = save("Image", "picture.jpg", 1_000_000L);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("Type", 0).putExtra("Path", picture.getAbsolutePath()))
                .setup().get();

        preview.findViewById(R.id.more).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name followed by ".fileProvider".
        assertEquals(app.getPackageName() + ".fileProvider", uri.getAuthority());

        // No WhatsApp on this phone.
        shadowOf(app).checkActivities(true);
        // The share tap above happened at this clock time, so two more seconds keep the next tap
        // out of the one-second window in which taps are ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        preview.findViewById(R.id.wh).performClick();
        assertEquals(app.getString(R.string.ard_34), ShadowToast.getTextOfLatestToast());
        // The failed launch leaves nothing queued.
        assertNull(shadowOf(preview).getNextStartedActivity());
    }
}
