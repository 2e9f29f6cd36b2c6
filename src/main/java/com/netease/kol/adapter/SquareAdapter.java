/*
 * Binds activity cards for a RecyclerView from a list of SquareInfo.SquareData, each row inflated
 * from item_activity through data binding. A caller first passes a Context and APIService through
 * one of the init overloads, because onCreateViewHolder and every click rely on that context.
 * onBindViewHolder fills the title, time range, category label, status, join state and reward. It
 * then switches between a single-activity look and a collection look with up to three images when
 * collectionShow is 1. A tap opens CompilationListActivity for a collection or
 * PersonalTaskDetailActivity otherwise, then uploads a click log whose event depends on the
 * hosting activity and on the ext string from setExt.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.QueryResultActivity;
import com.netease.kol.activity.TaskListActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.ItemActivityBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.TaskStatusUtil;
import com.netease.kol.vo.SquareInfo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 广场页面适配器
 */
public class SquareAdapter extends RecyclerView.Adapter<SquareAdapter.SquareViewHolder> {
    
    
    /**
     * Starts as an empty list so getItemCount returns 0 before init; init replaces it with the
     * caller's list object rather than copying its entries.
     */
    public List<SquareInfo.SquareData> squareData = new ArrayList<>();
    Context context;
    APIService apiService;
    /**
     * Holds the binding from the latest onCreateViewHolder call only; each row keeps its own
     * binding in its SquareViewHolder, and onBindViewHolder uses that one.
     */
    ItemActivityBinding binding;
    /**
     * Extra value attached to click logs: it is sent as 合辑_id when the host is
     * CompilationListActivity and as search_key_word when the host is QueryResultActivity, and it
     * is null until setExt is called.
     */
    private String ext;
    
    /**
     * 初始化
     *
     * @param context    参数
     * @param squareData 广场活动列表数据
     */
    public void init(Context context, List<SquareInfo.SquareData> squareData, APIService apiService) {
        this.context = context;
        this.apiService = apiService;
        // A null list keeps the current data and skips the refresh, so the adapter goes on showing
        // what it had, which is empty at first.
        if (squareData != null) {
            this.squareData = squareData;
            notifyDataSetChanged();
        }
    }
    
    /**
     * Sets only the context and API service; the data stays as it was and no refresh is requested.
     */
    public void init(Context context, APIService apiService) {
        this.context = context;
        this.apiService = apiService;
    }
    
    /**
     * 创建viewholder
     *
     * @param parent   parent
     * @param viewType viewType
     * @return viewholder
     */
    @NonNull
    @Override
    public SquareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        
        // Inflation uses the stored context, so init must have run first; attachToRoot is false
        // because RecyclerView adds the row itself.
        binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.item_activity, parent, false));
        return new SquareViewHolder(binding);
    }

    /**
     * viewholder 回收
     *
     * @param holder viewholder
     */
    @Override
    public void onViewRecycled(@NonNull SquareViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * 绑定viewholder
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull SquareViewHolder holder, int position) {
        // data is the item at bind time, and the click listener captures it together with
        // position.
        SquareInfo.SquareData data = squareData.get(position);
        String html = squareData.get(position).taskDesc;
        holder.itemView.setOnClickListener(new ClickProxy(view -> {
            // Without a network the tap only shows a toast, and nothing opens or is logged.
            if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                NetworkConnectUtil.NoNetworkToast(context);
                return;
            }
            // position is the bind-time index; if the list has since shrunk below it, the tap is
            // ignored instead of reading out of range.
            if (squareData == null || position >= squareData.size()) {
                return;
            }
            // collectionShow of 1 marks a collection, which opens CompilationListActivity with
            // activityId under key_id; any other value opens the single-task detail page.
            if (data.collectionShow == 1) {
                Intent intent = new Intent(context, CompilationListActivity.class);
                intent.putExtra("key_id", data.activityId);
                context.startActivity(intent);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("合辑_id", squareData.get(position).activityId);
                jsonObject.addProperty("game_id", data.gameId);
                LogUploadUtil.appClick(apiService, "All_activity", "合辑活动", "Activity", jsonObject.toString());
            } else {
                Intent intent = new Intent(context, PersonalTaskDetailActivity.class);
                // The detail page receives the task id, detail image, logo, title and the HTML
                // description read at bind time.
                intent.putExtra("taskId", squareData.get(position).id);
                intent.putExtra("url", squareData.get(position).detailImg);
                intent.putExtra("logo", squareData.get(position).logo);
                intent.putExtra("title", squareData.get(position).title);
                intent.putExtra("html", html);
                context.startActivity(intent);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("activity_id", squareData.get(position).id);
                // The log event is picked by the hosting activity's type; a host that matches none
                // of the four classes still starts the page but uploads no log.
                if (context instanceof PersonalTaskDetailActivity) {
                    LogUploadUtil.appClick(apiService, "All_activity", "全部活动", "Activity", jsonObject.toString());
                } else if (context instanceof TaskListActivity) {
                    LogUploadUtil.appClick(apiService, "Activity_ActivitySpecific", "活动列表", "Activity", jsonObject.toString());
                } else if (context instanceof CompilationListActivity) {
                    jsonObject.addProperty("合辑_id", ext);
                    LogUploadUtil.appClick(apiService, "Connected_Activity", "合辑活动-单个活动", "Connected_Activity_Page", jsonObject.toString());
                } else if (context instanceof QueryResultActivity) {
                    jsonObject.addProperty("search_key_word", ext);
                    LogUploadUtil.appClick(apiService, "search_activity", "搜索结果-单个活动", "search_Activity_Page", jsonObject.toString());
                }
            }
        }));
        // The main image gets rounded corners with a 16 px radius and no animation; for a
        // collection with images, ivIcon is loaded again below with the first collection image.
        Glide.with(context).load(
                squareData.get(position).url).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).
                into(holder.binding.ivIcon);
        holder.binding.tvTitle.setText(squareData.get(position).title);
        // Both ends are formatted by DateUtil and joined as 活动时间:begin-end.
        String beginTime = DateUtil.stampToDate(squareData.get(position).beginTime);
        String endTime = DateUtil.stampToDate(squareData.get(position).endTime);
        holder.binding.tvTime.setText("活动时间:" + beginTime + "-" + endTime);
        // 活动标签
        String type = "";
        // collectCategory holds one code per content type: more than one character, e.g. "13",
        // shows 多类型, while a single code maps to a label and a character outside 1 to 7 leaves the
        // label empty.
        if (squareData.get(position).collectCategory.length() > 1) {
            // 多种类型
            type = "多类型";
        } else {
            char c = squareData.get(position).collectCategory.charAt(0);
            switch (c) {
                case '1':
                    type = "视频";
                    break;
                case '2':
                    type = "图片";
                    break;
                case '3':
                    type = "文本";
                    break;
                case '4':
                    type = "音频";
                    break;
                case '5':
                    type = "图文";
                    break;
                case '6':
                    type = "直播";
                    break;
                case '7':
                    type = "其他";
                    break;
            }
        }
        // The partner name is appended after a middle dot, so 视频 with partner X gives 视频·X; if the
        // label is blank it shows as ·X.
        if (squareData.get(position).partnerName != null) {
            type = type + "·" + squareData.get(position).partnerName;
        }
        holder.binding.tvType.setText(type);
        Resources resources = holder.binding.getRoot().getResources();
        // Colours are reset to the defaults before TaskStatusUtil applies the status, so a
        // recycled row starts from them rather than from the previous item's styling.
        holder.binding.tvStatus.setTextColor(resources.getColor(R.color.color_282829));
        holder.binding.tvStatus.setBackgroundColor(resources.getColor(R.color.translucent_white_40));
        // 任务状态
        TaskStatusUtil.setTopStatus(context, holder.binding.tvStatus, squareData.get(position).taskStatus);
        
        // 是否参与
        String join = squareData.get(position).join;
        // Only "1" (joined, gray text with icon) and "0" (collected, red text with icon) are
        // handled, and any other non-empty value changes neither tvName nor ivJoin; a null or
        // empty value shows the game name and hides the icon.
        if (join != null && !TextUtils.isEmpty(join)) {
            if (TextUtils.equals("1", join)) {
                holder.binding.tvName.setText("已参与");
                holder.binding.tvName.setTextColor(Color.parseColor("#8C8D8F"));
                holder.binding.ivJoin.setImageResource(R.mipmap.yaoqing_20);
                holder.binding.ivJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("0", join)) {
                holder.binding.tvName.setText("已收藏");
                holder.binding.ivJoin.setImageResource(R.mipmap.weixuanpingfen_24);
                holder.binding.ivJoin.setVisibility(View.VISIBLE);
                holder.binding.tvName.setTextColor(Color.parseColor("#FA483E"));
            }
        } else {
            // 展示游戏的名称
            holder.binding.tvName.setText(squareData.get(position).gameName);
            holder.binding.ivJoin.setVisibility(View.GONE);
        }
        
        // 礼品icon
        Glide.with(holder.itemView).load(squareData.get(position).showRewardIcon).into(holder.binding.ivGift);
        // 礼品文字
        holder.binding.tvGift.setText(squareData.get(position).showRewardTxt);
        // Collection rows show the collection label and two extra image slots on a gray background
        // with red type text; other rows hide them and use a white background with gray text, so
        // every recycled row gets one state or the other set in full.
        if (data.collectionShow == 1) {
            holder.binding.tvCollect.setVisibility(View.VISIBLE);
            holder.binding.ivIcon2.setVisibility(View.VISIBLE);
            holder.binding.ivIcon3.setVisibility(View.VISIBLE);
            holder.binding.llRoot.setBackgroundResource(R.drawable.shape_gray_bg3);
            holder.binding.tvType.setTextColor(Color.parseColor("#FA483E"));
            // 多图
            if (data.collectionImgs != null) {
                List<String> imgs = data.collectionImgs;
                // Images map by index to ivIcon, ivIcon2 and ivIcon3; entries from index 3 on hit
                // continue, so a list of five loads only three.
                for (int i = 0; i < imgs.size(); i++) {
                    ImageView imageView;
                    switch (i) {
                        case 0:
                            imageView = holder.binding.ivIcon;
                            break;
                        case 1:
                            imageView = holder.binding.ivIcon2;
                            break;
                        case 2:
                            imageView = holder.binding.ivIcon3;
                            break;
                        default:
                            continue;
                    }
                    if (i == 0) {
                        Glide.with(context).load(imgs.get(i)).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).
                                into(imageView);
                    } else {
                        // The second and third images get a blur with radius 4 and sampling 1 and
                        // then the same rounded corners, since MultiTransformation applies them in
                        // the listed order.
                        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                                new BlurTransformation(4, 1),
                                new RoundedCorners(16)
                        );
                        Glide.with(context).load(imgs.get(i)).dontAnimate().apply(RequestOptions.bitmapTransform(multiTransformation)).
                                into(imageView);
                    }
                }
            }
            // The two side images are dimmed to 70% opacity on top of the blur.
            holder.binding.ivIcon2.setAlpha(0.7f);
            holder.binding.ivIcon3.setAlpha(0.7f);
        } else {
            holder.binding.tvCollect.setVisibility(View.GONE);
            holder.binding.ivIcon2.setVisibility(View.GONE);
            holder.binding.ivIcon3.setVisibility(View.GONE);
            holder.binding.llRoot.setBackgroundResource(R.drawable.shape_white_bg);
            holder.binding.tvType.setTextColor(Color.parseColor("#8C8D8F"));
        }
    }
    
    /**
     * 返回item个数
     *
     * @return item个数
     */
    @Override
    public int getItemCount() {
        return squareData.size();
    }
    
    /**
     * Has to be called before taps for ext to reach the logs; it triggers no refresh because ext
     * only affects click logging.
     */
    public void setExt(String ext) {
        this.ext = ext;
    }
    
    /**
     * An inner class that is not static, so each holder keeps a reference to its adapter; binding
     * is the row's own data-binding object.
     */
    class SquareViewHolder extends RecyclerView.ViewHolder {
        ItemActivityBinding binding;
        
        public SquareViewHolder(ItemActivityBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
