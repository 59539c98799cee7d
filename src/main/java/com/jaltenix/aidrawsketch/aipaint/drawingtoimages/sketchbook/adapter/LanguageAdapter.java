/*
 * Lists LanguageModel rows, each with an image, a name and a radio icon, and lets the user pick
 * one. A tap stores that row's id through SpManager, marks a language as selected, and redraws
 * every row. The adapter keeps no selection state of its own. Each bind compares the row's id with
 * SpManager.getLanguageCodeSnip() and shows radio_select on a match or radio_unselect otherwise.
 * Taps that come within one second of the last accepted tap are dropped.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding.LanguageLayoutBinding;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model.LanguageModel;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.SpManager;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    public Context context;
    /**
     * Static, so the one-second guard is shared by every LanguageAdapter instance; it holds the
     * SystemClock.elapsedRealtime() value of the last accepted tap.
     */
    private static long mLastClickTime;
    public ArrayList<LanguageModel> language_list;

    public LanguageAdapter(Context context, ArrayList<LanguageModel> language_list) {
        this.context = context;
        this.language_list = language_list;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LanguageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        Glide.with(context).load(language_list.get(holder.getAdapterPosition()).getImage()).into(holder.binding.languageImage);

        holder.binding.language.setText(language_list.get(position).getLanguage_name());


        // The icon is chosen on every bind and for both cases because holders are recycled; a
        // reused row must drop the selected icon it showed for another language.
        holder.binding.select.setImageDrawable(context.getResources().getDrawable(
                language_list.get(position).getId().equals(SpManager.getLanguageCodeSnip()) ?
                        R.drawable.radio_select : R.drawable.radio_unselect));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore taps that come within a second of the last one
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
                    return;
                }
                // Example: a tap accepted at 5000 ms sets the mark; a tap at 5600 ms gives 600,
                // which is under 1000, so it is ignored and the mark stays; a tap at 6100 ms gives
                // 1100 and is accepted, becoming the new mark.
                mLastClickTime = SystemClock.elapsedRealtime();
                // Both writes come before notifyDataSetChanged so the rebind compares against the
                // new code; position is the value captured at bind, which is why the parameter
                // carries the RecyclerView lint suppression.
                SpManager.setLanguageCodeSnip(language_list.get(position).getId());
                SpManager.setLanguageSelected(true);

                // Every row is redrawn because both the old and the new selected rows must change
                // icon, and the adapter does not track which row was selected before.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return language_list.size();
    }

    /**
     * Non-static so that it can reach the outer context for Resizer; the sizes and margins set
     * here apply once per created holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final LanguageLayoutBinding binding;

        public MyViewHolder(@NonNull LanguageLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            Resizer.getheightandwidth(context);
            Resizer.setSize(binding.languageImage, 150, 90, true);
            Resizer.setSize(binding.lanLayout, 1050, 210, true);

            Resizer.setSize(binding.select, 60, 60, true);

            Resizer.setMargins(binding.languageImage, 10, 0, 40, 0);
            Resizer.setMargins(binding.select, 50, 0, 50, 0);
        }
    }

}
