/*
 * Shows one image generated from a text prompt and a style that arrive in the starting Intent, and
 * lets the user regenerate it, save it, or take it to the drawing screen. onCreate reads the
 * extras, sizes the views and calls setData, which wires the buttons and starts the first
 * ProcessAsyncTask after a 400 ms delay. Each task shows a blocking progress dialog and posts the
 * prompt as a form on a background thread. It decodes the reply as a Bitmap and runs it through an
 * NSFW check before showing it. The task and the click handlers share finalBitmap and
 * isGenerating: save and draw act only once finalBitmap is set, and back is refused while
 * isGenerating is true.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityAiTextToImageBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.AiNoDataDialogBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.AiTextToImageDialogBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;
import com.nipunru.nsfwdetector.NSFWDetector;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AiTextToImageActivity extends BaseActivity {

    ActivityAiTextToImageBinding binding;
    /**
     * Holds the last image that passed the NSFW check; it is set to null on a failed or rejected
     * generation, so save and draw do nothing until a new image is accepted.
     */
    Bitmap finalBitmap;
    /**
     * True from a task's onPreExecute until its result is handled; onBackPressed reads it so the
     * screen cannot be left mid-request.
     */
    boolean isGenerating = false;
    /**
     * Elapsed-realtime timestamp shared by save and draw for a 1500 ms debounce, so a tap on one
     * also briefly blocks the other.
     */
    private long mLastClickTime = 0L;

    /**
     * Both are read once from the Intent extras; if an extra is missing, the request sends the
     * text "null" through String.valueOf or string concatenation.
     */
    String prompt, model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiTextToImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extras must be read before setData, because the delayed task builds its request from
        // prompt and model.
        model = getIntent().getStringExtra("STYLE_NAME");
        prompt = getIntent().getStringExtra("PROMPT");
        setSize();
        setData();
    }

    private void setData() {
        binding.backImg.setOnClickListener(v -> {
            onBackPressed();
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new ProcessAsyncTask().execute();
            }
        }, 400);
        binding.createMore.setOnClickListener(v -> {
            finish();
        });
        // The daily quota applies only when AdsVariable.AI_Function_Count is nonzero; then a zero
        // SpManager.getTodayCount() shows a toast instead of generating, while a zero function
        // count always regenerates.
        binding.reGenerate.setOnClickListener(v -> {
            if (AdsVariable.AI_Function_Count != 0) {
                if (SpManager.getTodayCount() != 0)
                    new ProcessAsyncTask().execute();
                else
                    Toast.makeText(this, getResources().getString(R.string.ard_86), Toast.LENGTH_SHORT).show();
            } else {
                new ProcessAsyncTask().execute();
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is set before the debounce check, so even ignored taps set it.
                SplashActivity.checkback = 1;
                // Debounce: with mLastClickTime at 10000, a tap at 11000 is 1000 ms later, under
                // 1500, and is ignored; a tap at 11600 proceeds and resets the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                if (finalBitmap != null) {
                    // The name carries the local time to the second in yyyyMMdd_HHmmss form, so
                    // two saves within the same second produce the same file name.
                    String imageName = "Ai_Image_" + new SimpleDateFormat("yyyyMMdd'_'HHmmss").format(new Date(System.currentTimeMillis())) + ".jpg";
                    String folderPath = Common.createFolderWithSubFolder(getResources().getString(R.string.folder_name), "AI Image");
                    boolean saved = Common.saveImage(AiTextToImageActivity.this, finalBitmap, folderPath, imageName);
                    if (saved) {
                        // The preview opens only when Common.saveImage reports success, and it
                        // receives the full path built from the same folder and file name.
                        Intent intent = new Intent(AiTextToImageActivity.this, PreviewActivity.class);
                        intent.putExtra("Path", folderPath + File.separator + imageName);
                        startActivity(intent);
                    }
                }
            }
        });

        binding.draw.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The bitmap goes to the next screen through static Common fields rather than the
            // Intent, and this screen closes after starting it.
            if (finalBitmap != null) {
                Common.TYPE = 1;
                Common.selectBitmap = finalBitmap;
                startActivity(new Intent(this, HowToDrawActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            } else {
                Log.d("TAG", "onCreate: Bitmap Null");
            }
        });
    }

    /**
     * Type 0 follows a failed generation and its button closes this screen; any other value
     * follows an NSFW rejection, and its button dismisses the dialog and starts a new task.
     */
    public void dialogNoData(int type) {
        AiNoDataDialogBinding dialogBinding = AiNoDataDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (type == 0) {
            dialogBinding.textView5.setText(getResources().getString(R.string.ard_77));
            dialogBinding.textView4.setText(getResources().getString(R.string.ard_78));
            dialogBinding.noData.setText(getResources().getString(R.string.ard_79));
            dialogBinding.animation.setImageDrawable(getResources().getDrawable(R.drawable.img_no_res));
            Resizer.setSize(dialogBinding.animation, 780, 279, true);
        } else {
            dialogBinding.textView5.setText(getResources().getString(R.string.ard_80));
            dialogBinding.textView4.setText(getResources().getString(R.string.ard_81));
            dialogBinding.noData.setText(getResources().getString(R.string.ard_82));
            dialogBinding.animation.setImageDrawable(getResources().getDrawable(R.drawable.img_no_res_2));
            Resizer.setSize(dialogBinding.animation, 445, 433, true);
        }
        Resizer.setSize(dialogBinding.mainCl, 840, 933, true);
        Resizer.setSize(dialogBinding.noData, 465, 120, true);
        Resizer.setSize(dialogBinding.cancel, 81, 81, true);
        dialogBinding.noData.setOnClickListener(v -> {
            if (type == 0) {
                finish();
            } else {
                // Dismiss errors are swallowed so the new task still starts.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
                new ProcessAsyncTask().execute();
            }
        });
        dialogBinding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void setSize() {
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setSize(binding.mainRl, 900, 900, true);
        Resizer.setSize(binding.createMore, 430, 290, true);
        Resizer.setSize(binding.draw, 430, 290, true);
        Resizer.setSize(binding.reGenerate, 118, 118, true);
        Resizer.setSize(binding.save, 900, 158, true);
        Resizer.setSize(binding.saveIcon, 60, 84, true);
        Resizer.setMargins(binding.cardView, 3, 3, 3, 3);
        Resizer.setMargins(binding.reGenerate, 30, 30, 30, 30);
    }


    @Override
    public void onBackPressed() {
        // Leaving is blocked with a toast while a request is in flight, because the task still
        // updates this activity's views and fields when it ends.
        if (isGenerating) {
            Toast.makeText(this, getResources().getString(R.string.ard_39), Toast.LENGTH_SHORT).show();
        } else
            finish();
    }

    class ProcessAsyncTask extends AsyncTask<String, Void, Bitmap> {
        Dialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The output area stays hidden until a result passes the NSFW check.
            isGenerating = true;
            binding.outPutLl.setVisibility(View.GONE);

            AiTextToImageDialogBinding dialogBinding = AiTextToImageDialogBinding.inflate(getLayoutInflater());
            dialog = new Dialog(AiTextToImageActivity.this);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);


            // Consuming every key event, back included, together with
            // setCanceledOnTouchOutside(false), keeps the dialog up until onPostExecute dismisses
            // it.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            Resizer.setSize(dialogBinding.mainCl, 840, 776, true);
            Resizer.setSize(dialogBinding.animation, 400, 400, true);
            dialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // The 60 second read timeout bounds each wait for response data, so a stalled server
            // ends in the catch block below with a null result.
            OkHttpClient client = new OkHttpClient().newBuilder().pingInterval(3, TimeUnit.MINUTES).readTimeout(60, TimeUnit.SECONDS).build();
            // Encode the user prompt so characters like '&' or '=' cannot alter the form fields
            String encodedPrompt;
            try {
                encodedPrompt = URLEncoder.encode(String.valueOf(prompt), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a standard charset on every Java platform, so this fallback to the raw
                // text is not expected to run.
                encodedPrompt = String.valueOf(prompt);
            }
            // The form fixes the generation settings: 512 by 512 output, 30 steps, guidance 10 and
            // a long negative prompt. The model name is appended as read from the Intent.
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), 
            "prompt=" + encodedPrompt + "&guidance=10&steps=30&sampler=dpmpp_2m_karras&upscale=1&negative_prompt=ugly, tiling, poorly drawn hands, poorly drawn feet, poorly drawn face, out of frame, extra limbs, disfigured, deformed, body out of frame, blurry, bad anatomy, blurred, watermark, grainy, signature, cut off, nude girl, draft&model="+model+"&width=512&height=512");

            // Common.AI_Base_Url supplies the endpoint and Common.APIKEY the value of the key
            // header.
            Request request = new Request.Builder().url(Common.AI_Base_Url).method("POST", body).addHeader("X-Dezgo-Key", Common.APIKEY).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
            // The response is closed however the request ends.
            try (Response response = client.newCall(request).execute()) {
                // A non-2xx status returns null, and so does a body that BitmapFactory cannot
                // decode; either case leads to dialogNoData(0).
                if (response.isSuccessful()) {
                    return BitmapFactory.decodeStream(response.body().byteStream());
                } else {
                    return null;
                }
            } catch (Exception e) {
                // Network errors and timeouts are logged without detail and also return null.
                Log.d("TAG", "doInBackground: ");
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // The check is passed a 0.7 threshold and reports through a callback, and both
                // branches post their UI work with runOnUiThread.
                NSFWDetector.INSTANCE.isNSFW(bitmap, 0.7f, (isNsfw, v, bitmap1) -> {
                    if (isNsfw) {
                        // image is NSFW
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A rejected image is discarded and no quota is used; the retry
                                // dialog lets the user start another task.
                                finalBitmap = null;
                                isGenerating = false;
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                dialogNoData(1);

                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finalBitmap = bitmap;
                                isGenerating = false;
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                // One unit of the daily quota is used only for an accepted image
                                // and only when AI_Function_Count is nonzero; for example, a
                                // stored count of 3 becomes 2.
                                if (AdsVariable.AI_Function_Count != 0) {
                                    SpManager.setTodayCount(SpManager.getTodayCount() - 1);
                                }
                                // If Glide throws, the bitmap is set on the view directly instead.
                                try {
                                    Glide.with(AiTextToImageActivity.this).load(bitmap).into(binding.icon);
                                } catch (Exception e) {
                                    binding.icon.setImageBitmap(bitmap);
                                }
                                binding.outPutLl.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // The callback is a Kotlin function type, so the Java lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            } else {
                // This branch runs inside onPostExecute, which is already on the main thread, so
                // it updates state and shows the dialog directly.
                finalBitmap = null;
                isGenerating = false;
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
                dialogNoData(0);
            }
        }
    }
}
