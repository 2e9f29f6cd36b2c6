/*
 * Shows a platform-flow overlay and, on confirm, opens PersonalTaskDetailActivity with a task id
 * taken from SpecialTaskViewModel. onCreateView reads the "level" argument. onViewCreated then
 * finds the fragment tagged "levelpower", subscribes to specialTaskInfoLiveData, requests the task
 * info and attaches the listeners. Confirm removes the tagged fragment, calls
 * PersonalTaskDetailActivity.checkTask() and starts that activity with "taskId" and "level"
 * extras.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentLevelPowerPlatformFlowLayerBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SpecialTaskViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class PersonalPowerPlatformFlowFragment extends BaseFragment {


    FragmentLevelPowerPlatformFlowLayerBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;
    SpecialTaskViewModel specialTaskViewModel;
    @NonNull
    @Inject
    KolViewModelFactory factory;

    /**
     * Holds the latest non-null id from specialTaskInfoLiveData, or 0 before any arrives. The
     * confirm handler reads it at tap time.
     */
    long specialTaskNum;
    int level;

    public PersonalPowerPlatformFlowFragment() {


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_platform_flow_layer, container, false);
        binding = DataBindingUtil.bind(view);
        // Expects a "level" int in the arguments. getInt yields 0 when the key is absent, and the
        // value is forwarded as the "level" extra.
        level = getArguments().getInt("level");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("levelpower");
        onBuildViewModel();
        onClickListener();
    }

    /**
     * 构建ViewModel
     */
    private void onBuildViewModel() {
        specialTaskViewModel = ViewModelProviders.of(this, factory).get(SpecialTaskViewModel.class);
        specialTaskViewModel.specialTaskInfoLiveData.observe(this, data -> {
            // Null emissions are skipped, so specialTaskNum keeps its previous value.
            if (null != data) {
                Timber.d("data=%s", data);
                specialTaskNum = (long)data;
            }
        });

        specialTaskViewModel.querySpecialTaskInfo();

    }


    private void onClickListener() {
        binding.powerConstraintlayout.setOnClickListener(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();
        });

        // The ClickProxy wrapper runs this handler, which removes the overlay, calls checkTask and
        // launches the detail activity, in that order.
        binding.powerConfirmTv.setOnClickListener(new ClickProxy(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();
            PersonalTaskDetailActivity.checkTask();
            Intent intent = new Intent(getActivity(), PersonalTaskDetailActivity.class);
            intent.putExtra("taskId", specialTaskNum);
            intent.putExtra("level", level);
            startActivity(intent);
        }));
    }


}
