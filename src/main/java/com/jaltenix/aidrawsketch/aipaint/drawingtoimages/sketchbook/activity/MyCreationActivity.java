/*
 * Browses the user's saved work in a two-column grid with three tabs: images, videos and AI
 * images, selected by type 0, 1 and 2. Each tab tap sets type and calls onResume directly.
 * onResume also runs on every return to the screen; it reads the matching folder, restyles the tab
 * bar, sorts the files newest first, and either hands the list to CreationAdapter or shows the
 * empty message. Item taps come back through clickItem, which opens PreviewActivity with the type
 * and path, and shows a full-screen ad on alternate taps counted in a static field.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.CreationAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsLoadUtil;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityMyCreationBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MyCreationActivity extends BaseActivity implements CreationAdapter.CreationInterface {
    /**
     * When this holds "0", clickItem resets the counter before each parity check, so every tap
     * takes the ad path.
     */
    public static String MyCreationScreenFlagOnline = "1";
    /**
     * Static tap counter shared by every instance in the process, so the alternation carries over
     * when the screen is reopened.
     */
    public static int MyCreationActivityFlag = 0;
    ActivityMyCreationBinding binding;
    /**
     * Replaced rather than cleared in onResume. clickItem indexes into whichever list was loaded
     * and sorted last, which is the list the adapter was given.
     */
    ArrayList<String> arrayList = new ArrayList<> ();
    public int type = 0;
    CreationAdapter creationAdapter;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = ActivityMyCreationBinding.inflate (getLayoutInflater ());
        setContentView (binding.getRoot ());
        adsLoadUtil = new AdsLoadUtil (MyCreationActivity.this);

        // The adapter starts with the empty list and type 0; onResume supplies the real data
        // through notifyAdapter.
        creationAdapter = new CreationAdapter (MyCreationActivity.this, arrayList, type, this);
        binding.myCreationRv.setHasFixedSize (true);
        binding.myCreationRv.setLayoutManager (new GridLayoutManager (MyCreationActivity.this, 2));
        binding.myCreationRv.setAdapter (creationAdapter);

        Resizer.getheightandwidth (MyCreationActivity.this);
        Resizer.setSize (binding.header, 1080, 165, true);
        Resizer.setSize (binding.backImg, 69, 69, true);

        Resizer.setSize (binding.footer, 720, 150, true);
        Resizer.setSize (binding.pictureImage, 51, 51, true);
        Resizer.setSize (binding.videoImage, 51, 51, true);
        Resizer.setSize (binding.aiImage, 51, 51, true);

        Resizer.setSize (binding.logoNoData, 750, 717, true);

        binding.backImg.setOnClickListener (view -> onBackPressed ());
        binding.image.setOnClickListener (view -> {
            // Tapping the tab already shown does nothing. Otherwise onResume is called by hand to
            // reload the folder and restyle the tab bar.
            if (type != 0) {
                type = 0;
                onResume ();
            }
        });

        binding.video.setOnClickListener (view -> {
            if (type != 1) {
                type = 1;
                onResume ();
            }
        });

        binding.ai.setOnClickListener (view -> {
            if (type != 2) {
                type = 2;
                onResume ();
            }
        });
    }

    @Override
    protected void onResume () {
        super.onResume ();

        // Paths of the three subfolders under the app folder named by R.string.folder_name,
        // resolved again on each resume.
        String str_images = Common.createFolderWithSubFolder (getResources ().getString (R.string.folder_name), "Image");
        String str_videos = Common.createFolderWithSubFolder (getResources ().getString (R.string.folder_name), "Video");
        String str_ai_images = Common.createFolderWithSubFolder (getResources ().getString (R.string.folder_name), "AI Image");

        // Each branch loads one folder and marks its tab active: the chosen tab gets its active
        // icon and full white text, and the other two get #80FFFFFF, which is white at about half
        // opacity.
        if (type == 0) {
            arrayList = Common.getfolderdata (str_images);

            binding.pictureImage.setImageDrawable (getResources ().getDrawable (R.drawable.img_active));
            binding.pictureTxt.setTextColor (Color.parseColor ("#FFFFFF"));
            binding.videoImage.setImageDrawable (getResources ().getDrawable (R.drawable.video));
            binding.videoTxt.setTextColor (Color.parseColor ("#80FFFFFF"));
            binding.aiImage.setImageDrawable (getResources ().getDrawable (R.drawable.ai_press));
            binding.aiTxt.setTextColor (Color.parseColor ("#80FFFFFF"));
        } else if (type == 1) {
            arrayList = Common.getfolderdata (str_videos);

            binding.pictureImage.setImageDrawable (getResources ().getDrawable (R.drawable.img));
            binding.pictureTxt.setTextColor (Color.parseColor ("#80FFFFFF"));
            binding.videoImage.setImageDrawable (getResources ().getDrawable (R.drawable.video_active));
            binding.videoTxt.setTextColor (Color.parseColor ("#FFFFFF"));
            binding.aiImage.setImageDrawable (getResources ().getDrawable (R.drawable.ai_press));
            binding.aiTxt.setTextColor (Color.parseColor ("#80FFFFFF"));
        } else if (type == 2) {
            arrayList = Common.getfolderdata (str_ai_images);

            binding.pictureImage.setImageDrawable (getResources ().getDrawable (R.drawable.img));
            binding.pictureTxt.setTextColor (Color.parseColor ("#80FFFFFF"));
            binding.videoImage.setImageDrawable (getResources ().getDrawable (R.drawable.video));
            binding.videoTxt.setTextColor (Color.parseColor ("#80FFFFFF"));
            binding.aiImage.setImageDrawable (getResources ().getDrawable (R.drawable.ai));
            binding.aiTxt.setTextColor (Color.parseColor ("#FFFFFF"));
        }

        // A null result is treated like an empty folder. Files whose lastModified is 0, which File
        // returns for a missing path, sort to the end, and equal times keep their order because
        // Collections.sort is stable.
        if (arrayList != null && arrayList.size () > 0) {
            // Newest files first
            Collections.sort (arrayList, new Comparator<String> () {
                @Override
                public int compare (String obj1, String obj2) {
                    if (new File (obj1).lastModified () > new File (obj2).lastModified ()) {
                        return -1;
                    } else if (new File (obj1).lastModified () < new File (obj2).lastModified ()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            binding.msg.setVisibility (View.GONE);
            binding.myCreationRv.setVisibility (View.VISIBLE);
            creationAdapter.notifyAdapter (type, arrayList);
        } else {
            binding.myCreationRv.setVisibility (View.GONE);
            binding.msg.setVisibility (View.VISIBLE);
        }
    }

    @Override
    public void clickItem (int pos) {
        // Counter parity picks the ad path: starting from 0, taps one, three and five see the ad,
        // while taps two and four go straight to the preview.
        if (MyCreationScreenFlagOnline.equals ("0")) {
            MyCreationActivityFlag = 0;
        }

        // Full-screen ad on every second item click
        if (MyCreationActivityFlag % 2 == 0) {
            // Both callbacks open the same preview, so the user reaches PreviewActivity whether
            // the ad showed or failed. SINGLE_TOP reuses PreviewActivity instead of starting a
            // second copy when it is already on top.
            adsLoadUtil.callAdMobAds (AdsVariable.full_MyCreation_screen, MyCreationActivity.this, new AdsLoadUtil.FullscreenAds () {
                @Override
                public void nextActivity () {
                    Intent intent = new Intent (MyCreationActivity.this, PreviewActivity.class);
                    intent.setFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra ("Type", type);
                    intent.putExtra ("Path", arrayList.get (pos));
                    startActivity (intent);
                }

                @Override
                public void loadToFail () {
                    Intent intent = new Intent (MyCreationActivity.this, PreviewActivity.class);
                    intent.setFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra ("Type", type);
                    intent.putExtra ("Path", arrayList.get (pos));
                    startActivity (intent);
                }
            });
        } else {
            Intent intent = new Intent (MyCreationActivity.this, PreviewActivity.class);
            intent.setFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra ("Type", type);
            intent.putExtra ("Path", arrayList.get (pos));
            startActivity (intent);
        }

        // Incremented on every tap, whether or not the ad path was taken, so the parity alternates
        // tap by tap.
        MyCreationActivityFlag++;
    }
}
