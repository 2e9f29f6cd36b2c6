/*
 * Lists SquareInfo.SquareData entries for one category tab, reusing the task_detail_recy_item card
 * layout. The constructor fixes the context, the category text and the API service, and init then
 * supplies the list and refreshes. onBindViewHolder fills the title, status, time range,
 * participant count and image. A tap opens PersonalTaskDetailActivity and uploads a click log that
 * carries the category and the activity id.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.TaskStatusUtil;
import com.netease.kol.vo.SquareInfo;

import java.util.List;

import timber.log.Timber;

/**
 * 广场中 tab 页面中的适配器
 */
public class TaskCategoryTabAdapter extends RecyclerView.Adapter<TaskCategoryTabAdapter.LinearViewHolder> {
    List<SquareInfo.SquareData> squareDataList;
    Context context;

    // 用来记录点击的分类
    String activityCategoryContent;

    APIService apiService;

    public TaskCategoryTabAdapter(Context context, String activityCategoryContent, APIService apiService) {
        this.context = context;
        this.activityCategoryContent = activityCategoryContent;
        this.apiService = apiService;
    }

    /**
     * Stores the list object itself and redraws; passing null makes getItemCount report 0.
     */
    public void init(List<SquareInfo.SquareData> squareData) {
        this.squareDataList = squareData;
        notifyDataSetChanged();
    }
    
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.task_detail_recy_item, viewGroup, false);
        return new LinearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        Timber.d("onBindViewHolder taskGetInfo=%s position=%s", squareDataList.size(), position);
        holder.taskNameTv.setText(squareDataList.get(position).title);
        TaskStatusUtil.setStatus(holder.taskStateIv, squareDataList.get(position).taskStatus);
        // Timestamps arrive as strings and are parsed to long; a non-numeric value throws
        // NumberFormatException during bind.
        String beginTime = DateUtil.stampToDate(Long.parseLong(squareDataList.get(position).beginTime));
        String endTime = DateUtil.stampToDate(Long.parseLong(squareDataList.get(position).endTime));
        holder.taskTimeTv.setText(beginTime + "-" + endTime);
        // Whole days left before endTime, truncated toward zero, so 2.9 days gives 2; the value is
        // only logged.
        long showTime = (Long.parseLong(squareDataList.get(position).endTime) - System.currentTimeMillis()) / 1000 / 60 / 60 / 24;
        Timber.d("showTime=%s", showTime);

        holder.taskJoinNumberTv.setText(squareDataList.get(position).joinNumber + "人已参加");
        holder.taskIv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.taskConstraintlayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.taskIv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide uses the application context, so these loads are not tied to the hosting activity.
        Glide.with(App.appContext).load(
                squareDataList.get(position).url).into(holder.taskIv);

        // 点击事件
        holder.taskConstraintlayout.setOnClickListener(new ClickProxy(view -> {
            // A tap is ignored when there is no context and only shows a toast when there is no
            // network, so in both cases no page opens and no log is sent.
            if (this.context != null) {

                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }

                Intent intent = new Intent(context, PersonalTaskDetailActivity.class);
                intent.putExtra("taskId", squareDataList.get(position).id);
                // The detail page receives detailImg as its url, while the card itself shows url.
                intent.putExtra("url", squareDataList.get(position).detailImg);
                intent.putExtra("title", squareDataList.get(position).title);
                context.startActivity(intent);
                // The log records the tab's category text as type together with the activity id,
                // and it is sent after the page has been started.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("type", activityCategoryContent);
                jsonObject.addProperty("activity_id", squareDataList.get(position).id);
                LogUploadUtil.appClick(apiService, "Activity_TypeAccess", "各分类页面活动点击",
                        "Activity_Id", jsonObject.toString());
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Returns 0 until init supplies a list, so the adapter can be attached before the data
        // arrives.
        return squareDataList == null ? 0 : squareDataList.size();
    }

    /**
     * A static class, so holders keep no reference to the adapter; each one looks up its child
     * views once, when the row is inflated.
     */
    static class LinearViewHolder extends RecyclerView.ViewHolder {
        TextView taskNameTv;
        ImageView taskStateIv;
        TextView taskTimeTv;
        TextView taskJoinNumberTv;
        ImageView taskJoinIv;
        ImageView taskIv;
        ConstraintLayout taskConstraintlayout;

        public LinearViewHolder(View itemView) {
            super(itemView);
            taskNameTv = itemView.findViewById(R.id.task_name_tv);
            taskStateIv = itemView.findViewById(R.id.task_state_iv);
            taskTimeTv = itemView.findViewById(R.id.task_time_tv);
            taskJoinNumberTv = itemView.findViewById(R.id.task_join_number_tv);
            taskJoinIv = itemView.findViewById(R.id.task_join_iv);
            taskIv = itemView.findViewById(R.id.task_iv);
            taskConstraintlayout = itemView.findViewById(R.id.task_constraintlayout);
        }
    }
}
