/*
 * Lists TaskGetInfo entries as cards built from task_detail_recy_item, showing the title, status,
 * time range, join state, participant count and image. init stores the context and list and
 * refreshes; every other method reads that list, so init has to run before the adapter is laid
 * out. When a network is available, a tap on a card opens PersonalTaskDetailActivity with the
 * task's id, image url and title.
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
import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.TaskStatusUtil;
import com.netease.kol.vo.TaskGetInfo;

import java.util.List;

import timber.log.Timber;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.LinearViewHolder> {
    Context context;
    List<TaskGetInfo> taskGetInfo;
    
    /**
     * Stores the given list object itself and redraws all rows; later changes to that list show
     * only after another refresh.
     */
    public void init(Context context, List<TaskGetInfo> taskGetInfo) {
        this.context = context;
        this.taskGetInfo = taskGetInfo;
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
        Timber.d("onBindViewHolder taskGetInfo=%s position=%s", taskGetInfo.size(), position);
        holder.taskNameTv.setText(taskGetInfo.get(position).title);
        TaskStatusUtil.setStatus(holder.taskStateIv, taskGetInfo.get(position).taskStatus);
        // beginTime and endTime are strings holding numeric timestamps and are parsed with
        // Long.parseLong; a non-numeric value throws NumberFormatException during bind.
        String beginTime = DateUtil.stampToDate(Long.parseLong(taskGetInfo.get(position).beginTime));
        String endTime = DateUtil.stampToDate(Long.parseLong(taskGetInfo.get(position).endTime));
        holder.taskTimeTv.setText(beginTime + "-" + endTime);
        // Whole days until endTime, taking the timestamps as milliseconds the way
        // currentTimeMillis does: 3.5 days ahead gives 3 because long division truncates toward
        // zero, and a past end gives 0 or less. The value is only logged.
        long showTime = (Long.parseLong(taskGetInfo.get(position).endTime) - System.currentTimeMillis()) / 1000 / 60 / 60 / 24;
        Timber.d("showTime=%s", showTime);
        Timber.d("---taskGetInfo.get(position).join=%s", taskGetInfo.get(position).join);
        
        // join 1 shows the joined badge and 0 the stored badge; any other value leaves the icon's
        // visibility and image unchanged.
        if (taskGetInfo.get(position).join == 1) {
            holder.taskJoinIv.setVisibility(View.VISIBLE);
            holder.taskJoinIv.setImageDrawable(context.getResources().getDrawable(R.drawable.task_join));
            
        } else if (taskGetInfo.get(position).join == 0) {
            holder.taskJoinIv.setVisibility(View.VISIBLE);
            holder.taskJoinIv.setImageDrawable(context.getResources().getDrawable(R.drawable.task_stored));
        }
        
        
        holder.taskJoinNumberTv.setText(taskGetInfo.get(position).joinNumber + "人已参加");
        // Both the image and its container draw with software layers instead of hardware
        // acceleration.
        holder.taskIv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.taskConstraintlayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.taskIv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide is bound to the application context, so these loads follow the app's lifecycle
        // rather than the hosting activity's.
        Glide.with(App.appContext).load(
                taskGetInfo.get(position).url).into(holder.taskIv);
        holder.taskConstraintlayout.setOnClickListener(new ClickProxy(view -> {
            // The tap does nothing while no context is set, and with no network available it only
            // shows a toast.
            if (this.context != null) {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                Intent intent = new Intent(context, PersonalTaskDetailActivity.class);
                intent.putExtra("taskId", taskGetInfo.get(position).id);
                intent.putExtra("url", taskGetInfo.get(position).url);
                intent.putExtra("title", taskGetInfo.get(position).title);
                context.startActivity(intent);
            }
        }));
    }
    
    @Override
    public int getItemCount() {
        return taskGetInfo.size();
    }
    
    class LinearViewHolder extends RecyclerView.ViewHolder {
        TextView taskNameTv;
        ImageView taskStateIv;
        TextView taskTimeTv;
        TextView taskJoinNumberTv;
        ImageView taskJoinIv;
        ImageView taskIv;
        ConstraintLayout taskConstraintlayout;
        
        /**
         * Looks up each child view once per inflated row so that binds can reuse them.
         */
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
