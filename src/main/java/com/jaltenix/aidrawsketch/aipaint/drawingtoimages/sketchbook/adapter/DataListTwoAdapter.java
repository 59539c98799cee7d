/*
 * Shows a list of image strings loaded through Glide. On a tap it stores the picked string in
 * Common.selectPath, sets Common.TYPE to 0, and then calls ClickDataListTwo.clickImage. The
 * callback takes no arguments, so any receiver that needs the path has to get it from those static
 * fields. Each holder's card radius and sizes are fixed once when the static ViewHolder is built.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.MainListLayoutTwoBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Common;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

public class DataListTwoAdapter extends RecyclerView.Adapter<DataListTwoAdapter.ViewHolder>{

    ClickDataListTwo clickDataListTwo;
    Context context;
    ArrayList<String> arrayList;

    public DataListTwoAdapter(Context context, ArrayList<String> arrayList,ClickDataListTwo clickDataListTwo) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickDataListTwo = clickDataListTwo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainListLayoutTwoBinding binding = MainListLayoutTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull DataListTwoAdapter.ViewHolder holder, int position) {

        // The list entry goes to Glide as its load model, indexed by the bind-time position.
        Glide.with(context).load(arrayList.get(position)).into(holder.binding.image);

        holder.binding.mainRl.setOnClickListener(view -> {
            holder.binding.mainRl.setAlpha(0.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.binding.mainRl.setAlpha(1f);
                }
            },100);

            // Both fields are written before clickImage; if the order were reversed, the callback
            // would run while Common still held the earlier selection.
            Common.TYPE = 0;
            Common.selectPath = arrayList.get(position);

            clickDataListTwo.clickImage();
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


     /**
      * Static because it needs no outer context; unlike the holders that call
      * Resizer.getheightandwidth first, it goes straight to setSize and setMargins.
      */
     public static class ViewHolder extends RecyclerView.ViewHolder {
        MainListLayoutTwoBinding binding;
        public ViewHolder(MainListLayoutTwoBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;

            // A radius of 15 is set on each new holder; ItemListAdapter sets 35 on the same
            // layout.
            binding.cardView.setRadius(15);

            Resizer.setSize(binding.mainRl, 252, 252,true);
            Resizer.setMargins(binding.mainRl, 20, 20, 20, 20);
            Resizer.setMargins(binding.cardView, 3, 3, 3, 3);

        }
    }

    public interface ClickDataListTwo{
         void clickImage();
    }
}
