/*
 * Drives the music detail pager: each page shows an item's title, a cover used as the player's
 * thumbnail, a player for the audio URL, a download button and a collect toggle. The owning screen
 * passes the list and a Download callback through init; both buttons check the network and then
 * call back with the page index instead of acting themselves. The collect toggle flips the item's
 * favor flag in the shared list and redraws before its callback runs. downloading performs the
 * actual save on a background thread, reporting progress and the result through the handler given
 * to the constructor.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.kol.R;
import com.netease.kol.databinding.ActivityWritingMaterialMusicItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.ntunisdk.ngplugin.common.MediaDownloader;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.view.DownloadProgressDialog;
import com.netease.kol.view.TipsDialog;
import com.netease.kol.vo.WritingMaterialResponse;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * 美文美图 音乐 显示音乐详情界面的内容
 */
public class WritingMaterialMusicDetailAdapter extends RecyclerView.Adapter<WritingMaterialMusicDetailAdapter.WritingMaterialMusicDetailViewHolder> {

    /**
     * Holds the binding of the most recently created page; binding code uses each holder's own
     * binding.
     */
    ActivityWritingMaterialMusicItemBinding binding;
    Context context;
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    int realWidth;
    FragmentManager fragmentManager;
    /**
     * Work posted to this handler runs on its thread; downloading relies on it to touch dialogs
     * and toasts from its worker thread.
     */
    Handler handler;//在主线程中创建一个handler，然后在子线程中使用
    Download download;

    public WritingMaterialMusicDetailAdapter(Context context, FragmentManager fragmentManager,Handler handler) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.handler = handler;
    }

    /**
     * Must run before pages bind and before downloading is called, since both read this list, and
     * taps on the buttons call the Download callback set here.
     */
    public void init(int realWidth, List<WritingMaterialResponse.WritingMaterials> writingMaterialsList, Download download) {
        this.realWidth = realWidth;
        this.writingMaterialsList = writingMaterialsList;
        this.download = download;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialMusicDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.activity_writing_material_music_item, parent, false));
        return new WritingMaterialMusicDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialMusicDetailViewHolder holder, int position) {
        if (writingMaterialsList.get(position) != null) {
            if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
                holder.binding.musicTitleTv.setText(writingMaterialsList.get(position).materialName);
            } else {
                holder.binding.musicTitleTv.setText("");
            }

            if (writingMaterialsList.get(position).coverUrl != null && !writingMaterialsList.get(position).coverUrl.equals("")) {
                // The bitmap goes to a custom target instead of an ImageView so it can be wrapped
                // in a new ImageView and handed to the player as its thumbnail.
                Glide.with(context)
                        .asBitmap()
                        .load(writingMaterialsList.get(position).coverUrl)
                        .centerCrop()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    // The holder may have been recycled for another page by the
                                    // time the bitmap arrives; comparing its adapter position with
                                    // the bound position drops a stale cover.
                                    if (context != null && holder.getAdapterPosition() == position) {
                                        ImageView imageView = new ImageView(context);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        imageView.setImageBitmap(resource);
                                        holder.binding.musicIv.setThumbImageView(imageView);
                                    }
                                }
                            }
                        });
            }

            if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {
                // The player is set up only for a non-empty URL, and its back and fullscreen
                // buttons are hidden on every such page.
                holder.binding.musicIv.setUp(writingMaterialsList.get(position).url, true, "");
                holder.binding.musicIv.setAutoFullWithSize(true);
                holder.binding.musicIv.setNeedAutoAdaptation(true);
                holder.binding.musicIv.setBottomShowProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar), context.getResources().getDrawable(R.drawable.video_progress_thumb));
                holder.binding.musicIv.setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar));
                holder.binding.musicIv.setDialogVolumeProgressBar(context.getResources().getDrawable(R.drawable.video_volume_progress_bar));
                holder.binding.musicIv.getBackButton().setVisibility(View.GONE);
                holder.binding.musicIv.getFullscreenButton().setVisibility(View.GONE);
            }

            Timber.d("SCROLL_STATE_IDLE isFirstLoad position=%s", position);
            Timber.d("SCROLL_STATE_IDLE isFirstLoad url=%s", writingMaterialsList.get(position).url);

            //下载
            holder.binding.downloadTv.setOnClickListener(new ClickProxy(view -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                // Download is delegated to the owner with the page index; this adapter's
                // downloading method is not called from here.
                download.download(position);
            }));

            //收藏
            WritingMaterialResponse.WritingMaterials tempMaterials = writingMaterialsList.get(position);
            showCollect(holder, tempMaterials.favor);
            holder.binding.llCollect.setOnClickListener(new ClickProxy(view -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                // Any favor other than 0 counts as collected here and becomes 0; for example 1
                // turns to 0 and 0 turns to 1.
                if (tempMaterials.favor == 0) {//未收藏
                    tempMaterials.favor = 1;
                } else {//已收藏
                    tempMaterials.favor = 0;
                }
                // The display changes before the callback runs, and the flag in the list is
                // already flipped when collect(position) is called.
                showCollect(holder, tempMaterials.favor);//提前改变显示界面让用户感知到有点，但是不知道会不会成功
                download.collect(position);
            }));
        }
    }

    /**
     * Only favor 1 shows the collected icon, label and red text; every other value shows the
     * uncollected state.
     */
    private void showCollect(@NonNull WritingMaterialMusicDetailViewHolder holder, int favor) {
        if (favor == 1) {
            holder.binding.ivCollect.setImageResource(R.mipmap.collected);
            holder.binding.tvCollect.setText("已收藏");
            holder.binding.tvCollect.setTextColor(Color.parseColor("#FA483E"));
        } else {
            holder.binding.ivCollect.setImageResource(R.mipmap.collect);
            holder.binding.tvCollect.setText("收藏");
            holder.binding.tvCollect.setTextColor(Color.parseColor("#505052"));
        }
    }

    @Override
    public int getItemCount() {
        return writingMaterialsList == null ? 0 : writingMaterialsList.size();
    }

    public void downloading(int position) {
        // With no URL nothing is started and a short toast reports the empty link.
        if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {//url不为空才进行下载
            // The dialog is held in a one-element array so the lambdas inside the worker thread
            // can reach it.
            final DownloadProgressDialog[] progressDialog = {DownloadProgressDialog.newInstance().canClose(false).canBack(true)};
            progressDialog[0].show(fragmentManager, "download-material");
            new Thread() {//在子线程中进行下载
                @Override
                public void run() {
                    try {
                        // Progress callbacks from the download are re-posted to the handler, and
                        // the dialog is updated only while it is still attached.
                        File file = MediaDownloader.downloadToFile(2, writingMaterialsList.get(position).materialName, writingMaterialsList.get(position).url, i -> handler.post(() -> {
                            if (progressDialog[0] != null && progressDialog[0].isAdded()) {
                                progressDialog[0].setProgress(i);
                            }
                        }));
                        // The media-scan broadcast with a file URI asks the system to index the
                        // saved file.
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file)));
                        // The one-second pause delays the success dialog after the scan request.
                        sleep(1000);
                        Timber.i("download end");
                        //完成后回到主线程提醒用户
                        handler.post(() -> {
                            // dismissAllowingStateLoss avoids an exception if the screen's state
                            // was already saved when the download ends.
                            progressDialog[0].dismissAllowingStateLoss();
                            Timber.i("download handler");
                            TipsDialog.newInstance().setContent("保存成功，请到文件管理\"/内部存储/DCIM/audio/\"路径下查看").setComfirm("知道了").show(fragmentManager, "alert-modal");
                        });
                    } catch (Exception e) {
                        // Any exception during the download, scan request or pause dismisses the
                        // dialog if it is attached and shows a failure toast on the handler's
                        // thread.
                        e.printStackTrace();
                        handler.post(() -> {
                            if (progressDialog[0] != null && progressDialog[0].isAdded()) {
                                progressDialog[0].dismissAllowingStateLoss();
                            }
                            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                        });
                    }

                }
            }.start();
        } else {
            Toast.makeText(context, "下载链接为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Implemented by the owning screen: download receives the index of the page whose download
     * button was tapped, collect the index whose favor flag was just flipped.
     */
    public interface Download {
        void download(int position);

        void collect(int position);
    }

    public static class WritingMaterialMusicDetailViewHolder extends RecyclerView.ViewHolder {

        ActivityWritingMaterialMusicItemBinding binding;

        public WritingMaterialMusicDetailViewHolder(ActivityWritingMaterialMusicItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
