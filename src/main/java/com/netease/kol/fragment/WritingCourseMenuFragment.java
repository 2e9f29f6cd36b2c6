/*
 * Shows one tab of a course detail page, choosing by the layout id it is given. One layout renders
 * the course description HTML in a WebView; the other lists the course's chapters above a
 * five-star rating row. In the chapter view, tapping a chapter passes the video URL to the
 * caller's OnClickVideo, reports the play through PlayCourseViewModel and logs the click. Tapping
 * star n draws n filled stars and, when a network is available, sends score n through
 * CourseScoreViewModel. Every onResume queries SingleCourseViewModel, whose observer redraws the
 * stars from the user's saved score; the id field ties all three view models to the same course.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.R;
import com.netease.kol.adapter.WritingCourseMenuAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentCourseMenuBinding;
import com.netease.kol.databinding.FragmentWritingCourseDescBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.CourseScoreViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PlayCourseViewModel;
import com.netease.kol.viewmodel.SingleCourseViewModel;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.CourseScoreRequest;
import com.netease.kol.vo.SingleCourseRequest;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WritingCourseMenuFragment extends BaseFragment {

    @Inject
    KolViewModelFactory factory;

    @Inject
    APIService apiService;

    /**
     * Layout resource id that picks which of the two views onCreateView builds. Any other value,
     * including the 0 left by the no-argument constructor, builds no view.
     */
    int layout;

    /**
     * Course description as an HTML string; only the description layout loads it.
     */
    String courceDesc;

    /**
     * Chapter settings handed to WritingCourseMenuAdapter; only the chapter-list layout uses them.
     */
    List<CourseInfo.Courses.CourseSetting> courseSettingList;

    /**
     * Kept as a field, unlike the description binding, because the score observer and the star
     * click listeners use it after onCreateView returns.
     */
    FragmentCourseMenuBinding fragmentCourseMenuBinding;

    /**
     * Receives the chosen chapter's URL and position. When it is null, a chapter tap does nothing:
     * no play report and no click log.
     */
    public OnClickVideo onClickVideo;

    /**
     * Implemented by the caller that plays the video. The position is whatever second value the
     * chapter adapter reports for the tapped item.
     */
    public interface OnClickVideo {
        void onClickVideo(String url, int position);
    }

    //播放课程视频
    PlayCourseViewModel playCourseViewModel;

    //获取单个课程
    SingleCourseViewModel singleCourseViewModel;

    //课程评分
    CourseScoreViewModel courseScoreViewModel;

    /**
     * Course id used by the play report, the single-course query and every score request.
     */
    long id;

    /**
     * Stores everything the page needs. None of it goes into a Bundle, so a restored instance is
     * discarded in onCreate.
     */
    public WritingCourseMenuFragment(int layout, String courceDesc, List<CourseInfo.Courses.CourseSetting> courseSettingList, long id, OnClickVideo onClickVideo) {
        this.layout = layout;
        this.courceDesc = courceDesc;
        this.courseSettingList = courseSettingList;
        this.id = id;
        this.onClickVideo = onClickVideo;
    }

    /**
     * Used when the system re-creates the page after a rotation or process restore. The values
     * above are not saved, so onCreate removes such a page and the pager asks the activity for a
     * new one.
     */
    public WritingCourseMenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system rebuilt this page without its constructor arguments,
        // leaving layout at 0. Removing it keeps that empty page out of the pager.
        // commitAllowingStateLoss lets the removal go through even if the manager has already
        // saved its state.
        if (savedInstanceState != null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null when layout matches neither branch, and that null is what the method returns.
        View view = null;

        // The description branch binds to a local variable because nothing outside this block
        // touches that view again.
        if (layout == R.layout.fragment_writing_course_desc) {
            view = inflater.inflate(R.layout.fragment_writing_course_desc, container, false);
            FragmentWritingCourseDescBinding fragmentWritingCourseDescBinding = DataBindingUtil.bind(view);

            // With a null base URL the HTML gets no origin of its own, so relative links in the
            // description resolve against about:blank.
            fragmentWritingCourseDescBinding.courseDescWebview.loadDataWithBaseURL(null, courceDesc, "text/html", "utf-8", null);

            WebSettings webSettings = fragmentWritingCourseDescBinding.courseDescWebview.getSettings();
            // JavaScript, automatic window opening and DOM storage are switched on so scripts
            // inside the description can run.
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            // Logs one page view each time the description view is built; the chapter tab logs its
            // own event below.
            LogUploadUtil.appPageView(apiService, "官方课程详情_介绍", "Creation_Lesson_Detail_Description",null);
        } else if (layout == R.layout.fragment_course_menu) {
            view = inflater.inflate(R.layout.fragment_course_menu, container, false);
            fragmentCourseMenuBinding = DataBindingUtil.bind(view);

            LogUploadUtil.appPageView(apiService, "官方课程详情_目录", "Creation_Lesson_Detail_List",null);

            // canScrollVertically returns false, so the RecyclerView ignores vertical scrolling of
            // its own.
            LinearLayoutManager recyLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    /**
                     * 禁止垂直滚动
                     */
                    return false;
                }
            };

            // Set explicitly, though vertical is already LinearLayoutManager's default.
            recyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            fragmentCourseMenuBinding.courseMenuRecy.setLayoutManager(recyLayoutManager);

            // A new adapter is made for each view. init receives the activity, the chapter list,
            // the tap callback and the RecyclerView itself.
            WritingCourseMenuAdapter writingCourseMenuAdapter = new WritingCourseMenuAdapter();
            fragmentCourseMenuBinding.courseMenuRecy.setAdapter(writingCourseMenuAdapter);

            // The adapter's second callback value is passed on as the position.
            // playCourseViewModel is assigned a few statements later, but this callback only runs
            // on a tap, and by then the assignment has happened.
            writingCourseMenuAdapter.init(getActivity(), courseSettingList, (url, playTime) -> {

                if (onClickVideo != null) {
                   onClickVideo.onClickVideo(url, playTime);

                    //调用播放课程接口
                    playCourseViewModel.playCourse(id);

                    // Logged only after the video callback and the play report have run, and only
                    // when a callback exists.
                    LogUploadUtil.appClick(apiService,"Creation_Lesson_Detail_Choose","选择章节","Creation_Lesson_Detail",null);
                }
            }, fragmentCourseMenuBinding.courseMenuRecy);

            //播放课程视频
            playCourseViewModel = ViewModelProviders.of(this, factory).get(PlayCourseViewModel.class);
            // Observers here use the fragment's view lifecycle as the owner. They stay registered
            // until the view is destroyed.
            playCourseViewModel.playCourseInfoLiveData.observe(getViewLifecycleOwner(), integer -> {
                // The play result is only logged; nothing on screen depends on it.
                if (integer != null) {
                    Timber.d("data=%s", integer);
                }
            });

            //获取单个课程
            singleCourseViewModel = ViewModelProviders.of(this, factory).get(SingleCourseViewModel.class);
            // ViewModelProviders.of(this, factory) scopes each view model to the fragment, so it
            // outlives a rebuilt view, while its observers are added again for each new view. This
            // observer turns the user's saved score into stars.
            singleCourseViewModel.singleCourseInfoLiveData.observe(getViewLifecycleOwner(), singleCourseInfo -> {
                if (singleCourseInfo != null) {
                    Timber.d("singleCourseInfo=%s", singleCourseInfo);

                    // A userScore of n fills the first n stars. For example, 3 sets score_selected
                    // on stars one to three and score_not_selected on four and five. A value
                    // outside 0 to 5 matches no branch and leaves the stars as they were.
                    if (singleCourseInfo.userScore == 0){
                        // Resources come from getActivity(). The view-lifecycle owner delivers
                        // updates only while the view exists, which is when the fragment is
                        // attached.
                        fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                    }else if (singleCourseInfo.userScore == 1){
                        fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                    }else if (singleCourseInfo.userScore == 2){
                        fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                    }else if (singleCourseInfo.userScore == 3){
                        fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                        fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                    }else if (singleCourseInfo.userScore == 4){
                        fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                    }else if (singleCourseInfo.userScore == 5){
                        fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                        fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                    }
                }
            });

            //课程评分
            courseScoreViewModel = ViewModelProviders.of(this, factory).get(CourseScoreViewModel.class);
            // Only logs the score response; the tap handler has already redrawn the stars.
            courseScoreViewModel.courseScoreInfoLiveData.observe(getViewLifecycleOwner(), integer -> {
                if (integer != null) {
                    Timber.d("data=%s", integer);
                }else{
                    Timber.d("data=null");
                }
            });


            //课程评分
            fragmentCourseMenuBinding.courseScoreIv1.setOnClickListener(new ClickProxy(v -> {
                // Every star listener follows the same steps with its own n: draw stars one to n
                // as selected and the rest as not, check the network, then send score n. Because
                // the redraw comes first, an offline tap still changes the stars on screen; the
                // no-network toast is shown and nothing is sent.
                fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));

                // Checked on every tap rather than once, so a connection lost after the view was
                // built is still caught.
                boolean isNetworkConnect = NetworkConnectUtil.existAvailableNetwork(getActivity());
                if (!isNetworkConnect) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }

                CourseScoreRequest request = new CourseScoreRequest();
                // The score sent equals the number of stars just drawn as filled.
                request.score = 1;
                // CourseScoreRequest holds an int course id, so the long id is narrowed. It
                // carries over unchanged only while it fits in int range.
                request.courseId = (int) id;
                // The request goes through the view model; the response reaches the
                // courseScoreInfoLiveData observer above.
                courseScoreViewModel.updateCourseScore(request);
            }));
            // Same as the first star with n = 2: stars one and two are filled and score 2 is sent.
            fragmentCourseMenuBinding.courseScoreIv2.setOnClickListener(new ClickProxy(v -> {
                fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));

                boolean isNetworkConnect = NetworkConnectUtil.existAvailableNetwork(getActivity());
                if (!isNetworkConnect) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }

                CourseScoreRequest request = new CourseScoreRequest();
                request.score = 2;
                request.courseId = (int) id;
                courseScoreViewModel.updateCourseScore(request);
            }));
            // n = 3: three stars are filled and score 3 is sent if a network is available.
            fragmentCourseMenuBinding.courseScoreIv3.setOnClickListener(new ClickProxy(v -> {
                fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));
                fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));

                boolean isNetworkConnect = NetworkConnectUtil.existAvailableNetwork(getActivity());
                if (!isNetworkConnect) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }

                CourseScoreRequest request = new CourseScoreRequest();
                request.score = 3;
                request.courseId = (int) id;
                courseScoreViewModel.updateCourseScore(request);
            }));
            // n = 4: four stars are filled and score 4 is sent.
            fragmentCourseMenuBinding.courseScoreIv4.setOnClickListener(new ClickProxy(v -> {
                fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_not_selected));

                boolean isNetworkConnect = NetworkConnectUtil.existAvailableNetwork(getActivity());
                if (!isNetworkConnect) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }

                CourseScoreRequest request = new CourseScoreRequest();
                request.score = 4;
                request.courseId = (int) id;
                courseScoreViewModel.updateCourseScore(request);
            }));
            // n = 5: all stars are filled, the same picture the observer draws for a userScore of
            // 5.
            fragmentCourseMenuBinding.courseScoreIv5.setOnClickListener(new ClickProxy(v -> {
                fragmentCourseMenuBinding.courseScoreIv1.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv2.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv3.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv4.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));
                fragmentCourseMenuBinding.courseScoreIv5.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.score_selected));

                boolean isNetworkConnect = NetworkConnectUtil.existAvailableNetwork(getActivity());
                if (!isNetworkConnect) {
                    NetworkConnectUtil.NoNetworkToast(getActivity());
                    return;
                }

                CourseScoreRequest request = new CourseScoreRequest();
                request.score = 5;
                request.courseId = (int) id;
                courseScoreViewModel.updateCourseScore(request);
            }));
        }

        // Null when neither layout matched, which leaves the fragment without a view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        SingleCourseRequest request = new SingleCourseRequest();
        request.id = id;

        // Runs on every resume, so the stars are fetched again each time the page comes back into
        // view. singleCourseViewModel is set only in the chapter layout, so the description tab
        // and a page without a view skip the query.
        if (singleCourseViewModel != null){
            singleCourseViewModel.querySingleCourseInfo(request);
        }
    }
}
