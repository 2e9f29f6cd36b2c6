/*
 * Supplies course cards to a banner: each IntroductionCourseInfo becomes a cover drawn through
 * RoundedCornersTransform, with a title, subtitle and lesson count, plus a video player kept
 * hidden behind the cover. Tapping the cover swaps it for the player, starts playback of the first
 * catalogue entry, and records that player and cover in the adapter's fields. stopVideo and the
 * player's stop callbacks swap the cover back in.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.kol.R;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.view.RoundedCornersTransform;
import com.netease.kol.vo.IntroductionCourseInfo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CourseBannerAdapter extends BannerAdapter<IntroductionCourseInfo, CourseBannerAdapter.CourseBannerViewHolder> {

    private final Context mContext;

    /**
     * Holds only the most recently tapped player and its cover, so stopVideo acts on that one card
     * alone.
     */
    StandardGSYVideoPlayer player;
    RelativeLayout imageView;

    public CourseBannerAdapter(Context context, List<IntroductionCourseInfo> imageUrls) {
        super(imageUrls);
        this.mContext = context;
    }

    @Override
    public CourseBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so these explicit MATCH_PARENT params are what
        // make the card fill its banner page.
        View view = View.inflate(mContext, R.layout.item_course_banner, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CourseBannerViewHolder(view);
    }


    @Override
    public void onBindView(final CourseBannerViewHolder holder, IntroductionCourseInfo data, int position, int size) {
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransform(mContext, DimensionUtil.dip2px(6.0F), DimensionUtil.dip2px(6.0F), 0.0F, 0.0F));
        // holder.coverTarget is replaced on every bind, and the callback draws only if it is still
        // the holder's current target. This way a slow load for an earlier item cannot overwrite a
        // recycled holder's new cover. The bitmap becomes the RelativeLayout's background, not an
        // image source.
        Glide.with(holder.itemView)
                .asBitmap()
                .load(data.url)
                .apply(options)
                .into(holder.coverTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (holder.coverTarget != this) {
                            return;
                        }
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        holder.imageView.setBackground(drawable);
                    }
                });
        holder.tvTitle.setText(data.title);
        holder.tvDesc.setText(data.subTitle);
        // For example, a courseNum of 12 gives the label 共12课时.
        String courseNumStr = "共" + data.courseNum + "课时";
        holder.tvTime.setText(courseNumStr);
        // Every bind resets the card to its cover, so a recycled holder never opens showing a
        // previous card's player.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.courseVideo.setVisibility(View.GONE);

        holder.imageView.setOnClickListener(v -> {
            // A course with no catalogue entries never had a video set up, so the tap is ignored
            // and the cover stays.
            if (data.courseCatalogueSettingList.isEmpty()) {
                return;
            }
            holder.courseVideo.startPlayLogic();
            // Recorded here so that stopVideo can later hide this player and show its cover again.
            player = holder.courseVideo;
            imageView = holder.imageView;
            holder.courseVideo.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        });

        // Plays the first catalogue entry's URL. An empty courseCatalogueSettingList is not set up.
        if (!data.courseCatalogueSettingList.isEmpty()) {
            holder.courseVideo.setUp(data.courseCatalogueSettingList.get(0).url, true, "");
        }
        holder.courseVideo.setAutoFullWithSize(true);
        holder.courseVideo.setNeedAutoAdaptation(true);
        holder.courseVideo.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress_bar),
                mContext.getResources().getDrawable(R.drawable.video_progress_thumb));
        holder.courseVideo.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress_bar));
        holder.courseVideo.setDialogVolumeProgressBar(mContext.getResources().getDrawable(R.drawable.video_volume_progress_bar));
        //播放器返回键
        holder.courseVideo.getBackButton().setVisibility(View.GONE);
        //全屏
        holder.courseVideo.getFullscreenButton().setOnClickListener((v) -> holder.courseVideo.startWindowFullscreen(mContext, true, true));

        // 设置自定义播放器事件回调
        holder.courseVideo.setVideoAllCallBack(new GSYSampleCallBack() {

            // A stop tap, inline or in fullscreen, returns this card to its cover view.
            @Override
            public void onClickStop(final String url, Object... objects) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.courseVideo.setVisibility(View.GONE);
            }

            @Override
            public void onClickStopFullscreen(final String url, Object... objects) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.courseVideo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Acts only when the remembered player is visible, and then only swaps visibility; it makes no
     * call on the player itself.
     */
    public void stopVideo() {
        if (player != null && imageView != null && player.getVisibility() == View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
        }
    }


    /**
     * coverTarget is the target of the latest cover load, which onBindView compares against to
     * skip stale images.
     */
    static class CourseBannerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout imageView;
        TextView tvDesc;
        TextView tvTitle;
        TextView tvTime;
        StandardGSYVideoPlayer courseVideo;
        SimpleTarget<Bitmap> coverTarget;
        public CourseBannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.rl_image);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            courseVideo = view.findViewById(R.id.course_video);
        }
    }
}
