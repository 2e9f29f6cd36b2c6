/*
 * Bottom list of a course's lessons, built from the list and callback passed to its constructor. A
 * tap highlights the lesson and reports its position to the callback. The screen keeps the
 * highlight in step through setPosition. currentPosition holds the position until the adapter
 * exists, so a call made before the view is created still applies.
 */
package com.netease.kol.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.R;
import com.netease.kol.adapter.CourseDetailListAdapter;
import com.netease.kol.databinding.CourseListDialogBinding;
import com.netease.kol.vo.CourseInfo;

import java.util.List;

/**
 * The lessons of a course as a list; picking one highlights it and reports its position. The
 * screen keeps the highlight in step through setPosition.
 */
public class CourseListDialog extends DialogFragment {

    public interface CallBack {
        void getCurrentPosition(int currentPosition);
    }

    private final List<CourseInfo.Courses.CourseSetting> courseSettingList;
    private final CallBack callBack;
    private CourseDetailListAdapter adapter;
    /**
     * Holds the highlighted position even while the adapter is null, so the value survives until
     * onCreateView copies it.
     */
    private int currentPosition;

    public CourseListDialog(List<CourseInfo.Courses.CourseSetting> courseSettingList, CallBack callBack) {
        this.courseSettingList = courseSettingList;
        this.callBack = callBack;
    }

    public void setPosition(int position) {
        currentPosition = position;
        // The adapter exists only after onCreateView. Before that, only the field is updated.
        if (adapter != null) {
            adapter.currentPosition = position;
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CourseListDialogBinding binding = CourseListDialogBinding.inflate(inflater, container, false);
        adapter = new CourseDetailListAdapter(requireContext(), R.layout.item_course_dialog);
        // Copied before the items are added, so the first draw already shows the right highlight.
        adapter.currentPosition = currentPosition;
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.setAdapter(adapter);
        adapter.addAll(courseSettingList);
        adapter.setOnItemClickListener(position -> {
            // The highlight is set first, then the screen is told. A later setPosition from the
            // screen with the same value only redraws.
            setPosition(position);
            callBack.getCurrentPosition(position);
        });
        binding.ivPull.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
