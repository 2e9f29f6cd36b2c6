/*
 * Shows introduction courses as cards with an image, a title and a brief introduction, and opens
 * the course player screen when a card is tapped. init supplies the context, the list and the API
 * service, then refreshes every row. Binding fills each view from the entry at its position and
 * clears it when that field is null or empty. A tap checks for a network, copies the course's
 * fields into intent extras, starts the player and logs a click.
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
import com.netease.kol.activity.WritingCoursePlayingActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingDetailCourseItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.IntroductionCourseInfo;

import java.util.List;

import timber.log.Timber;

public class WritingIntroductionCourseAdapter extends RecyclerView.Adapter<WritingIntroductionCourseAdapter.WritingCourseViewHolder>{
    Context context;
    List<IntroductionCourseInfo> introductionCourseInfos;
    /**
     * Holds only the binding of the latest created row; rows use their own holder's binding.
     */
    FragmentWritingDetailCourseItemBinding binding;
    APIService apiService;
    /**
     * The list is stored as passed, so later edits need another notify call to show.
     */
    public void init(Context context, List<IntroductionCourseInfo> introductionCourseInfos, APIService apiService){
        this.context=context;
        this.introductionCourseInfos=introductionCourseInfos;
        this.apiService=apiService;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView adds the row to its parent itself.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_detail_course_item, parent, false));
        return new WritingCourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingCourseViewHolder holder, int position) {
        if(introductionCourseInfos.get(position)!=null){
            // A null or empty field clears its view, so a recycled row keeps no earlier image or text.
            if(introductionCourseInfos.get(position).url!=null &&!introductionCourseInfos.get(position).url.equals("")){
                // Posted so the view has been laid out and its width and height can be sent with
                // the image URL.
                holder.binding.courseIv.post(() -> {
                    Glide.with(context).asBitmap()
                            .load(FileUtil.fopCenterImageUrl(introductionCourseInfos.get(position).url,holder.binding.courseIv.getWidth(),holder.binding.courseIv.getHeight()))
                            .into(holder.binding.courseIv);
                });
            } else {
                // The clear is posted too, so it is queued after any load this view had posted
                // before.
                holder.binding.courseIv.post(() -> Glide.with(context).clear(holder.binding.courseIv));
            }
            if(introductionCourseInfos.get(position).title!=null &&!introductionCourseInfos.get(position).title.equals("")){
                holder.binding.courseTitleTv.setText(introductionCourseInfos.get(position).title);
            } else {
                holder.binding.courseTitleTv.setText("");
            }
            if(introductionCourseInfos.get(position).courseBriefIntroduction!=null &&!introductionCourseInfos.get(position).courseBriefIntroduction.equals("")){
                holder.binding.courseIntroductionTv.setText(introductionCourseInfos.get(position).courseBriefIntroduction);
            } else {
                holder.binding.courseIntroductionTv.setText("");
            }
            // The listener is set again on each bind and reads the entry at the position captured
            // then.
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                } else {
                    Intent intent=new Intent(context,WritingCoursePlayingActivity.class);
                    // No userScore or favor extras are sent here, unlike the course list adapter,
                    // so the player gets only what follows.
                    intent.putExtra("title",introductionCourseInfos.get(position).title);
                    intent.putExtra("courceBriefIntroduction",introductionCourseInfos.get(position).courseBriefIntroduction);
                    intent.putExtra("url",introductionCourseInfos.get(position).url);
                    intent.putExtra("courceDesc",introductionCourseInfos.get(position).courseDesc);
                    Timber.d("coursesList.get(position).courceDesc=%s",introductionCourseInfos.get(position).courseDesc);
                    // The catalogue list is sent as JSON text; a null list becomes the string
                    // "null".
                    intent.putExtra("courseCatalogueSettingList",new Gson().toJson(introductionCourseInfos.get(position).courseCatalogueSettingList));
                    // The id extra comes from courseId, so the player receives the same key as in
                    // the course list adapter.
                    intent.putExtra("id",introductionCourseInfos.get(position).courseId);
                    context.startActivity(intent);
                    // The click is logged under the Creation_All page names, and only once the
                    // player has been started.
                    LogUploadUtil.appClick(apiService, "Creation_All_ClassLink", "具体课程", "Creation_All", null);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero rows while the list is still null before init.
        return introductionCourseInfos==null?0:introductionCourseInfos.size();
    }

    static class WritingCourseViewHolder extends RecyclerView.ViewHolder{
        FragmentWritingDetailCourseItemBinding binding;

        public WritingCourseViewHolder(FragmentWritingDetailCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
