/*
 * Static helpers shared across the app, plus static fields that carry a selected bitmap, a type
 * flag, a path and API settings between callers. The helpers list asset or disk folders, create an
 * output folder whose location depends on the Android version, format millisecond durations, build
 * the fixed list of AI model choices, and save a bitmap as a JPEG. The folder path from
 * createFolderWithSubFolder can be passed as the path argument of saveImage. The fields are plain
 * static values with no synchronization, so a reader sees whatever the last writer stored.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.AiCategoryModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Common {
    /**
     * Hands a bitmap from one caller to another through static state, and it stays null until some
     * code assigns it.
     */
    public static Bitmap selectBitmap;
    public static int TYPE = 0;

    public static String packageName = "JaneDoe_ARDrawSketchSketchPaint";
    public static String AI_Base_Url;
    public static String APIKEY;
    public static String selectPath;
    public static String baseUrl = "http://api.example/getvideostatusfortest.php";

    /**
     * Returns the entry names inside the asset folder, not full paths. On any exception it prints
     * the stack trace and returns what was collected so far, so an empty list can mean an empty
     * folder or a failure.
     */
    public static ArrayList<String> getAssetFolderData(Context context, String folderName) {
        ArrayList<String> names = new ArrayList<>();
        try {
            for (String str : context.getAssets().list(folderName)) {
                names.add(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }

    public static String createFolderWithSubFolder(String folderName, String subFolderName) {
        // Up to Android 10 (Q) the folder goes directly under the external storage root. Later
        // versions nest it under the public Downloads directory as
        // Downloads/folderName/subFolderName.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File file = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + subFolderName);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        } else {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + folderName + File.separator + subFolderName);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        }
    }

    /**
     * Returns null, not an empty list, when the path does not exist and also when listFiles gives
     * null or no entries, so callers must null-check. Otherwise it returns the absolute paths of
     * every entry, files and subfolders alike, in listFiles order.
     */
    public static ArrayList<String> getfolderdata(String path) {

        ArrayList<String> paths;
        if (new File(path).exists()) {
            File file = new File(path);
            Log.d("TAG", "onResume: " + file);
            File[] listFiles = file.listFiles();
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
            paths = new ArrayList<>();
            for (int i = 0; i < listFiles.length; i++) {
                paths.add(listFiles[i].getAbsolutePath());
            }
            return paths;

        }
        return null;
    }

    public static String timeConversion(long duration) {
        // Each field subtracts the part already counted in the larger unit. For example, 3,725,000
        // ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, which prints 01:02:05.
        // Whole days are dropped from the hours, so 90,000,000 ms (25 h) prints 01:00:00.
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(duration)), TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    /**
     * A list of words joined by '&', kept next to the single extra word in otherCheckWord. This
     * class only holds the values and never splits or matches them.
     */
    public static String checkWord = "naked&pussy&porn&fuck&nude&boob&anal";
    public static String otherCheckWord = "sex";

    /**
     * Builds a new list on each call, in a fixed order. Each entry pairs a string resource label,
     * a model identifier string and a preview drawable with the same name.
     */
    public static ArrayList<AiCategoryModel> getAiCategoryList(Context context) {
        ArrayList<AiCategoryModel> aiCategoryList = new ArrayList<>();

        aiCategoryList.add(new AiCategoryModel(R.string.ard_47, "absolute_reality_1", R.drawable.absolute_reality_1));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_48, "absolute_reality_1_6", R.drawable.absolute_reality_1_6));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_49, "absolute_reality_1_8_1", R.drawable.absolute_reality_1_8_1));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_50, "anylora", R.drawable.anylora));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_51, "anything_3_0", R.drawable.anything_3_0));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_52, "anything_4_0", R.drawable.anything_4_0));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_53, "anything_5_0", R.drawable.anything_5_0));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_54, "deliberate_2", R.drawable.deliberate_2));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_55, "dreamshaper_5", R.drawable.dreamshaper_5));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_56, "dreamshaper_6", R.drawable.dreamshaper_6));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_57, "dreamshaper_7", R.drawable.dreamshaper_7));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_58, "dreamshaper_8", R.drawable.dreamshaper_8));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_59, "epic_diffusion_1_1", R.drawable.epic_diffusion_1_1));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_60, "nightmareshaper", R.drawable.nightmareshaper));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_61, "stablediffusion_1_4", R.drawable.stablediffusion_1_4));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_62, "stablediffusion_1_5", R.drawable.stablediffusion_1_5));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_63, "stablediffusion_2_1_512px", R.drawable.stablediffusion_2_1_512px));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_64, "vintedois_diffusion_v0_1", R.drawable.vintedois_diffusion_v0_1));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_65, "waifudiffusion_1_3", R.drawable.waifudiffusion_1_3));
        aiCategoryList.add(new AiCategoryModel(R.string.ard_66, "waifudiffusion_1_4", R.drawable.waifudiffusion_1_4));


        return aiCategoryList;
    }

    /**
     * Creates any missing directories in path, then writes the bitmap into fileName as a JPEG at
     * quality 100, replacing any file of that name. Any exception, including one from a null
     * bitmap, shows a failure toast and returns false instead of being thrown.
     */
    public static Boolean saveImage(Context context, Bitmap bitmap, String path, String fileName) {
        try {

            File dest = new File(path);
            if (!dest.exists()) {
                dest.mkdirs();
            }
            File file = new File(dest, fileName);
            // The stream is closed even when writing fails.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }

            Toast.makeText(context, "Saved Successfully", Toast.LENGTH_SHORT).show();
            String[] paths = {
                    file.getPath()
            };
            // The scan has a null callback and runs asynchronously, so the method returns true
            // before indexing finishes. The scan is what makes the new file show up for media
            // queries.
            MediaScannerConnection.scanFile(context, paths, null, null);
            return true;
        } catch (Exception e) {
            Toast.makeText(context, "Failed to Save", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

}
