/*
 * Shows a text box and a vertical list of the fonts found in the assets folder "Font", and each
 * row draws the current text in its font through FontListAdapter. Every change to the text is
 * pushed into the adapter. Tapping a row sets Common.TYPE and then opens SelectActivity with the
 * text and the row position. fontList is static and replaced each time the view is created, so a
 * position only matches the list from the latest view.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.SelectActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter.FontListAdapter;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.FragmentTextBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

/**
 * Text typed here is previewed in every font of the assets folder "Font". SelectActivity reads
 * the tapped font back from fontList by position.
 */
public class TextFragment extends Fragment implements FontListAdapter.ClickInt {

    /**
     * File names from the asset folder, in the order the asset list returned them.
     */
    public static ArrayList<String> fontList;
    FragmentTextBinding binding;
    FontListAdapter fontListAdapter;

    public TextFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextBinding.inflate(inflater, container, false);
        Resizer.getheightandwidth(getContext());
        // Sizes the text box from the 990 x 162 design with the height tied to the width; on a
        // 720-pixel-wide screen it becomes 660 x 108.
        Resizer.setSize(binding.editBg, 990, 162, true);

        fontList = Common.getAssetFolderData(getContext(), "Font");
        // The adapter is handed the same list object stored in fontList.
        fontListAdapter = new FontListAdapter(getContext(), fontList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(fontListAdapter);

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field brings the sample text back.
                fontListAdapter.changeText(s.length() == 0 ? getString(R.string.ard_0) : s.toString());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onItemClick(String text, int position) {
        // TYPE 1 tells SelectActivity to show the text in this font, not a picture.
        Common.TYPE = 1;
        startActivity(new Intent(getContext(), SelectActivity.class)
                .putExtra("FontText", text)
                .putExtra("FontPosition", position));
    }
}
