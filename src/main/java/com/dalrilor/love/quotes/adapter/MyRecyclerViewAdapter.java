/*
 * Supplies card rows to a RecyclerView. onCreateViewHolder inflates item_main into a holder, and
 * onBindViewHolder fills it from the Card at that position: it hides the name when empty, sizes
 * the image from the height and width given to the constructor, and asks the shared ImageLoader to
 * load the card's link into it. A click listener set before binding receives the clicked position
 * together with the isMain flag fixed at construction.
 */
package com.dalrilor.love.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalrilor.love.quotes.R;
import com.dalrilor.love.quotes.entity.Card;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Provides card views (name and image) to a RecyclerView.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewHolder> {

    public Context mContext;
    public LayoutInflater mLayoutInflater;
    private ArrayList<Card> mList;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Passed unchanged to every click callback, so one listener can tell which adapter's list was
     * tapped.
     */
    private boolean isMain;

    private int width = 0;
    private int height = 0;

    public MyRecyclerViewAdapter(Context context, ArrayList<Card> list, ImageLoader imageLoader
            , DisplayImageOptions options, int height, int width, boolean isMain) {
        mContext = context;
        mList = list;
        this.imageLoader = imageLoader;
        this.options = options;
        this.height = height;
        this.width = width;
        this.isMain = isMain;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecyclerViewHolder(mLayoutInflater.inflate(R.layout.item_main, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyRecyclerViewHolder holder, final int position) {


        // A listener set after a row was bound only takes effect once that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, isMain);
                }
            });
        }

        Card card = mList.get(position);
        // GONE frees the name's space, and VISIBLE must be restored in the other branch because
        // holders are reused for other cards.
        if (card.getName().isEmpty())
            holder.tvItemName.setVisibility(View.GONE);
        else {
            holder.tvItemName.setVisibility(View.VISIBLE);
            holder.tvItemName.setText(card.getName());
        }


        // The image gets 20% of the height and 45% of the width, truncated to int; for example,
        // height 1000 and width 720 give a 324 by 200 pixel image.
        int newH = (int) (height * .20);
        int newW = (int) (width * .45);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                newW,
                newH);
        holder.ivAvatar.setLayoutParams(params);
        imageLoader.displayImage(card.getLink(), holder.ivAvatar, options);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isMain);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
