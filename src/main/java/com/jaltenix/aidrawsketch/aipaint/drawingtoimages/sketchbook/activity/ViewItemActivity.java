/*
 * Fills a two-column grid from the "ImageList" extra and titles the screen with "FolderName", with
 * a banner that shows a shimmer until it loads and disappears on failure. The activity is also the
 * adapter's click listener, so onItemClick receives a position into the same arrayList the adapter
 * was given. It turns that position into the shared selection in Common before opening
 * SelectActivity.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.ItemListAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsBannerUtils;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads.AdsVariable;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.ActivityViewItemBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.BaseActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

/**
 * All pictures of one sketch section: its name in "FolderName" and its picture paths in
 * "ImageList". A tap picks the picture the same way as a tap in the section list.
 */
public class ViewItemActivity extends BaseActivity implements ItemListAdapter.ClickInt {

    ActivityViewItemBinding binding;
    /**
     * Kept as a field because onItemClick indexes it by adapter position; it is null if the intent
     * carries no such extra.
     */
    ArrayList<String> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        // The shimmer runs until one of the banner callbacks hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext())
                .callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_ImageList_screen,
                        this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // On load, the banner replaces the shimmer.
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void loadToFail() {
                        // On failure, the whole banner layout is hidden, so no empty space is
                        // left.
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        binding.title.setText(getIntent().getStringExtra("FolderName"));
        arrayList = getIntent().getStringArrayListExtra("ImageList");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed twice, as the Context and as the ClickInt that receives taps.
        binding.recyclerView.setAdapter(new ItemListAdapter(this, arrayList, this));
    }

    private void setSize() {
        binding.backImg.setOnClickListener(view -> onBackPressed());
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 165, true);
        Resizer.setSize(binding.backImg, 69, 69, true);
        Resizer.setMargins(binding.backImg, 30, 0, 0, 0);
    }

    @Override
    public void onItemClick(int position) {
        // Same selection as a tap in the section list: TYPE 0 and the picture's path.
        Common.TYPE = 0;
        // The position must be a valid index into arrayList, which holds because the adapter was
        // built from this same list.
        Common.selectPath = arrayList.get(position);
        // This screen is not finished, so back from SelectActivity returns to the grid.
        startActivity(new Intent(this, SelectActivity.class));
    }
}
