/*
 * Runs a CameraView with the chosen overlay image on top and wires the header and footer buttons
 * to camera actions. The record button branches on isVideoMode and isRecording. In picture mode it
 * takes a picture that onPictureTaken saves as a JPEG. In video mode the first tap starts a file
 * in the Video folder along with the one-second timer, and the next tap stops the camera, after
 * which stopRecording resets the button and cancels the timer. onVideoTaken also calls
 * stopRecording, so the flag, icon and timer reset whichever way a recording ends, and the mode
 * button refuses to switch while isRecording is true.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityDrawBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Camera preview under the chosen picture (TYPE 0) or bitmap (any other TYPE), whose opacity the
 * seekbar sets. Pictures are saved to the "Image" folder and videos to the "Video" folder.
 */
public class DrawActivity extends BaseActivity {

    ActivityDrawBinding binding;
    boolean isLock = false;
    boolean isFlash = false;
    /**
     * False for picture mode, true for video mode; it decides what a tap on the record button
     * does.
     */
    boolean isVideoMode = false;
    /**
     * True from the tap that starts a video until stopRecording runs; while it is set, the mode
     * button does nothing and the next record tap stops the video.
     */
    boolean isRecording = false;
    /**
     * Index into Filters.values() of the filter in use; it starts at 0 and wraps back to 0 after
     * the last filter.
     */
    int filterPosition = 0;
    /**
     * SystemClock.elapsedRealtime at the start of a recording; the timer shows the difference, so
     * wall-clock changes do not affect it.
     */
    long startTime;
    /**
     * Bound to the main looper, so timerRunnable updates the text on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows the time since recording started, once a second until it stops.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            binding.displayTime.setText(Common.timeConversion(SystemClock.elapsedRealtime() - startTime));
            // It posts itself again each second, so it keeps running until removeCallbacks is
            // called in stopRecording or onDestroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setSize reads the binding's views, so it must run after inflate has assigned binding.
        setSize();

        // The camera opens on resume and closes on pause with this activity.
        binding.camera.setLifecycleOwner(this);
        binding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The bitmap arrives in a callback; a null one is skipped, so nothing is saved in
                // that case.
                result.toBitmap(bitmap -> {
                    if (bitmap != null) {
                        // The name carries the local time down to the second in the form
                        // Image_yyyyMMdd_HHmmss.jpg.
                        String imageName = "Image_" + new SimpleDateFormat("yyyyMMdd'_'HHmmss").format(new Date(System.currentTimeMillis())) + ".jpg";
                        Common.saveImage(DrawActivity.this, bitmap, Common.createFolderWithSubFolder(getString(R.string.folder_name), "Image"), imageName);
                    }
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // Also reached when the recording ends by itself, e.g. when the camera closes.
                stopRecording();
                // Scanning adds the finished file to the media store, so gallery apps can list it.
                MediaScannerConnection.scanFile(DrawActivity.this, new String[]{result.getFile().getPath()}, null, null);
                Toast.makeText(DrawActivity.this, getString(R.string.ard_37), Toast.LENGTH_SHORT).show();
            }
        });

        // With TYPE 0, Common.selectPath holds a picture path that Glide loads; any other TYPE
        // uses the bitmap already held in Common.selectBitmap.
        if (Common.TYPE == 0) {
            Glide.with(this).load(Common.selectPath).into(binding.drawImage);
        } else {
            binding.drawImage.setImageBitmap(Common.selectBitmap);
        }

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, so 40 gives alpha 0.4, 0 makes the overlay invisible
                // and 100 fully opaque.
                binding.drawImage.setAlpha(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.backImg.setOnClickListener(view -> onBackPressed());

        // Locked, the opacity stays where it is and the camera controls are hidden.
        binding.lock.setOnClickListener(view -> {
            isLock = !isLock;
            binding.lock.setImageResource(isLock ? R.drawable.lock : R.drawable.unlock);
            binding.seekbar.setEnabled(!isLock);
            binding.footerTwo.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
        });

        binding.flash.setOnClickListener(view -> {
            isFlash = !isFlash;
            // TORCH keeps the light on all the time, lighting the live preview rather than
            // flashing only at capture.
            binding.camera.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
            binding.flash.setImageResource(isFlash ? R.drawable.flash_on : R.drawable.flash_off);
        });

        binding.mode.setOnClickListener(view -> {
            // The mode stays while a video is being recorded.
            if (isRecording) {
                return;
            }
            isVideoMode = !isVideoMode;
            binding.camera.setMode(isVideoMode ? Mode.VIDEO : Mode.PICTURE);
            binding.mode.setImageResource(isVideoMode ? R.drawable.video_mode : R.drawable.image_mode);
            binding.recording.setImageResource(isVideoMode ? R.drawable.video_start : R.drawable.effect_capture);
            // Every mode change puts the timer label back to zero, and the label is visible only
            // in video mode.
            binding.displayTime.setText(Common.timeConversion(0));
            binding.displayTime.setVisibility(isVideoMode ? View.VISIBLE : View.GONE);
        });

        binding.filter.setOnClickListener(view -> {
            // With n filters, a tap at index n-1 gives (n-1+1) % n = 0, back to the first filter.
            filterPosition = (filterPosition + 1) % Filters.values().length;
            // newInstance builds a fresh filter object on each switch.
            binding.camera.setFilter(Filters.values()[filterPosition].newInstance());
        });

        binding.recording.setOnClickListener(view -> {
            if (!isVideoMode) {
                binding.camera.takePicture();
            } else if (!isRecording) {
                // The flag is set before takeVideo, so the next tap goes to the stop branch.
                isRecording = true;
                String videoName = "Video_" + new SimpleDateFormat("yyyyMMdd'_'HHmmss").format(new Date(System.currentTimeMillis())) + ".mp4";
                binding.camera.takeVideo(new File(Common.createFolderWithSubFolder(getString(R.string.folder_name), "Video"), videoName));
                binding.recording.setImageResource(R.drawable.video_pause);
                // startTime is taken just before the first timer post, so the first tick shows
                // about zero.
                startTime = SystemClock.elapsedRealtime();
                handler.post(timerRunnable);
            } else {
                // stopRecording resets the button and timer right away; when onVideoTaken calls it
                // again, the same resets change nothing further.
                binding.camera.stopVideo();
                stopRecording();
            }
        });
    }

    /**
     * Puts the record flag and icon back to the not-recording state and cancels any pending timer
     * tick; both the stop tap and onVideoTaken call it.
     */
    private void stopRecording() {
        isRecording = false;
        binding.recording.setImageResource(R.drawable.video_start);
        handler.removeCallbacks(timerRunnable);
    }

    private void setSize() {
        // Every screen shown here calls getheightandwidth before its Resizer size and margin
        // calls.
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setSize(binding.lock, 90, 90, true);
        Resizer.setSize(binding.flash, 90, 90, true);
        Resizer.setSize(binding.mode, 90, 90, true);
        Resizer.setSize(binding.filter, 90, 90, true);
        Resizer.setSize(binding.recording, 180, 180, true);
        Resizer.setWidth(this, binding.seekbar, 900);
        Resizer.setMargins(binding.backImg, 30, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending tick, so the runnable stops posting itself and no longer touches
        // binding after the activity is gone.
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
