/*
 * Shows a list of image strings loaded with Glide and reports the tapped item's position through
 * ClickInt. It uses the same item layout as DataListTwoAdapter but writes no shared state, so the
 * receiver maps the position back to its own list. A tap dims the item for 100 ms, while the
 * callback runs at once.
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
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {

    Context context;
    ArrayList<String> arrayList;
    ClickInt clickInt;


    public ItemListAdapter(Context context, ArrayList<String> arrayList,ClickInt clickInt) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickInt = clickInt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainListLayoutTwoBinding binding = MainListLayoutTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull ItemListAdapter.ViewHolder holder, int position) {

        // position indexes the list directly, so the list must not shrink unless the adapter is
        // notified before the next bind.
        Glide.with(context).load(arrayList.get(position)).into(holder.binding.image);

        holder.binding.mainRl.setOnClickListener(view -> {
            holder.binding.mainRl.setAlpha(0.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.binding.mainRl.setAlpha(1f);
                }
            },100);

            // Passes the position captured at bind time; it stays correct as long as rows are
            // rebound after the list changes.
            clickInt.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


     /**
      * Same layout as DataListTwoAdapter's holder but larger: size 495 and radius 35 here, against
      * 252 and 15 there.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {
        MainListLayoutTwoBinding binding;
        public ViewHolder(MainListLayoutTwoBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;

            binding.cardView.setRadius(35);

            Resizer.setSize(binding.mainRl, 495, 495,true);
            Resizer.setMargins(binding.mainRl, 10, 10, 10, 10);
            Resizer.setMargins(binding.cardView, 3, 3, 3, 3);

        }
    }

    public interface ClickInt{
         void onItemClick(int position);
    }
}
