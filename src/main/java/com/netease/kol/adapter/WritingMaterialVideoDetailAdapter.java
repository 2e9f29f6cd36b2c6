/*
 * Binds video materials into full-width player rows, each with a cover thumbnail, a title, a
 * download button and a favourite toggle. The host gives a FragmentManager and Handler at
 * construction, then calls init with the width, the list and a Download callback. Download and
 * favourite clicks pass the adapter position back to that callback. downloading saves a video
 * behind a progress dialog on a worker thread, and that thread posts progress and the outcome
 * through the Handler. The favourite flag lives on the list entries and is flipped in place.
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
import com.netease.kol.databinding.ActivityWritingMaterialVideoItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.ntunisdk.ngplugin.common.MediaDownloader;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.view.DownloadProgressDialog;
import com.netease.kol.vo.WritingMaterialResponse;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class WritingMaterialVideoDetailAdapter extends RecyclerView.Adapter<WritingMaterialVideoDetailAdapter.WritingMaterialVideoDetailViewHolder> {
    Context context;

    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    int realWidth;
    ActivityWritingMaterialVideoItemBinding binding;
    FragmentManager fragmentManager;
    /**
     * Receives posts from the download thread that update the dialog and show toasts, so it has to
     * run on the main thread.
     */
    Handler handler;
    Download download;

    public WritingMaterialVideoDetailAdapter(Context context, FragmentManager fragmentManager, Handler handler) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.handler = handler;
    }

    /**
     * Until this runs the list is null and no rows exist. It keeps the caller's list reference
     * rather than a copy.
     */
    public void init(int realWidth, List<WritingMaterialResponse.WritingMaterials> writingMaterialsList, Download download) {
        this.realWidth = realWidth;
        this.writingMaterialsList = writingMaterialsList;
        this.download = download;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialVideoDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row unattached and wraps it in a data binding; each holder keeps its own
        // binding and binds use that one.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.activity_writing_material_video_item, parent, false));
        return new WritingMaterialVideoDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialVideoDetailViewHolder holder, int position) {
        if (writingMaterialsList.get(position) != null) {
            // A null or empty name blanks the title so a reused row does not keep the old text.
            if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
                holder.binding.videoTitleTv.setText(writingMaterialsList.get(position).materialName);
            } else {
                holder.binding.videoTitleTv.setText("");
            }

            if (writingMaterialsList.get(position).coverUrl != null && !writingMaterialsList.get(position).coverUrl.equals("")) {
                // The cover is loaded as a centre-cropped bitmap into a SimpleTarget rather than
                // straight into a view, so it can be wrapped in a fresh ImageView and given to the
                // player as its thumbnail.
                Glide.with(context)
                    .asBitmap()
                    .load(writingMaterialsList.get(position).coverUrl)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // When the bitmap or the context is null, no thumbnail is set.
                            if (resource != null && context != null) {
                                ImageView imageView = new ImageView(context);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setImageBitmap(resource);

                                holder.binding.videoCoverIv.setThumbImageView(imageView);

                            }
                        }
                    });
            }

            // Player setup runs only for a non-empty URL. It loads the URL, applies the progress
            // bar, thumb and volume drawables, hides the back button and makes the fullscreen
            // button open a fullscreen window.
            if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {
                holder.binding.videoCoverIv.setUp(writingMaterialsList.get(position).url, true, "");
                holder.binding.videoCoverIv.setAutoFullWithSize(true);
                holder.binding.videoCoverIv.setNeedAutoAdaptation(true);
                holder.binding.videoCoverIv.setBottomShowProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar), context.getResources().getDrawable(R.drawable.video_progress_thumb));
                holder.binding.videoCoverIv.setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar));
                holder.binding.videoCoverIv.setDialogVolumeProgressBar(context.getResources().getDrawable(R.drawable.video_volume_progress_bar));
                holder.binding.videoCoverIv.getBackButton().setVisibility(View.GONE);
                holder.binding.videoCoverIv.getFullscreenButton().setOnClickListener(v -> holder.binding.videoCoverIv.startWindowFullscreen(context, true, true));
            }
            Timber.d("SCROLL_STATE_IDLE isFirstLoad position=%s", position);
            // Position and URL are logged on every bind, including rows without a URL.
            Timber.d("SCROLL_STATE_IDLE isFirstLoad url=%s", writingMaterialsList.get(position).url);

            // Clicks go through ClickProxy; with no usable network a toast is shown, otherwise the
            // position goes to the Download callback.
            holder.binding.downloadTv.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                download.download(position);
            }));

            WritingMaterialResponse.WritingMaterials data = writingMaterialsList.get(position);
            // Redrawn on every bind so a reused row shows this entry's favourite state.
            showCollect(holder, data.favor);
            holder.binding.llCollect.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                // Flipped on the list entry before the callback runs, so the icon updates at once
                // and later binds agree. For example favor 1 becomes 0 and the plain icon and grey
                // label return; any non-zero value flips to 0.
                if (data.favor == 0) {
                    data.favor = 1;
                } else {
                    data.favor = 0;
                }
                showCollect(holder, data.favor);

                download.collect(position);
            }));
        }

    }

    /**
     * Only favor 1 shows the collected icon, label and red text; every other value shows the plain
     * look in grey.
     */
    private void showCollect(WritingMaterialVideoDetailViewHolder holder, int favor) {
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

    static class WritingMaterialVideoDetailViewHolder extends RecyclerView.ViewHolder {
        ActivityWritingMaterialVideoItemBinding binding;

        public WritingMaterialVideoDetailViewHolder(ActivityWritingMaterialVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * With no URL for the entry it only shows a toast. Otherwise the dialog is shown on the
     * calling thread, which must be the main thread, and the transfer runs on a new thread.
     */
    public void downloading(final int position) {
        if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {
            DownloadProgressDialog progressDialog = DownloadProgressDialog.newInstance().canClose(false).canBack(true);
            progressDialog.show(fragmentManager, "download-material");
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Blocks the worker until the file is written, passing 1 as the first
                        // argument where the picture adapter passes 0. Each percent is posted to
                        // the handler and applied only while the dialog is still added.
                        File file = MediaDownloader.downloadToFile(1, writingMaterialsList.get(position).materialName, writingMaterialsList.get(position).url, percent -> handler.post(() -> {
                            if (progressDialog != null && progressDialog.isAdded()) progressDialog.setProgress(percent);
                        }));

                        // let the media scanner pick up the saved video so it shows in the gallery
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                        // Waits one second after the scan broadcast before closing the dialog and
                        // showing the success toast.
                        sleep(1000);
                        handler.post(() -> {
                            progressDialog.dismissAllowingStateLoss();
                            Toast.makeText(context, "保存成功，请到相册查看", Toast.LENGTH_SHORT).show();
                        });
                    } catch (Exception e) {
                        // A failed download is printed, the dialog is closed and a toast is shown.
                        e.printStackTrace();
                        handler.post(() -> {
                            progressDialog.dismissAllowingStateLoss();
                            Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                        });
                    }
                }
            }.start();
        } else {
            Toast.makeText(context, "下载链接为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Implemented by the host; both methods receive the adapter position of the clicked row.
     */
    public interface Download {
        void download(int position);
        void collect(int position);
    }
}
