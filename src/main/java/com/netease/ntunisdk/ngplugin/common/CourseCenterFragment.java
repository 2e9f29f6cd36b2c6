/*
 * Builds the course-center screen. It shows a vertical list of course cards, paged in fives, and a
 * recommended-course feed. It also reports card exposure and loads the banner image through Glide
 * and Palette. onCreateView binds the layout, creates the adapter and layout manager, and attaches
 * observers to the LiveData of two ViewModels. Each onResume resets paging, clears the cards and
 * asks for page 1 again. reportCardExposure is called with 1 to remember the fully visible range
 * and later with 0 to report it. loadNextPage may read courseInfo.totalPage only after the first
 * page has been asked for.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.adapter.CourseBannerAdapter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.IntroductionCourseInfo;
import com.netease.kol.vo.PageInfo;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager;
import com.youth.banner.util.BannerUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class CourseCenterFragment extends BaseUsageFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The 1-based index of the next lesson page to request. loadNextPage raises it after each
     * request, and onResume sets it back to 1.
     */
    public int pageIndex = 1;

    /**
     * While true, loadNextPage skips the totalPage check. This lets the first request go out
     * before courseInfo has been read.
     */
    public boolean isFirstPage = true;

    public CourseInfo courseInfo;

    /**
     * Data binding of the inflated layout. Its recyclerView, scrollView, bannerView and image
     * views are used throughout this class.
     */
    public HomeLayoutBinding courseViewModel;
    public LinearCompletelyLayoutManager layoutManager;


    public CourseCardAdapter cardAdapter;

    public CourseIntroViewModel courseViewModel2;

    public LessonViewModel lessonViewModel;

    public Context context;

    /**
     * Holds the last fully visible positions under the keys "first_v" and "last_v". Entries are
     * overwritten and never removed, so a later 0 call reports the same range again.
     */
    public final HashMap<String, Integer> exposureRange = new HashMap<>();
    public CourseBannerAdapter bannerAdapter;

    public WeakReference<Runnable> pendingRunnable = null;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_course_center_fragment, container, false);
        // The binding must exist before the adapter and listeners below are attached to its views.
        this.courseViewModel = DataBindingUtil.bind(view);

        context = getContext();

        cardAdapter = new CourseCardAdapter(this, context);
        cardAdapter.itemListener = new CourseCardListener(this);

        layoutManager = new LinearCompletelyLayoutManager(context, RecyclerView.VERTICAL);
        courseViewModel.recyclerView.setLayoutManager(layoutManager);
        courseViewModel.recyclerView.setAdapter(cardAdapter);

        courseViewModel2 = ViewModelProviders.of(this).get(CourseIntroViewModel.class);
        // Observing with the view lifecycle owner ties the observer to this view, not to the
        // fragment, so a recreated view does not add a duplicate observer.
        courseViewModel2.courseList.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 1));
        // queryRecommendCourse() is called here and again in every onResume, so on first display
        // it runs twice.
        ApiResponseSourceHelper.addResponseSource(courseViewModel2.courseList, courseViewModel2.getOldApi().queryRecommendCourse(),
                courseViewModel2.responseState);

        lessonViewModel = ViewModelProviders.of(this).get(LessonViewModel.class);
        lessonViewModel.lessonList.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 2));

        courseViewModel.scrollView.setOnScrollChangeListener(new CompositeCallback(this));
        courseViewModel.leftImage.setOnClickListener(new ClickDispatcher12(this, 13));

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flags are reset before loadNextPage. With isFirstPage true, the condition
        // short-circuits and courseInfo is not read.
        isFirstPage = true;
        pageIndex = 1;

        // Cards are cleared so that page 1 is not appended after pages loaded before the pause.
        cardAdapter.clear();
        loadNextPage();

        ApiResponseSourceHelper.addResponseSource(courseViewModel2.courseList, courseViewModel2.getOldApi().queryRecommendCourse(),
                courseViewModel2.responseState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // courseViewModel was bound in onCreateView, which runs before this method, so it is
        // non-null here.
        ImageLoader.loadResourceImage(courseViewModel.rightImage, R.mipmap.ic_bg_course_title);
    }

    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("学习中心页", "Creation_Lesson", null);
    }

    // 1: remember the completely visible range, 0: report exposure for the remembered range
    public final void reportCardExposure(int scrollEndFlag) {
        switch (scrollEndFlag) {

            case 1:

                // Both positions default to 0. They are stored only when layoutManager exists;
                // otherwise this call leaves the map unchanged.
                int scrollingFirstPos = DEFAULT_VALUE;
                int scrollingLastPos = DEFAULT_VALUE;
                if (layoutManager != null) {
                    scrollingFirstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    scrollingLastPos = layoutManager.findLastCompletelyVisibleItemPosition();

                    exposureRange.put("first_v", scrollingFirstPos);
                    exposureRange.put("last_v", scrollingLastPos);
                    Logger3.log("courseCenterScroll...firPos:" + scrollingFirstPos + "...lastPos:" + scrollingLastPos);
                }

                break;

            case 0:

                int scrollEndFirstPos = DEFAULT_VALUE;
                int scrollEndLastPos = DEFAULT_VALUE;
                Integer initFirstPosValue = exposureRange.get("first_v");
                Integer initLastPosValue = exposureRange.get("last_v");

                // scrollEndFirstPos is still 0 here, so this check requires both remembered
                // positions to be present and non-negative.
                if (initFirstPosValue != null && initLastPosValue != null && initLastPosValue >= scrollEndFirstPos && initFirstPosValue >= scrollEndFirstPos) {
                    scrollEndFirstPos = initFirstPosValue;
                    scrollEndLastPos = initLastPosValue;

                    // The range is inclusive. For example, remembered positions 2 to 4 with only 3
                    // items report position 2 only, because positions 3 and 4 fail the item-count
                    // check.
                    for (int i = scrollEndFirstPos; i <= scrollEndLastPos; i++) {
                        if (i < cardAdapter.getItemCount()) {
                            CourseInfo.Courses courses = cardAdapter.getItem(i);

                            HashMap<String, String> maps = new HashMap<>();
                            maps.put("lesson_id", String.valueOf(courses.id));
                            // Sends one tracking event per card, keyed by the card's id.
                            KolUsage.trackClickView("课程卡片曝光", "creation_lesson_card", "creation_lesson", maps);
                        }
                    }

                }

                break;

            default:
                break;
        }
    }

    public final void loadNextPage() {
        // After the first page, a request goes out only while pageIndex is at most
        // courseInfo.totalPage. For example, with totalPage 3, pages 1 to 3 are requested, and the
        // call with pageIndex 4 does nothing.
        if (isFirstPage || pageIndex <= courseInfo.totalPage) {
            PageInfo pageInfo = new PageInfo();
            pageInfo.pageIndex = pageIndex;
            // Each page asks for 5 lessons.
            pageInfo.pageSize = 5;
            ApiResponseSourceHelper.addResponseSource(lessonViewModel.lessonList, lessonViewModel.getOldApi().queryCourseList(pageInfo),
                    lessonViewModel.requestState);
            pageIndex++;
            isFirstPage = false;
        }
    }

    public final void loadBannerImage() {
        if (bannerAdapter == null) {
            return;
        }

        if (courseViewModel == null) {
            return;
        }

        int currentItem;
        int position;
        currentItem = courseViewModel.bannerView.getCurrentItem();
        // getRealPosition maps the pager's current item back to an index in the adapter's data,
        // taking infinite-loop mode into account.
        position = BannerUtils.getRealPosition(courseViewModel.bannerView.isInfiniteLoop(), currentItem, bannerAdapter.getRealCount());
        IntroductionCourseInfo data = bannerAdapter.getData(position);

        // A missing entry for that position ends the call before any image request is made.
        if (data == null) {
            return;
        }

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(data.url);

        // The bitmap arrives through Glide's callback, and Palette then generates its colours
        // asynchronously before passing the result to CourseCenterPaletteListener.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Palette.from(resource)
                        .generate(new CourseCenterPaletteListener(CourseCenterFragment.this, 6));
            }
        });
    }

}
