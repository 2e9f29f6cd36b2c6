/*
 * RecyclerView adapter that shows excellent works through a data-binding item layout. init
 * supplies the context and the list, and getItemCount returns 0 until then, so no holder is
 * created with a null context. Each bind sets the title, play icon, cover, avatar and nickname
 * only when the source field is non-empty, and preloads the full work image at screen width. It
 * also attaches click handlers that open the author's page or, when a network is available, the
 * work detail screen with a click log sent through the injected apiService.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.kol.R;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingExcellentWorkItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.ExcellentWorkResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * 优秀作品列表的Adapter
 */
public class ExcellentWorkDetailAdapter extends RecyclerView.Adapter<ExcellentWorkDetailAdapter.ExcellentWorkDetailViewHolder> {

    /**
     * Set by init; used for inflating, Glide loads, reading the display size and starting
     * activities.
     */
    private Context context;

    private List<ExcellentWorkResponse.ExcellentWorks> excellentWorksList;

    /**
     * Only ever holds the binding from the latest onCreateViewHolder call; binding always reads
     * views through holder.binding.
     */
    private FragmentWritingExcellentWorkItemBinding binding;

    /**
     * Package-visible so ExcellentWorkDetailAdapter_MembersInjector can assign it; it is used only
     * for the click log.
     */
    @Inject APIService apiService;

    /**
     * Keeps the caller's list reference and redraws every row. Rows read the list by index at bind
     * and click time, so later changes to that list need another notify.
     */
    public void init(Context context, List<ExcellentWorkResponse.ExcellentWorks> excellentWorksList) {
        this.context = context;
        this.excellentWorksList = excellentWorksList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExcellentWorkDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself; DataBindingUtil.bind wraps the inflated root in the generated binding.
        binding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_writing_excellent_work_item, parent, false));
        return new ExcellentWorkDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExcellentWorkDetailViewHolder holder, int position) {

        // A null entry leaves whatever the holder last showed. The checks below likewise skip
        // empty fields, so an empty title or nickname keeps earlier text.
        if (excellentWorksList.get(position) != null) {

            //set作品标题
            if (excellentWorksList.get(position).title != null && !excellentWorksList.get(position).title.equals("")) {
                holder.binding.excellentWorkTitleTv.setText(excellentWorksList.get(position).title);
            }

            //set播放键
            if (excellentWorksList.get(position).collectCategory != null && !excellentWorksList.get(position).collectCategory.equals("")) {
                // A collectCategory of "2" hides the play icon and "1" shows it; any other value
                // leaves the visibility as it was.
                if (excellentWorksList.get(position).collectCategory.equals("2")) {
                    holder.binding.musicPlayIv.setVisibility(View.GONE);
                } else if (excellentWorksList.get(position).collectCategory.equals("1")) {
                    holder.binding.musicPlayIv.setVisibility(View.VISIBLE);
                }
            }

            //set作品的封面
            if (excellentWorksList.get(position).cover != null && !excellentWorksList.get(position).cover.equals("")) {
                // post defers the load until after layout, so getWidth and getHeight return the
                // measured size that fopCenterImageUrl builds the image URL from; before layout
                // both would be 0.
                holder.binding.excellentWorkIv.post(() -> {
                    Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(excellentWorksList.get(position).cover, holder.binding.excellentWorkIv.getWidth(), holder.binding.excellentWorkIv.getHeight())).centerCrop().into(holder.binding.excellentWorkIv);
                });
            }

            //set用户头像
            if (excellentWorksList.get(position).userIcon != null && !excellentWorksList.get(position).userIcon.equals("")) {
                holder.binding.excellentWorkPortraitIv.post(() -> {
                    // The avatar URL is sized the same way as the cover, but no centerCrop is
                    // applied here.
                    Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(excellentWorksList.get(position).userIcon, holder.binding.excellentWorkPortraitIv.getWidth(), holder.binding.excellentWorkPortraitIv.getHeight())).into(holder.binding.excellentWorkPortraitIv);
                });
            }

            //set昵称
            if (excellentWorksList.get(position).userNickname != null && !excellentWorksList.get(position).userNickname.equals("")) {
                holder.binding.excellentWorkNicknameTv.setText(excellentWorksList.get(position).userNickname);
            }

            //按屏幕宽度预加载作品图片
            if (excellentWorksList.get(position).url != null && !excellentWorksList.get(position).url.equals("")) {

                // The screen width in pixels (for example 1080 on a 1080-pixel-wide display) sizes
                // the image URL through fitByWidthImageUrl.
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(outMetrics);
                int width = outMetrics.widthPixels;

                // The target ignores the bitmap, so this load only fills Glide's caches for that
                // URL and width.
                SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                };

                Glide.with(context).asBitmap().load(FileUtil.fitByWidthImageUrl(excellentWorksList.get(position).url, width)).into(target);

            }

            //头像点击的事件
            holder.binding.excellentWorkPortraitIv.setOnClickListener(new ClickProxy(v -> {
                Intent intent = new Intent(context, PersonPageActivity.class);
                intent.putExtra("key_id", excellentWorksList.get(position).userId);
                context.startActivity(intent);
            }));

            //用户名点击的事件
            holder.binding.excellentWorkNicknameTv.setOnClickListener(new ClickProxy(v -> {
                Intent intent = new Intent(context, PersonPageActivity.class);
                intent.putExtra("key_id", excellentWorksList.get(position).userId);
                context.startActivity(intent);
            }));

            //跳转到优秀作品详情的事件
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                // Without a network only a toast is shown; no activity starts and no click is
                // logged.
                if (NetworkConnectUtil.existAvailableNetwork(context)) {
                    Intent intent = new Intent(context, ExcellentWorkDetailActivity.class);
                    intent.putExtra("id", excellentWorksList.get(position).workId);
                    context.startActivity(intent);

                    // The click is logged after the detail activity has been started.
                    LogUploadUtil.appClick(apiService, "Creation_Example_Link", "具体作品", "Creation_Example", null);
                } else {
                    NetworkConnectUtil.NoNetworkToast(context);
                }
            }));
        }

    }

    @Override
    public int getItemCount() {
        // The list is null before init, so the count is 0.
        return excellentWorksList == null ? 0 : excellentWorksList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches item views without findViewById.
     */
    static class ExcellentWorkDetailViewHolder extends RecyclerView.ViewHolder {

        private FragmentWritingExcellentWorkItemBinding binding;

        public ExcellentWorkDetailViewHolder(FragmentWritingExcellentWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Returning the position makes every row its own view type. A holder is then reused only for
     * the same position, so content left over from skipped empty fields belongs to that same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
