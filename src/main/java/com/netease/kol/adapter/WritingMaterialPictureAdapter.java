/*
 * Shows picture materials as rows whose image height follows each picture's aspect ratio at half
 * the width given to the constructor, with the top two corners rounded. The owner passes the full
 * list through init and again through addMore, and every row rebinds. Each image load is posted
 * until after layout and fetches a URL sized to the row. A tap checks the network, opens the
 * picture detail screen with the whole list as JSON and the tapped index, then logs the click
 * through the APIService.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.WritingMaterialPictureActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingMaterialPictureItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.RoundedCornersFitCenterTransform;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.List;

/**
 * 美文美图 图片
 */
public class WritingMaterialPictureAdapter extends RecyclerView.Adapter<WritingMaterialPictureAdapter.WritingMaterialPictureViewHolder> {

    /**
     * Holds the binding of the most recently created row; binding code uses each holder's own
     * binding.
     */
    FragmentWritingMaterialPictureItemBinding binding;
    Context context;
    /**
     * Shared by every load; the constructor adds a 6 dp rounded-corner fit-center transform on the
     * top-left and top-right corners.
     */
    RequestOptions picRequestOptions = new RequestOptions();
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    int realWidth;
    APIService apiService; //点击事件需要打点log

    public WritingMaterialPictureAdapter(Context context, int realWidth, APIService apiService) {
        this.context = context;
        // Every image is laid out at half of the passed width; a width of 1080 gives 540.
        this.realWidth = realWidth / 2;
        this.apiService = apiService;
        picRequestOptions.transform(new RoundedCornersFitCenterTransform(DimensionUtil.dip2px(6.0F), RoundedCornersFitCenterTransform.CornerType.TOP_LEFT_TOP_RIGHT));
    }

    public void init(List<WritingMaterialResponse.WritingMaterials> writingMaterials) {
        writingMaterialsList = writingMaterials;
        notifyDataSetChanged();
    }

    /**
     * Expects the whole list built so far, not only the new page. Its reference replaces the
     * current one, and all rows are rebound, including the newly added ones.
     */
    public void addMore(List<WritingMaterialResponse.WritingMaterials> writingMaterials){
        writingMaterialsList = writingMaterials;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialPictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_material_picture_item, parent, false));
        return new WritingMaterialPictureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialPictureViewHolder holder, int position) {
        if (writingMaterialsList.get(position) != null) {//根据索引值来获取数据
            if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
                holder.binding.pictureTitleTv.setText(writingMaterialsList.get(position).materialName);
            } else {
                holder.binding.pictureTitleTv.setText("");
            }

            if (writingMaterialsList.get(position).url != null && !writingMaterialsList.get(position).url.equals("")) {
                // Scales the picture's height by the same factor as its width; for a 540 wide row
                // and an 800 by 1200 picture, 540 / 800 * 1200 = 810.
                double height = realWidth * 1.0f / writingMaterialsList.get(position).width * writingMaterialsList.get(position).height;
                // Setting the height before loading reserves the final size, so the row does not
                // change height when the bitmap arrives.
                holder.binding.pictureIv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) height));
                holder.binding.pictureIv.post(() -> {
                    // The list may be replaced by a shorter one before the posted load runs; the
                    // bound check skips such a load instead of reading past the end.
                    if (position < writingMaterialsList.size()) {
                        // The requested URL is sized to the same width and height the view was
                        // given.
                        Glide.with(context).asBitmap().apply(picRequestOptions).load(FileUtil.fitXYImageUrl(writingMaterialsList.get(position).url, realWidth, (int) height)).into(holder.binding.pictureIv);
                    }
                });
            } else {
                // With no URL the previous image of a recycled row is cleared.
                holder.binding.pictureIv.post(() -> Glide.with(context).clear(holder.binding.pictureIv));
            }

            holder.itemView.setOnClickListener(new ClickProxy(view -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)){
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                Intent intent = new Intent(context, WritingMaterialPictureActivity.class);
                //相邻页面滑动需要的数据
                intent.putExtra("position", position);
                intent.putExtra("pictureJson", new Gson().toJson(writingMaterialsList));
                context.startActivity(intent);
                LogUploadUtil.appClick(apiService,"Creation_Material_Pic","具体图片素材","Creation_Material",null);
            }));
        }
    }

    @Override
    public int getItemCount() {
        return writingMaterialsList == null ? 0 : writingMaterialsList.size();
    }

    static class WritingMaterialPictureViewHolder extends RecyclerView.ViewHolder {

        FragmentWritingMaterialPictureItemBinding binding;

        public WritingMaterialPictureViewHolder(FragmentWritingMaterialPictureItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
