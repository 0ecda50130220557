/*
 * Fills a RecyclerView with one card per chief, drawing every row from parallel arrays in an
 * acmAssets instance. The length of nameChiefs sets the row count. Before any binding, the
 * constructor may replace the image server base with the config value images_url. onBindViewHolder
 * then builds each photo URL from that base, the acm path and the chief's image name, and hands it
 * to Glide. Each bind also tints both cards by position and restarts two fade animations, so rows
 * animate again whenever they are rebound.
 */
package com.lanrano.myiaf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;
import com.lanrano.myiaf.assets.ReadPropertiesFile;
import com.lanrano.myiaf.assets.acmAssets;
import com.lanrano.myiaf.assets.serverIpAsset;

import java.io.IOException;

public class ChiefCustomAdapter extends RecyclerView.Adapter<ChiefCustomAdapter.MyViewHolder> {
    /**
     * Source of the parallel name, medal, tenure and image arrays; index i in each array describes
     * the same chief.
     */
    public final acmAssets acmAssets = new acmAssets();
    public final Context context;

    /**
     * Holds the server base and path pieces that are joined into photo URLs; the constructor may
     * replace serverAddress.
     */
    public final serverIpAsset serverIpAssets = new serverIpAsset();
    public ChiefCustomAdapter(Context context) {
        this.context = context;
        // config.properties may name the images' base; the field's default stays otherwise.
        try {
            String imagesUrl = ReadPropertiesFile.getProperty("images_url", context);
            if (imagesUrl != null) {
                serverIpAssets.serverAddress = imagesUrl;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.acm_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The table repeats nine colors in order, so position p gets the color at p mod 9; for
        // example, position 10 gets card_bg_1. With 27 slots it covers positions 0 to 26 only, so
        // the list length must stay within that.
        int[] colors = new int[27];
        colors[0]= context.getResources().getColor(R.color.card_bg_color);
        colors[1]= context.getResources().getColor(R.color.card_bg_1);
        colors[2]= context.getResources().getColor(R.color.card_bg_2);
        colors[3]= context.getResources().getColor(R.color.card_bg_3);
        colors[4]= context.getResources().getColor(R.color.card_bg_4);
        colors[5]= context.getResources().getColor(R.color.card_bg_5);
        colors[6]= context.getResources().getColor(R.color.card_bg_6);
        colors[7]= context.getResources().getColor(R.color.card_bg_7);
        colors[8]= context.getResources().getColor(R.color.card_bg_8);
        colors[9]= context.getResources().getColor(R.color.card_bg_color);
        colors[10]= context.getResources().getColor(R.color.card_bg_1);
        colors[11]= context.getResources().getColor(R.color.card_bg_2);
        colors[12]= context.getResources().getColor(R.color.card_bg_3);
        colors[13]= context.getResources().getColor(R.color.card_bg_4);
        colors[14]= context.getResources().getColor(R.color.card_bg_5);
        colors[15]= context.getResources().getColor(R.color.card_bg_6);
        colors[16]= context.getResources().getColor(R.color.card_bg_7);
        colors[17]= context.getResources().getColor(R.color.card_bg_8);
        colors[18]= context.getResources().getColor(R.color.card_bg_color);
        colors[19]= context.getResources().getColor(R.color.card_bg_1);
        colors[20]= context.getResources().getColor(R.color.card_bg_2);
        colors[21]= context.getResources().getColor(R.color.card_bg_3);
        colors[22]= context.getResources().getColor(R.color.card_bg_4);
        colors[23]= context.getResources().getColor(R.color.card_bg_5);
        colors[24]= context.getResources().getColor(R.color.card_bg_6);
        colors[25]= context.getResources().getColor(R.color.card_bg_7);
        colors[26]= context.getResources().getColor(R.color.card_bg_8);
        holder.containerCard.setCardBackgroundColor(colors[position]);
        holder.chiefImageCard.setCardBackgroundColor(colors[position]);

        // The URL is plain string concatenation of base, acm path and file name, so any separators
        // must already be in those parts. The loading drawable shows until Glide finishes.
        Glide
                .with(context)
                .load(serverIpAssets.serverAddress + serverIpAssets.acm + acmAssets.imageChiefs[position])
                .placeholder(R.drawable.loading)
                .into(holder.chiefPhoto);
        // Reads the same index from the other arrays, so each of them must be at least as long as
        // nameChiefs.
        holder.chiefName.setText(acmAssets.nameChiefs[position]);
        holder.chiefMedal.setText(acmAssets.medalChiefs[position]);
        holder.chiefTenure.setText(acmAssets.tenureChiefs[position]);

        // Animations are loaded fresh on each bind and attached to the views, so they play every
        // time a row is bound, including when it scrolls back into view.
        holder.chiefPhoto.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation);
        holder.containerCard.setAnimation(animation);

    }

    @Override
    public int getItemCount() {
        // Only nameChiefs sets the count, so every other array indexed in onBindViewHolder must be
        // at least this long.
        return acmAssets.nameChiefs.length;
    }

    /**
     * Caches the views of one acm_row so that binding skips repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final CardView containerCard, chiefImageCard;
        public final ImageView chiefPhoto;
        public final TextView chiefName, chiefMedal,chiefTenure ;

        public MyViewHolder(View itemView) {
            super(itemView);
            containerCard = itemView.findViewById(R.id.container_chief);
            chiefImageCard = itemView.findViewById(R.id.cardChiefImage);
            chiefPhoto = itemView.findViewById(R.id.chief_photo);
            chiefName = itemView.findViewById(R.id.chief_name);
            chiefMedal = itemView.findViewById(R.id.chief_medal);
            chiefTenure = itemView.findViewById(R.id.chief_tenure);
        }
    }

}
