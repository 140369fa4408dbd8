/*
 * Holds the name TextView and image ImageView, looked up once from an item_main row, so
 * MyRecyclerViewAdapter can bind cards without repeated findViewById calls.
 */
package com.dalrilor.love.quotes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrilor.love.quotes.R;

/**
 * ViewHolder giving access to a card's name text and image view.
 */
public class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

    public TextView tvItemName;
    public ImageView ivAvatar;

    public MyRecyclerViewHolder(View itemView) {
        super(itemView);
        tvItemName = itemView.findViewById(R.id.tvItemName);
        ivAvatar = itemView.findViewById(R.id.ivAvatar);
    }
}
