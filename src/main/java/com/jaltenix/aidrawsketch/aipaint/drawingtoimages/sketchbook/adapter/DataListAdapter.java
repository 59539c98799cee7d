/*
 * Builds a two-level list. Each outer row shows a DataModel's name, a "more" button and a nested
 * RecyclerView, whose DataListTwoAdapter shows that model's own list of image strings. Taps on a
 * nested image go up through this adapter, which implements ClickDataListTwo, and on to the
 * owner's ClickDataList.clickImage. Taps on "more" go straight to clickMore with the row's
 * position and name. clickImage carries no arguments, so the picked path reaches the owner only
 * through the static fields that DataListTwoAdapter writes into Common.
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

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.MainListLayoutBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.DataModel;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.ArrayList;

public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.ViewHolder> implements DataListTwoAdapter.ClickDataListTwo {

    Context context;
    ClickDataList clickDataList;
    ArrayList<DataModel> arrayList;

    @SuppressLint("NotifyDataSetChanged")
    public DataListAdapter(Context context, ArrayList<DataModel> arrayList, ClickDataList clickDataList) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickDataList = clickDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainListLayoutBinding binding = MainListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataListAdapter.ViewHolder holder, int position) {

        holder.binding.name.setText(arrayList.get(position).getName());


        // The lambda captures the bind-time position and uses it both to index the list and to
        // look up the name, so the two values always refer to the same model.
        holder.binding.more.setOnClickListener(view ->
           {
               holder.binding.more.setAlpha(0.5f);
               new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       holder.binding.more.setAlpha(1f);
                   }
               },100);
               // Runs right away; the alpha restore above is only scheduled, so the callback fires
               // while the button is still dimmed.
               clickDataList.clickMore(position,arrayList.get(position).getName());

           }
        );

        // A new inner adapter is built on every bind, including when a recycled holder is rebound,
        // so the nested list always shows the model at this position and sends its taps to this
        // adapter.
        DataListTwoAdapter adapter = new DataListTwoAdapter(context,arrayList.get((position)).getList(),this);
        holder.binding.recyclerView.setHasFixedSize(true);
        holder.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void clickImage() {
         clickDataList.clickImage();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        MainListLayoutBinding binding;

        public ViewHolder(MainListLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            Resizer.setWidth(context, binding.mainRl,1000);
            Resizer.setSize(binding.more,105,45,true);

        }
    }

    /**
     * Callbacks to the owner: clickImage for any nested image, and clickMore for an outer row's
     * button together with that row's position and name.
     */
    public interface ClickDataList{
        void clickImage();
        void clickMore(int position,String name);
    }
}
