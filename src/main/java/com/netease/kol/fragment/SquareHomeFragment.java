/*
 * Builds the square home screen: a two-page ViewPager with a tab strip, a message badge and search
 * and message buttons. `initSquareHome` fills two parallel lists, one of titles and one of
 * fragments. It wires them into a pager adapter and styles the tabs through custom views.
 * `onBuildViewModel` observes the dot LiveData that drives the badge, and `onResume` requests
 * fresh dot data each time the fragment resumes. The message button needs a stored session and a
 * network connection; the search button opens the query screen directly.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentSquareHomeBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.TabLayoutUtil;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SquareViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SquareHomeFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;
    DotListViewModel dotListViewModel;
    SquareViewModel squareViewModel;
    /**
     * Index i of this list is the title for page i of `mSquareHomeFragment`; the adapter reads
     * both lists by the same position.
     */
    List<String> mSquareHomeTitle = new ArrayList<>();
    List<Fragment> mSquareHomeFragment = new ArrayList<>();
    /**
     * Shared by both click handlers; each click creates a new Intent and stores it here.
     */
    Intent intent;
    FragmentSquareHomeBinding binding;

    @Inject
    APIService apiService;

    @Inject
    SharedPreferences sp;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square_home, container, false);
        // Kept in a field because the tab listener, the LiveData observer and the click handlers
        // all use it after this method returns.
        binding = DataBindingUtil.bind(view);

        // `initSquareHome` needs `binding` set. `onBuildViewModel` must run before the first
        // `onResume`, or `refreshDotList` has no view model and does nothing.
        initSquareHome();
        onBuildViewModel();
        onClickListener();

        // Logged each time the view is created, not once per fragment.
        LogUploadUtil.appPageView(apiService,"活动","Activity",null);

        return view;
    }

    /**
     * Clears both lists first, so each call on the same instance leaves two titles and two
     * fragments.
     */
    private void initSquareHome() {
        mSquareHomeTitle.clear();
        mSquareHomeFragment.clear();
        mSquareHomeTitle.add("全部");
        mSquareHomeTitle.add("我的");
        mSquareHomeFragment.add(new HomeAllFragment());
        mSquareHomeFragment.add(new SquareHomeDetailFragment(R.layout.fragment_task_detail));


        // Only the visible page is resumed, so `SquareHomeDetailFragment.onResume` (reload and
        // page log) runs when its tab becomes current.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int i) {
                return mSquareHomeFragment.get(i);
            }

            @Override
            public int getCount() {
                return mSquareHomeFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mSquareHomeTitle.get(position);
            }
        };

        binding.fragmentTaskViewpager.setAdapter(adapter);
        binding.fragmentTaskTab.setupWithViewPager(binding.fragmentTaskViewpager);

        // After `setupWithViewPager` there is one tab per adapter page, so indexes 0 and 1 both
        // exist. Tab 0 starts styled as selected to match the pager's starting page.
        TabLayout.Tab tabAt = binding.fragmentTaskTab.getTabAt(0);
        tabAt.setCustomView(R.layout.layout_square_tab_word);
        TextView viewById = tabAt.getCustomView().findViewById(R.id.tab_text_tv);
        viewById.setText("全部");
        TabLayoutUtil.setSquareTabSelected(viewById);

        TabLayout.Tab tabAt1 = binding.fragmentTaskTab.getTabAt(1);
        tabAt1.setCustomView(R.layout.layout_square_tab_word);
        TextView viewById1 = tabAt1.getCustomView().findViewById(R.id.tab_text_tv);
        viewById1.setText("我的");
        TabLayoutUtil.setSquareTabUnSelected(viewById1);

        // Every callback inflates the custom view again if a tab has none, then restyles its text
        // view.
        binding.fragmentTaskTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView()==null){
                    tab.setCustomView(R.layout.layout_square_tab_word);
                }
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_text_tv);
                TabLayoutUtil.setSquareTabSelected(tabTv);

                // A click is logged only when the second page becomes selected, not when the first
                // one is.
                if (binding.fragmentTaskTab.getSelectedTabPosition() == 1){
                    LogUploadUtil.appClick(apiService,"Activity_Mine_Activity","我的活动","Activity_Mine",null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView()==null){
                    tab.setCustomView(R.layout.layout_square_tab_word);
                }
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_text_tv);
                TabLayoutUtil.setSquareTabUnSelected(tabTv);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView()==null){
                    tab.setCustomView(R.layout.layout_square_tab_word);
                }
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_text_tv);
                TabLayoutUtil.setSquareTabSelected(tabTv);
            }
        });
    }

    private void onBuildViewModel(){
        dotListViewModel = ViewModelProviders.of(this,factory).get(DotListViewModel.class);

        // Observed with the fragment, not the view lifecycle, as owner. Element 3 of the list
        // decides the badge: greater than 0 shows it, 0 or less hides it. A null value hides it,
        // and a null element 3 leaves it unchanged. For example, 2 at index 3 shows the badge.
        dotListViewModel.dotListInfoLiveData.observe(this, polyFirst -> {
            if (polyFirst!=null){
                if(polyFirst.get(3)!=null){
                    if (polyFirst.get(3)>0){
                        binding.tvMsgNum.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvMsgNum.setVisibility(View.GONE);
                    }
                }
            }else {
                binding.tvMsgNum.setVisibility(View.GONE);
            }
        });
    }

    private void onClickListener() {
        binding.tvMsg.setOnClickListener(new ClickProxy(view -> {
            // A session id equal to the default `"-1"` means none is stored, so the login flow
            // starts and nothing else happens.
            if ("-1".equals(sp.getString("kol_sessionId","-1"))) {
                LoginCheckUtil.login();
                return;
            } else {
                // With a session, the message screen opens only when a network is available;
                // otherwise a toast is shown.
                if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                } else {
                    intent = new Intent(getActivity(), PersonalMessageActivity.class);
                    startActivity(intent);
                }
            }


        }));
        // Search has no session or network check; the click is logged after the activity is
        // started.
        binding.squareSearchIv.setOnClickListener(new ClickProxy(v -> {
            intent = new Intent(getActivity(), QueryActivity.class);
            startActivity(intent);
            LogUploadUtil.appClick(apiService,"Activity_Search","搜索","Activity",null);
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("squarehome resume");
        // Calls `refreshDotList` on every resume, so the badge is refreshed each time the screen
        // returns.
        refreshDotList();
    }

    /**
     * Public so other code can trigger it; it does nothing before `onBuildViewModel` has run.
     */
    public void refreshDotList (){
        if (dotListViewModel!=null){
            dotListViewModel.queryDotListInfo();
        }
    }
}
