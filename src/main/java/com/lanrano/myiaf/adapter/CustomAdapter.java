/*
 * Fills a RecyclerView with legend cards from a legendsAssets instance, with nameLegends setting
 * the row count. Each bind reads the lang entry from the MyPrefs shared preferences, so a language
 * change shows on rows bound after it without rebuilding the adapter. Rows get a position-based
 * background and a Glide-loaded photo whose URL joins the server base, the knowYourIaf path and
 * the image name. They then get fade animations, followed by English or Hindi name and description
 * text from matching arrays.
 */
package com.lanrano.myiaf.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;
import com.lanrano.myiaf.assets.legendsAssets;
import com.lanrano.myiaf.assets.serverIpAsset;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    public final legendsAssets legendsAssets = new legendsAssets();
    public final Context context;

    /**
     * Nothing here overrides serverAddress, so URLs use whatever value the asset holds once
     * constructed.
     */
    public final serverIpAsset serverIpAssets = new serverIpAsset();

    public CustomAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.legends_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The nine colors repeat, so position p takes color p mod 9; for example, position 19 gets
        // card_bg_1. The table has 26 slots and ends at card_bg_7, so it covers positions 0 to 25
        // only.
        int[] colors = new int[26];
        // Read again on every bind; "en" is used when no language was saved.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String currentLang = prefs.getString("lang", "en"); // Default value if not found
        Log.d("currentLang",currentLang);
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
        // The outer view is a LinearLayout, so it uses setBackgroundColor, while the image's
        // CardView needs setCardBackgroundColor.
        holder.container.setBackgroundColor(colors[position]);
        holder.cardViewImage.setCardBackgroundColor(colors[position]);

       // Plain concatenation of base, path and file name; the loading drawable shows until the
       // image arrives.
       Glide
    .with(context)
    .load(serverIpAssets.serverAddress + serverIpAssets.knowYourIaf + legendsAssets.imageNamesLegend[position])
    .placeholder(R.drawable.loading)
    .into(holder.legendPhoto);

        // Fresh animation instances per bind make each row replay them whenever it is bound.
        holder.legendPhoto.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation);
        holder.container.setAnimation(animation);


        
        // Only "en" and "hi" set text; any other saved value leaves both text views unchanged. The
        // Hindi arrays are indexed by the same position, so they must be at least as long as
        // nameLegends.
        switch (currentLang) {
            case "en":
                holder.legendName.setText(legendsAssets.nameLegends[position]);
                holder.legendDesc.setText(legendsAssets.descLegends[position]);
                break;
            case "hi":
                holder.legendName.setText(legendsAssets.nameLegendsHindi[position]);
                holder.legendDesc.setText(legendsAssets.descLegendsHindi[position]);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // The English name array sets the count for both languages.
        return legendsAssets.nameLegends.length;
    }

    /**
     * Caches the views of one legends_row so binding skips repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final CardView cardViewImage;
        public final ImageView legendPhoto;
        public final TextView legendName, legendDesc;

        public MyViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            cardViewImage = itemView.findViewById(R.id.cardViewLegendImg);
            legendPhoto = itemView.findViewById(R.id.legendPhoto);
            legendName = itemView.findViewById(R.id.legendNameTextView);
            legendDesc = itemView.findViewById(R.id.legendDescTextView);
        }
    }

}
