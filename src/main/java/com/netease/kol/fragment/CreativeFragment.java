/*
 * Hosts the creation screen: a ViewPager with a material page at index 0 and a course page at
 * index 1, tied to a tab layout, plus a pull-to-refresh layout that reloads the page on screen and
 * a message button whose badge follows DotListViewModel. Scroll state arrives through setIsTop and
 * setIsScroll, and the two flags together decide whether pull-to-refresh is enabled. A sticky
 * EventSwitchCreateFrgTab sets needAutoPopup, which handleUploadAutoPopup consumes when the view
 * is created or the fragment is shown again, switching to the material tab and triggering its
 * upload. Callers queue tab jumps with turnToMaterialPage or turnToCoursePage, and onResume
 * applies them.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.netease.kol.R;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentCreativeBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.EventSwitchCreateFrgTab;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreativeFragment extends BaseFragment {
    FragmentCreativeBinding binding;

    /**
     * Child pages are created once per fragment instance; init only fills the list when it is
     * empty, so a recreated view reuses the same two instances. Casts below rely on the order:
     * index 0 must be a MaterialFragment and index 1 a CourseFragment.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Pending jump flags: set by the turnTo methods, then applied and cleared in onResume.
     */
    boolean isGoToMaterialPage = false;

    boolean isGotoCoursePage = false;
    boolean isGotoExcellentPage = false;

    @Inject
    APIService apiService;

    @Inject
    KolViewModelFactory factory;
    @Inject
    SharedPreferences sp;

    private DotListViewModel dotListViewModel;
    Handler handler = new Handler();
    /**
     * Last values passed to setIsTop and setIsScroll; refresh is allowed only when isTop is true
     * and isScroll is false.
     */
    private boolean isTop = true;
    private boolean isScroll = false;
    /**
     * Set by the sticky tab-switch event and cleared once the upload popup has been scheduled.
     */
    private boolean needAutoPopup;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creative, container, false);
        binding = DataBindingUtil.bind(view);
        init();
        // A page-view log is sent each time the view is created, not once per fragment.
        LogUploadUtil.appPageView(apiService, "创作", "Creation", null);
        // Registration is tied to the view and paired with unregister in onDestroyView; the check
        // prevents registering twice. Because the subscriber accepts sticky events, a pending
        // EventSwitchCreateFrgTab is delivered during register, so needAutoPopup is already set
        // when onViewCreated runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    public void jumpToWorksPage() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handleUploadAutoPopup();
    }

    /**
     * Removing the sticky event after handling makes it one-shot, so registering again after the
     * view is recreated does not set needAutoPopup a second time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwitchFrg(EventSwitchCreateFrgTab event) {
        needAutoPopup = true;
        EventBus.getDefault().removeStickyEvent(EventSwitchCreateFrgTab.class);
    }


    private void handleUploadAutoPopup() {
        // Does nothing before the binding exists. The flag is cleared before posting, so
        // onViewCreated followed by onHiddenChanged schedules at most one popup per event.
        if (binding != null && needAutoPopup) {
            needAutoPopup = false;
            // The one-second delay gives the pager time to attach its pages; the task then checks
            // that the fragment is still added and the pager has children before selecting tab 0
            // and calling uploadBtnClick on the material page.
            binding.tablayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        if (binding.fragmentTaskViewpager.getChildCount() > 0
                                && fragmentList.get(0) instanceof MaterialFragment) {
                            binding.tablayout.setCurrentTab(0, true);
                            ((MaterialFragment) fragmentList.get(0)).uploadBtnClick();
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        if (fragmentList.isEmpty()) {
            fragmentList.add(new MaterialFragment());
            fragmentList.add(new CourseFragment());
        }


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; getItem returns the kept instances rather than building new ones.
        binding.fragmentTaskViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String title = "";
                switch (position) {
                    case 0:
                        title = getString(R.string.material);
                        break;
                    case 1:
                        title = getString(R.string.course);
                        break;
                }
                return title;
            }
        });
        binding.tablayout.setViewPager(binding.fragmentTaskViewpager);
        // An offscreen limit equal to the page count (2) keeps both pages' views alive, so the tab
        // listener and the refresh handler can call into the page that is not showing.
        binding.fragmentTaskViewpager.setOffscreenPageLimit(fragmentList.size());

        binding.fragmentTaskViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MaterialFragment materialFragment = (MaterialFragment) fragmentList.get(0);
                CourseFragment coursesFragment = (CourseFragment) fragmentList.get(1);
                if (position == 0) {
                    materialFragment.setBanner(true);
                    materialFragment.setBannerBg();
                    LogUploadUtil.appClick(apiService,"Creation_All_Material","素材Tab","Creation_All",null);

                    // On the material tab the refresh layout follows the stored isTop only; on the
                    // course tab it is always enabled.
                    binding.refreshLayout.setEnabled(isTop);


                } else if (position == 1) {
                    LogUploadUtil.appClick(apiService,"Creation_All_Lesson","课程Tab","Creation_All",null);

                    materialFragment.setBanner(false);
                    coursesFragment.setTopBg();
                    binding.refreshLayout.setEnabled(true);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The ViewModel is scoped to this fragment, while the badge observer uses the view
        // lifecycle owner, so it is removed when the view is destroyed.
        dotListViewModel = ViewModelProviders.of(this, factory).get(DotListViewModel.class);
        dotListViewModel.dotListInfoLiveData.observe(getViewLifecycleOwner(), dotListResonseBean -> {
            // A null response hides the badge; otherwise the entry at index 3 decides: above zero
            // shows it, zero or less hides it, and a null entry leaves the visibility unchanged.
            if (dotListResonseBean != null) {
                if (dotListResonseBean.get(3) != null) {
                    if (dotListResonseBean.get(3) > 0) {
                        binding.tvMsgNum.setVisibility(View.VISIBLE);
                    } else binding.tvMsgNum.setVisibility(View.GONE);
                }
            } else {
                binding.tvMsgNum.setVisibility(View.GONE);
            }
        });


        binding.tvMsg.setOnClickListener(new ClickProxy(v -> {
            // Checks run in order: a stored session id that is missing or equal to "-1" starts
            // login, then a missing network shows a toast, and only then is the message screen
            // opened and the click logged with the current tab's page name.
            if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                LoginCheckUtil.login();
            } else if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
            } else {
                startActivity(new Intent(getActivity(), PersonalMessageActivity.class));
                String pageName = binding.fragmentTaskViewpager.getCurrentItem() == 0 ? "素材页:Creation_Material" : "课程页:Creation_Lesson";

                LogUploadUtil.appClick(apiService, "Message_center", "点击[消息中心]按钮", pageName, null);
            }

        }));

        binding.squareSearchIv.setOnClickListener(new ClickProxy(v -> {
            startActivity(new Intent(getActivity(), QueryActivity.class));
            LogUploadUtil.appClick(apiService,"Activity_Search","点击[搜索]按钮","Activity","");

        }));


        // Reloads only the page on screen: the material page with initData(true), the course page
        // with initData().
        binding.refreshLayout.setOnRefreshListener(() -> {
            int currentItem = binding.fragmentTaskViewpager.getCurrentItem();
            MaterialFragment materialFragment = (MaterialFragment) fragmentList.get(0);
            CourseFragment coursesFragment = (CourseFragment) fragmentList.get(1);
            if (currentItem == 0) {
                materialFragment.initData(true);
            } else if (currentItem == 1) {
                coursesFragment.initData();
            }

            // The spinner stops after a fixed 800 ms, not when the reload finishes.
            handler.postDelayed(() -> binding.refreshLayout.setRefreshing(false), 800);
        });


    }


    /**
     * Null restores the default top image; otherwise the given gradient becomes the header
     * background.
     */
    public void setTopColor(GradientDrawable _gradientDrawable) {
        if (_gradientDrawable == null) {
            binding.ivBg.setBackgroundResource(R.drawable.icon_top);
        } else {
            binding.ivBg.setBackground(_gradientDrawable);
        }
    }

    /**
     * 重新显示时处理自动弹出上传
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide receive this call instead of a new view, so the
        // upload popup is retried when the fragment becomes visible again.
        if (hidden == false) {
            handleUploadAutoPopup();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The badge count is requested again on every resume.
        dotListViewModel.queryDotListInfo();

        // Both jumps run without animation; if both flags are set, the course jump runs last and
        // wins.
        if (isGoToMaterialPage) {
            binding.fragmentTaskViewpager.setCurrentItem(0, false);
            isGoToMaterialPage = false;

        }
        if (isGotoCoursePage) {
            binding.fragmentTaskViewpager.setCurrentItem(1, false);
            isGotoCoursePage =false;
        }
    }

    /**
     * 创作页跳素材页
     */
    public void jumpToResourcesPage() {
        binding.fragmentTaskViewpager.setCurrentItem(0, false);
    }
    /**
     * 创作页跳课程页
     */
    public void jumpToCoursesPage() {
        binding.fragmentTaskViewpager.setCurrentItem(1, false);
    }


    /**
     * 跳到素材页的标记
     */
    public void turnToMaterialPage() {
        // Only records the request; the tab changes at the next onResume.
        isGoToMaterialPage = true;
    }

    /**
     * 跳到课程页的标记
     */
    public void turnToCoursePage() {
        isGotoCoursePage = true;


    }

    public void turnToGotoExcellentPage() {

        isGotoExcellentPage = true;
    }

    public void setIsTop(boolean _isTop) {
        isTop = _isTop;
        // Refresh is enabled only when at the top and not scrolling; for example, isTop true with
        // isScroll true leaves it disabled.
        if (!isScroll && isTop) binding.refreshLayout.setEnabled(true);
        else binding.refreshLayout.setEnabled(false);
    }


    public void setIsScroll(boolean _isScroll) {
        isScroll = _isScroll;
        // Same rule as setIsTop, combining the new value with the stored isTop.
        if (!isScroll && isTop) binding.refreshLayout.setEnabled(true);
        else binding.refreshLayout.setEnabled(false);
    }


    /**
     * 将结果转交给素材页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also passed to the material page at index 0.
        fragmentList.get(0).onActivityResult(requestCode, resultCode, data);

    }

    public void initData() {
        // Does nothing until the view exists; after that it queries the badge again and reloads
        // the material page with initData(false), leaving the course page untouched.
        if (binding != null) {
            dotListViewModel.queryDotListInfo();
            if (fragmentList != null && fragmentList.size() > 0) {
                MaterialFragment materialFragment = (MaterialFragment) fragmentList.get(0);
                materialFragment.initData(false);
            }
        }
    }

}
