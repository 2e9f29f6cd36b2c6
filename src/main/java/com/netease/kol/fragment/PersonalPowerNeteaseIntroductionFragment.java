/*
 * Shows an introduction overlay and, on confirm, opens PersonalTaskDetailActivity for a task id
 * supplied by SpecialTaskViewModel. onCreateView reads the "level" argument. onViewCreated then
 * finds the fragment tagged "levelpower", subscribes to specialTaskInfoLiveData, fires
 * querySpecialTaskInfo and wires the clicks. The id arrives asynchronously and is kept in
 * specialTaskNum. Both the background tap and a confirm that goes through remove the tagged
 * fragment.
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
import com.netease.kol.databinding.FragmentLevelPowerNeteaseIntroductionLayerBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SpecialTaskViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class PersonalPowerNeteaseIntroductionFragment extends BaseFragment {


    FragmentLevelPowerNeteaseIntroductionLayerBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;
    SpecialTaskViewModel specialTaskViewModel;
    @NonNull
    @Inject
    KolViewModelFactory factory;

    /**
     * Latest non-null id seen by the observer. It is an instance field, so it starts from 0
     * whenever the system creates this fragment again.
     */
    long specialTaskNum;
    int level;

    public PersonalPowerNeteaseIntroductionFragment() {


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_netease_introduction_layer, container, false);
        binding = DataBindingUtil.bind(view);
        // Expects a "level" int in the arguments set by whoever adds this fragment. getInt yields
        // 0 when the key is absent, and the value is passed on unchanged as the "level" extra.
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
            // A null emission leaves specialTaskNum as it was, so an earlier id, or 0, stays in
            // effect.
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

        binding.powerConfirmTv.setOnClickListener(new ClickProxy(v -> {
            if (specialTaskNum == 0) {
                return;
            }
            // The removal is scheduled before startActivity, so the overlay is gone when the user
            // comes back from the detail screen.
            fragmentManager.beginTransaction().remove(fragment).commit();
            PersonalTaskDetailActivity.checkTask();
            Intent intent = new Intent(getActivity(), PersonalTaskDetailActivity.class);
            // specialTaskNum is non-zero here: the tap is ignored until the query answers with a
            // non-null value.
            intent.putExtra("taskId", specialTaskNum);
            intent.putExtra("level", level);
            startActivity(intent);
        }));
    }


}
