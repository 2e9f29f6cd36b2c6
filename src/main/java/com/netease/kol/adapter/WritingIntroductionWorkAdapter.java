/*
 * Shows excellent works with a cover, a title, the author's nickname and portrait, and links each
 * row to two screens. Tapping the nickname or the portrait opens the author's personal page.
 * Tapping anywhere else on the row checks for a network, opens the work detail screen by work id
 * and logs a click through the API service. init supplies the context, the list and the API
 * service, then refreshes every row.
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
import com.netease.kol.R;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingIntroductionExcellentWorkItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.IntroductionExcellentWorkInfo;

import java.util.List;

public class WritingIntroductionWorkAdapter extends RecyclerView.Adapter<WritingIntroductionWorkAdapter.WritingIntroductionWorkViewHolder>{
    Context context;
    List<IntroductionExcellentWorkInfo.IntroductionExcellentWorks> introductionExcellentWorks;
    /**
     * Holds only the binding of the most recently created row; rows use their holder's binding.
     */
    FragmentWritingIntroductionExcellentWorkItemBinding binding;
    APIService apiService;
    /**
     * The list is kept as passed, so later changes appear only after a notify call.
     */
    public void init(Context context, List<IntroductionExcellentWorkInfo.IntroductionExcellentWorks> introductionExcellentWorks, APIService apiService){
        this.context=context;
        this.introductionExcellentWorks=introductionExcellentWorks;
        this.apiService=apiService;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingIntroductionWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to its parent itself.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_introduction_excellent_work_item, parent, false));
        return new WritingIntroductionWorkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingIntroductionWorkViewHolder holder, int position) {
        if(introductionExcellentWorks.get(position)!=null){
            // When the cover, title, nickname or icon is null or empty, the matching view is left
            // as it is and nothing is cleared or reset.
            if(introductionExcellentWorks.get(position).cover!=null &&!introductionExcellentWorks.get(position).cover.equals("")){
                // Posting waits for layout, so the image URL is built from the view's measured
                // width and height.
                holder.binding.excellentWorkIv.post(() -> {
                    Glide.with(context).asBitmap()
                            .load(FileUtil.fopCenterImageUrl(introductionExcellentWorks.get(position).cover,holder.binding.excellentWorkIv.getWidth(),holder.binding.excellentWorkIv.getHeight()))
                            .into(holder.binding.excellentWorkIv);
                });
            }
            if(introductionExcellentWorks.get(position).title!=null &&!introductionExcellentWorks.get(position).title.equals("")){
                holder.binding.excellentWorkDescTv.setText(introductionExcellentWorks.get(position).title);
            }
            if(introductionExcellentWorks.get(position).nickname!=null &&!introductionExcellentWorks.get(position).nickname.equals("")){
                holder.binding.excellentWorkNicknameTv.setText(introductionExcellentWorks.get(position).userNickname);
            }
            if(introductionExcellentWorks.get(position).icon!=null &&!introductionExcellentWorks.get(position).icon.equals("")){
                // The portrait load is posted for the same reason, so the view's size is known
                // before the URL is built.
                holder.binding.excellentWorkPortraitIv.post(() -> {
                    Glide.with(context).asBitmap()
                            .load(FileUtil.fopCenterImageUrl(introductionExcellentWorks.get(position).userIcon,holder.binding.excellentWorkPortraitIv.getWidth(),holder.binding.excellentWorkPortraitIv.getHeight()))
                            .into(holder.binding.excellentWorkPortraitIv);
                });
            }
            // The nickname and the portrait get their own click listeners, so tapping them opens
            // the author page and does not trigger the row click. There is no network check and no
            // click log here.
            holder.binding.excellentWorkNicknameTv.setOnClickListener(new ClickProxy(v -> {
                Intent intent = new Intent(context, PersonPageActivity.class);
                // The author is passed under the key key_id, taken from the entry's userId.
                intent.putExtra("key_id", introductionExcellentWorks.get(position).userId);
                context.startActivity(intent);
            }));

            holder.binding.excellentWorkPortraitIv.setOnClickListener(new ClickProxy(v -> {
                Intent intent = new Intent(context, PersonPageActivity.class);
                intent.putExtra("key_id", introductionExcellentWorks.get(position).userId);
                context.startActivity(intent);
            }));
            // The row listener is replaced on each bind and reads the entry at the position
            // captured at that time.
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                } else {
                    Intent intent=new Intent(context, ExcellentWorkDetailActivity.class);
                    // The detail screen receives only the work id; the log call runs after that
                    // screen has been started.
                    intent.putExtra("id",introductionExcellentWorks.get(position).workId);
                    context.startActivity(intent);
                    LogUploadUtil.appClick(apiService, "Creation_All_Example", "具体作品", "Creation_All", null);

                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        // A null list before init yields zero rows.
        return introductionExcellentWorks==null?0:introductionExcellentWorks.size();
    }

    static class WritingIntroductionWorkViewHolder extends RecyclerView.ViewHolder{
        FragmentWritingIntroductionExcellentWorkItemBinding binding;

        public WritingIntroductionWorkViewHolder(FragmentWritingIntroductionExcellentWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
