/*
 * Lists collected items of one kind (activities, materials or courses), chosen by the int
 * "key_type" extra, and offers an edit mode with select-all and remove controls. onCreate sets the
 * titles, a layout manager and one adapter for that kind, and wires cbAll and tvRemove with
 * kind-specific listeners. Activities load through initViewModel, while materials and courses
 * observe APIService LiveData directly. All three adapters are given the same selectedIds set.
 * setEditMode swaps the toolbar and bottom bar and tells the created adapter to show or hide its
 * checkboxes.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import com.netease.kol.api.APIService;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import activityselection.ActivitySelectCallback;

import com.netease.kol.adapter.CollectWorkListAdapter;
import com.netease.kol.adapter.CollectCourseListAdapter;
import com.netease.kol.adapter.CollectMaterialListAdapter;

import com.netease.kol.base.BaseActivity;

import com.netease.kol.databinding.ActivityCollectListBinding;

import clicks.ActivityClickListener;
import clicks.ClickHandlerB;
import clicks.DeferredClickListener;

import com.netease.kol.R;

import handlers.BackClickListener;
import com.netease.ntunisdk.ngplugin.common.ClickTarget;
import com.netease.ntunisdk.ngplugin.common.DataObserver;
import handlers.FilterClickListener;
import handlers.IndexedClickListener;
import com.netease.ntunisdk.ngplugin.common.ListObserver;
import handlers.ListObserverB;
import handlers.ModeClickListener;
import handlers.SelectionActionClickListener;
import com.netease.ntunisdk.ngplugin.common.ToolbarClickListener;

import java.util.HashSet;

import selection.CollectItemSelectListener;

import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.util.ClickProxy;

import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

public class CollectListActivity extends BaseActivity {
    public APIService apiService;
    /**
     * Values of the "key_type" extra; TYPE_ACTIVITY is also used when that extra, or the whole
     * extras bundle, is missing.
     */
    public static final int TYPE_ACTIVITY = 0;
    public static final int TYPE_MATERIAL = 1;
    public static final int TYPE_COURSE = 2;

    public ActivityCollectListBinding binding;
    public int keyType = 0;
    /**
     * One HashSet instance is handed to whichever adapter is created, so changes made through that
     * adapter are visible in this field.
     */
    public HashSet<Long> selectedIds = new HashSet<>();

    /**
     * Holds this, and is passed where layout managers and adapters need an Activity context.
     */
    public CollectListActivity activity;

    public KolViewModelFactory viewModelFactory;
    public SquareViewModel viewModel;
    public int pageNumber = 0;
    public boolean loading = false;

    /**
     * Only the adapter for keyType is created and the other two stay null; setEditMode depends on
     * that to find the live one.
     */
    public CollectWorkListAdapter activityAdapter;
    public CollectMaterialListAdapter materialAdapter;
    public CollectCourseListAdapter courseAdapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_list);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            keyType = extras.getInt("key_type", TYPE_ACTIVITY);
        }

        activity = this;

        // key_type selects which kind of collected items is listed
        switch (keyType) {
            case TYPE_ACTIVITY:
                binding.tvTitle.setText("收藏的活动");
                binding.tvSelectTitle.setText("篇活动");

                this.binding.rv.setLayoutManager(new LinearLayoutManager(activity));
                this.activityAdapter = new CollectWorkListAdapter(activity, apiService, selectedIds, new ActivitySelectCallback(this, 4));


                this.binding.cbAll.setOnClickListener(new ActivityClickListener(this, 2));
                this.binding.tvRemove.setOnClickListener(new ClickProxy(new ClickHandlerB(this, 1)));
                this.binding.rv.setAdapter(activityAdapter);

                // The activity list is filled through SquareViewModel, not through a direct
                // APIService observe as in the other two cases.
                initViewModel();
                break;
            case TYPE_MATERIAL:
                binding.tvTitle.setText("收藏的素材");
                binding.tvSelectTitle.setText("个素材");

                // tvDown is made visible only for materials. The other cases leave its visibility
                // as the layout sets it, though its listener is wired for all of them.
                binding.tvDown.setVisibility(View.VISIBLE);

                // Two columns in a staggered grid, so items of unequal height pack without aligned
                // rows.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
                this.binding.rv.setLayoutManager(layoutManager);

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // The display width in pixels, read just above, is the material adapter's only
                // size input.
                this.materialAdapter = new CollectMaterialListAdapter(activity, metrics.widthPixels, apiService, selectedIds, new ActivitySelectCallback(this, 2));

                binding.cbAll.setOnClickListener(new ModeClickListener(this, 0));
                binding.tvRemove.setOnClickListener(new ClickProxy(new DeferredClickListener(this, 1)));
                binding.rv.setAdapter(materialAdapter);

                // Observed with this activity as lifecycle owner, so updates arrive only while it
                // is active and stop when it is destroyed.
                apiService.getCollectMaterial().observe(this, new ListObserver(this, 0));

                break;
            case TYPE_COURSE:
                binding.tvTitle.setText("收藏的课程");
                binding.tvSelectTitle.setText("篇课程");

                this.binding.rv.setLayoutManager(new LinearLayoutManager(activity));
                // Unlike the other two, the course adapter takes no context or APIService, only
                // the shared set and a selection listener.
                this.courseAdapter = new CollectCourseListAdapter(selectedIds, new CollectItemSelectListener(this));

                binding.cbAll.setOnClickListener(new FilterClickListener(this, 0));
                binding.tvRemove.setOnClickListener(new ClickProxy(new ClickTarget(this, 0)));
                binding.rv.setAdapter(courseAdapter);

                apiService.getCollectCourse().observe(this, new ListObserverB(this, 0));
                break;
        }

        // These buttons are wired after the switch, so they get listeners even when keyType
        // matches no case and no adapter exists.
        this.binding.messageBackIv.setOnClickListener(new ClickProxy(new IndexedClickListener(this, 1)));
        this.binding.ivMenu.setOnClickListener(new ClickProxy(new BackClickListener(this, 0)));
        this.binding.tvFinish.setOnClickListener(new ClickProxy(new SelectionActionClickListener(this, 1)));
        this.binding.tvDown.setOnClickListener(new ClickProxy(new ToolbarClickListener(this, 1)));
    }

    /**
     * Builds SquareViewModel from viewModelFactory and observes its taskInfoLiveData. It then
     * passes that LiveData, APIService's collected-task LiveData and userInfoResponse to
     * LiveDataUtil.connect. Only the TYPE_ACTIVITY case calls this method.
     */
    public final void initViewModel() {
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(SquareViewModel.class);
        this.viewModel.taskInfoLiveData.observe(this, new DataObserver(this, 0));

        SquareViewModel viewModel = this.viewModel;
        LiveDataUtil.connect(viewModel.taskInfoLiveData, apiService.getCollectTask(), viewModel.userInfoResponse);
    }

    /**
     * Edit mode hides the menu icon and shows the bottom bar and finish button; leaving it
     * reverses all three. The else-if chain reaches only the first non-null adapter, which is the
     * single one onCreate made. With an unknown keyType, only the views change.
     */
    public final void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            this.binding.ivMenu.setVisibility(View.GONE);
            this.binding.llBottom.setVisibility(View.VISIBLE);
            this.binding.tvFinish.setVisibility(View.VISIBLE);
        } else {
            this.binding.ivMenu.setVisibility(View.VISIBLE);
            this.binding.tvFinish.setVisibility(View.GONE);
            this.binding.llBottom.setVisibility(View.GONE);
        }

        if (activityAdapter != null) {
            activityAdapter.switchCheckBox(isEditMode);
            // A full rebind makes the checkbox change appear on rows that are already on screen.
            activityAdapter.notifyDataSetChanged();
        } else if (materialAdapter != null) {
            materialAdapter.switchCheckBox(isEditMode);
            materialAdapter.notifyDataSetChanged();
        } else if (courseAdapter != null) {
            courseAdapter.switchCheckBox(isEditMode);
            courseAdapter.notifyDataSetChanged();
        }
    }
}
