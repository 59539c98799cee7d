/*
 * Fills a RecyclerView with category items, each showing a drawable icon and a string label that
 * are both looked up by resource id from an AiCategoryModel. Taps go back to the owner through
 * CreationInterface. The owner supplies the list and the callback in the constructor, and the
 * adapter only reads that list when binding and when counting items. Each row's sizes and margins
 * are set once through Resizer when its holder is built, not on every bind.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.AiCreationLayoutBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.AiCategoryModel;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

public class AiCategoryAdapter extends RecyclerView.Adapter<AiCategoryAdapter.MyViewHolder> {
    public Context context;
    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so changes made
     * through this public field show on screen only after the adapter is notified.
     */
    public ArrayList<AiCategoryModel> arrayList;
    CreationInterface creationInterface;

    @SuppressLint("NotifyDataSetChanged")


    public AiCategoryAdapter(Context context, ArrayList<AiCategoryModel> arrayList, CreationInterface creationInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.creationInterface = creationInterface;




    }

     /**
      * The int passed here is the holder's adapter position read when the tap happens, not a value
      * captured at bind time.
      */
     public interface CreationInterface{
         void clickItem(int position);
     }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AiCreationLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AiCategoryAdapter.MyViewHolder holder, int position) {

        // getImage and getName are passed to getDrawable and getString, so the model must hold
        // drawable and string resource ids, not paths or plain text.
        holder.binding.icon.setImageDrawable(context.getResources().getDrawable( arrayList.get(holder.getAdapterPosition()).getImage()));
        holder.binding.name.setText(context.getResources().getString(arrayList.get(holder.getAdapterPosition()).getName()));

        holder.binding.mainRl.setOnClickListener(view -> {
            creationInterface.clickItem(holder.getAdapterPosition());
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static so that its constructor can reach the outer context for Resizer; holders are
     * reused across binds, so the sizing below runs once per holder rather than once per item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AiCreationLayoutBinding binding;

        public MyViewHolder(@NonNull AiCreationLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Called with the context ahead of the setSize and setMargins calls that follow it in
            // every holder.
            Resizer.getheightandwidth(context);
            Resizer.setSize(binding.mainRl, 495, 495, true);
            Resizer.setMargins(binding.cardView, 3, 3, 3, 3);
        }
    }


}
