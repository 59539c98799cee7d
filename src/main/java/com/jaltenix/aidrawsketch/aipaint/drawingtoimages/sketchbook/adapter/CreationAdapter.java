/*
 * Lists images given as strings, loads each one with Glide, and reports the tapped position
 * through CreationInterface. The type field decides whether every item shows the play icon (1) or
 * hides it (any other value). notifyAdapter swaps the type and the list together and redraws all
 * rows, so one adapter can show two kinds of content in turn. A tap dims the item to half opacity
 * and restores it 100 ms later, while the callback runs right away.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.CreationLayoutBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.MyViewHolder> {
    public Context context;
    public ArrayList<String> arrayList;
    /**
     * Changed only by the constructor and by notifyAdapter; it applies to every row alike.
     */
    int type;
    CreationInterface creationInterface;

    @SuppressLint("NotifyDataSetChanged")


    public CreationAdapter(Context context, ArrayList<String> arrayList, int type, CreationInterface creationInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.type = type;
        this.creationInterface = creationInterface;



    }

     public interface CreationInterface{
         void clickItem(int position);
     }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CreationLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreationAdapter.MyViewHolder holder, int position) {


        // The string is handed to Glide as its load model with the icon as target; binding the
        // same holder again replaces the earlier request on that view.
        Glide.with(context).load(arrayList.get(holder.getAdapterPosition())).into(holder.binding.icon);

        // Both branches set visibility because holders are recycled; without the else, a play icon
        // left VISIBLE from an earlier bind would stay on a reused row after the type changes.
        if(type==1)
        {
            holder.binding.play.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.play.setVisibility(View.GONE);
        }

        holder.binding.mainRl.setOnClickListener(view -> {
            holder.binding.mainRl.setAlpha(0.5f);
            // The restore is posted to the main looper and runs 100 ms later; clickItem below is
            // not delayed and runs first, while the item is still dimmed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.binding.mainRl.setAlpha(1f);
                }
            }, 100);

            // Reads the position at tap time, so it matches the row's current place in the list.
            creationInterface.clickItem(holder.getAdapterPosition());
        });




    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CreationLayoutBinding binding;

        public MyViewHolder(@NonNull CreationLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            Resizer.getheightandwidth(context);
            Resizer.setSize(binding.mainRl, 495, 495, true);
            Resizer.setSize(binding.play, 123, 123, true);
            Resizer.setMargins(binding.cardView, 3, 3, 3, 3);


        }
    }


    /**
     * Replaces the list reference and the type in one step, then redraws every row so the images
     * and the play visibility both update; for example, notifyAdapter(1, listA) followed by
     * notifyAdapter(0, listB) turns every play icon from shown to hidden.
     */
    public void notifyAdapter(int type, ArrayList<String> arrayList) {
        this.type = type;
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


}
