package com.netease.kol.activity;

import android.os.Bundle;
import com.netease.kol.api.APIService;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.result.a_2;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import activityselection.ActivitySelectCallback;

import adapters.ActivityAdapter;
import adapters.CourseAdapter;
import adapters.MaterialAdapter;

import com.netease.kol.base.BaseActivity;

import bindings.CollectListBinding;

import clicks.ActivityClickListener;
import clicks.ClickHandlerB;
import clicks.DeferredClickListener;

import com.netease.kol.R;

import data.ContentRepository;

import handlers.BackClickListener;
import handlers.ClickTarget;
import handlers.DataObserver;
import handlers.FilterClickListener;
import handlers.IndexedClickListener;
import handlers.ListObserver;
import handlers.ListObserverB;
import handlers.ModeClickListener;
import handlers.SelectionActionClickListener;
import handlers.ToolbarClickListener;

import java.util.HashSet;

import selection.ItemSelectListener;

import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.kol.util.ClickProxy;

import viewmodel.CollectViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

/**
 * Lists the collected items of one type, chosen by the "key_type" extra, with an edit mode that
 * shows selection and delete controls.
 */
public class CollectListActivity extends BaseActivity {
    public APIService apiService;
    public static final int TYPE_ACTIVITY = 0;
    public static final int TYPE_MATERIAL = 1;
    public static final int TYPE_COURSE = 2;

    public ContentRepository repository;
    public CollectListBinding binding;
    /**
     * Stays TYPE_ACTIVITY when the intent has no extras or no "key_type".
     */
    public int keyType = 0;
    /**
     * The same set is passed to whichever adapter is created below.
     */
    public HashSet<Long> selectedIds = new HashSet<>();

    public CollectListActivity activity;

    public KolViewModelFactory viewModelFactory;
    public CollectViewModel viewModel;
    public int pageNumber = 0;
    public boolean loading = false;

    public ActivityAdapter activityAdapter;
    public MaterialAdapter materialAdapter;
    public CourseAdapter courseAdapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.collect_list);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            keyType = extras.getInt("key_type", TYPE_ACTIVITY);
        }

        activity = this;

        // key_type selects which kind of collected items is listed
        switch (keyType) {
            // An unknown key_type matches no case, so no adapter is created and the list stays
            // empty, while the shared buttons below are still wired.
            case TYPE_ACTIVITY:
                binding.titleText.setText("收藏的活动");
                binding.countUnitText.setText("篇活动");

                this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                this.activityAdapter = new ActivityAdapter(activity, repository, selectedIds, new ActivitySelectCallback(this, 4));


                this.binding.headerButton.setOnClickListener(new ActivityClickListener(this, 2));
                this.binding.actionButton.setOnClickListener(new ClickProxy(new ClickHandlerB(this, 1)));
                this.binding.recyclerView.setAdapter(activityAdapter);

                // Only the activity type loads through a view model; materials and courses observe
                // repository data directly.
                initViewModel();
                break;
            case TYPE_MATERIAL:
                binding.titleText.setText("收藏的素材");
                binding.countUnitText.setText("个素材");

                binding.filterButton.setVisibility(View.VISIBLE);

                // The material list is a two-column grid, and the screen width in pixels is handed
                // to its adapter.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
                this.binding.recyclerView.setLayoutManager(layoutManager);

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                this.materialAdapter = new MaterialAdapter(activity, metrics.widthPixels, repository, selectedIds, new a_2(this, 2));

                binding.headerButton.setOnClickListener(new ModeClickListener(this, 0));
                binding.actionButton.setOnClickListener(new ClickProxy(new DeferredClickListener(this, 1)));
                binding.recyclerView.setAdapter(materialAdapter);

                repository.getCollectedMaterials().observe(this, new ListObserver(this, 0));

                break;
            case TYPE_COURSE:
                binding.titleText.setText("收藏的课程");
                binding.countUnitText.setText("篇课程");

                this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                this.courseAdapter = new CourseAdapter(selectedIds, new ItemSelectListener(this));

                binding.headerButton.setOnClickListener(new FilterClickListener(this, 0));
                binding.actionButton.setOnClickListener(new ClickProxy(new ClickTarget(this, 0)));
                binding.recyclerView.setAdapter(courseAdapter);

                repository.getCollectedCourses().observe(this, new ListObserverB(this, 0));
                break;
        }

        // These listeners are set for every type, but filterButton is made visible only for
        // materials.
        this.binding.confirmButton.setOnClickListener(new ClickProxy(new IndexedClickListener(this, 1)));
        this.binding.editButton.setOnClickListener(new ClickProxy(new BackClickListener(this, 0)));
        this.binding.deleteButton.setOnClickListener(new ClickProxy(new SelectionActionClickListener(this, 1)));
        this.binding.filterButton.setOnClickListener(new ClickProxy(new ToolbarClickListener(this, 1)));
    }

    /**
     * Called only for TYPE_ACTIVITY. The view model is scoped to this activity, so the same
     * instance comes back after a configuration change.
     */
    public final void initViewModel() {
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(CollectViewModel.class);
        this.viewModel.result.observe(this, new DataObserver(this, 0));

        CollectViewModel viewModel = this.viewModel;
        ApiResponseSourceHelper.addResponseSource(viewModel.result, viewModel.api.getCollectedActivities(), viewModel.status);
    }

    /**
     * In edit mode editButton is hidden and editBar and deleteButton are shown; leaving edit mode
     * reverses all three.
     */
    public final void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            this.binding.editButton.setVisibility(View.GONE);
            this.binding.editBar.setVisibility(View.VISIBLE);
            this.binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.editButton.setVisibility(View.VISIBLE);
            this.binding.deleteButton.setVisibility(View.GONE);
            this.binding.editBar.setVisibility(View.GONE);
        }

        // onCreate creates at most one adapter, matching keyType, so this chain updates exactly
        // one. notifyDataSetChanged redraws every row in the new mode.
        if (activityAdapter != null) {
            activityAdapter.editMode = isEditMode;
            activityAdapter.notifyDataSetChanged();
        } else if (materialAdapter != null) {
            materialAdapter.editMode = isEditMode;
            materialAdapter.notifyDataSetChanged();
        } else if (courseAdapter != null) {
            courseAdapter.editMode = isEditMode;
            courseAdapter.notifyDataSetChanged();
        }
    }
}
