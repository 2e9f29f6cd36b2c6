/*
 * Shows the user's own task list in a RecyclerView when built with the `fragment_task_detail`
 * layout. `onCreateView` binds that layout, shows either the no-network panel or the scroll view,
 * builds a `TaskListViewModel` from the injected factory and observes its task LiveData. Loads are
 * started by `initData`, by `onResume` and by pull-to-refresh through `getMyAllTask`, and every
 * result arrives through that one observer. The host activity must implement `RefreshDotList`,
 * because each refresh also asks it to refresh its dots. A shared Handler stops the refresh
 * spinner after a delay and is cleared in `onDestroy`.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.R;
import com.netease.kol.adapter.SquareAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentTaskDetailBinding;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.TaskListViewModel;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lists the user's tasks. Only the layout given to the int constructor decides what is built; it is
 * kept in the arguments, so a re-created fragment reads it back. Without them, layout stays 0 and
 * onCreateView returns null.
 */
public class SquareHomeDetailFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;
    TaskListViewModel taskListViewModel;
    SquareAdapter taskAdapter;
    /**
     * Created with the fragment and used only to stop the refresh spinner 800 ms after a pull;
     * `onDestroy` drops its pending callbacks.
     */
    Handler handler =new Handler();
    /**
     * Set from the host activity in `onAttach`; the refresh listener calls it, so it is null until
     * the fragment is attached.
     */
    RefreshDotList refreshDotList;
    LinearLayoutManager linearLayoutManager;
    int layout;

    @Inject
    APIService apiService;

    @Inject
    SharedPreferences sp;

    /**
     * Makes the page-view log fire only on the first `onResume` of this instance.
     */
    boolean isLog=false;

    /**
     * Used when the system re-creates the fragment; `layout` is then taken from the arguments in
     * `onCreateView`.
     */
    public SquareHomeDetailFragment(){

    }

    /**
     * The layout id is kept in this field and in the arguments under "layout", which onCreateView
     * reads back for a fragment recreated through the no-argument constructor.
     */
    public SquareHomeDetailFragment(int layout){
        this.layout = layout;
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Arguments win over the field, so a fragment re-created with no field value still finds
        // the id saved by the int constructor.
        if (getArguments() != null) {
            layout = getArguments().getInt("layout");
        }
        switch (layout){
            case R.layout.fragment_task_detail:
                view = inflater.inflate(R.layout.fragment_task_detail,container,false);
                final FragmentTaskDetailBinding binding = DataBindingUtil.bind(view);

                // Network state is checked once when the view is built; later changes are picked
                // up only on a pull-to-refresh.
                if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                    binding.noNetworkConstraintlayout.setVisibility(View.VISIBLE);
                    binding.squareScrollview.setVisibility(View.GONE);
                }else {
                    binding.noNetworkConstraintlayout.setVisibility(View.GONE);
                    binding.squareScrollview.setVisibility(View.VISIBLE);
                }

                // Scoped to this fragment, so a view rebuilt on the same fragment instance gets
                // back the same view model and its LiveData.
                taskListViewModel = ViewModelProviders.of(this,factory).get(TaskListViewModel.class);
                taskAdapter = new SquareAdapter();
                binding.taskTabRecy.setAdapter(taskAdapter);

                linearLayoutManager = new LinearLayoutManager(getActivity());

                binding.taskTabRecy.setLayoutManager(linearLayoutManager);

                // On each pull the network check is repeated and, when online, the empty-state
                // views are hidden before the new result arrives.
                binding.refreshlayout.setOnRefreshListener(()->{
                    if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                        binding.noNetworkConstraintlayout.setVisibility(View.VISIBLE);
                        binding.squareScrollview.setVisibility(View.GONE);
                    }else {
                        binding.noNetworkConstraintlayout.setVisibility(View.GONE);
                        binding.squareScrollview.setVisibility(View.VISIBLE);

                        binding.taskEmptyStateIv.setVisibility(View.GONE);
                        binding.noTaskTipsTv.setVisibility(View.GONE);
                        binding.searchForTaskTv.setVisibility(View.GONE);
                    }

                    // The request and the host's dot refresh are made even when no network was
                    // found.
                    taskListViewModel.getMyAllTask();
                    refreshDotList.refreshDotList();

                    // The spinner stops after a fixed 800 ms, whether or not the request has
                    // finished.
                    handler.postDelayed(()->{
                        binding.refreshlayout.setRefreshing(false);
                    },800);
                });

                // Bound to the view lifecycle, so the observer is removed when this view is
                // destroyed and a rebuilt view registers a new one.
                taskListViewModel.taskListInfoLiveData.observe(getViewLifecycleOwner(), taskGetInfo -> {
                    Timber.d("taskGetInfo=%s",taskGetInfo);
                    if (taskGetInfo!=null&&taskGetInfo.size()>0){
                        binding.taskTabRecy.setVisibility(View.VISIBLE);
                        binding.noTaskTipsTv.setVisibility(View.GONE);
                        binding.searchForTaskTv.setVisibility(View.GONE);
                        binding.taskEmptyStateIv.setVisibility(View.GONE);
                        // The first non-empty result goes to `init` with the context and
                        // `apiService`. Later results replace the adapter's list in place and
                        // notify it. For example, a first result of 3 tasks calls `init`, and a
                        // second result of 5 tasks clears those 3 and adds the 5.
                        if (taskAdapter.squareData.size()>0){
                            taskAdapter.squareData.clear();
                            taskAdapter.squareData.addAll(taskGetInfo);
                            taskAdapter.notifyDataSetChanged();
                        }else {
                            taskAdapter.init(getContext(),taskGetInfo,apiService);
                        }
                    }else {
                        binding.taskTabRecy.setVisibility(View.GONE);
                        binding.taskEmptyStateIv.setVisibility(View.VISIBLE);
                        binding.noTaskTipsTv.setVisibility(View.VISIBLE);
                        Timber.d("binding.taskEmptyStateIv.setVisibility(View.VISIBLE);");
                    }
                });

                // Starts the first load once the observer is in place, so the result is not
                // missed.
                initData(binding);
                break;
            default:
                break;
        }
        // Returns null for any layout other than `fragment_task_detail`, including 0.
        return view;
    }

    /**
     * Requests only after `onCreateView` has created the view model; the binding is checked but
     * not otherwise used.
     */
    public void initData(FragmentTaskDetailBinding binding){
        if (binding!=null&&taskListViewModel!=null){
            taskListViewModel.getMyAllTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevents a delayed spinner-stop from touching the binding after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement `RefreshDotList`, or this cast throws
        // `ClassCastException`.
        refreshDotList = (RefreshDotList) getActivity();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is null until the view is first built. On the first resume after
        // creation, this call and `initData` each issue a request.
        if(taskListViewModel!=null) {
            taskListViewModel.getMyAllTask();
        }
        if (!isLog) {
            isLog=true;
            // Logged through the injected `apiService`, which is set before `onResume` runs.
            LogUploadUtil.appPageView(apiService, "我的", "Activity_Mine", null);
        }
    }

    /**
     * Implemented by the host activity; called on every pull-to-refresh.
     */
    public interface RefreshDotList{
        void refreshDotList();
    }
}
