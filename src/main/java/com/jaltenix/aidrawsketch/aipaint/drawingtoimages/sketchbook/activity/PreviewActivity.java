/*
 * Shows one saved item from the file path in the launching intent. It plays the item as a video
 * with play/pause, a seek bar and time labels, or loads it as an image with Glide, and it offers
 * sharing, deletion and a way into the drawing flow. onCreate sizes the views and sets up the
 * banner only when the network is up. setData then picks the video or image branch from the "Type"
 * extra and wires the buttons. current_pos and total_duration hold the playback state:
 * setVideoProgress fills them once the player is prepared, a handler loop keeps them current,
 * onResume restores from them and onDestroy stops the loop.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.MyApplication;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsBannerUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityPreviewBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.DeleteDialogBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {

    /**
     * Playback position in milliseconds. When this and total_duration are both zero, the video
     * values have not been read yet, and setVideoProgress and onResume both test for that.
     */
    public long current_pos = 0;
    ActivityPreviewBinding binding;
    /**
     * Video length in milliseconds from the player. It is set once in setVideoProgress and becomes
     * the seek bar maximum, so seek bar progress is in milliseconds too.
     */
    public long total_duration = 0;
    /**
     * path comes from the "Path" extra and is shared by display, sharing and deletion. totaltime
     * is the formatted total length, compared with the current time text to spot the end of
     * playback.
     */
    String path, totaltime;
    /**
     * Runs the position polling loop on the thread that created the activity; onDestroy removes
     * every callback posted to it.
     */
    final Handler handler = new Handler();
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime. All buttons share it, so
     * a click within 1000 ms of any accepted click on another button is also dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Uris passed to the MediaStore delete request. deleteImage empties the list before each
     * fallback, so a request carries only the current item.
     */
    public ArrayList<Uri> uris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        path = getIntent().getStringExtra("Path");
        // Only Type 2 shows the start drawing button. Any other value hides it, including a
        // missing extra, which reads as 0.
        if (getIntent().getIntExtra("Type", 0) == 2) {
            binding.startDrawing.setVisibility(View.VISIBLE);
        } else {
            binding.startDrawing.setVisibility(View.GONE);
        }
        // With no network the banner root, shimmer and container are hidden at once and no ad call
        // is made.
        if (isNetworkAvailable()){
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer,
                    AdsVariable.banner_imageVideo_preview_screen, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {

                    // When the banner loads, the container is shown and the shimmer placeholder is
                    // hidden; on failure, below, all three parts are hidden.
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });

        }else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        // Sizing runs before setData, so the views already have their scaled sizes when the image
        // or video is loaded into them.
        setResize();
        setData();
    }

    private void setData() {
        // Type 1 treats path as a video and hides the image view. Every other type, including 0
        // and 2, loads path as an image with Glide.
        if (getIntent().getIntExtra("Type", 0) == 1) {
            playVideo(path);
            binding.preview.setVisibility(View.GONE);
            binding.fullScreeVideo.setVisibility(View.VISIBLE);
            binding.videoRl.setVisibility(View.VISIBLE);
        } else {
            binding.fullScreeVideo.setVisibility(View.GONE);
            binding.videoRl.setVisibility(View.GONE);
            binding.preview.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(binding.preview);
        }
        binding.startDrawing.setOnClickListener(view -> {
            // The drawing screen takes its source from the shared Common fields, so TYPE 0 and the
            // path must be set before it starts. SINGLE_TOP reuses that screen if it is already on
            // top.
            Common.TYPE = 0;
            Common.selectPath = path;
            startActivity(new Intent(PreviewActivity.this, HowToDrawActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        });
        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.fullScreeVideo.isPlaying()) {
                    binding.pause.setImageResource(R.drawable.play);
                    binding.fullScreeVideo.pause();
                } else {
                    // Resuming seeks to current_pos first, so playback continues from the last
                    // polled or dragged position, or from 0 after playback has ended.
                    binding.fullScreeVideo.seekTo((int) current_pos);
                    binding.pause.setImageResource(R.drawable.pause);
                    binding.fullScreeVideo.start();
                }
            }
        });

        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click within 1000 ms of the last accepted click is ignored, so a double tap
                // cannot open two share sheets.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Uri photoURI = FileProvider.getUriForFile(PreviewActivity.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(intent);
            }
        });

        binding.wh.setOnClickListener(view -> {
            // needToShow is set before the debounce check, so even a dropped click leaves it true.
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                Uri photoURI = FileProvider.getUriForFile(PreviewActivity.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // Restricting the send to one package makes startActivity throw when that app is
                // missing. The catch also covers getUriForFile rejecting a path that the provider
                // cannot map. Either way the user sees a toast.
                intent.setPackage("com.whatsapp");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.ard_34), Toast.LENGTH_SHORT).show();
            }
        });

        binding.fb.setOnClickListener(view -> {
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                Uri photoURI = FileProvider.getUriForFile(PreviewActivity.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // Same share flow as above, aimed at another fixed package, with its own failure
                // message.
                intent.setPackage("com.facebook.katana");
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.ard_32), Toast.LENGTH_SHORT).show();

            }
        });

        binding.insta.setOnClickListener(view -> {
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {

                Uri photoURI = FileProvider.getUriForFile(PreviewActivity.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // Same share flow again, with a third target package and failure message.
                intent.setPackage("com.instagram.android");
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.ard_33), Toast.LENGTH_SHORT).show();

            }
        });

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The debounce also stops a double tap from stacking two delete dialogs.
                deleteDialog();
            }
        });


        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    /**
     * Builds a dialog with no title and a transparent window, so only the inflated layout is
     * visible. Confirming closes the dialog before deleting the file at path; cancel only closes
     * it.
     */
    public void deleteDialog() {
        DeleteDialogBinding dialogBinding = DeleteDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Resizer.setSize(dialogBinding.mainCl, 840, 933, true);
        Resizer.setSize(dialogBinding.logo, 510, 385, true);
        Resizer.setSize(dialogBinding.cancel, 81, 81, true);
        Resizer.setSize(dialogBinding.ok, 465, 120, true);
        Resizer.setMargins(dialogBinding.cancel, 50, 50, 50, 50);
        dialogBinding.cancel.setOnClickListener(view -> dialog.cancel());
        dialogBinding.ok.setOnClickListener(view -> {
            dialog.cancel();
            deleteImage(path);
        });
        dialog.show();
    }

    /**
     * Tries a plain File.delete first. On success the path is rescanned so the media index drops
     * the entry, then the screen closes. On failure the scan resolves a media Uri that can be
     * passed to a system delete request.
     */
    private void deleteImage(String path) {
        File file = new File(path);
        if (file.delete()) {
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            onBackPressed();
        } else {
            if (!uris.isEmpty()) {
                uris.clear();
            }

            // Direct deletion failed, so resolve the media Uri and ask the user to confirm deletion
            MediaScannerConnection
                    .scanFile(this, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // The scanner may answer on another thread, so the request and its
                            // toasts run on the UI thread.
                            runOnUiThread(() -> {
                                // With no media entry (null Uri) there is nothing to request.
                                if (uri == null) {
                                    Toast.makeText(PreviewActivity.this, getResources().getString(R.string.ard_43), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Since the list was cleared before the scan, this request holds
                                // only the Uri of the current file.
                                uris.add(uri);
                                requestDeletePermission(uris);
                            });
                        }
                    });
        }
    }

    private void requestDeletePermission(List<Uri> uri) {
        // Below API 30 no request can be made, so a failed direct delete only shows the failure
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pi;
            try {
                // createDeleteRequest returns a PendingIntent that shows a system confirmation.
                // Its answer comes back to onActivityResult under request code 114.
                pi = MediaStore.createDeleteRequest(getContentResolver(), uri);
                startIntentSenderForResult(pi.getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("TAG", "requestDeletePermission: " + e.getMessage());
                Toast.makeText(this, getResources().getString(R.string.ard_43), Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.ard_43), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only RESULT_OK for request code 114 closes the screen. A refusal, or a result for any other
     * request code, shows the failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 114) {
            onBackPressed();
        } else {
            Toast.makeText(this, getResources().getString(R.string.ard_43), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Resizer.getheightandwidth is called before every setSize and setMargins call here, and the
     * other screens and the dialog keep the same order.
     */
    private void setResize() {
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setSize(binding.videoCardView, 930, 1080, true);
        Resizer.setSize(binding.videoRl, 900, 171, true);
        Resizer.setSize(binding.pause, 123, 123, true);
        Resizer.setSize(binding.wh, 240, 240, true);
        Resizer.setSize(binding.insta, 240, 240, true);
        Resizer.setSize(binding.fb, 240, 240, true);
        Resizer.setSize(binding.more, 240, 240, true);
        Resizer.setSize(binding.delete, 455, 150, true);
        Resizer.setSize(binding.startDrawing, 455, 150, true);

        Resizer.setMargins(binding.backImg, 30, 0, 30, 0);
        Resizer.setMargins(binding.cardView, 3, 3, 3, 3);
        Resizer.setMargins(binding.deleteTv, 100, 0, 0, 0);
        Resizer.setMargins(binding.startDrawingTxt, 100, 0, 0, 0);

    }

    /**
     * Parses path as a Uri and hands it to the VideoView. Playback starts only in onPrepared,
     * which also starts progress tracking and switches the button to the pause icon.
     */
    public void playVideo(String path) {
        try {
            Uri uri = Uri.parse(path);
            binding.fullScreeVideo.setVideoURI(uri);
            binding.fullScreeVideo.requestFocus();

            ViewGroup.LayoutParams lp = binding.fullScreeVideo.getLayoutParams();
            // The video view gets a fixed 930 by 1080 size, the same numbers given to
            // videoCardView in setResize. onPrepared applies it again once the player is ready.
            lp.width = 930;
            lp.height = 1080;
            binding.fullScreeVideo.setLayoutParams(lp);
            binding.fullScreeVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    setVideoProgress();
                    binding.fullScreeVideo.setLayoutParams(lp);
                    binding.fullScreeVideo.start();
                    binding.pause.setImageResource(R.drawable.pause);
                }
            });
        } catch (Exception e) {
            // A failure while parsing or setting up is only printed, so the video view stays
            // empty.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Runs only after setVideoProgress has read the video values. It restores the labels, the
        // seek bar and the player position, so the screen picks up where polling last left off.
        // For example, 5000 of 20000 ms puts the bar a quarter of the way along.
        if (current_pos != 0 && total_duration != 0) {
            binding.currentDuration.setText(Common.timeConversion(current_pos));
            binding.totalDuration.setText(Common.timeConversion(total_duration));
            binding.seekbar.setProgress((int) current_pos);
            binding.fullScreeVideo.seekTo((int) current_pos);
        }
        super.onResume();
    }

    public void setVideoProgress() {
        // The first call reads the duration and position. Later calls skip this because the stored
        // values are no longer both zero. A 20000 ms video sets the seek bar max to 20000, so
        // progress maps one to one onto milliseconds.
        if (current_pos == 0 && total_duration == 0) {
            total_duration = binding.fullScreeVideo.getDuration();
            totaltime = Common.timeConversion(total_duration);
            current_pos = binding.fullScreeVideo.getCurrentPosition();
            binding.currentDuration.setText(Common.timeConversion(current_pos));
            binding.totalDuration.setText(Common.timeConversion(total_duration));
            binding.seekbar.setMax((int) total_duration);
        }
        // Each posted runnable re-posts itself every 10 ms and stops when it throws or the screen
        // is destroyed.
        // Polls the playback position to keep the time label and seek bar in sync
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    current_pos = binding.fullScreeVideo.getCurrentPosition();
                    String currentTime = Common.timeConversion(current_pos);
                    binding.currentDuration.setText(currentTime);
                    // End of playback is detected by the formatted time text matching the total
                    // once playback has stopped, not by a completion callback.
                    if (currentTime.equalsIgnoreCase(totaltime) && !binding.fullScreeVideo.isPlaying()) {
                        // Setting current_pos back to 0 means the next tap on the play button
                        // seeks to the start, because that listener seeks to current_pos before
                        // starting.
                        current_pos = 0;
                        binding.currentDuration.setText(Common.timeConversion(current_pos));
                        binding.pause.setImageResource(R.drawable.play);
                    }
                    binding.seekbar.setProgress((int) current_pos);
                    handler.postDelayed(this, 10L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10L);

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the thumb is released. The progress value is already
                // in milliseconds because the bar max is the duration. onProgressChanged stays
                // empty, so dragging alone does not move playback.
                current_pos = seekBar.getProgress();
                binding.fullScreeVideo.seekTo((int) current_pos);
            }
        });
    }

    /**
     * Pauses a playing video and shows the play icon before the screen finishes. Any exception
     * from the video view is swallowed so that closing still goes ahead.
     */
    @Override
    public void onBackPressed() {
        try {
            if (binding.fullScreeVideo.isPlaying()) {
                binding.pause.setImageResource(R.drawable.play);
                binding.fullScreeVideo.pause();
            }
        } catch (Exception e) {
        }
        if (SplashActivity.checkback == 1) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, which ends the 10 ms polling loop so it no
        // longer touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
