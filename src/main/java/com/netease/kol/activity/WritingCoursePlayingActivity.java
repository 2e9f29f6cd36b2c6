/*
 * Shows one writing course. It reads the title, descriptions, cover url, favourite flag and a JSON
 * chapter list from the launching intent, then asks SingleCourseViewModel for fresh course info
 * and builds the screen when that answer arrives. loadData wires the video player to the first
 * chapter, loads the cover as its thumbnail, and fills a two-tab pager with an introduction page
 * and a chapter list whose taps switch the playing chapter. The collect button posts the current
 * id to toggle the favourite state. Playback follows the activity lifecycle through
 * GSYVideoManager, and page views and clicks are reported through LogUploadUtil.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityWritingCoursePlayingBinding;
import com.netease.kol.fragment.WritingCourseMenuFragment;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SingleCourseViewModel;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.SingleCourseInfo;
import com.netease.kol.vo.SingleCourseRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WritingCoursePlayingActivity extends BaseActivity {
    @Inject
    APIService apiService;
    /**
     * Course id from the intent, or 0 if the extra is absent. A chapter tap in the catalogue
     * overwrites it with that chapter's courseId, and collect() posts whatever value it holds at
     * that moment.
     */
    long id;

    ActivityWritingCoursePlayingBinding binding;
    String title;
    String courceDesc;
    /**
     * Cover image url, loaded in loadData as the player's thumbnail; the video urls come from
     * courseSettingList instead.
     */
    String url;
    String courceBriefIntroduction;
    /**
     * Favourite flag: showCollect treats exactly 1 as collected and any other value as not
     * collected. It starts from the intent extra and may be replaced by the server's isFavorite.
     */
    private int favor;

    List<String> tabTitle = new ArrayList<>();

    Context context;

    @Inject
    KolViewModelFactory factory;
    SingleCourseViewModel singleCourseViewModel;
    @Inject
    SharedPreferences sp;

    /**
     * Raw JSON string from the intent. It is parsed once into courseSettingList, which the server
     * reply may later replace.
     */
    String courseCatalogueSettingList;
    List<CourseInfo.Courses.CourseSetting> courseSettingList;

    /**
     * Pages for the tab pager. loadData appends the introduction page and then the catalogue page,
     * so indexes 0 and 1 match the two tabs it labels.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_writing_course_playing);
        context = this;

        // Missing extras leave numbers at 0 and strings null. loadData skips a null or empty
        // title, description or cover url, so those views keep whatever the layout shows.
        id = getIntent().getLongExtra("id", 0);
        title = getIntent().getStringExtra("title");
        favor = getIntent().getIntExtra("favor", 0);
        courceBriefIntroduction = getIntent().getStringExtra("courceBriefIntroduction");
        courceDesc = getIntent().getStringExtra("courceDesc");
        Timber.d("courceDesc=%s", courceDesc);
        url = getIntent().getStringExtra("url");
        courseCatalogueSettingList = getIntent().getStringExtra("courseCatalogueSettingList");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CourseSetting objects rather than untyped maps.
        Type type = new TypeToken<List<CourseInfo.Courses.CourseSetting>>() {
        }.getType();
        courseSettingList = new Gson().fromJson(courseCatalogueSettingList, type);
        singleCourseViewModel = ViewModelProviders.of(this, factory).get(SingleCourseViewModel.class);
        singleCourseViewModel.singleCourseInfoLiveData.observe(this, new Observer<SingleCourseInfo>() {
            @Override
            public void onChanged(SingleCourseInfo singleCourseInfo) {
                // Server data replaces the intent's chapter list and favourite flag only when both
                // the info and its list are non-null. loadData runs in either case, so a reply
                // without a list still builds the page from intent data.
                if(singleCourseInfo!=null && singleCourseInfo.courseCatalogueSettingList!=null){
                    courseSettingList = singleCourseInfo.courseCatalogueSettingList;
                    favor = singleCourseInfo.isFavorite;
                }
                loadData();
            }
        });
        SingleCourseRequest singleCourseRequest = new SingleCourseRequest();
        singleCourseRequest.id = id;
        singleCourseViewModel.querySingleCourseInfo(singleCourseRequest);

        // The page-view report carries the course id as lesson_id inside a JSON string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lesson_id", id);
        LogUploadUtil.appPageView(apiService, "官方课程详情页", "Creation_Lesson_Detail", jsonObject.toString());
    }

    /**
     * Builds the screen from the current fields. Because it runs from the course-info observer,
     * the views reflect whichever chapter list and favourite flag were in place when that answer
     * arrived.
     */
    private void loadData() {
        if (title != null && !title.equals("")) {
            binding.courseTitleTv.setText(title);
        }
        if (courceBriefIntroduction != null && !courceBriefIntroduction.equals("")) {
            binding.courseDescTv.setText(courceBriefIntroduction);
        }
        // The player is set up only when a first chapter exists and has a non-empty url. Otherwise
        // the player stays unconfigured, while the tabs and buttons below are still built.
        if (courseSettingList != null && courseSettingList.size() > 0 && courseSettingList.get(0) != null && courseSettingList.get(0).url != null && !courseSettingList.get(0).url.equals("")) {
            binding.courseVideo.setUp(courseSettingList.get(0).url, true, "");
            binding.courseVideo.setAutoFullWithSize(true);
            binding.courseVideo.setNeedAutoAdaptation(true);
            binding.courseVideo.setBottomShowProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar), context.getResources().getDrawable(R.drawable.video_progress_thumb));
            binding.courseVideo.setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_progress_bar));
            binding.courseVideo.setDialogVolumeProgressBar(context.getResources().getDrawable(R.drawable.video_volume_progress_bar));
            // The player's own back button is hidden because the page has a separate back icon.
            // The fullscreen button opens a window fullscreen through the player.
            binding.courseVideo.getBackButton().setVisibility(View.GONE);
            binding.courseVideo.getFullscreenButton().setOnClickListener(v -> binding.courseVideo.startWindowFullscreen(context, true, true));

            // Only the start-icon callback does any work; every other callback is left empty.
            binding.courseVideo.setVideoAllCallBack(new VideoAllCallBack() {
                @Override
                public void onStartPrepared(String url, Object... objects) {
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {
                    Timber.i("NetworkModule start");
                    // 上报事件日志
                    JsonObject jsonObject = new JsonObject();
                    // Reports the first chapter's courseId and title, read from courseSettingList
                    // when the icon is clicked.
                    jsonObject.addProperty("lesson_id", courseSettingList.get(0).courseId);
                    jsonObject.addProperty("chapter", courseSettingList.get(0).title);
                    LogUploadUtil.appClick(apiService, "Creation_Lesson_Detail_Play", "播放课程","Creation_Lesson_Detail",jsonObject.toString());
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                }

                @Override
                public void onClickStop(String url, Object... objects) {
                }

                @Override
                public void onClickStopFullscreen(String url, Object... objects) {
                }

                @Override
                public void onClickResume(String url, Object... objects) {
                }

                @Override
                public void onClickResumeFullscreen(String url, Object... objects) {
                }

                @Override
                public void onClickSeekbar(String url, Object... objects) {
                }

                @Override
                public void onClickSeekbarFullscreen(String url, Object... objects) {
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {
                }

                @Override
                public void onEnterSmallWidget(String url, Object... objects) {
                }

                @Override
                public void onTouchScreenSeekVolume(String url, Object... objects) {
                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {
                }

                @Override
                public void onTouchScreenSeekLight(String url, Object... objects) {
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                }

                @Override
                public void onClickStartThumb(String url, Object... objects) {
                }

                @Override
                public void onClickBlank(String url, Object... objects) {
                }

                @Override
                public void onClickBlankFullscreen(String url, Object... objects) {
                }
            });
        }

        if (url != null && !url.equals("")) {
            // Glide decodes the cover into a center-cropped bitmap. The result becomes a new
            // ImageView set as the player's thumbnail, and the null check skips this when either
            // the bitmap or the context is missing.
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if(resource!=null && context!=null){
                                ImageView thumbImageView = new ImageView(context);
                                thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                thumbImageView.setImageBitmap(resource);
                                binding.courseVideo.setThumbImageView(thumbImageView);
                            }
                        }
                    });
        }

        // The introduction page gets a null click callback. The catalogue page below receives one
        // that switches chapters.
        fragmentList.add(new WritingCourseMenuFragment(
                R.layout.fragment_writing_course_desc,
                courceDesc,
                courseSettingList,
                id,
                null
        ));

        fragmentList.add(new WritingCourseMenuFragment(
                R.layout.fragment_course_menu,
                courceDesc,
                courseSettingList,
                id,
                (s, position) -> {
                    // Chapter tap at position 2: the player is set up with
                    // courseSettingList.get(2).url and started, the chapter is reported, and its
                    // courseId and title are stored in id and title. A later collect() therefore
                    // posts chapter 2's courseId. The string argument s is not used.
                    binding.courseVideo.setUp(courseSettingList.get(position).url, true, "");
                    binding.courseVideo.startPlayLogic();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("lesson_id", courseSettingList.get(position).courseId);
                    jsonObject.addProperty("chapter", courseSettingList.get(position).title);
                    LogUploadUtil.appClick(
                            apiService, "Creation_Lesson_Detail_Play", "播放课程", "Creation_Lesson_Detail", jsonObject.toString());
                    id = courseSettingList.get(position).courseId;
                    title = courseSettingList.get(position).title;
                }
        ));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. The adapter
        // serves pages straight from fragmentList.
        binding.fragmentCourseViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) and getTabAt(1)
        // below depend on both pages having been added above.
        binding.fragmentCourseTab.setupWithViewPager(binding.fragmentCourseViewpager);

        TabLayout.Tab tabWork = binding.fragmentCourseTab.getTabAt(0);
        // Both tabs use the same custom layout, and its text view carries the label. The styles
        // are set by hand, with tab 0 starting as selected to match the pager's first page.
        tabWork.setCustomView(R.layout.layout_square_tab_word);
        TextView tabWorkTextView = tabWork.getCustomView().findViewById(R.id.tab_text_tv);
        tabWorkTextView.setText("课程介绍");
        tabWorkTextView.setTextAppearance(R.style.CourseTabLayoutAppearanceSelected);

        TabLayout.Tab tabWriting = binding.fragmentCourseTab.getTabAt(1);
        tabWriting.setCustomView(R.layout.layout_square_tab_word);
        TextView tabWritingTextView = tabWriting.getCustomView().findViewById(R.id.tab_text_tv);
        tabWritingTextView.setText("课程目录");
        tabWritingTextView.setTextAppearance(R.style.CourseTabLayoutAppearanceNotSelected);

        binding.fragmentCourseTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab may have no custom view yet, so each callback inflates the shared layout
                // before styling its text view.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.layout_square_tab_word);
                }

                TextView textView = tab.getCustomView().findViewById(R.id.tab_text_tv);
                textView.setTextAppearance(R.style.CourseTabLayoutAppearanceSelected);

                // Position 0 is the introduction tab and position 1 is the catalogue tab. Each
                // selection sends its own click event, while reselecting a tab sends none.
                int pos = binding.fragmentCourseTab.getSelectedTabPosition();
                if(pos == 0){
                    LogUploadUtil.appClick(apiService, "Creation_Lesson_Detail_Description", "课程介绍", "Creation_Lesson_Detail", null);
                }else if(pos == 1){
                    LogUploadUtil.appClick(apiService, "Creation_Lesson_Detail_List", "课程目录", "Creation_Lesson_Detail", null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.layout_square_tab_word);
                }

                TextView textView = tab.getCustomView().findViewById(R.id.tab_text_tv);
                textView.setTextAppearance(R.style.CourseTabLayoutAppearanceNotSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.layout_square_tab_word);
                }

                TextView textView = tab.getCustomView().findViewById(R.id.tab_text_tv);
                textView.setTextAppearance(R.style.CourseTabLayoutAppearanceSelected);
            }
        });

        binding.backIv.setOnClickListener(new ClickProxy(v -> {
            finish();
        }));

        // Draws the favourite state from favor as it stands when loadData runs, which includes the
        // server's isFavorite if the reply carried one.
        showCollect();

        // collect() sends the current favor-independent id. The local flag and icon flip in its
        // response observer, once the server has stored the change.
        binding.llCollect.setOnClickListener(new ClickProxy(v -> {
            collect();
        }));
    }

    private void showCollect() {
        // Exactly 1 shows the collected icon, label and red text. 0 or any other value shows the
        // uncollected look in grey.
        if (favor == 1) {
            //true 收藏状态
            binding.ivCollect.setImageResource(R.mipmap.collected);
            binding.tvCollect.setText("已收藏");
            binding.tvCollect.setTextColor(Color.parseColor("#FA483E"));
        } else {
            binding.ivCollect.setImageResource(R.mipmap.collect);
            binding.tvCollect.setText("收藏");
            binding.tvCollect.setTextColor(Color.parseColor("#505052"));
        }
    }

    private void collect() {
        // The session id serves as the login check. A missing key yields the default -1, which
        // opens login and posts nothing.
        String userId = sp.getString("kol_sessionId", "-1");
        if ("-1".equals(userId)) {
            LoginCheckUtil.login();
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("courseId", id);

                // The body is {"courseId": id}, sent with the application/json media type.
                // JSONObject.put declares JSONException, which is why the catch is needed; it only
                // prints the trace.
                RequestBody body = FormBody.create(MediaType.parse("application/json"), json.toString());
                // The response LiveData is observed with this activity as owner, so a reply that
                // arrives after the page is destroyed is not delivered.
                apiService.collectCourse(body).observe(this, new Observer<APIResponse<Integer>>() {
                    @Override
                    public void onChanged(APIResponse<Integer> responseData) {
                        // Only state code 2000000 counts as success. A null response, a missing
                        // state or any other code leaves favor and the icon unchanged.
                        if (responseData == null || responseData.getState() == null
                                || responseData.getState().getCode() != 2000000L) {
                            return;
                        }
                        // Toggle rule: 0 becomes 1, and 1 or any other non-zero value becomes 0.
                        if (favor == 0) {
                            favor = 1;
                        } else {
                            favor = 0;
                        }
                        showCollect();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Player pause and resume follow the activity, so playback stops while the page is hidden.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull handles the press by leaving fullscreen, the page stays open.
        // Only a back press outside fullscreen closes it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager once the page is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
