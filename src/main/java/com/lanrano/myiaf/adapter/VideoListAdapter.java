/*
 * Lists VideoDetail entries as cards and tracks one selected row in selected_position. A click on
 * a row asks RecyclerView to rebind the old and the new selected rows. onBindViewHolder colors
 * each card by comparing its position to selected_position, so only those rows change color. After
 * updating the selection, the click forwards the row's position and the list to the listener given
 * to the constructor.
 */
package com.lanrano.myiaf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.VideoDetail;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    /**
     * Adapter position of the highlighted row; it is shared by all view holders, which update it
     * on click.
     */
    public int selected_position;
    private ArrayList<VideoDetail> videoList;

    public VideoListAdapter(int selected_position) {
        this.selected_position = selected_position;

    }

    /**
     * Receives the clicked position together with the list it indexes.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<VideoDetail> videoList);
    }


    private Context context;
    private VideoListAdapter.OnItemClickListener mListener;

    public VideoListAdapter(ArrayList<VideoDetail> videoList, int selected_position, Context context, VideoListAdapter.OnItemClickListener listener) {
        this.videoList = videoList;
        this.selected_position = selected_position;
        this.context = context;
        this.mListener = listener;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private VideoListAdapter.OnItemClickListener mListener;

        private TextView text_video_duration;

        private TextView text_video_desc;

        private ImageView video_thumb;

        private MaterialCardView cardView;
        private TextView text_video_name;

        private ArrayList<VideoDetail> videoList;

        public ViewHolder(View itemView, ArrayList<VideoDetail> videoList, VideoListAdapter.OnItemClickListener listener) {
            super(itemView);

            video_thumb = itemView.findViewById(R.id.video_thumb);
            text_video_name = itemView.findViewById(R.id.text_video_name);
            cardView = itemView.findViewById(R.id.cardView);

            this.videoList = videoList;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order matters: the old row is refreshed before selected_position changes,
                    // then the new row, and both rebinds read the updated value. For example,
                    // moving from 2 to 5 rebinds row 2 as unselected and row 5 as selected.
                    notifyItemChanged(selected_position);
                    selected_position = getAdapterPosition();
                    notifyItemChanged(selected_position);
                    // The listener runs only when the holder still has a valid adapter position.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position, videoList);
                        }
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_list_row, viewGroup, false);
        return new ViewHolder(view, videoList, mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        VideoDetail videoDetail = videoList.get(i);
        Log.d("VideoAdapter", "onBindViewHolder: " + videoDetail.toString());
        viewHolder.text_video_name.setText(videoDetail.getVideoName().toUpperCase());
        // Card and text colors swap between the highlight color and white, so the text stays
        // readable on either background.
        viewHolder.cardView.setCardBackgroundColor(selected_position == i ? Color.parseColor("#1565c0") : Color.WHITE);
        viewHolder.text_video_name.setTextColor(selected_position == i ? Color.WHITE : Color.parseColor("#1565c0"));
        // Load video thumbnail
        Glide.with(context)
                .load(videoDetail.getVideoThumUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_play__16)
                .into(viewHolder.video_thumb);        // Set accessibility feature to the image
        // Numbers thumbnails from 1 for accessibility; for example, position 0 reads thumbnail:1.
        viewHolder.video_thumb.setContentDescription("thumbnail:"+(i+1));


    }



    @Override
    public int getItemCount() {
        // Counts the list given to the constructor that takes a list.
        return videoList.size();
    }
}
