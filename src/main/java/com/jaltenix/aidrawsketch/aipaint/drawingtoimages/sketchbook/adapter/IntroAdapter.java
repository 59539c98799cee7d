/*
 * Shows intro entries taken from IntroTwoActivity.IntroInfo, setting each page's image, header and
 * description from the entry. The list is final and held as given; the adapter never changes it.
 * The image size is chosen by position on every bind, because a holder can be reused for a
 * different page.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.activity.IntroTwoActivity;
import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.utils.Resizer;

import java.util.List;

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.IntroViewHolder> {

    private final List<IntroTwoActivity.IntroInfo> infoList;

    public IntroAdapter(List<IntroTwoActivity.IntroInfo> infoList) {
        this.infoList = infoList;
    }

    @NonNull
    @Override
    public IntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_row, parent, false);
        return new IntroViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroViewHolder holder, int position) {
        // getInfoSrc goes to setImageResource, so it must return a drawable resource id.
        holder.bind(infoList.get(holder.getAdapterPosition()));

        // the second page uses a taller image
        if (position == 1) {
            Resizer.setSize(holder.imageView, 1080, 1102, true);
        } else {
            // The else resets the square size, so a holder that earlier showed position 1 at 1080
            // by 1102 does not keep that height when reused for another page.
            Resizer.setSize(holder.imageView, 1080, 1080, true);
        }
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Looks up its three views by id once, in the constructor, so bind does no lookups.
     */
    protected static class IntroViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView header;
        TextView description;

        public IntroViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.info_img);
            header = itemView.findViewById(R.id.info_txt_header);
            description = itemView.findViewById(R.id.info_txt_desc);
        }

        public void bind(IntroTwoActivity.IntroInfo info) {
            imageView.setImageResource(info.getInfoSrc());
            header.setText(info.getInfoHeader());
            description.setText(info.getInfoTxt());
        }
    }
}
