package com.netease.kol.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentTaskBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hosts two TaskDetailAndResultFragment pages under tabs. It also shows a red dot on the message
 * icon when any entry in the dot list equals 1.
 */
public class TaskFragment extends BaseFragment {
    private List<String> mTaskTitle;
    private List<Fragment> mTaskFragments;
    DotListViewModel dotListViewModel;
    @Inject
    KolViewModelFactory factory;
    @Inject
    SharedPreferences sp;
    FragmentTaskBinding binding;
    TaskDetailAndResultFragment taskDetailFragment;
    TaskDetailAndResultFragment taskResultFragment;

    public TaskFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding must exist before both calls below, because the click setup and the dot observer
        // both write to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        onBuildViewModel();
        onClickListener();
        return binding.getRoot();
    }

    private void onClickListener() {
        binding.personalMessageIv.setOnClickListener(new ClickProxy((view -> {
            // "-1" is both the default and the logged-out marker. A missing or "-1" kol_sessionId
            // sends the user to login instead of the message screen.
            if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                LoginCheckUtil.login();
            } else {
                Intent intent = new Intent(getActivity(), PersonalMessageActivity.class);
                startActivity(intent);
            }
        })));

        binding.fragmentTaskTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets its custom view on first select or unselect. tab_layout_text must
                // contain a TextView with id android.R.id.text1, or findViewById returns null and
                // styling throws.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView infoTv = tab.getCustomView().findViewById(android.R.id.text1);
                infoTv.setTextAppearance(getActivity(), R.style.TabLayoutAppearance);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView infoTv = tab.getCustomView().findViewById(android.R.id.text1);
                infoTv.setTextAppearance(getActivity(), R.style.TabLayoutAppearanceNormal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initTask();
    }

    private void onBuildViewModel() {
        dotListViewModel = ViewModelProviders.of(this, factory).get(DotListViewModel.class);
        dotListViewModel.dotListInfoLiveData.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> list) {
                Timber.d("dotinfo=%s", list);
                if (list != null) {
                    boolean hasUnread = false;
                    for (int i = 0; i < list.size(); i++) {
                        // Each Integer is unboxed for the compare, so entries must be non-null.
                        // The first 1 found is enough to show the dot.
                        if (list.get(i) == 1) {
                            hasUnread = true;
                            break;
                        }
                    }
                    //消息里有未读消息时候，显示小红点，否则不显示
                    if (hasUnread) {
                        binding.messageTipsIv.setVisibility(View.VISIBLE);
                    } else {
                        binding.messageTipsIv.setVisibility(View.GONE);
                    }
                } else {
                    // A null list hides the dot, the same as a list with no 1 in it.
                    binding.messageTipsIv.setVisibility(View.GONE);
                }
            }
        });
        // The query runs after observe is registered, so its first result reaches the observer
        // above.
        dotListViewModel.queryDotListInfo();
    }

    private void initTask() {
        mTaskTitle = new ArrayList<>();
        mTaskTitle.add("心愿任务");
        mTaskTitle.add("结果公示");
        Bundle bundle1 = new Bundle();
        // Both pages use the same class and differ only by "type": 1 for the first tab, 2 for the
        // second. Titles and fragments are matched by index, so both lists must keep the same
        // order and length.
        bundle1.putInt("type", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);

        mTaskFragments = new ArrayList<>();
        taskDetailFragment =  new TaskDetailAndResultFragment();
        taskResultFragment = new TaskDetailAndResultFragment();

        taskDetailFragment.setArguments(bundle1);
        taskResultFragment.setArguments(bundle2);

        mTaskFragments.add(taskDetailFragment);
        mTaskFragments.add(taskResultFragment);
        // With this behaviour only the visible page reaches RESUMED, and the other page stops at
        // STARTED.
        binding.fragmentTaskViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mTaskFragments.get(position);
            }

            @Override
            public int getCount() {
                return mTaskFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTaskTitle.get(position);
            }
        });
        // The tab texts come from getPageTitle, which means mTaskTitle.
        binding.fragmentTaskTab.setupWithViewPager(binding.fragmentTaskViewpager);
    }

    public void initData() {
        // Nothing happens until onCreateView has built the pages and the view model. After that,
        // both pages and the dot list are refreshed.
        if (taskDetailFragment != null || taskResultFragment != null) {
            if (dotListViewModel != null) {
                if (taskDetailFragment != null) {
                    taskDetailFragment.initData();
                }

                if (taskResultFragment != null) {
                    taskResultFragment.initData();
                }

                //触发一次消息列表的刷新
                dotListViewModel.queryDotListInfo();
            }
        }
    }
}
