/*
 * Banner adapter that renders each BannerInfo as a card. Its photo is loaded with Glide through a
 * rounded-corners transform and set as a RelativeLayout background, its title and subtitle are
 * shown as text, and an activity label appears only when clickEvent is 0. Each holder remembers
 * its last Glide target, so rebinding a recycled holder cancels the previous load first and an
 * older image cannot land on a reused card.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.kol.R;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.view.RoundedCornersTransform;
import com.netease.kol.vo.BannerInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 强运营推荐图的推荐
 */
public class HomeBannerAdapter extends BannerAdapter<BannerInfo, HomeBannerAdapter.HomeBannerViewHolder> {
    private final Context mContext;

    public HomeBannerAdapter(Context context, List<BannerInfo> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root's XML layout params, so the next line sets
        // MATCH_PARENT in both directions to make each page fill the banner.
        View itemView  = View.inflate(mContext, R.layout.item_home_banner, null);

        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new HomeBannerViewHolder(itemView);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, BannerInfo data, int position, int size) {
        // A custom target is used because the bitmap becomes the background of a RelativeLayout,
        // not the content of an ImageView.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                holder.imageView.setBackground(bitmapDrawable);
            }

        };

        // The two 8dp radii are converted to pixels so the corners look the same at every screen
        // density.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransform(mContext, DimensionUtil.dip2px(8.0f), DimensionUtil.dip2px(8.0f), 0, 0));

        // Clearing the holder's previous target cancels a load started for another banner item
        // before this holder starts a new one.
        Glide.with(holder.itemView).clear(holder.target);
        holder.target = target;
        Glide.with(holder.itemView).asBitmap().load(data.photo).apply(options).into(target);
        // clickEvent 0 shows the activity label; any other value hides it.
        if (data.clickEvent==0){
            holder.tvActivity.setVisibility(View.VISIBLE);
        }else{
            holder.tvActivity.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(data.title);
        holder.tvDesc.setText(data.subTitle);
    }

    /**
     * Caches the card's views, plus the Glide target of the latest load so it can be cleared on
     * rebind.
     */
    static class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout imageView;
        TextView tvDesc;
        TextView tvTitle;
        TextView tvActivity;
        /**
         * Assigned in onBindView; it stays null until the first bind.
         */
        SimpleTarget<Bitmap> target;

        public HomeBannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.rl_image);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvTitle = view.findViewById(R.id.tv_title);
            tvActivity = view.findViewById(R.id.tv_activity);
        }
    }

}
