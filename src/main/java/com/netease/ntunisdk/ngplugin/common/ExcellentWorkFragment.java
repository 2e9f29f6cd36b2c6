/*
 * A fragment that inflates a data-binding card layout, wires its buttons and profile rows to click
 * handlers, and keeps user info in a UserInfoViewModel scoped to this fragment. onCreateView must
 * run first because it creates binding and viewModel, and it ties the ResultObserver on
 * userInfoLiveData to the view lifecycle owner, so updates stop once the view is destroyed.
 * onResume then asks the view model's old API for user info each time, feeding it into that same
 * LiveData.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.util.LiveDataUtil;
import com.netease.kol.vo.UserGetInfo;

public class ExcellentWorkFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public BaseCardBinding binding;
    public UserInfoViewModel viewModel;
    public UserGetInfo userInfo;

    public boolean isDataLoaded = false;
    public boolean isRefreshing = false;
    public boolean shouldLoadOnResume = true;
    public Intent intent;
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (BaseCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_excellent_work_fragment, container, false);
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        binding.backButton.setOnClickListener(new ViewClickListener(this, 14));

        binding.saveButton.setOnClickListener(new ActionClickListener3(this, 15));

        // 个人信息更改监听
        viewModel.userInfoLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
        // 视图点击监听
        binding.avatarView.setOnClickListener(new DebouncedClickListener(new ViewClickHandler(this, 12)));

        // Each profile row's handler is wrapped in DebouncedClickListener, while the back and save
        // buttons get their listeners directly.
        binding.nicknameView.setOnClickListener(new DebouncedClickListener(new ClickHandler7(this, 12)));

        binding.genderView.setOnClickListener(new DebouncedClickListener(new ClickDispatchListener(this, 11)));
        binding.emailView.setOnClickListener(new DebouncedClickListener(new DispatchingClickListener(this, 11)));
        binding.bgImageView.setOnClickListener(new DebouncedClickListener(new ClickDispatcher9(this, 14)));
        binding.descriptionView.setOnClickListener(new DebouncedClickListener(new ClickActionListener2(this, 14)));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserInfoViewModel viewModel = this.viewModel;
        // Runs on every resume, so user info is requested again each time the screen comes back.
        // It relies on the viewModel set in onCreateView.
        ApiResponseSourceHelper.addResponseSource(viewModel.userInfoLiveData, viewModel.getOldApi().getUserInfo(), viewModel.userInfoStateLiveData);
    }
}
