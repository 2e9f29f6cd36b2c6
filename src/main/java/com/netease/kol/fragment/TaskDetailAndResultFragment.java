/*
 * Shows a task list whose query is chosen by an integer `type` taken from the fragment arguments.
 * `onCreateView` binds the layout, registers a connectivity receiver on the host activity and
 * observes the view model's task LiveData. Loading is not started there: it starts when the
 * receiver reports a connected network, which calls `initData` and then `updateUserInfo(type)`.
 * The host activity must implement `TurnToSquare`, which the empty-state search link calls. The
 * receiver is unregistered in `onDestroy`.
 */
package com.netease.kol.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import com.netease.kol.util.ClickProxy;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.TaskListViewModel;
import com.netease.kol.vo.SquareInfo;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TaskDetailAndResultFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;
    TaskListViewModel taskListViewModel;
    List<SquareInfo.SquareData> taskGetInfoList;
    private LinearLayoutManager linearLayoutManager;
    private SquareAdapter taskAdapter;
    FragmentTaskDetailBinding binding;
    private TurnToSquare turnToSquare;
    /**
     * Defaults to 1 and is replaced from the arguments at the end of `onCreateView`. A value of 1
     * shows the longer empty-state tip with the search link; any other value shows the short tip
     * only.
     */
    private int type = 1;

    @Inject
    APIService apiService;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_task_detail,container,false);

       // Registered each time the view is built and unregistered in `onDestroy`. This receiver is
       // the only path here that calls `initData`.
       getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        taskListViewModel = ViewModelProviders.of(this, factory).get(TaskListViewModel.class);
        taskAdapter = new SquareAdapter();
        binding.taskTabRecy.setAdapter(taskAdapter);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.taskTabRecy.setLayoutManager(linearLayoutManager);

        // Observed with the fragment, not the view lifecycle, as owner.
        taskListViewModel.taskListInfoLiveData.observe(this, taskGetInfo -> {
            Timber.d("taskGetInfo=%s",taskGetInfo);
            if (taskGetInfo!=null&&taskGetInfo.size()>0){
                binding.taskTabRecy.setVisibility(View.VISIBLE);
                binding.noTaskTipsTv.setVisibility(View.GONE);
                binding.searchForTaskTv.setVisibility(View.GONE);
                binding.taskEmptyStateIv.setVisibility(View.GONE);
                // Keeps the last non-empty list. The adapter is re-initialised with each result
                // instead of being updated in place.
                this.taskGetInfoList = taskGetInfo;
                taskAdapter.init(getContext(),taskGetInfo,apiService);
            }else {
                binding.taskTabRecy.setVisibility(View.GONE);
                // `type` has already been read from the arguments by the time results arrive, so
                // the text matches the requested list.
                if(type ==1){
                    binding.noTaskTipsTv.setVisibility(View.VISIBLE);
                    binding.noTaskTipsTv.setText("暂无任务，去活动逛逛吧");
                    binding.searchForTaskTv.setVisibility(View.VISIBLE);
                }else {
                    binding.searchForTaskTv.setVisibility(View.GONE);
                    binding.noTaskTipsTv.setVisibility(View.VISIBLE);
                    binding.noTaskTipsTv.setText("暂无任务");
                }
                binding.taskEmptyStateIv.setVisibility(View.VISIBLE);
            }
        });

        binding.searchForTaskTv.setOnClickListener(new ClickProxy(view -> {
            turnToSquare.onSquare();
        }));

        // Arguments must be set before the view is created, or `getArguments()` returns null and
        // this call throws. A missing `"type"` key gives 1.
        type = getArguments().getInt("type",1);
        return binding.getRoot();
    }

    public void initData(){
        // Before `onCreateView` there is no binding or view model, so a connectivity event at that
        // point sends no request.
        if (binding!=null&&taskListViewModel!=null){
            taskListViewModel.updateUserInfo(type);
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The host activity must implement `TurnToSquare`, or this cast throws
        // `ClassCastException`.
        turnToSquare = (TurnToSquare) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onCreateView`.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mMobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Bundle bundle = intent.getExtras();
            // The network info carried by the broadcast decides the branch. If it is null, the
            // layout is left unchanged.
            NetworkInfo activeNetworkInfo = (NetworkInfo) bundle.get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (activeNetworkInfo != null) {
                // On connection, the content is shown and the list is requested again with the
                // current `type`.
                if(activeNetworkInfo.isConnected()){
                    binding.noNetworkConstraintlayout.setVisibility(View.GONE);
                    binding.taskFragmentConstraintlayout.setVisibility(View.VISIBLE);
                    initData();
                }else if((mWifi == null || !mWifi.isConnected())&&(mMobile == null || !mMobile.isConnected())){
                    binding.taskFragmentConstraintlayout.setVisibility(View.GONE);
                    binding.noNetworkConstraintlayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Implemented by the host activity; called from the empty-state search link.
     */
    public interface TurnToSquare{
        void onSquare();
    }

}
