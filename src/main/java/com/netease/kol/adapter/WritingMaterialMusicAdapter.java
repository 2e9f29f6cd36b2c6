/*
 * Shows a paged list of audio materials, each row with a title and a cover image, and opens the
 * music detail screen on tap. The owner supplies the full list through init and again through
 * addMore after each page, and every row is rebound each time. A tap checks the network, passes
 * the whole list as JSON plus the tapped index so the detail screen can page between neighbours,
 * then records a click event through the APIService.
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
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.WritingMateriaMusicAcitivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingMaterialMusicItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.List;

/**
 * 美文美图 音乐 显示主界面的内容
 */
public class WritingMaterialMusicAdapter extends RecyclerView.Adapter<WritingMaterialMusicAdapter.WritingMaterialMusicViewHolder> {

    /**
     * Holds the binding of the most recently created row; each row is bound through its holder's
     * own binding.
     */
    private FragmentWritingMaterialMusicItemBinding binding;
    private Context context;
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    APIService apiService; //点击事件需要打点log

    public WritingMaterialMusicAdapter(Context context, APIService apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    /**
     * Sets the first list; until this runs getItemCount returns zero.
     */
    public void init(List<WritingMaterialResponse.WritingMaterials> writingMaterials) {
        writingMaterialsList = writingMaterials;
        notifyDataSetChanged();
    }

    /**
     * Expects the whole list built so far, not only the new page. Its reference replaces the
     * current one, and all rows are rebound.
     */
    public void addMore(List<WritingMaterialResponse.WritingMaterials> writingMaterials){
        writingMaterialsList = writingMaterials;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_material_music_item, parent, false));
        return new WritingMaterialMusicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialMusicViewHolder holder, int position) {
        // A null entry keeps its current view contents but loses its click listener, so a recycled
        // row cannot open another item.
        if (writingMaterialsList.get(position) != null) {//根据索引值来获取数据
            if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
                holder.binding.musicTitleTv.setText(writingMaterialsList.get(position).materialName);
            } else {
                // Clearing the title stops a recycled row from showing the previous item's name.
                holder.binding.musicTitleTv.setText("");
            }
            if (writingMaterialsList.get(position).coverUrl != null && !writingMaterialsList.get(position).coverUrl.equals("")) {
                // The load is posted so it runs after layout, when the image view has its measured
                // width and height; those sizes go into the resized image URL.
                holder.binding.musicCoverIv.post(() -> Glide.with(context)
                        .asBitmap()
                        .load(FileUtil.fopCenterImageUrl(writingMaterialsList.get(position).coverUrl, holder.binding.musicCoverIv.getWidth(), holder.binding.musicCoverIv.getHeight()))
                        .into(holder.binding.musicCoverIv));
            } else {
                // Clearing through Glide cancels any pending load and removes the previous cover
                // from a recycled row.
                holder.binding.musicCoverIv.post(() -> Glide.with(context).clear(holder.binding.musicCoverIv));
            }

            holder.itemView.setOnClickListener(new ClickProxy(view -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)){
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                Intent intent = new Intent(context, WritingMateriaMusicAcitivity.class);
                //相邻页面滑动需要的数据
                intent.putExtra("musicJson", new Gson().toJson(writingMaterialsList));
                intent.putExtra("position", position);
                context.startActivity(intent);
                // The click event is logged after startActivity, so it is only sent when the
                // network check passed.
                LogUploadUtil.appClick(apiService,"Creation_Material_Audio","具体音频素材","Creation_Material",null);
            }));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return writingMaterialsList == null ? 0 : writingMaterialsList.size();
    }

    static class WritingMaterialMusicViewHolder extends RecyclerView.ViewHolder {

        private FragmentWritingMaterialMusicItemBinding binding;

        public WritingMaterialMusicViewHolder(FragmentWritingMaterialMusicItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
