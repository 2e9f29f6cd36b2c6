/*
 * Lists the lessons of one course as a numbered menu and highlights the lesson that is playing.
 * init supplies the lesson list, a click callback and the RecyclerView that shows the menu. The
 * RecyclerView is needed so that a tap can find the row that was highlighted before and restore
 * its style. The field oldPosition holds the highlighted index: binding reads it, and a tap moves
 * it.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.databinding.FragmentCourseMenuItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.vo.CourseInfo;

import java.util.List;

public class WritingCourseMenuAdapter extends RecyclerView.Adapter<WritingCourseMenuAdapter.WritingCourseMenuViewHolder> {
    RecyclerView recyclerView;
    private Context context;
    private List<CourseInfo.Courses.CourseSetting> courseSettingList;
    private FragmentCourseMenuItemBinding binding;
    private OnClickListener onClickListener;
    /**
     * Index of the highlighted lesson; it starts at 0, so the first lesson shows as playing until
     * a tap.
     */
    int oldPosition=0;

    /**
     * Receives the tapped lesson's url and index; it is called only when a network is available.
     */
    public interface OnClickListener{
        void onClick(String videoUrl,int position);
    }

    public void init(Context context,List<CourseInfo.Courses.CourseSetting> courseSettingList, OnClickListener onClickListener, RecyclerView recyclerView){
        this.context=context;
        this.courseSettingList=courseSettingList;
        this.onClickListener=onClickListener;
        this.recyclerView=recyclerView;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public WritingCourseMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.fragment_course_menu_item, parent, false));
        return new WritingCourseMenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingCourseMenuViewHolder holder, int position) {
        // Pads one-digit numbers: position 0 shows "01课：", position 8 shows "09课：", and position 9
        // shows "10课：".
        if(position<9){
            holder.binding.courseMenuNumTv.setText("0"+(position+1)+"课：");
        }else {
            holder.binding.courseMenuNumTv.setText((position+1)+"课：");
        }
        //设置选中课程为播放状态
        if(oldPosition==position){
            holder.binding.courseMenuTitleTv.setTextColor(context.getResources().getColor(R.color.course_word_red));
            holder.binding.courseMenuNumTv.setTextColor(context.getResources().getColor(R.color.course_word_red));
            holder.binding.courseMenuIv.setImageDrawable(context.getResources().getDrawable(R.drawable.video_playing));
        }else {
            holder.binding.courseMenuNumTv.setTextColor(context.getResources().getColor(R.color.course_word_black));
            holder.binding.courseMenuTitleTv.setTextColor(context.getResources().getColor(R.color.course_word_black));
            holder.binding.courseMenuIv.setImageDrawable(context.getResources().getDrawable(R.drawable.music_material_playing));
        }
        holder.binding.courseMenuTitleTv.setText(courseSettingList.get(position).title);
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                NetworkConnectUtil.NoNetworkToast(context);
            } else {
                // The callback runs first, then the tapped row turns red at once, without waiting
                // for a rebind.
                onClickListener.onClick(courseSettingList.get(position).url,position);
                holder.binding.courseMenuTitleTv.setTextColor(context.getResources().getColor(R.color.course_word_red));
                holder.binding.courseMenuNumTv.setTextColor(context.getResources().getColor(R.color.course_word_red));
                holder.binding.courseMenuIv.setImageDrawable(context.getResources().getDrawable(R.drawable.video_playing));
                // findViewHolderForLayoutPosition returns null when the old row is off screen;
                // that row then gets the black style on its next bind, because oldPosition has
                // already moved.
                if(oldPosition!=position) {
                    //改变其他视图的样式
                    WritingCourseMenuViewHolder oldViewHolder = (WritingCourseMenuViewHolder) recyclerView.findViewHolderForLayoutPosition(oldPosition);
                    if (oldViewHolder != null) {
                        oldViewHolder.binding.courseMenuNumTv.setTextColor(context.getResources().getColor(R.color.course_word_black));
                        oldViewHolder.binding.courseMenuTitleTv.setTextColor(context.getResources().getColor(R.color.course_word_black));
                        oldViewHolder.binding.courseMenuIv.setImageDrawable(context.getResources().getDrawable(R.drawable.music_material_playing));
                    }
                }
                oldPosition=position;
            }
        }));
        //最后一条记录的时候隐藏
        if(position==courseSettingList.size()-1){
            holder.binding.courseView.setVisibility(View.GONE);
        } else {
            holder.binding.courseView.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public int getItemCount() {
        // A null list before init yields zero rows.
        return courseSettingList==null?0:courseSettingList.size();
    }

    public static class WritingCourseMenuViewHolder extends RecyclerView.ViewHolder{
        private FragmentCourseMenuItemBinding binding;
        public WritingCourseMenuViewHolder(FragmentCourseMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
