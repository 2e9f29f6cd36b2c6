/*
 * Builds one of four writing-resource screens, picked by a layout id passed through the
 * constructor and read back from the arguments in onCreateView: an overview page, a course list, a
 * tabbed list of works by category, or tabbed picture/video/audio materials with a game filter. In
 * each branch the same pattern repeats: view models come from the injected factory, LiveData
 * observers push results into adapters or child fragments, and then a query helper starts the
 * first request. The paging helpers share page counters, first-load flags and the last response
 * object with the observers that fill them. onAttach must run first, because it casts the host
 * activity to the three jump interfaces. onResume logs a page view once and replays a pending game
 * choice on the material screen.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.adapter.WritingCourseAdapter;
import com.netease.kol.adapter.WritingIntroductionCourseAdapter;
import com.netease.kol.adapter.WritingIntroductionWorkAdapter;
import com.netease.kol.adapter.WritingMaterialChooseAdapter;
import com.netease.kol.adapter.WritingMaterialQuickChooseAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentWritingCourseBinding;
import com.netease.kol.databinding.FragmentWritingDetailBinding;
import com.netease.kol.databinding.FragmentWritingExcellentWorkBinding;
import com.netease.kol.databinding.FragmentWritingMaterialBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.PageTransformerAnimation;
import com.netease.kol.util.TabLayoutUtil;
import com.netease.kol.util.WordsUtil;
import com.netease.kol.viewmodel.CourseInfoViewModel;
import com.netease.kol.viewmodel.ExcellentWorkCategoryViewModel;
import com.netease.kol.viewmodel.ExcellentWorkInfoViewModel;
import com.netease.kol.viewmodel.IntroductionCourseViewModel;
import com.netease.kol.viewmodel.IntroductionExcellentWorkViewModel;
import com.netease.kol.viewmodel.IntroductionMaterialViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.WritingMaterialChooseViewModel;
import com.netease.kol.viewmodel.WritingMaterialViewModel;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.ExcellentWorkRequest;
import com.netease.kol.vo.ExcellentWorkResponse;
import com.netease.kol.vo.IntroductionExcellentWorkInfo;
import com.netease.kol.vo.IntroductionMaterialRequest;
import com.netease.kol.vo.PageInfo;
import com.netease.kol.vo.WorkCategoryInfo;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Most fields are assigned only inside the onCreateView branch for their own layout, so on an
 * instance built for another layout they keep their initial values or stay null; code outside
 * onCreateView that touches them checks the layout first, as onResume does, or checks for null, as
 * switchGameMaterial does.
 */
public class WritingResourcesFragment extends BaseFragment {
    private WritingMaterialViewModel writingMaterialViewModel;
    /**
     * Kept as a field rather than a local because the material observer, the tab listener and the
     * game chooser lambdas all read it after onCreateView returns.
     */
    private FragmentWritingMaterialBinding materialBinding;

    /**
     * Used only to pass into LogUploadUtil calls and adapter init calls; it must already be set
     * when onCreateView runs.
     */
    @Inject
    APIService apiService;
    /**
     * Builds every view model in this class through ViewModelProviders, so it must be injected
     * before onCreateView.
     */
    @Inject
    KolViewModelFactory factory;
    IntroductionCourseViewModel introductionCourseViewModel;
    IntroductionExcellentWorkViewModel introductionExcellentWorkViewModel;
    /**
     * Grows across pages: the overview's works observer appends each response's list here and
     * hands the whole list back to the adapter, so the grid shows every page loaded so far.
     */
    List<IntroductionExcellentWorkInfo.IntroductionExcellentWorks> introductionExcellentWorks = new ArrayList<>();
    /**
     * Page to request next; queryIntroductionExcellentWork raises it when it sends a request, not
     * when the response arrives.
     */
    int introductionExcellentWorkPageIndex = 1;
    /**
     * Lets the first request through before any totalPage is known; queryIntroductionExcellentWork
     * sets it to false after its first request.
     */
    boolean isIntroductionExcellentWorkFirstLoad = true;
    /**
     * Holds the latest response so its totalPage can cap later page requests; the observer
     * replaces it each time.
     */
    IntroductionExcellentWorkInfo introductionExcellentWorkInfo = new IntroductionExcellentWorkInfo();
    WritingIntroductionCourseAdapter writingIntroductionCourseAdapter;
    WritingIntroductionWorkAdapter writingIntroductionWorkAdapter;
    CourseInfoViewModel courseInfoViewModel;
    /**
     * Same accumulate-and-reinit pattern as the overview works list: every course page that
     * arrives is appended, never replaced.
     */
    List<CourseInfo.Courses> coursesList = new ArrayList<>();
    /**
     * Raised by queryCourseInfo on each request it sends; with totalPage 3, requests go out for
     * pages 1, 2 and 3, after which the index is 4 and the guard blocks further calls.
     */
    int coursePageIndex = 1;
    boolean isCourseFirstLoad = true;
    /**
     * Replaced by every course response; only its totalPage is read, as the upper bound for
     * coursePageIndex.
     */
    CourseInfo courseInfo = new CourseInfo();
    /**
     * Set in onAttach from the host activity; the overview's "more materials" buttons call it.
     */
    JumpToResourcesPage jumpToResourcesPage;
    WritingCourseAdapter writingCourseAdapter;
    /**
     * Layout manager of the game chooser list, kept so the letter index can scroll that list; the
     * quick-letter handler checks it for null before use.
     */
    LinearLayoutManager linearLayoutManager;
    ExcellentWorkCategoryViewModel excellentWorkCategoryViewModel;
    ExcellentWorkInfoViewModel excellentWorkInfoViewModel;
    /**
     * Kept index-aligned with writingWorkFragments and workCategoryInfos: entry i of each list
     * belongs to tab i, and the works observer relies on that to map the selected tab to a
     * category id and a fragment.
     */
    List<String> writingWorkCategoryTitle = new ArrayList<>();
    List<WritingExcellentWorkDetailFragment> writingWorkFragments = new ArrayList<>();
    private boolean isExcellentWorkFirstLoad = true;
    private int excellentWorkPageIndex = 1;
    /**
     * Only categories with a non-empty name, in server order; null until the first non-empty
     * category response arrives.
     */
    private List<WorkCategoryInfo> workCategoryInfos;
    private List<String> writingMaterialTitles = new ArrayList<>();
    /**
     * Fixed order of picture, video and audio; a tab's position doubles as the materialType sent
     * to the server.
     */
    private List<WritingMaterialDetailFragment> writingMaterialFragments = new ArrayList<>();
    /**
     * Replaced, not appended, on each works response; it only carries the current page to the
     * fragment of the selected tab.
     */
    private List<ExcellentWorkResponse.ExcellentWorks> excellentWorksList = new ArrayList<>();
    /**
     * Cleared and refilled on each material response before it is passed to the selected tab's
     * fragment.
     */
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList = new ArrayList<>();
    FragmentPagerAdapter fragmentPagerAdapter;
    WritingMaterialChooseViewModel writingMaterialChooseViewModel;
    WritingMaterialChooseAdapter writingMaterialChooseAdapter;
    WritingMaterialQuickChooseAdapter writingMaterialQuickChooseAdapter;
    /**
     * Carousel pages for the overview: the real pages sit at positions 1..n, with a copy of the
     * last real page at 0 and a copy of the first at n+1, so swiping past either end can snap back
     * without a visible jump.
     */
    List<Fragment> introductionMaterialFragments = new ArrayList<>();
    /**
     * Distinct first letters, in the order they first occur among the game names; used only to
     * build the sorted letter array.
     */
    List<String> wordFirstLetter = new ArrayList<>();
    /**
     * Layout resource id that decides which screen this instance builds; onCreateView overwrites
     * it from the arguments when they exist.
     */
    int layout;
    /**
     * Sorted copy of wordFirstLetter as single characters; its order sets the order of both
     * chooser lists.
     */
    char[] firstLetterList;
    /**
     * Letters shown in the quick index beside the chooser.
     */
    List<String> firstLetterQuickChooseResult = new ArrayList<>();
    /**
     * Full chooser list: "全部" first, then each letter as a header row followed by the names of the
     * games that begin with it.
     */
    List<String> firstLetterResult = new ArrayList<>();
    /**
     * Game filter for material queries; null or empty means no gameId is sent, so all games are
     * listed.
     */
    String chooseGameId;
    private IntroductionMaterialViewModel introductionMaterialViewModel;
    /**
     * Last page the carousel settled on, read when scrolling goes idle to decide whether to snap
     * from a copy to the real page.
     */
    int currentPosition;
    /**
     * Its parity tracks whether the game chooser is open: even means closed, odd means open. Each
     * toggle and each selection from the list raises it by one; switchGameMaterial undoes the rise
     * when it picks a game while the chooser is closed.
     */
    int gameChooseClickNum = 0;
    /**
     * Keeps onResume from logging the page view more than once per fragment instance.
     */
    boolean isLog = false;
    JumpToCoursesPage jumpToCoursesPage;
    JumpToWorksPage jumpToWorksPage;

    public WritingResourcesFragment() {
    }

    /**
     * pos must be one of the four layout ids checked in onCreateView. It is kept in this field and
     * in the arguments under "layout", which onCreateView reads back for a fragment recreated
     * through the no-argument constructor.
     */
    public WritingResourcesFragment(int pos) {
        layout = pos;
        Bundle bundle = new Bundle();
        bundle.putInt("layout", pos);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Arguments survive fragment recreation, so a fragment rebuilt through the no-argument
        // constructor still gets its layout id here; without arguments the field keeps whatever
        // the constructor set.
        if (getArguments() != null) {
            layout = getArguments().getInt("layout");
        }
        // Each branch compares against one layout id; for any other value no branch runs and
        // onCreateView returns null.
        if (layout == R.layout.fragment_writing_detail) {
            view = inflater.inflate(R.layout.fragment_writing_detail, container, false);
            FragmentWritingDetailBinding fragmentWritingDetailBinding = DataBindingUtil.bind(view);
            // Starts with the picture button styled as selected to match
            // queryIntroductionMaterial(0), the first request below.
            fragmentWritingDetailBinding.introductionPictureMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_red));
            fragmentWritingDetailBinding.introductionPictureMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
            fragmentWritingDetailBinding.introductionVideoMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
            fragmentWritingDetailBinding.introductionVideoMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
            fragmentWritingDetailBinding.introductionMusicMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
            fragmentWritingDetailBinding.introductionMusicMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));

            // Scoped to this fragment, so the same view model instance is returned while the
            // fragment lives.
            introductionMaterialViewModel = ViewModelProviders.of(this, factory).get(IntroductionMaterialViewModel.class);
            introductionMaterialViewModel.introductionMaterialInfoLiveData.observe(this, introductionMaterialResponses -> {
                // A null or empty response builds no pages, and the three type buttons only get
                // their listeners inside this branch, so they do nothing until a non-empty list
                // has arrived.
                if (null != introductionMaterialResponses && introductionMaterialResponses.size() > 0) {
                    Timber.d("introductionMaterialResponses.size=%s", introductionMaterialResponses.size());
                    // For n responses this adds n+2 pages; with n = 3 the list is [copy of item 2,
                    // item 0, item 1, item 2, copy of item 0]. The leading copy is built with
                    // index 0 and false, the real pages with their own index and true, and the
                    // trailing copy with index n+1 and false.
                    introductionMaterialFragments.add(new WritingIntroductionMaterialFragment(introductionMaterialResponses.get(introductionMaterialResponses.size() - 1), introductionMaterialResponses, 0, false));
                    for (int i = 0; i < introductionMaterialResponses.size(); i++) {
                        introductionMaterialFragments.add(new WritingIntroductionMaterialFragment(introductionMaterialResponses.get(i), introductionMaterialResponses, i, true));
                    }
                    // Trailing copy of the first real page; together with the leading copy it
                    // makes introductionMaterialFragments.size() equal n+2, which the idle handler
                    // below depends on.
                    introductionMaterialFragments.add(new WritingIntroductionMaterialFragment(introductionMaterialResponses.get(0), introductionMaterialResponses, introductionMaterialResponses.size() + 1, false));

                    // A fresh adapter is built and set on every non-empty response, and it reads
                    // the shared list through getCount and getItem.
                    fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @Override
                        public int getCount() {
                            return introductionMaterialFragments.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return introductionMaterialFragments.get(position);
                        }

                        @Override
                        public long getItemId(int position) {
                            // FragmentPagerAdapter tags each fragment by its item id and reuses a
                            // fragment it already holds under that tag instead of calling getItem.
                            // Using the instance's hash code means the new fragments built after a
                            // type switch get new tags, so the pager does not reuse the old pages
                            // that sat at the same positions.
                            return introductionMaterialFragments.get(position).hashCode();
                        }
                    };
                    fragmentWritingDetailBinding.introductionMaterialViewpager.setAdapter(fragmentPagerAdapter);
                    // Keeps up to n pages on each side of the current one alive, which for n real
                    // pages plus two copies covers nearly the whole carousel.
                    fragmentWritingDetailBinding.introductionMaterialViewpager.setOffscreenPageLimit(introductionMaterialResponses.size());
                    fragmentWritingDetailBinding.introductionMaterialViewpager.setPageTransformer(true, new PageTransformerAnimation());
                    // Opens on position 1, the first real page, not on the leading copy; the false
                    // flag skips the animation.
                    fragmentWritingDetailBinding.introductionMaterialViewpager.setCurrentItem(1, false);

                    // Reinstalled on every non-empty response; setOnClickListener replaces the
                    // earlier listener, so handlers do not pile up. Each of the three buttons
                    // restyles all three, clears the page list and then queries its own type, 0
                    // for picture, 1 for video and 2 for audio.
                    fragmentWritingDetailBinding.introductionPictureMaterialTv.setOnClickListener(new ClickProxy(v -> {
                        fragmentWritingDetailBinding.introductionPictureMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_red));
                        fragmentWritingDetailBinding.introductionPictureMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                        fragmentWritingDetailBinding.introductionVideoMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
                        fragmentWritingDetailBinding.introductionVideoMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        fragmentWritingDetailBinding.introductionMusicMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
                        fragmentWritingDetailBinding.introductionMusicMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        // Needed because the observer only appends: without this clear the new
                        // type's pages would follow the old ones. Notifying first empties the
                        // pager while the new request is in flight.
                        introductionMaterialFragments.clear();
                        fragmentPagerAdapter.notifyDataSetChanged();
                        queryIntroductionMaterial(0);
                        LogUploadUtil.appClick(apiService, "Creation_All_PicMaterialList", "图片素材按钮", "Creation_All", null);
                    }));
                    fragmentWritingDetailBinding.introductionVideoMaterialTv.setOnClickListener(new ClickProxy(v -> {
                        fragmentWritingDetailBinding.introductionVideoMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_red));
                        fragmentWritingDetailBinding.introductionVideoMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                        fragmentWritingDetailBinding.introductionPictureMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
                        fragmentWritingDetailBinding.introductionPictureMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        fragmentWritingDetailBinding.introductionMusicMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
                        fragmentWritingDetailBinding.introductionMusicMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        introductionMaterialFragments.clear();
                        fragmentPagerAdapter.notifyDataSetChanged();
                        queryIntroductionMaterial(1);
                        LogUploadUtil.appClick(apiService, "Creation_All_VideoMaterialList", "视频素材按钮", "Creation_All", null);
                    }));
                    fragmentWritingDetailBinding.introductionMusicMaterialTv.setOnClickListener(new ClickProxy(v -> {
                        fragmentWritingDetailBinding.introductionMusicMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_red));
                        fragmentWritingDetailBinding.introductionMusicMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                        fragmentWritingDetailBinding.introductionVideoMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
                        fragmentWritingDetailBinding.introductionVideoMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        fragmentWritingDetailBinding.introductionPictureMaterialTv.setTextColor(getActivity().getResources().getColor(R.color.material_word_normal));
                        fragmentWritingDetailBinding.introductionPictureMaterialTv.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        introductionMaterialFragments.clear();
                        fragmentPagerAdapter.notifyDataSetChanged();
                        queryIntroductionMaterial(2);
                        LogUploadUtil.appClick(apiService, "Creation_All_AudioMaterialList", "音频素材按钮", "Creation_All", null);
                    }));
                    // Without this, every response would add one more page-change listener to the
                    // same pager.
                    fragmentWritingDetailBinding.introductionMaterialViewpager.clearOnPageChangeListeners();
                    fragmentWritingDetailBinding.introductionMaterialViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only records the position; the snap itself waits until scrolling
                            // goes idle, since changing the item mid-swipe would cut the animation
                            // short.
                            currentPosition = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            switch (state) {
                                case ViewPager.SCROLL_STATE_DRAGGING:
                                    break;
                                case ViewPager.SCROLL_STATE_IDLE:
                                    // With n = 3 the list has 5 pages: settling on 0, the copy of
                                    // the last item, jumps to 3, the real last item; settling on
                                    // 4, the copy of the first item, jumps to 1. The jump has no
                                    // animation, so the page looks the same before and after.
                                    if (currentPosition == 0) {
                                        fragmentWritingDetailBinding.introductionMaterialViewpager.setCurrentItem(introductionMaterialFragments.size() - 2, false);
                                    } else if (currentPosition == introductionMaterialFragments.size() - 1) {
                                        fragmentWritingDetailBinding.introductionMaterialViewpager.setCurrentItem(1, false);
                                    }
                                    break;
                                case ViewPager.SCROLL_STATE_SETTLING:
                                    break;

                            }
                        }
                    });

                } else {
                    Timber.d("introductionMaterialResponses=null");
                }
            });
            // First load of the overview carousel with type 0, matching the picture button styled
            // as selected above.
            queryIntroductionMaterial(0);


            // Disabling vertical scrolling lets the enclosing NestedScrollView do all the
            // scrolling, which the bottom-of-page check below depends on to load more.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    //禁止RecyclerView滑动
                    return false;
                }
            };
            fragmentWritingDetailBinding.courseRecy.setLayoutManager(layoutManager);
            writingIntroductionCourseAdapter = new WritingIntroductionCourseAdapter();
            fragmentWritingDetailBinding.courseRecy.setAdapter(writingIntroductionCourseAdapter);
            introductionCourseViewModel = ViewModelProviders.of(this, factory).get(IntroductionCourseViewModel.class);
            introductionCourseViewModel.introductionCourseInfoLiveData.observe(this, introductionCourseInfos -> {
                if (null != introductionCourseInfos && introductionCourseInfos.size() > 0) {
                    // Called only for a non-empty list, so a null or empty response leaves the
                    // course adapter with whatever it showed before.
                    writingIntroductionCourseAdapter.init(getActivity(), introductionCourseInfos, apiService);
                } else {
                    Timber.d("introductionCourseInfos=null");
                }
            });
            introductionCourseViewModel.queryIntroductionCourseInfo();


            // Two-column grid that also leaves scrolling to the NestedScrollView, like the course
            // list above it.
            GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            fragmentWritingDetailBinding.excellentWorkRecy.setLayoutManager(layoutManager1);
            writingIntroductionWorkAdapter = new WritingIntroductionWorkAdapter();
            fragmentWritingDetailBinding.excellentWorkRecy.setAdapter(writingIntroductionWorkAdapter);
            class ExcellentWorkDecoration extends RecyclerView.ItemDecoration {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int lastPosition = state.getItemCount() - 1;
                    // In the two-column grid even positions sit in the left column and get a right
                    // inset, odd ones a left inset, so 20 pixels on each side meet as a 40-pixel
                    // gap between columns; with 5 items, positions 0, 2 and 4 get right insets and
                    // 1 and 3 left ones.
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {//双数位右边间隔设置
                        outRect.right = 20;
                    } else {//单数位左边间隔设置
                        outRect.left = 20;
                    }
                    // Every item gets a 40-pixel bottom gap except the one at the last adapter
                    // position, position 4 in a 5-item list.
                    if (parent.getChildLayoutPosition(view) != lastPosition)
                        outRect.bottom = 40;
                }
            }
            fragmentWritingDetailBinding.excellentWorkRecy.addItemDecoration(new ExcellentWorkDecoration());
            introductionExcellentWorkViewModel = ViewModelProviders.of(this, factory).get(IntroductionExcellentWorkViewModel.class);
            introductionExcellentWorkViewModel.introductionExcellentWorkInfoLiveData.observe(this, introductionExcellentWorkInfo -> {
                if (null != introductionExcellentWorkInfo) {
                    Timber.d("introductionExcellentWorkInfo=%s", introductionExcellentWorkInfo);
                    // Kept so queryIntroductionExcellentWork can compare its page index with this
                    // response's totalPage.
                    this.introductionExcellentWorkInfo = introductionExcellentWorkInfo;
                    // Appends instead of replacing, so each page extends the grid; the adapter is
                    // then re-initialized with the whole accumulated list.
                    introductionExcellentWorks.addAll(introductionExcellentWorkInfo.list);
                    writingIntroductionWorkAdapter.init(getActivity(), introductionExcellentWorks, apiService);
                } else {
                    Timber.d("introductionExcellentWorkInfo=null");
                }
            });
            // First page request; isIntroductionExcellentWorkFirstLoad lets it through before any
            // totalPage is known.
            queryIntroductionExcellentWork();
            fragmentWritingDetailBinding.writingDetailNestscrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The content child's height equals the visible height plus the scroll offset only
                // when the view is scrolled to the very bottom; each time that holds, the next
                // page is requested, and queryIntroductionExcellentWork quietly does nothing once
                // the pages run out.
                if (scrollView.getChildAt(0).getMeasuredHeight() == scrollView.getHeight() + scrollView.getScrollY()) {
                    //加载更多功能的代码
                    Timber.d("推荐优秀作品刷新");
                    queryIntroductionExcellentWork();
                    // The tip is shown on every bottom hit and is never hidden again in this
                    // class.
                    fragmentWritingDetailBinding.excellentWorkTipsTv.setVisibility(View.VISIBLE);
                }
            });


            // Both the header link and the bottom button go to the same host callback and log the
            // same event; the same pairing is used for courses and works below.
            fragmentWritingDetailBinding.moreResourcesTv.setOnClickListener(new ClickProxy(v -> {
                jumpToResourcesPage.jumpToResourcesPage();
                LogUploadUtil.appClick(apiService, "Creation_All_MoreMaterial", "更多素材", "Creation_All", null);
            }));
            fragmentWritingDetailBinding.goToMaterial.setOnClickListener(new ClickProxy(v -> {
                jumpToResourcesPage.jumpToResourcesPage();
                LogUploadUtil.appClick(apiService, "Creation_All_MoreMaterial", "更多素材", "Creation_All", null);
            }));
            fragmentWritingDetailBinding.moreCoursesTv.setOnClickListener(new ClickProxy(v -> {
                jumpToCoursesPage.jumpToCoursesPage();
                LogUploadUtil.appClick(apiService, "Creation_All_MoreLesson", "更多课程", "Creation_All", null);
            }));
            fragmentWritingDetailBinding.goToCourse.setOnClickListener(new ClickProxy(v -> {
                jumpToCoursesPage.jumpToCoursesPage();
                LogUploadUtil.appClick(apiService, "Creation_All_MoreLesson", "更多课程", "Creation_All", null);
            }));
            fragmentWritingDetailBinding.moreWorksTv.setOnClickListener(new ClickProxy(v -> {
                jumpToWorksPage.jumpToWorksPage();
                LogUploadUtil.appClick(apiService, "Creation_All_MoreExample", "更多作品", "Creation_All", null);
            }));
            fragmentWritingDetailBinding.goToWork.setOnClickListener(new ClickProxy(v -> {
                jumpToWorksPage.jumpToWorksPage();
                LogUploadUtil.appClick(apiService, "Creation_All_MoreExample", "更多作品", "Creation_All", null);
            }));


        } else if (layout == R.layout.fragment_writing_course) {
            // The course screen loads five courses per page and fetches more each time its scroll
            // view reaches the bottom.
            view = inflater.inflate(R.layout.fragment_writing_course, container, false);
            FragmentWritingCourseBinding fragmentWritingCourseBinding = DataBindingUtil.bind(view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    //禁止RecyclerView滑动
                    return false;
                }
            };
            fragmentWritingCourseBinding.courseRecy.setLayoutManager(layoutManager);
            writingCourseAdapter = new WritingCourseAdapter();
            fragmentWritingCourseBinding.courseRecy.setAdapter(writingCourseAdapter);
            courseInfoViewModel = ViewModelProviders.of(this, factory).get(CourseInfoViewModel.class);
            // Same accumulate pattern as the overview works: store the response for its totalPage,
            // append its list, and re-init the adapter with everything loaded so far.
            courseInfoViewModel.courseInfoLiveData.observe(this, courseInfo -> {
                if (null != courseInfo) {
                    Timber.d("courseInfo=%s", courseInfo);
                    this.courseInfo = courseInfo;
                    coursesList.addAll(courseInfo.list);
                    writingCourseAdapter.init(getActivity(), coursesList, apiService);
                } else {
                    Timber.d("courseInfo = null");
                }
            });
            // First course page; isCourseFirstLoad lets it through regardless of totalPage.
            queryCourseInfo();
            fragmentWritingCourseBinding.courseNestedscrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Same bottom test as the overview; queryCourseInfo stops sending once
                // coursePageIndex passes totalPage.
                if (scrollView.getChildAt(0).getMeasuredHeight() == scrollView.getHeight() + scrollView.getScrollY()) {
                    //加载更多功能的代码
                    Timber.d("官方课程加载更多");
                    queryCourseInfo();
                    fragmentWritingCourseBinding.courseLoadTipsTv.setVisibility(View.VISIBLE);
                }
            });

        } else if (layout == R.layout.fragment_writing_excellent_work) {
            view = inflater.inflate(R.layout.fragment_writing_excellent_work, container, false);
            FragmentWritingExcellentWorkBinding fragmentWritingExcellentWorkBinding = DataBindingUtil.bind(view);
            // The works screen is built in two steps: categories arrive first and create one tab
            // and one child fragment each, then works for a category arrive when its tab is
            // selected.
            excellentWorkCategoryViewModel = ViewModelProviders.of(this, factory).get(ExcellentWorkCategoryViewModel.class);
            excellentWorkCategoryViewModel.workCategoryInfoLiveData.observe(this, workCategoryInfos -> {
                if (null != workCategoryInfos && workCategoryInfos.size() > 0) {
                    Timber.d("workCategoryInfos.size()=%s", workCategoryInfos.size());
                    // Rebuilt from scratch on each response, while the title and fragment lists
                    // are only appended to.
                    this.workCategoryInfos = new ArrayList<>();
                    for (int i = 0; i < workCategoryInfos.size(); i++) {
                        // A category with a null or empty name gets no tab, no fragment and no
                        // entry in the filtered list, which keeps the three lists the same length
                        // and in the same order.
                        if (null != workCategoryInfos.get(i).categoryName && !workCategoryInfos.get(i).categoryName.equals("")) {
                            this.workCategoryInfos.add(workCategoryInfos.get(i));
                            writingWorkCategoryTitle.add(workCategoryInfos.get(i).categoryName);
                            writingWorkFragments.add(new WritingExcellentWorkDetailFragment());
                        }
                    }
                    // No page titles are supplied here, so the text of every tab is set by hand
                    // through its custom view below.
                    fragmentWritingExcellentWorkBinding.fragmentTaskViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @Override
                        public int getCount() {
                            return writingWorkCategoryTitle.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return writingWorkFragments.get(position);
                        }
                    });
                    // Creates one tab per adapter page, so tab i matches page i and category i of
                    // the filtered list.
                    fragmentWritingExcellentWorkBinding.fragmentExcellentWorkTab.setupWithViewPager(fragmentWritingExcellentWorkBinding.fragmentTaskViewpager);
                    // Uses the size of the unfiltered response, which is at least the number of
                    // pages, so every category page stays alive once it has been built.
                    fragmentWritingExcellentWorkBinding.fragmentTaskViewpager.setOffscreenPageLimit(workCategoryInfos.size());
                    // Tab 0 starts styled as selected and all others as unselected, matching the
                    // pager's initial page 0; the loop below starts at 1 for that reason.
                    TabLayout.Tab tabAt = fragmentWritingExcellentWorkBinding.fragmentExcellentWorkTab.getTabAt(0);
                    tabAt.setCustomView(R.layout.fragment_material_tablayout_text);
                    TextView textView = tabAt.getCustomView().findViewById(R.id.material_tab_text_tv);
                    textView.setText(writingWorkCategoryTitle.get(0));
                    TabLayoutUtil.setRecommendMaterialTabSelected(textView);
                    textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));

                    for (int i = 1; i < writingWorkCategoryTitle.size(); i++) {
                        TabLayout.Tab tabAt1 = fragmentWritingExcellentWorkBinding.fragmentExcellentWorkTab.getTabAt(i);
                        tabAt1.setCustomView(R.layout.fragment_material_tablayout_text);
                        TextView textView1 = tabAt1.getCustomView().findViewById(R.id.material_tab_text_tv);
                        textView1.setText(writingWorkCategoryTitle.get(i));
                        TabLayoutUtil.setRecommendMaterialTabUnSelected(textView1);
                        textView1.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                    }
                    // Handles styling only; a separate listener added below sends the works query.
                    // A tab missing a custom view gets one first, so findViewById always has the
                    // layout to search.
                    fragmentWritingExcellentWorkBinding.fragmentExcellentWorkTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            if (null == tab.getCustomView()) {
                                tab.setCustomView(R.layout.fragment_material_tablayout_text);
                            }
                            TextView textView = tab.getCustomView().findViewById(R.id.material_tab_text_tv);
                            TabLayoutUtil.setRecommendMaterialTabSelected(textView);
                            textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            if (null == tab.getCustomView()) {
                                tab.setCustomView(R.layout.fragment_material_tablayout_text);
                            }
                            TextView textView = tab.getCustomView().findViewById(R.id.material_tab_text_tv);
                            TabLayoutUtil.setRecommendMaterialTabUnSelected(textView);
                            textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            if (null == tab.getCustomView()) {
                                tab.setCustomView(R.layout.fragment_material_tablayout_text);
                            }
                            TextView textView = tab.getCustomView().findViewById(R.id.material_tab_text_tv);
                            TabLayoutUtil.setRecommendMaterialTabSelected(textView);
                            textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                        }
                    });
                } else {
                    Timber.d("workCategoryInfos=null");
                }
            });
            excellentWorkCategoryViewModel.queryExcellentCategoryInfo();

            excellentWorkInfoViewModel = ViewModelProviders.of(this, factory).get(ExcellentWorkInfoViewModel.class);
            // Replaces the list with the new response and routes it to the fragment of the tab
            // selected now, using the category id at the same index.
            excellentWorkInfoViewModel.excellentWorkInfoLiveData.observe(this, excellentWorkResponse -> {
                if (null != excellentWorkResponse && null != excellentWorkResponse.list && excellentWorkResponse.list.size() > 0) {
                    Timber.d("excellentWorkResponse=%s", excellentWorkResponse);
                    excellentWorksList.clear();
                    excellentWorksList.addAll(excellentWorkResponse.list);
                    int position = fragmentWritingExcellentWorkBinding.fragmentExcellentWorkTab.getSelectedTabPosition();
                    // Indexes the fragment list and the filtered category list by the same tab
                    // position, which only works because both were filled in the same loop.
                    writingWorkFragments.get(position).init(workCategoryInfos.get(position).id, 2, excellentWorkResponse.totalPage, excellentWorksList);
                } else {
                    Timber.d("excellentWorkResponse=null");
                }
            });
            // Added before any categories arrive, but it reads workCategoryInfos only when a tab
            // is selected, by which point the filtered list exists and its positions match the
            // tabs.
            fragmentWritingExcellentWorkBinding.fragmentExcellentWorkTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    queryExcellentWorkInfo(workCategoryInfos, position);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


        } else if (layout == R.layout.fragment_writing_material) {
            view = inflater.inflate(R.layout.fragment_writing_material, container, false);
            materialBinding = DataBindingUtil.bind(view);
            // Order fixes the tab positions: 0 picture, 1 video, 2 audio, the same materialType
            // numbers the overview buttons send.
            writingMaterialFragments.add(new WritingMaterialDetailFragment(R.layout.fragment_writing_material_picture));
            writingMaterialFragments.add(new WritingMaterialDetailFragment(R.layout.fragment_writing_material_video));
            writingMaterialFragments.add(new WritingMaterialDetailFragment(R.layout.fragment_writing_material_music));
            // The list is filled just above, so this adapter always has exactly three pages.
            materialBinding.fragmentMaterialViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    return writingMaterialFragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return writingMaterialFragments.get(position);
                }
            });
            // Creates three tabs from the adapter; getTabAt(0..2) below then returns non-null
            // tabs.
            materialBinding.fragmentMaterialTab.setupWithViewPager(materialBinding.fragmentMaterialViewpager);
            materialBinding.fragmentMaterialViewpager.setOffscreenPageLimit(writingMaterialFragments.size());
            // Tab labels are set through custom views because the adapter gives no page titles;
            // tab 0 starts selected to match the first query of type 0.
            TabLayout.Tab tabAt1 = materialBinding.fragmentMaterialTab.getTabAt(0);
            TabLayout.Tab tabAt2 = materialBinding.fragmentMaterialTab.getTabAt(1);
            TabLayout.Tab tabAt3 = materialBinding.fragmentMaterialTab.getTabAt(2);
            tabAt1.setCustomView(R.layout.fragment_material_tablayout_text);
            TextView textView1 = tabAt1.getCustomView().findViewById(R.id.material_tab_text_tv);
            TabLayoutUtil.setRecommendMaterialTabSelected(textView1);
            textView1.setText("图片");
            textView1.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
            tabAt2.setCustomView(R.layout.fragment_material_tablayout_text);
            TextView textView2 = tabAt2.getCustomView().findViewById(R.id.material_tab_text_tv);
            TabLayoutUtil.setRecommendMaterialTabUnSelected(textView2);
            textView2.setText("视频");
            textView2.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
            tabAt3.setCustomView(R.layout.fragment_material_tablayout_text);
            TextView textView3 = tabAt3.getCustomView().findViewById(R.id.material_tab_text_tv);
            TabLayoutUtil.setRecommendMaterialTabUnSelected(textView3);
            textView3.setText("音频");
            textView3.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));


            // One observer serves all three material tabs: a result is delivered to whichever tab
            // is selected when it arrives.
            writingMaterialViewModel = ViewModelProviders.of(this, factory).get(WritingMaterialViewModel.class);
            writingMaterialViewModel.writingMaterialInfoLiveData.observe(this, writingMaterialResponse -> {
                if (null != writingMaterialResponse && null != writingMaterialResponse.list && writingMaterialResponse.list.size() > 0) {
                    writingMaterialsList.clear();
                    writingMaterialsList.addAll(writingMaterialResponse.list);
                    int position = materialBinding.fragmentMaterialTab.getSelectedTabPosition();
                    // Passes the tab position as the material type and the current game filter
                    // along with the list; a null, list-less or empty response is dropped, leaving
                    // the fragment's earlier content in place.
                    writingMaterialFragments.get(position).refresh(writingMaterialsList, position, 2, writingMaterialResponse.totalPage, chooseGameId);

                }
            });
            // Initial request for pictures, with no game filter, since chooseGameId is still null.
            queryWritingMaterial(0);
            materialBinding.fragmentMaterialTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting or reselecting a tab both send a fresh first-page query for that
                    // type, so tapping the current tab again reloads it.
                    int position = tab.getPosition();
                    queryWritingMaterial(position);
                    if (null == tab.getCustomView()) {
                        tab.setCustomView(R.layout.fragment_material_tablayout_text);
                    }
                    TextView textView = tab.getCustomView().findViewById(R.id.material_tab_text_tv);
                    TabLayoutUtil.setRecommendMaterialTabSelected(textView);
                    textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                    // Analytics only: each of the three positions logs its own event.
                    if (tab.getPosition() == 0) {
                        LogUploadUtil.appClick(apiService, "Creation_Material_PicList", "图片素材按钮", "Creation_Material", null);
                    } else if (tab.getPosition() == 1) {
                        LogUploadUtil.appClick(apiService, "Creation_Material_VideoList", "视频素材按钮", "Creation_Material", null);
                    } else if (tab.getPosition() == 2) {
                        LogUploadUtil.appClick(apiService, "Creation_Material_AudioList", "音频素材按钮", "Creation_Material", null);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (null == tab.getCustomView()) {
                        tab.setCustomView(R.layout.fragment_material_tablayout_text);
                    }
                    TextView textView = tab.getCustomView().findViewById(R.id.material_tab_text_tv);
                    TabLayoutUtil.setRecommendMaterialTabUnSelected(textView);
                    textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_not_selected));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    queryWritingMaterial(position);
                    if (null == tab.getCustomView()) {
                        tab.setCustomView(R.layout.fragment_material_tablayout_text);
                    }
                    TextView textView = tab.getCustomView().findViewById(R.id.material_tab_text_tv);
                    TabLayoutUtil.setRecommendMaterialTabSelected(textView);
                    textView.setBackground(getActivity().getResources().getDrawable(R.drawable.writing_material_shape_selected));
                }
            });


            // The chooser list and the letter index are both derived from the game list this view
            // model returns.
            writingMaterialChooseViewModel = ViewModelProviders.of(this, factory).get(WritingMaterialChooseViewModel.class);
            writingMaterialChooseViewModel.writingMaterialChooseInfoLiveData.observe(this, writingMaterialChooseInfos -> {
                if (null != writingMaterialChooseInfos && writingMaterialChooseInfos.size() > 0) {
                    Timber.d("writingMaterialChooses.size()=%s", writingMaterialChooseInfos.size());
                    // Only the letter list is cleared here; firstLetterQuickChooseResult and
                    // firstLetterResult are cleared once when the view is created, before the
                    // query is sent.
                    wordFirstLetter.clear();
                    for (int i = 0; i < writingMaterialChooseInfos.size(); i++) {
                        // Collects each distinct first letter once, in order of first occurrence;
                        // names with letters B, A, B give [B, A].
                        String s = WordsUtil.getPinYinFirstLetter(writingMaterialChooseInfos.get(i).gameName);
                        if (!wordFirstLetter.contains(s)) {
                            wordFirstLetter.add(s);
                            Timber.d("------- wordFirstLetter = %s", s);
                        }
                    }
                    Timber.d("------- wordFirstLetter.size=%s", wordFirstLetter.size());
                    // Sorting the first character of each letter string puts the sections in
                    // ascending character order, so [B, A] becomes [A, B].
                    firstLetterList = new char[wordFirstLetter.size()];
                    for (int i = 0; i < wordFirstLetter.size(); i++) {
                        firstLetterList[i] = wordFirstLetter.get(i).charAt(0);
                    }
                    Arrays.sort(firstLetterList);
                    for (char c : firstLetterList) {
                        firstLetterQuickChooseResult.add(String.valueOf(c));
                    }
                    // Tapping a letter finds its header row in the full list and scrolls the
                    // chooser so that row sits at the top; if the letter is missing, i ends equal
                    // to the list size.
                    writingMaterialQuickChooseAdapter.init(firstLetterQuickChooseResult, c -> {
                        int i = 0;
                        for (; i < firstLetterResult.size(); i++) {
                            if (firstLetterResult.get(i).equals(c)) {
                                break;
                            }
                        }
                        if (null != linearLayoutManager) {
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                    });
                    // Games A1 (letter A) and B1 and B2 (letter B) give ["全部", "A", "A1", "B",
                    // "B1", "B2"]; the index list gets just ["A", "B"].
                    firstLetterResult.add("全部");
                    for (int i = 0; i < firstLetterList.length; i++) {
                        firstLetterResult.add(String.valueOf(firstLetterList[i]));
                        for (int j = 0; j < writingMaterialChooseInfos.size(); j++) {
                            // Recomputes the letter of every game for every section, so a game
                            // lands under exactly the section its letter matches and keeps its
                            // server order within that section.
                            if (WordsUtil.getPinYinFirstLetter(writingMaterialChooseInfos.get(j).gameName).equals(String.valueOf(firstLetterList[i]))) {
                                firstLetterResult.add(writingMaterialChooseInfos.get(j).gameName);
                            }
                        }
                    }
                    Timber.d("------- firstLetters.size=%s", firstLetterResult.size());
                    // Applies a chooser row: a game name sets the filter, "全部" clears it, and a
                    // letter header matches neither branch and does nothing.
                    writingMaterialChooseAdapter.init(firstLetterResult, b -> {
                        for (int i = 0; i < writingMaterialChooseInfos.size(); i++) {
                            if (writingMaterialChooseInfos.get(i).gameName.equals(b)) {
                                materialBinding.fragmentMaterialViewpager.setVisibility(View.VISIBLE);
                                materialBinding.chooseRecy.setVisibility(View.GONE);
                                materialBinding.firstLetterRecy.setVisibility(View.GONE);
                                materialBinding.gameChooseTv.setVisibility(View.GONE);
                                materialBinding.chooseTv.setText(b);
                                chooseGameId = writingMaterialChooseInfos.get(i).gameId;
                                // Re-queries the selected tab's type with the new game id; the
                                // page index is always 1, so the filtered results start from the
                                // first page.
                                queryWritingMaterial(materialBinding.fragmentMaterialTab.getSelectedTabPosition());
                                //游戏选择
                                gameChooseClickNum++;
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("game", b);
                                LogUploadUtil.appClick(apiService, "Creation_Material", "游戏选择", "Creation_Material", jsonObject.toString());
                                break;
                            } else if (b.equals("全部")) {
                                materialBinding.fragmentMaterialViewpager.setVisibility(View.VISIBLE);
                                materialBinding.chooseRecy.setVisibility(View.GONE);
                                materialBinding.firstLetterRecy.setVisibility(View.GONE);
                                materialBinding.gameChooseTv.setVisibility(View.GONE);
                                // Clears the filter; queryWritingMaterial then leaves gameId
                                // unset.
                                materialBinding.chooseTv.setText("按游戏筛选");
                                chooseGameId = null;
                                queryWritingMaterial(materialBinding.fragmentMaterialTab.getSelectedTabPosition());
                                //游戏选择
                                gameChooseClickNum++;
                                break;
                            }
                        }
                    });
                }
                // Runs after every chooser response, even an empty one, so a game requested
                // elsewhere through MainActivity.gameName is applied once the list exists;
                // switchGameMaterial returns early if the adapter has no list yet.
                switchGameMaterial();
            });
            // Empties the chooser lists for this new view before the observer starts appending to
            // them.
            wordFirstLetter.clear();
            firstLetterResult.clear();
            firstLetterQuickChooseResult.clear();
            // Stored in the field so the letter index handler can scroll this list.
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            materialBinding.chooseRecy.setLayoutManager(linearLayoutManager);
            writingMaterialChooseAdapter = new WritingMaterialChooseAdapter(getActivity());
            materialBinding.chooseRecy.setAdapter(writingMaterialChooseAdapter);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
            materialBinding.firstLetterRecy.setLayoutManager(linearLayoutManager1);
            writingMaterialQuickChooseAdapter = new WritingMaterialQuickChooseAdapter(getActivity());
            materialBinding.firstLetterRecy.setAdapter(writingMaterialQuickChooseAdapter);
            // Sent after both adapters exist, since the observer calls init on them.
            writingMaterialChooseViewModel.queryWritingMaterialChooseInfo();
            // With no network the chooser neither opens nor closes and the counter stays
            // unchanged.
            materialBinding.chooseLinearlayout.setOnClickListener(v -> {
                if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }
                Timber.i("gameChooseClickNum " + gameChooseClickNum);
                LogUploadUtil.appClick(apiService, "Creation_Material_ChooseGame", "按游戏筛选", "Creation_Material", null);
                // Even count opens the chooser over the pager and odd closes it; from 0, a tap
                // opens it and the count becomes 1, picking a game closes it and makes 2, and the
                // next tap opens it again.
                if (gameChooseClickNum % 2 == 0) {
                    materialBinding.fragmentMaterialViewpager.setVisibility(View.GONE);
                    materialBinding.chooseRecy.setVisibility(View.VISIBLE);
                    materialBinding.firstLetterRecy.setVisibility(View.VISIBLE);
                    materialBinding.gameChooseTv.setVisibility(View.VISIBLE);
                } else {
                    materialBinding.fragmentMaterialViewpager.setVisibility(View.VISIBLE);
                    materialBinding.chooseRecy.setVisibility(View.GONE);
                    materialBinding.firstLetterRecy.setVisibility(View.GONE);
                    materialBinding.gameChooseTv.setVisibility(View.GONE);
                }
                // Raised on every tap that gets past the network check, keeping parity in step
                // with what is shown.
                gameChooseClickNum++;
            });
        }

        return view;
    }


    /**
     * Always asks for page 1 with 20 items of the given type; the game id goes in only when one is
     * set.
     */
    private void queryWritingMaterial(int materialType) {
        WritingMaterialRequest writingMaterialRequest = new WritingMaterialRequest();
        if (!TextUtils.isEmpty(chooseGameId)) {
            writingMaterialRequest.gameId = chooseGameId;
        }
        writingMaterialRequest.materialType = materialType;
        writingMaterialRequest.pageIndex = 1;
        writingMaterialRequest.pageSize = 20;
        writingMaterialViewModel.queryWritingMaterialInfo(writingMaterialRequest);
    }

    /**
     * Sets only the material type; 0, 1 and 2 come from the picture, video and audio buttons.
     */
    private void queryIntroductionMaterial(int materialType) {
        IntroductionMaterialRequest introductionMaterialRequest = new IntroductionMaterialRequest();
        introductionMaterialRequest.materialType = materialType;
        introductionMaterialViewModel.queryIntroductionMaterialInfo(introductionMaterialRequest);
    }

    /**
     * Looks up the category id by tab position in the filtered list, and sends
     * excellentWorkPageIndex with 20 items per page.
     */
    private void queryExcellentWorkInfo(List<WorkCategoryInfo> workCategoryInfos, int position) {
        ExcellentWorkRequest excellentWorkRequest = new ExcellentWorkRequest();
        excellentWorkRequest.categoryId = workCategoryInfos.get(position).id;
        excellentWorkRequest.pageIndex = excellentWorkPageIndex;
        excellentWorkRequest.pageSize = 20;
        excellentWorkInfoViewModel.queryExcellentWorkInfo(excellentWorkRequest);
        isExcellentWorkFirstLoad = false;
    }

    private void queryCourseInfo() {
        // Lets the first call through, then allows a request only while coursePageIndex is at most
        // the last response's totalPage; since the index rises when the request is sent, repeated
        // bottom hits walk through the pages one by one.
        if (isCourseFirstLoad || coursePageIndex <= courseInfo.totalPage) {
            PageInfo pageInfo = new PageInfo();
            pageInfo.pageIndex = coursePageIndex;
            pageInfo.pageSize = 5;
            courseInfoViewModel.queryCourseInfo(pageInfo);
            coursePageIndex++;
            isCourseFirstLoad = false;
        }
    }

    /**
     * Same guard as queryCourseInfo, applied to the overview's recommended works with five items
     * per page.
     */
    private void queryIntroductionExcellentWork() {
        if (isIntroductionExcellentWorkFirstLoad || introductionExcellentWorkPageIndex <= introductionExcellentWorkInfo.totalPage) {
            PageInfo pageInfo = new PageInfo();
            pageInfo.pageIndex = introductionExcellentWorkPageIndex;
            pageInfo.pageSize = 5;
            introductionExcellentWorkViewModel.queryIntroductionExcellentWork(pageInfo);
            introductionExcellentWorkPageIndex++;
            isIntroductionExcellentWorkFirstLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLog stays true for the life of this instance, so returning to the page does not log
        // the view again.
        if (!isLog) {
            isLog = true;
            if (layout == R.layout.fragment_writing_detail) {
                LogUploadUtil.appPageView(apiService, "创作_全部页", "Creation_All", null);
            } else if (layout == R.layout.fragment_writing_course) {
                LogUploadUtil.appPageView(apiService, "创作_官方课程", "Creation_Lesson", null);
            } else if (layout == R.layout.fragment_writing_excellent_work) {
                LogUploadUtil.appPageView(apiService, "创作_优秀作品", "Creation_Example", null);
            } else if (layout == R.layout.fragment_writing_material) {
                LogUploadUtil.appPageView(apiService, "创作_精选素材", "Creation_Material", null);
            }
        }
        // Only the material screen has the chooser that switchGameMaterial drives.
        if (layout == R.layout.fragment_writing_material) {
            switchGameMaterial();
        }
    }

    /**
     * Applies a game chosen elsewhere: if MainActivity.gameName matches a row of the chooser, it
     * runs that row's click handler as a tap would, and then clears the static name so it is
     * applied only once.
     */
    public void switchGameMaterial() {
        String gameName = MainActivity.gameName;
        // Returns when no game is pending or the chooser has not been filled, which is the case
        // until the chooser observer has run or on any layout other than the material one.
        if (TextUtils.isEmpty(gameName) || null == writingMaterialChooseAdapter || null == writingMaterialChooseAdapter.firstLetters) {
            return;
        }
        List<String> firstLetters = writingMaterialChooseAdapter.firstLetters;
        for (int i = 0; i < firstLetters.size(); i++) {
            if (TextUtils.equals(firstLetters.get(i), gameName)) {
                // Records whether the chooser is open before the click handler raises the counter.
                boolean chooserOpen = gameChooseClickNum % 2 == 1;
                writingMaterialChooseAdapter.onClickListener.onClick(gameName);
                if (!chooserOpen) {
                    // The handler adds one as if it were closing an open chooser; when it was
                    // already closed, that would leave an odd count and the next tap would close
                    // instead of open. With count 2, the handler makes 3 and this brings it back
                    // to 2.
                    gameChooseClickNum--;
                }
                MainActivity.gameName = "";
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement all three interfaces; otherwise these casts throw
        // ClassCastException when the fragment attaches.
        jumpToResourcesPage = (JumpToResourcesPage) getActivity();
        jumpToCoursesPage = (JumpToCoursesPage) getActivity();
        jumpToWorksPage = (JumpToWorksPage) getActivity();
    }

    /**
     * Host callback for the overview's two "more materials" buttons.
     */
    public interface JumpToResourcesPage {
        void jumpToResourcesPage();
    }

    /**
     * Host callback for the overview's two "more courses" buttons.
     */
    public interface JumpToCoursesPage {
        void jumpToCoursesPage();
    }
    /**
     * Host callback for the overview's two "more works" buttons.
     */
    public interface JumpToWorksPage {
        void jumpToWorksPage();
    }

}
