/*
 * Shows one course's details. The course id comes from the launching intent and is passed to
 * SingleCourseViewModel; when the result arrives, the header is filled and the horizontal lesson
 * list and the lesson-list dialog are built. The list and the dialog share the adapter's
 * currentPosition, so picking a lesson in either one moves the highlight in the other. Users can
 * favourite the course through apiService, which needs a stored session id, and rate it through
 * CourseScoreViewModel. A page-view event carrying the lesson id is uploaded on create.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.adapter.CourseDetailListAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityCourseDetailBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.view.CourseEvaluateDialog;
import com.netease.kol.view.CourseListDialog;
import com.netease.kol.viewmodel.CourseScoreViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SingleCourseViewModel;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.CourseScoreRequest;
import com.netease.kol.vo.SingleCourseInfo;
import com.netease.kol.vo.SingleCourseRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CourseDetailActivity extends BaseActivity {
    private ActivityCourseDetailBinding binding;

    private CourseDetailListAdapter courseListAdapter;

    private CourseListDialog courseListDialog;

    @Inject
    APIService apiService;

    @Inject
    SharedPreferences sp;

    SingleCourseViewModel singleCourseViewModel;

    CourseScoreViewModel courseScoreViewModel;

    @Inject
    KolViewModelFactory factory;

    /**
     * Course id from the "key_id" extra, or 0 when the extra is absent. It is the query key and
     * the favourite request's courseId, and, cast to int, the score request's courseId.
     */
    private long id;

    private Context mContext;

    /**
     * Latest course info from the observer. It is null until the first result, and the favourite
     * click checks that before acting.
     */
    private SingleCourseInfo singleCourseInfo;

    /**
     * The course's lesson list, shared by the header count, the adapter and the dialog.
     */
    private List<CourseInfo.Courses.CourseSetting> courseSettingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail);

        mContext = this;
        id = getIntent().getLongExtra("key_id", 0);
        //得到单个课程信息
        singleCourseViewModel = ViewModelProviders.of(this, factory).get(SingleCourseViewModel.class);
        // Each emission rebuilds the screen: the header text, a new adapter and a new dialog. A
        // second emission therefore replaces the list and the dialog instead of updating them.
        singleCourseViewModel.singleCourseInfoLiveData.observe(this, new Observer<SingleCourseInfo>() {
            @Override
            public void onChanged(SingleCourseInfo s) {
                courseSettingList = s.courseCatalogueSettingList;
                singleCourseInfo = s;
                initData();
                initRv();
                initDialog();
            }
        });
        // The request carries only the id; its result arrives through the observer above.
        SingleCourseRequest singleCourseRequest = new SingleCourseRequest();
        singleCourseRequest.id = id;
        singleCourseViewModel.querySingleCourseInfo(singleCourseRequest);

        //评分接口
        courseScoreViewModel = ViewModelProviders.of(this, factory).get(CourseScoreViewModel.class);
        // The score result is only logged here; nothing on screen changes because of it.
        courseScoreViewModel.courseScoreInfoLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if (s != null) {
                    Timber.d("data=%s", s);
                } else {
                    Timber.d("data=null");
                }
            }
        });

        initClick();

        // The page-view event carries the course id as lesson_id in a small JSON string, e.g.
        // {"lesson_id":42} for id 42.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lesson_id", id);
        LogUploadUtil.appPageView(apiService, "课程详情页", "Creation_Lesson_Detail",
                jsonObject.toString());

    }

    /**
     * Fills the header from singleCourseInfo and courseSettingList, so both must be set first, as
     * the observer does. The lesson count is the list size: a 6-item list shows 6 and a total text
     * containing 6.
     */
    private void initData() {
        binding.tvTitle.setText(singleCourseInfo.title);
        binding.tvDesc.setText(Html.fromHtml(singleCourseInfo.courseDesc));
        binding.tvTime.setText(DateUtil.stampToDate(singleCourseInfo.modifyTime));
        binding.tvNum.setText(courseSettingList.size() + "");
        binding.tvNum2.setText("共" + courseSettingList.size() + "课时");
        showCollect(singleCourseInfo.isFavorite);

        // A userScore of 1 to 5 maps to one emoji each. A score of 0 keeps the unrated label and
        // shows the tvEvaluate2 rate button. Any other value also keeps the unrated label but
        // leaves the button's visibility as the layout set it.
        String language = "未评分";
        if (singleCourseInfo.userScore != 0) {
            if (singleCourseInfo.userScore == 1) {
                language = "😡";
            } else if (singleCourseInfo.userScore == 2) {
                language = "😒";
            } else if (singleCourseInfo.userScore == 3) {
                language = "👌";
            } else if (singleCourseInfo.userScore == 4) {
                language = "👍";
            } else if (singleCourseInfo.userScore == 5) {
                language = "👏";
            }
        } else {
            binding.tvEvaluate2.setVisibility(View.VISIBLE);
        }


        binding.tvEvaluate.setText(language);
    }

    /**
     * An isFavorite of 1 gives the favourited icon, background, label and text colour. Any other
     * value, 0 included, gives the plain style.
     */
    private void showCollect(int isFavorite) {
        if (isFavorite == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.course_collect);

            // setCompoundDrawables draws nothing without bounds, so each drawable is first sized
            // to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
            binding.tvCollect.setBackgroundResource(R.drawable.shape_reb_bg4);
            binding.tvCollect.setText("已收藏");
            binding.tvCollect.setTextColor(Color.parseColor("#FA483E"));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.course_collect2);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
            binding.tvCollect.setBackgroundResource(R.drawable.shape_gray_bg7);
            binding.tvCollect.setText("收藏");
            binding.tvCollect.setTextColor(Color.parseColor("#505052"));
        }
    }

    private void initClick() {
        binding.messageBackIv.setOnClickListener(view -> {
            finish();
        });

        //显示课时列表
        binding.tvNum2.setOnClickListener(new ClickProxy(availableClick -> {
            if (courseListDialog != null) {
                courseListDialog.show(getSupportFragmentManager(), "courseListDialog");
            }
        }));

        //收藏课程
        binding.tvCollect.setOnClickListener(new ClickProxy(availableClick -> {
            // Before the first course result there is no flag to flip, so the tap is ignored.
            if (singleCourseInfo == null) {
                return;
            }

            // The flag and style flip in collect()'s response observer, once the server has
            // stored the change.
            collect();

        }));

        //评分课程
        binding.tvEvaluate2.setOnClickListener(new ClickProxy(availableClick -> {
            // The dialog reports the chosen score through the callback. The request narrows the
            // long id to an int.
            new CourseEvaluateDialog(mContext, new CourseEvaluateDialog.CallBack() {
                @Override
                public void callBack(int score) {
                    CourseScoreRequest courseScoreRequest = new CourseScoreRequest();
                    courseScoreRequest.score = score;
                    courseScoreRequest.courseId = (int) id;
                    courseScoreViewModel.updateCourseScore(courseScoreRequest);
                }
            });
        }));

    }

    private void collect() {
        // A session id equal to "-1" means not logged in; "-1" is also the default returned when
        // nothing is stored. In that case the login flow starts and no request is sent.
        if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
            LoginCheckUtil.login();
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("courseId", id);

                // The body is JSON text such as {"courseId":42}, sent with an application/json
                // media type.
                RequestBody body = FormBody.create(MediaType.parse("application/json"), jsonObject.toString());
                // The response is observed with this activity as owner. Only a success (code
                // 2000000) flips the flag and style; a failure leaves them as they were.
                apiService.collectCourse(body)
                        .observe(this, new Observer<APIResponse<Integer>>() {
                            @Override
                            public void onChanged(APIResponse<Integer> integerAPIResponse) {
                                if (integerAPIResponse == null || integerAPIResponse.getState() == null
                                        || integerAPIResponse.getState().getCode() != 2000000L) {
                                    return;
                                }

                                // The flag is toggled locally rather than read from the response:
                                // 0 becomes 1, and any other value becomes 0.
                                if (singleCourseInfo.isFavorite == 0) {
                                    singleCourseInfo.isFavorite = 1;
                                } else {
                                    singleCourseInfo.isFavorite = 0;
                                }

                                showCollect(singleCourseInfo.isFavorite);
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When a lesson is chosen in the dialog, the adapter's highlight moves to that position and
     * the whole list redraws.
     */
    private void initDialog() {
        courseListDialog = new CourseListDialog(courseSettingList, new CourseListDialog.CallBack() {
            @Override
            public void getCurrentPosition(int currentPosition) {
                courseListAdapter.currentPosition = currentPosition;
                courseListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Lays the lessons out in one horizontal row. A tap on a lesson other than the highlighted one
     * moves the highlight and sends the same position to the dialog. A tap on the current lesson
     * does nothing.
     */
    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        courseListAdapter = new CourseDetailListAdapter(mContext, R.layout.item_course_detail);
        binding.rv.setAdapter(courseListAdapter);

        courseListAdapter.addAll(courseSettingList);

        courseListAdapter.setOnItemClickListener(position -> {
            int currentPosition = courseListAdapter.currentPosition;
            if (currentPosition != position) {
                courseListAdapter.currentPosition = position;
                courseListAdapter.notifyDataSetChanged();

                // courseListDialog is set by initDialog, which the observer calls right after this
                // method, so the dialog exists by the time a tap can arrive.
                courseListDialog.setPosition(position);
            }

        });
    }
}
