/*
 * Lists favourited writing materials as image cards, each with a name, a picture sized to the
 * source image's aspect ratio and an optional selection checkbox. The constructor fixes the
 * context, the card width (half the width passed in), the API service, the shared selected-id set
 * and the check listener. init or addMore then swaps in the item list. On every bind the checked
 * state is read from the shared set, and the listener reports each checkbox tap. Tapping a card
 * opens the material detail screen with the item serialised to JSON and uploads a click log.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.ItemCollectMaterialBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.RoundedCornersFitCenterTransform;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CollectMaterialListAdapter extends RecyclerView.Adapter<CollectMaterialListAdapter.WritingMaterialPictureViewHolder> {

    Context context;
    public List<WritingMaterialResponse.WritingMaterials> writingMaterialsList = new ArrayList<>();
    ItemCollectMaterialBinding binding;
    /**
     * One options object shared by every image load; it rounds only the top-left and top-right
     * corners by 6 dp.
     */
    RequestOptions picRequestOptions = new RequestOptions();

    /**
     * Card width in pixels, already halved in the constructor; for example, passing 1080 stores
     * 540.
     */
    int realWidth;
    APIService apiService;

    private boolean isShow = false;

    private HashSet<Long> selectSet;
    private OnCheckListener listener;

    public interface OnCheckListener{
        void onCheck(long id,boolean isCheck);
    }

    public CollectMaterialListAdapter(Context context, int realWidth, APIService apiService,HashSet<Long> selectSet,OnCheckListener listener) {
        this.context = context;
        this.realWidth = realWidth / 2;
        this.apiService = apiService;
        this.selectSet = selectSet;
        this.listener = listener;
        picRequestOptions.transform(new RoundedCornersFitCenterTransform(DimensionUtil.dip2px(6), RoundedCornersFitCenterTransform.CornerType.TOP_LEFT_TOP_RIGHT));
    }

    public void init(List<WritingMaterialResponse.WritingMaterials> writingMaterialsList) {
        this.writingMaterialsList = writingMaterialsList;
        notifyDataSetChanged();
    }

    /**
     * Does the same as init: it replaces the whole list reference and rebinds every row. Passing
     * only a new page would therefore drop the earlier items from the display.
     */
    public void addMore(List<WritingMaterialResponse.WritingMaterials> writingMaterialsList) {
        this.writingMaterialsList = writingMaterialsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingMaterialPictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.item_collect_material, parent, false));
        return new WritingMaterialPictureViewHolder(binding);
    }

    public void switchCheckBox(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialPictureViewHolder holder, int position) {
        // A null entry returns early, leaving this row's views and handlers unset.
        if (this.writingMaterialsList.get(position) == null) {
            return;
        }
        if(isShow){
            holder.binding.cb.setVisibility(View.VISIBLE);
        }else {
            holder.binding.cb.setVisibility(View.GONE);
        }
        WritingMaterialResponse.WritingMaterials bean = writingMaterialsList.get(position);
        // The checked state is reset on every bind because holders are recycled; otherwise a
        // reused card would keep the previous item's tick.
        if(selectSet.contains(bean.id)){
            holder.binding.cb.setChecked(true);
        }else {
            holder.binding.cb.setChecked(false);
        }
        holder.binding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled when this runs, so the new state is what is
                // reported with the material id.
                boolean check = holder.binding.cb.isChecked();
                listener.onCheck(bean.id,check);
            }
        });
        if (writingMaterialsList.get(position).materialName != null && !writingMaterialsList.get(position).materialName.equals("")) {
            holder.binding.pictureTitleTv.setText(writingMaterialsList.get(position).materialName);
        } else {
            holder.binding.pictureTitleTv.setText("");
        }
        String url = "";
        // Material type 0 shows its url directly; any other type shows its coverUrl.
        if (writingMaterialsList.get(position).materialType == 0) {
            url = writingMaterialsList.get(position).url;
        } else {
            url = writingMaterialsList.get(position).coverUrl;
        }
        //高等于宽除以原图宽*图片高
        int realHeight = (int) ((realWidth * 1.0f / writingMaterialsList.get(position).width) * writingMaterialsList.get(position).height);
        // The height keeps the source aspect ratio. With a card width of 540 and a 1080×1920
        // source, it is 540/1080 × 1920 = 960 px. The layout params are replaced so the card takes
        // that height before the bitmap arrives.
        holder.binding.pictureIv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, realHeight));
        // The image URL is built by FileUtil.fitXYImageUrl for exactly the card's width and
        // height, and the shared rounded-top transform is applied.
        Glide.with(context).asBitmap().apply(picRequestOptions).load(FileUtil.fitXYImageUrl(url, realWidth, realHeight)).into(holder.binding.pictureIv);
        WritingMaterialResponse.WritingMaterials writingMaterials = writingMaterialsList.get(position);
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            // With no network, only a toast is shown. Otherwise the detail screen receives the
            // whole item as Gson JSON under "data" and its id under "key_id", and a click event
            // carrying material_id is uploaded.
            if(!NetworkConnectUtil.existAvailableNetwork(context)){
                NetworkConnectUtil.NoNetworkToast(context);
            }else {
                Intent intent = new Intent(context, MaterialDetailActivity.class);
                intent.putExtra("data", new Gson().toJson(writingMaterials));
                intent.putExtra("key_id", writingMaterials.id);
                context.startActivity(intent);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("material_id", bean.id);
                LogUploadUtil.appClick(apiService,"Singal_Material", "单个素材",
                        "Favourite_Materials", jsonObject.toString());
            }

        }));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return writingMaterialsList == null ? 0 : writingMaterialsList.size();
    }

    static class WritingMaterialPictureViewHolder extends RecyclerView.ViewHolder {
        ItemCollectMaterialBinding binding;
        public WritingMaterialPictureViewHolder(@NonNull ItemCollectMaterialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
