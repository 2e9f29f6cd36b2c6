/*
 * Hosts the creation screen: a ViewPager of four WritingResourcesFragment pages, each built from a
 * different layout and tied to a tab bar. onCreateView binds the layout, fills the pager through
 * init and passes the page names to LogUploadUtil.appPageView. Other screens switch tabs in one of
 * two ways. The jumpTo methods switch at once, and the turnTo methods set a flag that onResume
 * consumes once.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentWritingBinding;
import com.netease.kol.util.LogUploadUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 创作
 */

public class WritingFragment extends BaseFragment {


    FragmentWritingBinding binding;

    /**
     * Holds the page fragments across view recreations; init fills it only when empty, so the same
     * four instances are reused and never duplicated.
     */
    List<WritingResourcesFragment> fragmentList = new ArrayList<>();
    /**
     * Pending-switch flags, set by the turnTo methods and cleared in onResume after use.
     */
    boolean isGoToMaterialPage;
    boolean isGotoCoursePage;
    boolean isGotoExcellentPage;

    @Inject
    APIService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_writing, container, false);
        binding = DataBindingUtil.bind(view);
        if (binding != null){
            // Draws this layout with software rendering instead of a hardware layer.
            binding.writingLinearlayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        init();

        LogUploadUtil.appPageView(apiService, "创作","Creation",null);
        return view;
    }

    private void init() {
        if (fragmentList.isEmpty()) {
            fragmentList.add(new WritingResourcesFragment(R.layout.fragment_writing_detail));
            fragmentList.add(new WritingResourcesFragment(R.layout.fragment_writing_material));
            fragmentList.add(new WritingResourcesFragment(R.layout.fragment_writing_course));
            fragmentList.add(new WritingResourcesFragment(R.layout.fragment_writing_excellent_work));
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
        // the others stay STARTED.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels for positions 0 to 3 (all, material, course, works); any other
                // position gets an empty title.
                switch (position) {
                    case 0:
                        return "全部";
                    case 1:
                        return "素材";
                    case 2:
                        return "课程";
                    case 3:
                        return "作品";
                    default:
                        return "";
                }
            }
        };
        binding.fragmentTaskViewpager.setAdapter(fragmentPagerAdapter);
        binding.fragmentTaskTab.setupWithViewPager(binding.fragmentTaskViewpager);
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // recreate them.
        binding.fragmentTaskViewpager.setOffscreenPageLimit(fragmentList.size());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are checked in this order, so if several are set the last one wins: material
        // and excellent both set ends on page 3. Each switch happens without animation.
        if (isGoToMaterialPage) {
            binding.fragmentTaskViewpager.setCurrentItem(1,false);
            isGoToMaterialPage = false;
        }

        if (isGotoCoursePage) {
            binding.fragmentTaskViewpager.setCurrentItem(2,false);
            isGotoCoursePage = false;
        }

        if (isGotoExcellentPage) {
            binding.fragmentTaskViewpager.setCurrentItem(3,false);
            isGotoExcellentPage = false;
        }
    }

    /**
     * Switches at once and needs the binding created in onCreateView.
     */
    public void jumpToResourcesPage() {
        binding.fragmentTaskViewpager.setCurrentItem(1,false);
    }

    public void jumpToCoursesPage() {
        binding.fragmentTaskViewpager.setCurrentItem(2,false);
    }

    public void jumpToWorksPage() {
        binding.fragmentTaskViewpager.setCurrentItem(3,false);
    }

    //下次 onResume 时跳转素材页面
    public void turnToMaterialPage() {
        this.isGoToMaterialPage = true;
    }

    //下次 onResume 时跳转课程页面
    public void turnToCoursePage() {
        this.isGotoCoursePage = true;
    }

    //下次 onResume 时跳转优秀作品页面
    public void turnToGotoExcellentPage() {
        this.isGotoExcellentPage = true;
    }

}
