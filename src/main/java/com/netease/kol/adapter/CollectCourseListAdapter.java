/*
 * Shows a user's favourited courses as a RecyclerView list, where each row has a cover image, a
 * title, a short description and a selection checkbox that can be shown or hidden. The owner calls
 * init to supply the context, the list and the API service before rows are bound. It calls
 * switchCheckBox to show or hide every checkbox at once. The selected-id set and the check
 * listener come from the constructor, and the adapter only reads that set, so each bind shows
 * whatever the listener's owner has stored there. Tapping a row opens the course detail screen and
 * uploads a click log.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentWritingCourseRecyItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.CourseInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CollectCourseListAdapter extends RecyclerView.Adapter<CollectCourseListAdapter.WritingCourseViewHolder> {


    /**
     * Set only by init, and onCreateViewHolder inflates with it, so init has to run before the
     * RecyclerView creates any rows.
     */
    Context context;
    public List<CourseInfo.Courses> coursesList = new ArrayList<>();
    FragmentWritingCourseRecyItemBinding binding;
    APIService apiService;

    /**
     * Applies to every row at once; each bind reads it, and it is changed only through
     * switchCheckBox.
     */
    private boolean isShow = false;
    private HashSet<Long> selectSet;
    private OnCheckListener listener;

    public interface OnCheckListener{
        void onCheck(long id,boolean isCheck);
    }


    public CollectCourseListAdapter(HashSet<Long> selectSet,OnCheckListener listener){
        this.selectSet = selectSet;
        this.listener = listener;
    }



    /**
     * Keeps the caller's list object itself rather than a copy, then rebinds every row.
     */
    public void init(Context context,List<CourseInfo.Courses> coursesList,APIService apiService){
        this.context = context;
        this.coursesList = coursesList;
        this.apiService = apiService;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectCourseListAdapter.WritingCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).
                inflate(R.layout.fragment_writing_course_recy_item, parent, false));
        return new CollectCourseListAdapter.WritingCourseViewHolder(binding);
    }

    public void switchCheckBox(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WritingCourseViewHolder holder, int position) {
        // A null entry returns early, so none of this row's views or click handlers are set for
        // it.
        if (this.coursesList.get(position) == null) {
            return;
        }
        if(isShow){
            holder.binding.cb.setVisibility(View.VISIBLE);
        }else {
            holder.binding.cb.setVisibility(View.GONE);
        }
        CourseInfo.Courses bean = coursesList.get(position);
        // The checked state is set on every bind because holders are recycled; without the else
        // branch, a reused row would keep the previous course's tick.
        if(selectSet.contains(bean.id)){
            holder.binding.cb.setChecked(true);
        }else {
            holder.binding.cb.setChecked(false);
        }
        holder.binding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // the new state, and that state is reported with the course id.
                boolean check = holder.binding.cb.isChecked();
                listener.onCheck(bean.id,check);
            }
        });
        if (coursesList.get(position).url != null && !coursesList.get(position).url.equals("")) {
            // Posting delays the load until the view has been laid out, so getWidth and getHeight
            // give real sizes for the centre-crop URL instead of zero.
            holder.binding.courseCoverIv.post(() -> Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(coursesList.get(position).url, holder.binding.courseCoverIv.getWidth(), holder.binding.courseCoverIv.getHeight())).into(holder.binding.courseCoverIv));

        }
        if (coursesList.get(position).title != null && !coursesList.get(position).title.equals("")) {
            holder.binding.courseTitleTv.setText(coursesList.get(position).title);
        } else {
            holder.binding.courseTitleTv.setText("");
        }
        if (coursesList.get(position).courseBriefIntroduction != null && !coursesList.get(position).courseBriefIntroduction.equals("")) {
            holder.binding.courseDescTv.setText(coursesList.get(position).courseBriefIntroduction);
        } else {
            holder.binding.courseDescTv.setText("");
        }
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            // With no network, only a toast is shown. Otherwise the detail screen gets the course
            // id under "key_id" and the cover URL, and a click event is uploaded that carries the
            // course id as material_id.
            if(!NetworkConnectUtil.existAvailableNetwork(context)){
                NetworkConnectUtil.NoNetworkToast(context);
            }else {
                Intent intent = new Intent(context, CourseDetailV2Activity.class);
                intent.putExtra("key_id", coursesList.get(position).id);
                intent.putExtra(CourseDetailV2Activity.Companion.getCOURSE_THUMB_URL(),coursesList.get(position).url);
                context.startActivity(intent);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("material_id", bean.id);
                LogUploadUtil.appClick(apiService,"Singal_Course", "单个课程",
                        "Favourite_Courses",jsonObject.toString());
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which can happen if init is given null.
        return this.coursesList == null ? 0 : this.coursesList.size();
    }

    static class WritingCourseViewHolder extends RecyclerView.ViewHolder {
        FragmentWritingCourseRecyItemBinding binding;

        public WritingCourseViewHolder(@NonNull FragmentWritingCourseRecyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
