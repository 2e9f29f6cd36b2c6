/*
 * Shows the course tab: a banner holding the first introduction course, and a course list loaded
 * five per page as the user scrolls to the bottom. Two view models feed the tab through LiveData
 * observed on the view lifecycle. Each list reply is appended to the adapter and kept in
 * courseInfo, whose totalPage decides whether queryCourseInfo asks for another page. initData
 * resets paging and reloads both sources. Selecting a banner page tints the parent
 * CreativeFragment's top with a gradient built from the image's dominant colour. Videos are
 * released on pause and when the view is destroyed, and clicks open CourseDetailV2Activity and are
 * logged through LogUploadUtil.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.adapter.CourseBannerAdapter;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentCourseBinding;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.viewmodel.CourseInfoViewModel;
import com.netease.kol.viewmodel.IntroductionCourseViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.IntroductionCourseInfo;
import com.netease.kol.vo.PageInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 创作-课程
 */
public class CourseFragment extends BaseFragment {
    FragmentCourseBinding binding;
    IntroductionCourseViewModel introductionCourseViewModel;
    CourseInfoViewModel courseInfoViewModel;
    private Context mContext;
    private CommonRecycleViewAdapter<CourseInfo.Courses> adapter;
    private CourseBannerAdapter courseBannerAdapter;
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    /**
     * Next page to request, starting at 1. queryCourseInfo increments it as soon as a request is
     * sent, before any reply arrives.
     */
    private int pageIndex = 1;
    /**
     * Lets the first request go out before courseInfo, and with it totalPage, is known.
     */
    private boolean isCourseFirstLoad = true;
    /**
     * The most recent page reply. Only its totalPage is read, for the paging check.
     */
    private CourseInfo courseInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        binding = DataBindingUtil.bind(view);
        mContext = getContext();
        init();
        return view;

    }

    private void init() {
        adapter = new CommonRecycleViewAdapter<CourseInfo.Courses>(mContext, R.layout.item_course) {
            @Override
            public void convert(ViewHolderHelper helper, CourseInfo.Courses item, int position) {
                ImageView ivCourseIcon = (ImageView) helper.getView(R.id.iv_image);
                ImageLoadUtils.displayRound(mContext, ivCourseIcon, item.url);
                //authorType 0官方
                ImageView iv_official = (ImageView) helper.getView(R.id.iv_official);
                if (item.authorType == 0) {
                    iv_official.setVisibility(View.VISIBLE);
                } else {
                    iv_official.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_time, "共" + item.courseNum + "课时")
                        .setText(R.id.tv_name, item.authorName)
                        .setText(R.id.tv_time2, DateUtil.transformSecond(item.duration));
            }
        };
        adapter.setOnItemClickListener(position -> {
            // position indexes the adapter's full list, so key_id and the logged lesson_id both
            // refer to the tapped course.
            Intent intent = new Intent(mContext, CourseDetailV2Activity.class);
            intent.putExtra("key_id", adapter.getAll().get(position).id);
            intent.putExtra(CourseDetailV2Activity.Companion.getCOURSE_THUMB_URL(), adapter.getAll().get(position).url);
            startActivity(intent);
            JsonObject object = new JsonObject();
            object.addProperty("lesson_id", adapter.getAll().get(position).id);
            LogUploadUtil.appClick(apiService,"Creation_Lesson_Link","课程卡片","Creation_Lesson",object.toString());
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);

        introductionCourseViewModel = ViewModelProviders.of(this, factory).get(IntroductionCourseViewModel.class);
        introductionCourseViewModel.introductionCourseInfoLiveData.observe(getViewLifecycleOwner(), introductionCourseInfos -> {
            // Only a non-empty list builds the banner. A null or empty reply leaves the current
            // banner as it is.
            if (introductionCourseInfos != null && introductionCourseInfos.size() > 0) {
                initBanner(introductionCourseInfos);
            } else {
                Timber.d("introductionCourseInfos=null");
            }
        });
        introductionCourseViewModel.queryIntroductionCourseInfo();
        courseInfoViewModel = ViewModelProviders.of(this, factory).get(CourseInfoViewModel.class);
        courseInfoViewModel.courseInfoLiveData.observe(getViewLifecycleOwner(), data -> {
            // The load tip is hidden on every reply, including a null one, so it never stays
            // visible after an answer.
            binding.courseLoadTipsTv.setVisibility(View.GONE);
            if (data != null) {
                this.courseInfo = data;
                // Pages are appended in the order the replies arrive. Only initData clears the
                // list.
                adapter.addAll(data.list);
            } else {
                Timber.d("courseInfo = null");
            }
        });
        queryCourseInfo();
        // Fires when the child's measured height equals the visible height plus the scroll offset,
        // so only exactly at the bottom. The load tip is shown here when another page is requested
        // and hidden when a reply arrives.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(0).getMeasuredHeight() == v.getHeight() + v.getScrollY()) {
                // hasMore has to be computed before queryCourseInfo, which increments pageIndex.
                // For example, with totalPage 3 and pages 1–3 already requested, pageIndex is 4,
                // so nothing is sent and the tip stays hidden.
                boolean hasMore = courseInfo != null && pageIndex <= courseInfo.totalPage;
                queryCourseInfo();
                if (hasMore) {
                    binding.courseLoadTipsTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Empties the list and requests page 1 again. Setting isCourseFirstLoad lets that request
     * through even when no reply has been stored yet.
     */
    public void initData(){
        isCourseFirstLoad = true;
        pageIndex = 1;
        adapter.clear();
        queryCourseInfo();
        introductionCourseViewModel.queryIntroductionCourseInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUploadUtil.appPageView(apiService,"创作-课程","Creation_Lesson",null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video, so no banner video keeps playing while the tab is paused.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GSYVideoManager.releaseAllVideos();
    }

    private void queryCourseInfo() {
        // Example: the first call sends page 1 through isCourseFirstLoad. After a reply with
        // totalPage 2, the next call sends page 2, and the one after sees pageIndex 3 > 2 and
        // sends nothing. A second call made before the first reply arrives is skipped, because
        // courseInfo is still null.
        if (isCourseFirstLoad || (courseInfo != null && pageIndex <= courseInfo.totalPage)) {
            PageInfo pageInfo = new PageInfo();
            pageInfo.pageIndex = pageIndex;
            pageInfo.pageSize = 5;
            courseInfoViewModel.queryCourseInfo(pageInfo);
            pageIndex++;
            isCourseFirstLoad = false;
        }
    }

    private void initBanner(List<IntroductionCourseInfo> introductionCourseInfos) {
        // Only the first entry is shown. subList(0, 1) throws on an empty list, which the
        // observer's size check prevents.
        List<IntroductionCourseInfo> courseInfos = introductionCourseInfos.subList(0, 1);
        courseBannerAdapter =
                new CourseBannerAdapter(mContext, courseInfos);
        binding.banner.setAdapter(courseBannerAdapter, false)
                .setOnBannerListener((data, position) -> {
                    Intent intent = new Intent(mContext, CourseDetailV2Activity.class);
                    intent.putExtra("key_id", courseBannerAdapter.getData(position).courseId);
                    intent.putExtra(CourseDetailV2Activity.Companion.getCOURSE_THUMB_URL(), courseBannerAdapter.getData(position).url);
                    startActivity(intent);
                    JsonObject object = new JsonObject();
                    object.addProperty("lesson_id", courseBannerAdapter.getData(position).courseId);
                    LogUploadUtil.appClick(apiService, "Creation_Lesson_Recommend", "课程banner", "Creation_Lesson", object.toString());
                }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any page movement pauses the shared player and stops the adapter's video before
                // the next page settles.
                GSYVideoManager.onPause();
                courseBannerAdapter.stopVideo();
            }

            @Override
            public void onPageSelected(int position) {
                setTopBg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .isAutoLoop(false)
                .setLoopTime(5000);
    }

    public void setTopBg() {
        // The current item is read first. The method returns with no change if the banner has no
        // adapter yet or the item has no data.
        int currentItem = binding.banner.getCurrentItem();
        if (courseBannerAdapter == null) return;
        IntroductionCourseInfo data = courseBannerAdapter.getData(currentItem);
        if (data == null) return;
        Glide.with(mContext).asBitmap()
                .load(data.url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Palette computes the swatches off the main thread and passes the result
                        // to this callback, where it can be null.
                        Palette.from(resource).generate(palette -> {
                            if (palette != null) {
                                //设置背景渐变
                                Palette.Swatch swatch = palette.getDominantSwatch();
                                if (swatch != null) {
                                    float[] hsl = swatch.getHsl();
                                    if (hsl.length == 3) {
                                        // cap lightness at 0.3
                                        if (hsl[2] > 0.3)
                                            hsl[2] = 0.3f;
                                        // Example of the lightness cap: a swatch lightness of 0.8
                                        // becomes 0.3, while 0.2 is kept before the colour is
                                        // converted back to RGB.
                                        int rgb = ColorUtils.HSLToColor(hsl);
                                        // An alpha of 66 out of 255 makes the tint about 26%
                                        // opaque at the top, fading to white at the bottom.
                                        int color = Color.argb(66, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
                                        int[] colors = {
                                                color,
                                                Color.parseColor("#FFFFFF"),
                                        };
                                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

                                        Fragment fragment = CourseFragment.this.getParentFragment();
                                        if (fragment instanceof CreativeFragment) {
                                            CreativeFragment parentFragment = (CreativeFragment) fragment;
                                            parentFragment.setTopColor(gradientDrawable);
                                            // Returning here skips the fallback below.
                                            return;
                                        }
                                    }
                                }
                            }

                            // Reached when the palette or swatch is null or the HSL array is not
                            // three long. The parent's top colour is then cleared with null.
                            Fragment fragment = CourseFragment.this.getParentFragment();
                            if (fragment instanceof CreativeFragment) {
                                CreativeFragment parentFragment = (CreativeFragment) fragment;
                                parentFragment.setTopColor(null);
                            }
                        });
                    }
                });
    }
}
