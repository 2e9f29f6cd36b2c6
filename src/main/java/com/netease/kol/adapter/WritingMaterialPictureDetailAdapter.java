/*
 * Shows a list of picture materials, each scaled to full width, with a title, a download button
 * and a favourite toggle. The host gives a Handler and FragmentManager at construction, then calls
 * init with the display width, the list and a Download callback. Row clicks act on nothing
 * themselves; they pass the adapter position back to that callback. downloading saves a picture
 * for a position behind a progress dialog, on a worker thread that reports progress and the final
 * toast back through the Handler.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.databinding.FragmentWritingMaterialPictureDetailItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.ntunisdk.ngplugin.common.MediaDownloader;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.view.DownloadProgressDialog;
import com.netease.kol.vo.WritingMaterialResponse;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class WritingMaterialPictureDetailAdapter extends RecyclerView.Adapter<WritingMaterialPictureDetailAdapter.WritingMaterialPictureDetailViewHolder> {
    Context context;

    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    /**
     * Width in pixels that each picture fills, set by init and used to derive every row's height.
     */
    int realWidth;
    FragmentWritingMaterialPictureDetailItemBinding binding;
    FragmentManager fragmentManager;
    /**
     * Receives posts from the download thread; those posts touch the dialog and show toasts, so it
     * has to run on the main thread.
     */
    Handler handler;
    Download download;

    public WritingMaterialPictureDetailAdapter(Context context, Handler handler, FragmentManager fragmentManager) {
        this.context = context;
        this.handler = handler;
        this.fragmentManager = fragmentManager;

    }

    /**
     * Until this runs the list is null and getItemCount reports zero rows. It keeps the caller's
     * list reference, not a copy, so later changes to that list appear on the next bind.
     */
    public void init(int realWidth, List<WritingMaterialResponse.WritingMaterials> writingMaterialsList, Download download) {
        this.realWidth = realWidth;
        this.writingMaterialsList = writingMaterialsList;
        this.download = download;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialPictureDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent and wraps it in a data binding; each
        // holder keeps its own binding, and that is the one onBindViewHolder writes to.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_material_picture_detail_item, parent, false));
        return new WritingMaterialPictureDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialPictureDetailViewHolder holder, int position) {
        // A null entry clears the row, including its click listeners.
        if (writingMaterialsList.get(position) != null) {
            // A null or empty name blanks the title so a recycled row does not keep the previous
            // entry's name.
            if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
                holder.binding.pictureTitleTv.setText(writingMaterialsList.get(position).materialName);
            } else {
                holder.binding.pictureTitleTv.setText("");
            }

            if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {
                // scale the height so the picture keeps its aspect ratio at the full width
                double d = realWidth * 1f / writingMaterialsList.get(position).width * writingMaterialsList.get(position).height;
                // Example: realWidth 1080 and a 1920 by 1080 picture give d = 1080 / 1920 * 1080 =
                // 607.5, and the cast truncates the height to 607.
                int i = (int) d;
                holder.binding.pictureIv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i));
                // The load is posted so it runs after layout, when the view reports its real size;
                // that width and height go into fopCenterImageUrl to build the URL that is both
                // logged and loaded.
                holder.binding.pictureIv.post(() -> {
                        Timber.i("url1 = %s", writingMaterialsList.get(position).url);
                        Timber.i("url2 = %s", FileUtil.fopCenterImageUrl(writingMaterialsList.get(position).url, holder.binding.pictureIv.getWidth(), holder.binding.pictureIv.getHeight()));

                        Glide.with(context)
                            .asBitmap()
                            .load(FileUtil.fopCenterImageUrl(writingMaterialsList.get(position).url, holder.binding.pictureIv.getWidth(), holder.binding.pictureIv.getHeight()))
                            .into(holder.binding.pictureIv);
                    });
            }
            // Clicks go through ClickProxy; with no usable network a toast is shown and nothing
            // else happens, otherwise the position is handed to the Download callback.
            holder.binding.downloadTv.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                download.download(position);
            }));

            WritingMaterialResponse.WritingMaterials data = writingMaterialsList.get(position);
            // The favourite look is redrawn on every bind so a reused row never shows another
            // entry's state.
            showCollect(holder, data.favor);
            holder.binding.llCollect.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                // The flag is flipped on the list entry itself before the callback runs, so the
                // icon changes at once and later binds show the new state. For example favor 0
                // becomes 1 and the collected icon, label and red text appear; any non-zero value
                // flips to 0.
                if (data.favor == 0) {
                    data.favor = 1;
                } else {
                    data.favor = 0;
                }
                showCollect(holder, data.favor);
                download.collect(position);
            }));
        } else {
            holder.binding.pictureTitleTv.setText("");
            // The clear is posted like the load, so it is queued behind a load already posted for
            // this recycled view.
            holder.binding.pictureIv.post(() -> Glide.with(context).clear(holder.binding.pictureIv));
            holder.binding.downloadTv.setOnClickListener(null);
            holder.binding.llCollect.setOnClickListener(null);
        }

    }

    /**
     * Only favor 1 counts as collected; 0 and every other value show the plain icon, label and
     * grey text.
     */
    private void showCollect(WritingMaterialPictureDetailViewHolder holder, int favor) {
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

    static class WritingMaterialPictureDetailViewHolder extends RecyclerView.ViewHolder {
        FragmentWritingMaterialPictureDetailItemBinding binding;

        public WritingMaterialPictureDetailViewHolder(FragmentWritingMaterialPictureDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * With no URL for the entry it only shows a toast. Otherwise the dialog is shown on the
     * calling thread, which therefore must be the main thread, and the transfer runs on a new
     * thread.
     */
    public void downloading(final int position) {
        if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {
            DownloadProgressDialog progressDialog = DownloadProgressDialog.newInstance().canClose(false).canBack(true);
            progressDialog.show(fragmentManager, "download-material");
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Blocks this worker thread until the file is written; each progress
                        // percent is posted to the handler and only applied while the dialog is
                        // still added.
                        File file = MediaDownloader.downloadToFile(0, writingMaterialsList.get(position).materialName, writingMaterialsList.get(position).url, percent -> handler.post(() -> {
                            if (progressDialog != null && progressDialog.isAdded()) progressDialog.setProgress(percent);
                        }));

                        // let the media scanner pick up the saved picture so it shows in the gallery
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                        // Waits one second after the scan broadcast before closing the dialog and
                        // showing the success toast.
                        sleep(1000);
                        handler.post(() -> {
                            progressDialog.dismissAllowingStateLoss();
                            Toast.makeText(context, "保存成功，请到相册查看", Toast.LENGTH_SHORT).show();
                        });
                    } catch (Exception e) {
                        // Any exception from the transfer, the broadcast or the sleep ends here:
                        // the trace is printed, and the handler closes the dialog and shows a
                        // failure toast.
                        e.printStackTrace();
                        handler.post(() -> {
                            progressDialog.dismissAllowingStateLoss();
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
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
