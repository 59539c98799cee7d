/*
 * Previews one piece of text in many fonts. Each row loads a typeface from the Font asset folder,
 * using its list entry as the file name, and renders the current text with it. The text starts as
 * the string resource R.string.ard_0, and changeText replaces it for every row at once. A tap
 * reports the shown text and the row's position to ClickInt.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.FontListAdapterBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.ViewHolder> {

    Context context;
    ClickInt clickInt;
    ArrayList<String> arrayList;
    /**
     * Shared by all rows; set from a string resource in the constructor and replaced only by
     * changeText.
     */
    String text;
    public FontListAdapter(Context context,ArrayList<String> arrayList,ClickInt clickInt) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickInt = clickInt;
        this.text = context.getResources().getString(R.string.ard_0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FontListAdapterBinding binding = FontListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull FontListAdapter.ViewHolder holder, int position) {
        // The typeface is created from the asset on every bind; an entry such as "a.ttf" is read
        // from "Font/a.ttf", so every entry must name a file present under that folder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Font/"+arrayList.get(position));
        holder.binding.demoText.setTypeface(typeface);
        holder.binding.demoText.setText(text);

        holder.binding.mainLl.setOnClickListener(v -> {
            // The lambda reads the field when the tap happens, so after changeText the callback
            // already gets the new text, even before this row is rebound.
            clickInt.onItemClick(text,position);
        });



    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only the shared text changes, but every row shows it, so the whole list is redrawn, and each
     * rebind also creates that row's typeface again.
     */
    public void changeText(String text)
    {
        this.text = text;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        FontListAdapterBinding binding;
        public ViewHolder(FontListAdapterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            Resizer.setSize(binding.mainLl,990,162,true);
            Resizer.setSize(binding.goToDraw,72,72,true);
            Resizer.setMargins(binding.demoText,40, 0, 0, 0);
            Resizer.setMargins(binding.goToDraw,40, 0, 40, 0);


        }
    }

    public interface ClickInt{
        void onItemClick(String text,int position);
    }
}
