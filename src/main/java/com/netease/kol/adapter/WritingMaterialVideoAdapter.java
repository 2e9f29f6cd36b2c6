/*
 * Shows video materials as cards with a cover, title and duration, and opens a detail screen when
 * one is tapped. The constructor prepares a Glide option that rounds the two top corners by 6 dp
 * after a centre crop. init and addMore both replace the whole list and refresh. A tap with a
 * network available starts WritingMaterialVideoDetailActivity with the tapped index and the entire
 * list serialised to JSON by Gson, then logs the click through LogUploadUtil.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingMaterialVideoItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.RoundedCornersCenterCropTransform;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.ArrayList;
import java.util.List;

public class WritingMaterialVideoAdapter extends RecyclerView.Adapter<WritingMaterialVideoAdapter.WritingMaterialVideoViewHolder> {
    Context context;

    /**
     * Starts as an empty list rather than null, though init or addMore can still set it to null,
     * which getItemCount treats as zero rows.
     */
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList = new ArrayList<>();
    int realWidth;
    FragmentWritingMaterialVideoItemBinding binding;
    RequestOptions picRequestOptions = new RequestOptions();

    APIService apiService;

    public WritingMaterialVideoAdapter(int realWidth, Context context, APIService apiService) {
        // Stored at half the given width; integer division drops the odd pixel, so both 1080 and
        // 1081 become 540.
        this.realWidth = realWidth / 2;
        this.context = context;
        this.apiService = apiService;
        this.picRequestOptions.transform(new RoundedCornersCenterCropTransform(DimensionUtil.dip2px(6f), RoundedCornersCenterCropTransform.CornerType.TOP_LEFT_TOP_RIGHT));
    }

    public void init(List<WritingMaterialResponse.WritingMaterials> writingMaterialsList) {
        this.writingMaterialsList = writingMaterialsList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the held list with the one given, exactly as init does, rather than appending to
     * it.
     */
    public void addMore(List<WritingMaterialResponse.WritingMaterials> writingMaterialsList) {
        this.writingMaterialsList = writingMaterialsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_material_video_item, parent, false));
        return new WritingMaterialVideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialVideoViewHolder holder, final int position) {
        if (writingMaterialsList.get(position) != null) {
            if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
                holder.binding.videoTitleTv.setText(writingMaterialsList.get(position).materialName);
            } else {
                holder.binding.videoTitleTv.setText("");
            }

            if (writingMaterialsList.get(position).coverUrl != null && !writingMaterialsList.get(position).coverUrl.equals("")) {
                // The cover load is posted so it runs after layout, when the image view's measured
                // size can be passed to fopCenterImageUrl along with the cover URL.
                holder.binding.videoIv.post(() -> {
                    Glide.with(context)
                        .asBitmap()
                        .apply(picRequestOptions)
                        .load(FileUtil.fopCenterImageUrl(writingMaterialsList.get(position).coverUrl, holder.binding.videoIv.getWidth(), holder.binding.videoIv.getHeight()))
                        .into(holder.binding.videoIv);
                });
            }

            holder.binding.videoTimeTv.setText(DateUtil.transfomMinAndSecond(writingMaterialsList.get(position).duration));

            // With no usable network the tap only shows a toast; nothing is opened or logged.
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                Intent intent = new Intent(context, WritingMaterialVideoDetailActivity.class);
                intent.putExtra("position", position);
                // The detail screen receives the whole list as JSON plus the tapped index under
                // the extras position and videoJson, not only the tapped item.
                intent.putExtra("videoJson", new Gson().toJson(writingMaterialsList));
                context.startActivity(intent);
                // Logged only after the activity has been started, so a tap that stopped on the
                // network check is never reported.
                LogUploadUtil.appClick(apiService, "Creation_Material_Video",
                    "具体视频素材","Creation_Material",null);
            }));
        }
    }

    @Override
    public int getItemCount() {
        return writingMaterialsList == null ? 0 : writingMaterialsList.size();
    }

    static class WritingMaterialVideoViewHolder extends RecyclerView.ViewHolder {
        FragmentWritingMaterialVideoItemBinding binding;

        public WritingMaterialVideoViewHolder(FragmentWritingMaterialVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
