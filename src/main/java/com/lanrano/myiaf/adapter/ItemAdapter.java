/*
 * Shows a list of AllowanceItem entries, each row pairing a title with an icon resource, in the
 * order of the list passed to the constructor. The list is held by reference and typed raw.
 * onBindViewHolder therefore casts each element back to AllowanceItem, and getItemCount reads the
 * list's current size.
 */
package com.lanrano.myiaf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.AllowanceItem;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Raw List; every element must be an AllowanceItem, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    public final List items;
    public ItemAdapter(Context context, List<AllowanceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter.ItemViewHolder holder,  final int position) {
        // Animations are loaded on each bind, so rows replay them whenever they are rebound.
        holder.itemIcon.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation);
        holder.itemContainer.setAnimation(animation);

        String text = ((AllowanceItem) items.get(position)).getTitle();
        holder.itemText.setText(text);
        // The value is used as a drawable resource id.
        int icon = ((AllowanceItem) items.get(position)).getItemIcon();
        holder.itemIcon.setImageResource(icon);
    }

    @NonNull
    @Override
    public ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_perks_allow_retire, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemText;
        public final ImageView itemIcon;
        public final RelativeLayout itemContainer;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            itemText = itemView.findViewById(R.id.tv_item);
            itemIcon = itemView.findViewById(R.id.iv_icon_item);
        }
    }
}
