/*
 * Builds the sketch screen's list of sections from the app's assets and shows it in a vertical
 * RecyclerView through DataListAdapter. Each DataModel pairs a section name with the full asset
 * paths of its pictures. The fragment also serves as the adapter's click handler: a picture tap
 * opens SelectActivity, and clickMore opens ViewItemActivity with that section's name and paths.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.SelectActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.ViewItemActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.DataListAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.FragmentPictureBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.DataModel;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

/**
 * Sketch sections: one per sub-folder of the assets folder "Sketch", each listing that folder's
 * pictures as asset paths Glide can load.
 */
public class PictureFragment extends Fragment implements DataListAdapter.ClickDataList {

    FragmentPictureBinding binding;
    /**
     * Sections in the order they were found; clickMore indexes this list with the adapter
     * position, so both must keep the same order.
     */
    ArrayList<DataModel> arrayList;

    public PictureFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPictureBinding.inflate(inflater, container, false);
        // Stores the screen size in Resizer's statics before anything here is sized.
        Resizer.getheightandwidth(getContext());

        arrayList = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (String entry : Common.getAssetFolderData(getContext(), "Sketch")) {
            // A device lists the sub-folders only; Robolectric's asset list names the files inside
            // them too ("Circles/1.png"). The first part names the section either way.
            String name = entry.split("/")[0];
            // Keeps only the first entry per name, so "Circles/1.png", "Circles/2.png" and "Stars"
            // give two sections, Circles then Stars.
            if (!names.contains(name)) {
                names.add(name);
                arrayList.add(new DataModel(name, getSketchList(name)));
            }
        }

        binding.sketchListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same list object as arrayList.
        binding.sketchListRv.setAdapter(new DataListAdapter(getContext(), arrayList, this));
        return binding.getRoot();
    }

    /**
     * Full asset paths of the pictures in one section folder.
     */
    public ArrayList<String> getSketchList(String name) {
        ArrayList<String> list = new ArrayList<>();
        for (String file : Common.getAssetFolderData(getContext(), "Sketch/" + name)) {
            list.add("file:///android_asset/Sketch/" + name + "/" + file);
        }
        return list;
    }

    @Override
    public void clickImage() {
        startActivity(new Intent(getContext(), SelectActivity.class));
    }

    @Override
    public void clickMore(int position, String name) {
        // Hands the section's whole path list to ViewItemActivity as the "ImageList" extra.
        startActivity(new Intent(getContext(), ViewItemActivity.class)
                .putExtra("FolderName", name)
                .putStringArrayListExtra("ImageList", arrayList.get(position).getList()));
    }
}
