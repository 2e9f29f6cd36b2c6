/*
 * Shows writing courses as cards with a cover, a title and a brief description, and opens the
 * course player screen when a card is tapped. The owner calls init with a context, the course list
 * and an API service before rows can bind. init also sets up the rounded-top image options and
 * refreshes the whole list. A tap first checks for a network, then copies the course's fields into
 * intent extras, starts the player and records a click event through the API service.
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
import com.netease.kol.activity.WritingCoursePlayingActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingCourseRecyItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.RoundedCornersFitCenterTransform;
import com.netease.kol.vo.CourseInfo;

import java.util.List;

import timber.log.Timber;

public class WritingCourseAdapter extends RecyclerView.Adapter<WritingCourseAdapter.WritingCourseViewHolder>{
    Context context;
    List<CourseInfo.Courses> coursesList;
    /**
     * Holds only the binding of the most recently created row; each row reads its own binding
     * through its holder.
     */
    FragmentWritingCourseRecyItemBinding binding;
    /**
     * init adds a transform that rounds only the top-left and top-right corners by 6 dp, and every
     * cover load applies these options.
     */
    RequestOptions picRequestOptions = new RequestOptions();
    APIService apiService;
    /**
     * The list is stored as passed, so later changes to it appear only after another notify call.
     */
    public void init(Context context, List<CourseInfo.Courses> coursesList,APIService apiService){
        this.context=context;
        this.coursesList=coursesList;
        this.apiService=apiService;
        //处理图片方式
        picRequestOptions.transform(new RoundedCornersFitCenterTransform(DimensionUtil.dip2px(6.0F),
                RoundedCornersFitCenterTransform.CornerType.TOP_LEFT_TOP_RIGHT));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WritingCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_writing_course_recy_item, parent, false));
        return new WritingCourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingCourseViewHolder holder, int position) {
        if(coursesList.get(position)!=null){
            // A null or empty field clears the view, so a recycled row does not keep its earlier
            // cover, title or description.
            if(coursesList.get(position).url!=null &&!coursesList.get(position).url.equals("")){
                // Posting defers the load until the view is laid out, so its measured width and
                // height can go into the image URL.
                holder.binding.courseCoverIv.post(() -> {
                    Glide.with(context).asBitmap()
                            .apply(picRequestOptions)
                            .load(FileUtil.fopCenterImageUrl(coursesList.get(position).url,holder.binding.courseCoverIv.getWidth(),holder.binding.courseCoverIv.getHeight()))
                            .into(holder.binding.courseCoverIv);
                });
            } else {
                // Clearing is posted as well, so it runs after any load posted earlier for the
                // same view.
                holder.binding.courseCoverIv.post(() -> Glide.with(context).clear(holder.binding.courseCoverIv));
            }
            if(coursesList.get(position).title!=null &&!coursesList.get(position).title.equals("")){
                holder.binding.courseTitleTv.setText(coursesList.get(position).title);
            } else {
                holder.binding.courseTitleTv.setText("");
            }
            if(coursesList.get(position).courseBriefIntroduction!=null &&!coursesList.get(position).courseBriefIntroduction.equals("")){
                holder.binding.courseDescTv.setText(coursesList.get(position).courseBriefIntroduction);
            } else {
                holder.binding.courseDescTv.setText("");
            }
            // The listener is replaced on every bind and reads the entry at the position captured
            // when the row was bound.
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                } else {
                    Intent intent=new Intent(context,WritingCoursePlayingActivity.class);
                    // The extra keys, including the spellings courceBriefIntroduction and
                    // courceDesc, are the names the receiving activity must use to read them.
                    intent.putExtra("userScore",coursesList.get(position).userScore);
                    intent.putExtra("title",coursesList.get(position).title);
                    intent.putExtra("courceBriefIntroduction",coursesList.get(position).courseBriefIntroduction);
                    intent.putExtra("url",coursesList.get(position).url);
                    intent.putExtra("courceDesc",coursesList.get(position).courseDesc);
                    Timber.d("coursesList.get(position).courceDesc=%s",coursesList.get(position).courseDesc);
                    // The catalogue list travels as a JSON string; Gson writes a null list as the
                    // text "null".
                    intent.putExtra("courseCatalogueSettingList",new Gson().toJson(coursesList.get(position).courseCatalogueSettingList));
                    intent.putExtra("id",coursesList.get(position).id);
                    intent.putExtra("favor",coursesList.get(position).favor);
                    context.startActivity(intent);
                    // The click is logged only after the player has been started, and never when
                    // there is no network.
                    LogUploadUtil.appClick(apiService, "Creation_Lesson_Link", "具体课程", "Creation_Lesson", null);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        // Before init the list is null, so the adapter shows zero rows and can be attached early.
        return coursesList==null?0:coursesList.size();
    }

    static class WritingCourseViewHolder extends RecyclerView.ViewHolder{
        FragmentWritingCourseRecyItemBinding binding;

        public WritingCourseViewHolder(FragmentWritingCourseRecyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
