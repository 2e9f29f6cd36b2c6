/*
 * Shows one task's detail page: intro HTML, reward tiers, ranking, excellent works, materials and
 * a paged, sortable comment list, with join, favor, share and third-party authorization actions.
 * onCreate reads intent extras, builds view models and fires the rank, good-work and material
 * requests; onResume requests the task detail, whose observer stores taskDetailInfo, which
 * comments, joining and authorization read. Comment paging shares pageIndex, sort and
 * commentJsonBeanList. Joining runs from the user-info check through mPlatformCertified to an auth
 * dialog or WorkShowActivity, with EventBus events feeding auth codes into handleAuthCode. The
 * static isSpecialTask flag hides comment, favor and reward sections.
 */
package com.netease.kol.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.adapter.CommentExpandAdapter;
import com.netease.kol.adapter.ExcellentWorkAdapter;
import com.netease.kol.adapter.TaskMaterialAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.LayoutCommentDetailBinding;
import com.netease.kol.databinding.TaskRewardRecyItemBinding;
import com.netease.kol.fragment.UploadAgainTipsFragment;
import com.netease.kol.util.CheckInfoUtil;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.CommentRequestParams;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.ntunisdk.ngplugin.common.ImageJsBridge;
import com.netease.ntunisdk.ngplugin.common.PageLoadWebClient;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.view.CommentDialog;
import com.netease.kol.view.LoadingDialog;
import com.netease.kol.view.LongImageDialog;
import com.netease.kol.view.MsgDialog;
import com.netease.kol.view.ShareDialog;
import com.netease.kol.view.dialog.RightConfirmCancelDutyDialog;
import com.netease.kol.view.dialog.ThirdAuthConfirmDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.viewmodel.CommentViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalCommentViewModel;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.viewmodel.QueryGoodWorkViewModel;
import com.netease.kol.viewmodel.QueryResultWorkViewModel;
import com.netease.kol.viewmodel.TaskDetailViewModel;
import com.netease.kol.viewmodel.TriggerFavorTaskViewModel;
import com.netease.kol.viewmodel.UpdatePraiseViewModel;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.EventThirdAuthGoAuth;
import com.netease.kol.vo.EventThirdAuthGoServer;
import com.netease.kol.vo.EventThirdAuthRequestCode;
import com.netease.kol.vo.PlatformCertified;
import com.netease.kol.vo.PostThirdAuthBean;
import com.netease.kol.vo.PraiseParams;
import com.netease.kol.vo.QueryGoodWorkList;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.netease.kol.vo.QueryResultWorkRequestList;
import com.netease.kol.vo.QueryResultWorkResponseList;
import com.netease.kol.vo.ResponseDataStatus;
import com.netease.kol.vo.RewardUrlsInfo;
import com.netease.kol.vo.TaskDetailInfo;
import com.netease.kol.vo.ThirdAuthPlatform;
import com.netease.kol.vo.TriggerFavorTaskInfo;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.UserThirdAuthPlatformInfo;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.thirdauth.ThirdAuthHelper;
import com.netease.thirdauth.ThirdAuthListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implementing GotoUpload lets a hosted UploadAgainTipsFragment call gotoUpload, which adds
 * uploadFragment into the intro container; the rest of the class is driven by LiveData observers
 * registered in onBuildUpViewModel and by EventBus subscribers registered in onCreate.
 */
public class PersonalTaskDetailActivity extends BaseActivity implements UploadAgainTipsFragment.GotoUpload {
    /**
     * Created by DataBindingUtil.setContentView in onCreate, before any other method touches a
     * view, so every view access in this class goes through this binding.
     */
    private LayoutCommentDetailBinding binding;
    /**
     * Injected before onCreate runs its body; onCreate already passes it to LogUploadUtil, and
     * onBuildUpViewModel uses it directly for the material query.
     */
    @Inject
    APIService apiService;
    /**
     * The rank, reward and excellent-work adapters are rebuilt from scratch each time their
     * response arrives, rather than being updated in place.
     */
    private TaskRankAdapter taskRankAdapter;
    private RewardPresentAdapter rewardPresentAdapter;
    private ExcellentWorkAdapter excellentWorkAdapter;
    TaskDetailViewModel taskDetailViewModel;
    private TriggerFavorTaskViewModel triggerFavorTaskViewModel;
    private QueryResultWorkViewModel queryResultWorkViewModel;
    private QueryGoodWorkViewModel queryGoodWorkViewModel;
    private BaseFragment uploadFragment;
    CommentViewModel commentViewModel;
    PersonalCommentViewModel personalCommentViewModel;
    PersonalViewModel personalViewModel;
    private UpdatePraiseViewModel updatePraiseViewModel;
    /**
     * Null until the first non-null task detail response; several click handlers return early
     * while it is null, and queryPlatformCertified, uploadLog and the comment queries read it
     * without a check.
     */
    private TaskDetailInfo taskDetailInfo;
    /**
     * Receives commentJsonBeanList itself through updateCommentList, so the group and child
     * positions passed to the click handlers index straight into that list.
     */
    private CommentExpandAdapter adapter;
    private FragmentManager fragmentManager;
    /**
     * Holds the latest event seen by dispatchTouchEvent; it is overwritten on every touch.
     */
    private MotionEvent ev = null;
    /**
     * The int form of the "taskId" extra, assigned in onBuildUpViewModel; the material query, rank
     * clicks, share links, comment dialogs and refreshTaskDetail all read it, so it must be set
     * before any of them run.
     */
    private int taskid;
    /**
     * Every ViewModelProviders.of call passes this factory, so each view model receives its
     * dependencies from the injection graph.
     */
    @Inject
    KolViewModelFactory factory;
    /**
     * Only "user_id" is read from it here, defaulting to -1, for the like-click log parameters.
     */
    @Inject
    SharedPreferences sp;
    Context context;
    /**
     * oldTime is stamped after the first requests are sent in onBuildUpViewModel and newTime when
     * the task detail arrives; their difference is only logged.
     */
    long oldTime, newTime;
    LongImageDialog longImageDialog;
    // 分页配置
    private int pageIndex = 1;
    // 已加载的评论
    List<CommentJsonBean> commentJsonBeanList = new ArrayList<>();
    /**
     * Created on the main thread, so the delayed notifyDataSetChanged posted by the comment
     * observer runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Intent extras that take precedence: the task detail observer fills a view from the response
     * only when the matching extra is empty.
     */
    String html, logo, title, url;
    /**
     * Keeps the per-activity page view from uploading more than once, because the task detail is
     * re-queried on every onResume and after login.
     */
    boolean isLog = false;
    PersonalInformationViewModel personalInformationViewModel;
    /**
     * Read from the intent with default 0; a special task refuses to join when this is below 3.
     */
    int level;
    // 抖必快
    private boolean isDouBiKuai;
    // 评论排序，0：按推荐；1：按最新
    private int sort = 0;
    // 从 html 中提取图片地址的正则
    private static final String IMAGE_URL_TAG = "<img.*src=(.*?)[^>]*?>";
    /**
     * Matches from "http:" or "https:" up to and including the first double quote, '>' or
     * whitespace run, which is why getAllImageUrlFormSrcObject trims the last character of each
     * match.
     */
    private static final String IMAGE_URL_CONTENT = "https?:\"?(.*?)(\"|>|\\s+)";
    /**
     * Filled by getAllImageUrlFromHtml and handed to ImageJsBridge in onCreate;
     * getAllImageUrlFormSrcObject clears it before refilling.
     */
    private List<String> listImgSrc = new ArrayList<>();

    /**
     * Request code for the gallery pick started by getPhoto.
     */
    private static int IMAGE_REQUEST_CODE = 2;
    /**
     * Chooses what runs once write permission is available: 1 saves the long image through
     * longImageDialog, any other value opens the gallery picker.
     */
    int permissionType = 0;
    /**
     * The long "taskId" extra, default 0; set in onCreate and again on every onResume, and sent as
     * activity_id in logs and with WorkShowActivity.
     */
    private long mTaskId = 0;
    // 第三方平台授权dialog
    private ThirdAuthSelectDialog mThirdAuthSelectDialog;
    /**
     * Created lazily the first time a matching EventThirdAuthGoAuth event arrives; its callback is
     * attached once and reused by later events.
     */
    private ThirdAuthHelper mThirdAuthHelper;

    // 抖必快专用dialog
    private ThirdAuthConfirmDialog mSupportAuthConfirmDialog;
    /**
     * Latest certification state for the task's platform, written asynchronously by
     * queryPlatformCertified; the join flow treats null the same as not certified.
     */
    private PlatformCertified mPlatformCertified;
    /**
     * Rebuilt each time an uncertified user tries to join; its own callbacks dismiss it, so the
     * field must hold the dialog before show is called.
     */
    RightConfirmCancelDutyDialog mAuthConfirmDialog;

    /**
     * Shown while handleAuthCode waits on the server and dismissed in the second response or in
     * the failure branch.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup happens before setContentView so the layout is laid out under the
        // translucent bar.
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_comment_detail);
        context = this;
        // Plays the slide-in animation for this activity while the previous screen stays in place.
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        binding.taskIntroductionTv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.taskIntroductionTv.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on for the "imagelistener" bridge added below to be callable from the
        // page.
        binding.taskIntroductionTv.getSettings().setJavaScriptEnabled(true);
        // PageLoadWebClient handles navigation inside the intro WebView.
        binding.taskIntroductionTv.setWebViewClient(new PageLoadWebClient(this));
        level = getIntent().getIntExtra("level", 0);
        html = getIntent().getStringExtra("html");
        // Image URLs are pulled from the HTML before the bridge is created so ImageJsBridge
        // receives a filled listImgSrc; when the extra is empty, the task detail observer loads
        // taskDesc instead.
        if (!TextUtils.isEmpty(html)) {
            getAllImageUrlFromHtml(html);
            // Casts listImgSrc to ArrayList, which holds because the field is initialised with new
            // ArrayList.
            binding.taskIntroductionTv.addJavascriptInterface(new ImageJsBridge(this, (ArrayList<String>) listImgSrc), "imagelistener");
            // A null base URL means relative links in the HTML have no base; the content is given
            // as UTF-8 text/html.
            binding.taskIntroductionTv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        logo = getIntent().getStringExtra("logo");
        if (!TextUtils.isEmpty(logo)) {
            // post defers the load until the view has been laid out, so getWidth and getHeight are
            // non-zero when fopCenterImageUrl builds the sized image URL.
            binding.taskIntroductionTitleIv.post(() -> Glide.with(PersonalTaskDetailActivity.this).asBitmap().load(FileUtil.fopCenterImageUrl(logo, binding.taskIntroductionTitleIv.getWidth(), binding.taskIntroductionTitleIv.getHeight())).into(binding.taskIntroductionTitleIv));
        }
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.taskIntroductionTitleTv.setText(title);
        }
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // Same post-after-layout pattern as the logo: the detail image URL is sized to the
            // view's measured bounds, and the URL is logged first.
            binding.detailPageImage.post(() -> {
                Timber.i("adapter = %s", FileUtil.fopCenterImageUrl(url, binding.detailPageImage.getWidth(), binding.detailPageImage.getHeight()));
                Glide.with(PersonalTaskDetailActivity.this).asBitmap().load(FileUtil.fopCenterImageUrl(url, binding.detailPageImage.getWidth(), binding.detailPageImage.getHeight())).into(binding.detailPageImage);
            });
        }
        // Cached for gotoUpload, which adds the upload fragment through it.
        fragmentManager = getSupportFragmentManager();
        // View models are built before listeners because click handlers call into them, for
        // example personalViewModel in the join handler; this call also assigns taskid and sends
        // the rank, good-work and material requests.
        onBuildUpViewModel();
        onClickListener();
        // initComment runs after onBuildUpViewModel so the comment adapter exists before any
        // comment response can be delivered to its observer.
        initComment();
        // The guard avoids EventBus rejecting a second registration of the same subscriber;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The taskId extra is read again here as a long; a missing extra gives 0 and the page view
        // is still logged with activity_id 0.
        mTaskId = getIntent().getLongExtra("taskId", 0);
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", mTaskId);
        LogUploadUtil.appPageView(apiService, "活动详情页", "Activity_Detail", params.toString());
    }

    /**
     * Builds the comment adapter with handlers for likes and deletes on both comment levels, and
     * sets the expandable list's group and child click handlers, which open reply dialogs.
     */
    private void initComment() {
        // 一级评论回复监听
        CommentExpandAdapter.OnClickListenerOneLevelComment listenerOneLevelComment = new CommentExpandAdapter.OnClickListenerOneLevelComment() {
            // 一级评论点赞
            @Override
            public void onClick(long commentId, int position) {
                // Without a network the like is neither sent nor logged.
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                PraiseParams praiseParams = new PraiseParams();
                // Comment rows appear only after queryCommentList, which is always called with
                // taskDetailInfo.topicId, so taskDetailInfo is already set when a row can be
                // liked.
                praiseParams.topicId = taskDetailInfo.topicId;
                praiseParams.replyId = commentId;
                // The response observer in onBuildUpViewModel only logs the result; this handler
                // does not reload the list.
                updatePraiseViewModel.updatePraiseInfo(praiseParams);

                // Reads the user id from the injected SharedPreferences, -1 when absent, while the
                // child-click handler reads it from SettingsStore.kv.
                long userId = sp.getLong("user_id", -1);
                JsonObject params = new JsonObject();
                params.addProperty("activity_id", mTaskId);
                params.addProperty("user_id", userId);
                params.addProperty("comment_id", commentId);
                LogUploadUtil.appClick(apiService, "Activity_Detail_Like", "点赞", "Activity_Detail", params.toString());
            }
            // 一级评论删除
            @Override
            public void onDel(long commentId, int position) {
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                // 删除评论接口
                new MsgDialog.Builder(context)
                        .title("确认删除此评论")
                        .btn1Text("取消")
                        .btn2Text("确认")
                        .btn2Callback(dialog -> {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", commentId);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                commentViewModel.commentDelete(requestBody);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .build()
                        .show();
            }
        };
        // 二级评论回复监听
        CommentExpandAdapter.OnClickListenerTwoLevelComment listenerTwoLevelComment = new CommentExpandAdapter.OnClickListenerTwoLevelComment() {
            // 二级评论点赞
            @Override
            public void onClick(long commentId, int groupPosition, int childPosition) {
                // Same as a top-level like: check the network, send the praise with the task's
                // topicId, then log with the same event name.
                if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                PraiseParams praiseParams = new PraiseParams();
                praiseParams.topicId = taskDetailInfo.topicId;
                praiseParams.replyId = commentId;
                updatePraiseViewModel.updatePraiseInfo(praiseParams);

                long userId = sp.getLong("user_id", -1);
                JsonObject params = new JsonObject();
                params.addProperty("activity_id", mTaskId);
                params.addProperty("user_id", userId);
                params.addProperty("comment_id", commentId);
                LogUploadUtil.appClick(apiService, "Activity_Detail_Like", "点赞", "Activity_Detail", params.toString());
            }
            // 二级评论删除
            @Override
            public void onDel(long commentId, int groupPosition, int childPosition) {
                // 删除评论接口
                new MsgDialog.Builder(context)
                        .title("确认删除此评论")
                        .btn1Text("取消")
                        .btn2Text("确认")
                        .btn2Callback(dialog -> {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", commentId);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                commentViewModel.commentDelete(requestBody);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })
                        .build()
                        .show();
            }
        };
        // The adapter takes both listener sets; it calls onClick for likes and onDel for deletes
        // with the positions of the tapped row.
        adapter = new CommentExpandAdapter(this, listenerOneLevelComment, listenerTwoLevelComment);
        binding.detailPageLvComment.setAdapter(adapter);
        // Passing null removes the default expand or collapse arrow from each group row.
        binding.detailPageLvComment.setGroupIndicator(null);
        // 组点击监听事件
        binding.detailPageLvComment.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // A "-1" kol_sessionId, which is also the default when no value is stored, counts as
            // logged out and starts the login SDK instead of a reply dialog.
            if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
            } else if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {
                // 已登录时弹出回复对话框
                showReplyDialog(groupPosition, commentJsonBeanList);
            }
            return true;
        });
        // 子项点击监听事件
        binding.detailPageLvComment.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (!NetworkConnectUtil.existAvailableNetwork(context)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
                return false;
            }
            // Checks login before any list lookup, so a logged-out user never reaches the position
            // lookups below.
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {
                // When the tapped reply was written by the current user, the dialog replies to the
                // top-level comment instead of to that reply.
                long userId = SettingsStore.kv.decodeLong("user_id", -1);
                // groupPosition and childPosition must be valid in commentJsonBeanList; they are,
                // as long as the adapter shows that same list.
                if (commentJsonBeanList.get(groupPosition).subComments.get(childPosition).userId == userId) {
                    // 评论（回复）人的id是自己的时候，调用一级评论的发评论接口
                    showReplyDialog(groupPosition, commentJsonBeanList);
                } else {
                    // 评论（回复）人的id不是自己的时候
                    showReplyDialog(groupPosition, childPosition, commentJsonBeanList);
                }
            }
            return false;
        });
        // Expand and collapse events are only logged.
        binding.detailPageLvComment.setOnGroupExpandListener(groupPosition -> Timber.e("展开第" + groupPosition + "个分组"));
        binding.detailPageLvComment.setOnGroupCollapseListener(groupPosition -> Timber.e("折叠第" + groupPosition + "个分组"));

    }

    // 评论发送成功后刷新评论列表
    private void saveCommentResult(Integer data) {
        // Any non-null result from either save path counts as success: the list is cleared, paging
        // restarts at 1 with the current sort, and the first page is re-requested.
        if (data != null) {
            ToastUtils.showImageShort(getResources().getString(R.string.save_comment_success), 0);
            commentJsonBeanList.clear();
            pageIndex = 1;
            queryCommentList(taskDetailInfo.topicId);
        }
    }

    // 接口异常处理
    private void saveCommentResponse(APIResponse.APIResponseState response) {
        // Shared by save and delete failures; a null response or a null message shows nothing.
        if (response != null && response.getMsg() != null) {
            // 显示评论失败原因
            Timber.d("state=%s state.getMsg()=%s", response, response.getMsg());
            ToastUtils.showImageShort(response.getMsg(), 1);
        }
    }

    // 悬赏排名
    private void loadTaskRankData(QueryResultWorkResponseList resultWorkList) {
        // The click passes taskid and the tapped row position to UserWorkActivity.
        taskRankAdapter = new TaskRankAdapter(this, resultWorkList, position -> startActivity(new Intent(PersonalTaskDetailActivity.this, UserWorkActivity.class).putExtra("workTaskId", taskid).putExtra("position", position)));
        binding.taskRankRecy.setGroupIndicator(null);
        binding.taskRankRecy.setAdapter(taskRankAdapter);
        // Nested scrolling is off so the list does not scroll inside the outer scroll view; the
        // page scrolls as a whole.
        binding.taskRankRecy.setNestedScrollingEnabled(false);
    }

    // 获得奖励图片
    private void loadRewardPresentData(List<TaskDetailInfo.TaskDetailDataInfo> dataInfoList) {
        rewardPresentAdapter = new RewardPresentAdapter(this, dataInfoList);
        // Like the rank list, this is an expandable list used as a flat list of reward tiers.
        binding.taskRewardRecy.setAdapter(rewardPresentAdapter);
        binding.taskRewardRecy.setNestedScrollingEnabled(false);
    }

    // 精彩作品
    private void loadGoodWorkData(QueryGoodWorkReponseList goodWorkList) {
        List<QueryGoodWorkReponseList.GoodWork> goodWorks = null;
        // Shows at most five works; for example a totalSize of 8 shows list entries 0 to 4. This
        // relies on list holding at least five entries whenever totalSize is above 5.
        if (goodWorkList.totalSize > 5) {
            goodWorks = goodWorkList.list.subList(0, 5);
        } else {
            goodWorks = goodWorkList.list;
        }
        excellentWorkAdapter = new ExcellentWorkAdapter(this, R.layout.task_excellent_work_recy_item, goodWorks);
        excellentWorkAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, ExcellentWorkDetailActivity.class);
            // Reads the id from the adapter's item at the clicked position, so the position must
            // be inside the shown works.
            intent.putExtra("id", excellentWorkAdapter.get(position).id);
            startActivity(intent);
        });
        // A vertical LinearLayoutManager is attached before the adapter; with nested scrolling
        // off, the outer scroll view handles all scrolling.
        binding.taskExcellentWorkRecy.setLayoutManager(new LinearLayoutManager(PersonalTaskDetailActivity.this));
        binding.taskExcellentWorkRecy.setAdapter(excellentWorkAdapter);
        binding.taskExcellentWorkRecy.setNestedScrollingEnabled(false);
    }


    private void onBuildUpViewModel() {
        // Every view model here comes from the same factory and is scoped to this activity, so
        // repeated lookups return the same instance; the task detail itself is requested in
        // onResume, not here.
        commentViewModel = ViewModelProviders.of(this, factory).get(CommentViewModel.class);
        // Comments with and without pictures report to separate LiveData but share the same
        // success and failure handlers.
        commentViewModel.saveWithoutPicLiveData.observe(this, this::saveCommentResult);
        commentViewModel.saveWithPicLiveData.observe(this, this::saveCommentResult);
        commentViewModel.saveWithoutPicResponse.observe(this, this::saveCommentResponse);
        commentViewModel.saveWithPicResponse.observe(this, this::saveCommentResponse);
        // 观察删除评论结果
        commentViewModel.commentDelLiveData.observe(this, data -> {
            // Only a value of exactly 1 counts as a successful delete; null or any other value
            // leaves the list unchanged.
            if(data != null && data == 1){
                ToastUtils.showImageShort("删除成功", 0);
                commentJsonBeanList.clear();
                pageIndex = 1;
                queryCommentList(taskDetailInfo.topicId);
            }
        });
        // 观察删除评论异常
        commentViewModel.delCommentResponse.observe(this, this::saveCommentResponse);
        updatePraiseViewModel = ViewModelProviders.of(this, factory).get(UpdatePraiseViewModel.class);
        // 观察点赞数据改变
        updatePraiseViewModel.praiseInfoLiveData.observe(this, data -> {
            // The praise result is only logged; no view changes here.
            if(data != null){
                Timber.d("updatePraiseViewModel data=%s", data);
            }else{
                Timber.d("updatePraiseViewModel=null");
            }
        });

        personalCommentViewModel = ViewModelProviders.of(this, factory).get(PersonalCommentViewModel.class);
        // Receives one page of top-level comments and takes one of three branches: a non-empty
        // page is merged in, an empty page after earlier pages marks the end, and an empty first
        // page shows the empty state.
        personalCommentViewModel.commentInfoLiveData.observe(this, commentJsonBean -> {
            // 评论数据请求成功
            if (commentJsonBean != null && commentJsonBean.size() > 0) {
                Timber.d("commentJsonBean.commentCount=%s", commentJsonBean.size());
                binding.noCommentIconIv.setVisibility(View.INVISIBLE);
                binding.noCommentTipsTv.setVisibility(View.INVISIBLE);
                binding.detailPageLvComment.setVisibility(View.VISIBLE);
                binding.taskDiscussTv.setVisibility(View.VISIBLE);

                // Skips comments whose id is already loaded; for example, with ids 3 and 5 loaded
                // and a page of 5 and 7, only 7 is appended. The check is a linear scan, costing
                // list size times page size.
                for (CommentJsonBean j : commentJsonBean) {
                    boolean exist = false;
                    for (CommentJsonBean jj : commentJsonBeanList) {
                        if (j.id == jj.id) {
                            exist = true;
                        }
                    }
                    if (!exist) {
                        commentJsonBeanList.add(j);
                    }
                }
                // The list starts collapsed, so every group is expanded here after the update; the
                // list is then refreshed again 500 ms later through the handler.
                adapter.updateCommentList(commentJsonBeanList);
                for (int index = 0; index < commentJsonBeanList.size(); index++) { // 默认全部展开的评论
                    binding.detailPageLvComment.expandGroup(index);
                }
                // 延迟刷新评论列表
                handler.postDelayed(() -> adapter.notifyDataSetChanged(), 500);
                // Advances only after a non-empty page, so the next scroll-triggered query asks
                // for the following page.
                pageIndex++;
            } else if (commentJsonBeanList != null && commentJsonBeanList.size() > 0) {
                // -1 marks the last page; the scroll listener checks for it and stops asking for
                // more pages.
                Timber.d("已到最后一页");
                pageIndex = -1;
                binding.commentLoadTipsTv.setVisibility(View.VISIBLE);
            } else {
                // Nothing was ever loaded, so the comment list is swapped for the empty-state icon
                // and text.
                Timber.d("commentJsonBean=null");
                binding.commentLoadTipsTv.setVisibility(View.GONE);
                binding.noCommentIconIv.setVisibility(View.VISIBLE);
                binding.noCommentTipsTv.setVisibility(View.VISIBLE);
                binding.detailPageLvComment.setVisibility(View.GONE);
            }
        });


        taskDetailViewModel = ViewModelProviders.of(this, factory).get(TaskDetailViewModel.class);
        // Runs on every delivery, including the re-query on each onResume and after login, so
        // everything below must be safe to repeat.
        taskDetailViewModel.taskDetailInfoLiveData.observe(this, taskDetailInfo -> {
            if (taskDetailInfo != null) {
                this.taskDetailInfo = taskDetailInfo;
                // Platform codes 1, 12 and 5 set isDouBiKuai, which changes the auth dialog text
                // and the authorization path in showAuthDialogOrActivity.
                isDouBiKuai = 1 == taskDetailInfo.platform ||
                        12 == taskDetailInfo.platform ||
                        5 == taskDetailInfo.platform;

                // uploadLog runs on every delivery, unlike the isLog-guarded page view further
                // down.
                uploadLog(taskDetailInfo);
                // Needs this.taskDetailInfo already assigned, since queryPlatformCertified reads
                // its platform.
                queryPlatformCertified();

                // The HTML from the response is used only when no html extra was passed; in that
                // case onCreate did not extract image URLs for the bridge.
                if (TextUtils.isEmpty(html)) {
                    String html2 = taskDetailInfo.taskDesc;
                    binding.taskIntroductionTv.loadDataWithBaseURL(null, html2, "text/html", "utf-8", null);
                }
                if (TextUtils.isEmpty(title)) {
                    binding.taskIntroductionTitleTv.setText(taskDetailInfo.title);
                }
                if (TextUtils.isEmpty(url)) {
                    binding.detailPageImage.post(() -> Glide.with(PersonalTaskDetailActivity.this).asBitmap().load(FileUtil.fopCenterImageUrl(taskDetailInfo.detailImg, binding.detailPageImage.getWidth(), binding.detailPageImage.getHeight())).into(binding.detailPageImage));
                }

                // A non-empty reward list shows the reward section unless the task is special; a
                // null or empty list hides it.
                if (taskDetailInfo.rewardList != null && taskDetailInfo.rewardList.size() != 0) {
                    if (!isSpecialTask) {
                        binding.taskRewardIv.setVisibility(View.VISIBLE);
                        binding.taskRewardConstraintlayout.setVisibility(View.VISIBLE);
                        loadRewardPresentData(taskDetailInfo.rewardList);
                    }
                    Timber.d("taskDetailInfo.rewardList.size=%s", taskDetailInfo.rewardList);
                } else {
                    Timber.d("taskDetailInfo.rewardList.size()=null");
                    binding.taskRewardIv.setVisibility(View.GONE);
                    binding.taskRewardConstraintlayout.setVisibility(View.GONE);
                }
                if (!isSpecialTask) {
                    // Queries with the current pageIndex and sort without resetting them, so
                    // re-deliveries ask for the page paging has reached, and the id check in the
                    // comment observer keeps repeated rows out.
                    queryCommentList(taskDetailInfo.topicId);
                }
                newTime = System.currentTimeMillis();
                Timber.d("请求前=%s 请求后=%s 时间：%s", oldTime, newTime, newTime - oldTime);
                // The loading tip is hidden and the content shown again, even though
                // onBuildUpViewModel already did this before the detail arrived.
                binding.loadingTipsLinearlayout.setVisibility(View.GONE);
                binding.taskIntroductionTv.setVisibility(View.VISIBLE);
                binding.queryDetailBottomLinearLayout.setVisibility(View.VISIBLE);
                binding.mainContent.setVisibility(View.VISIBLE);
                Timber.d("taskDetailInfo.beginTime=%s", taskDetailInfo.beginTime);
                Timber.d("taskDetailInfo.customUrl=%s", taskDetailInfo.customUrl);
                if (TextUtils.isEmpty(logo)) {
                    binding.taskIntroductionTitleIv.post(() -> Glide.with(PersonalTaskDetailActivity.this).asBitmap().load(FileUtil.fopCenterImageUrl(taskDetailInfo.logo, binding.taskIntroductionTitleIv.getWidth(), binding.taskIntroductionTitleIv.getHeight())).into(binding.taskIntroductionTitleIv));
                }
                // An empty or null rewardDesc hides the reward introduction WebView; this observer
                // never shows it again.
                if (taskDetailInfo.rewardDesc == null || taskDetailInfo.rewardDesc.equals("")) {
                    binding.rewardIntroductionWebview.setVisibility(View.GONE);
                }
                if (!isSpecialTask) {
                    // favor 0 shows the favor icon; any other value shows the favorited state.
                    if (taskDetailInfo.favor == 0) {
                        binding.saveIv.setVisibility(View.VISIBLE);
                        binding.taskSaved.setVisibility(View.GONE);
                    } else {
                        binding.saveIv.setVisibility(View.GONE);
                        binding.taskSaved.setVisibility(View.VISIBLE);
                    }
                }

                // Each known taskStatus gets a label and sometimes a greyed background: 1 and 7
                // turn off clicks, 3 and 4 swap in a listener that does nothing, 2 picks its label
                // from join, and 5 and 6 show the join label. Other values leave the button as it
                // was.
                if (taskDetailInfo.taskStatus == 1) {
                    binding.joinInTaskTv.setText("即将开始");
                    binding.joinInTaskTv.setBackground(getResources().getDrawable(R.drawable.shape_query_detail_not_join));
                    binding.joinInTaskTv.setClickable(false);
                } else if (taskDetailInfo.taskStatus == 2) {

                    // join is a nullable Integer: null or any value but 1 shows the join label.
                    if (taskDetailInfo.join != null && taskDetailInfo.join == 1) {
                        binding.joinInTaskTv.setText("修改作品");
                    } else {
                        binding.joinInTaskTv.setText("我要参与");
                    }
                } else if (taskDetailInfo.taskStatus == 3) {
                    binding.joinInTaskTv.setText("待公示");
                    binding.joinInTaskTv.setOnClickListener(new ClickProxy(v -> {
                    }));
                    binding.joinInTaskTv.setBackground(getResources().getDrawable(R.drawable.shape_query_detail_not_join));
                } else if (taskDetailInfo.taskStatus == 4) {
                    binding.joinInTaskTv.setText("已公示");
                    binding.joinInTaskTv.setBackground(getResources().getDrawable(R.drawable.shape_query_detail_not_join));
                    binding.joinInTaskTv.setOnClickListener(new ClickProxy(v -> {
                    }));
                } else if (taskDetailInfo.taskStatus == 7) {
                    binding.joinInTaskTv.setText(getString(R.string.has_end));
                    binding.joinInTaskTv.setBackground(getResources().getDrawable(R.drawable.shape_query_detail_not_join));
                    binding.joinInTaskTv.setClickable(false);
                } else if (taskDetailInfo.taskStatus == 5) {
                    binding.joinInTaskTv.setText(getString(R.string.i_want_to_join));
                } else if (taskDetailInfo.taskStatus == 6) {
                    binding.joinInTaskTv.setText(getString(R.string.i_want_to_join));
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", (int) getIntent().getLongExtra("taskId", 0));
                bundle.putString("collectCategory", taskDetailInfo.collectCategory);
                Timber.d("taskDetailInfo.join=%s", taskDetailInfo.join);

                // A null join means no work id exists; otherwise the join value is stored as
                // workId.
                if (taskDetailInfo.join == null) {
                    bundle.putBoolean("isWorkIdExist", false);
                } else {
                    bundle.putLong("workId", taskDetailInfo.join);
                    bundle.putBoolean("isWorkIdExist", true);

                }

                // 上报日志
                if (!isLog) {
                    // Set before logging, so later deliveries skip the per-activity page view.
                    isLog = true;
                    JsonObject params = new JsonObject();
                    params.addProperty("activity_id", taskDetailInfo.id);
                    params.addProperty("type", taskDetailInfo.activityCategoryContent);
                    params.addProperty("title", taskDetailInfo.title);
                    LogUploadUtil.appPageView(apiService, "具体活动页", "Activity_" + taskDetailInfo.id, params.toString());
                }

                // Rebuilt on each delivery with the current detail image and description; its save
                // callback sets permissionType to 1 and asks for write permission, and the image
                // is saved once the permission is granted.
                longImageDialog = new LongImageDialog(context, taskDetailInfo.detailImg, taskDetailInfo.taskDesc, new LongImageDialog.OnclickClazz() {
                    @Override
                    public void saveImage() {
                        permissionType = 1;
                        applyWritePermission();
                    }
                });
            } else {
                Timber.d("taskDetailInfo=null");
            }
        });
        Timber.d("(int) getIntent().getLongExtra(\"taskId\",0)=%s", (int) getIntent().getLongExtra("taskId", 0));

        queryGoodWorkViewModel = ViewModelProviders.of(this, factory).get(QueryGoodWorkViewModel.class);
        // A positive totalSize shows the section and builds the adapter unless the task is
        // special; zero or a null response hides the title, list and divider.
        queryGoodWorkViewModel.goodWorkInfoLiveData.observe(this, queryGoodWorkReponseList -> {
            if (queryGoodWorkReponseList != null && queryGoodWorkReponseList.totalSize > 0) {
                if (!isSpecialTask) {
                    Timber.d("queryGoodWorkReponseList.totalSize=%s", queryGoodWorkReponseList.totalSize);
                    binding.taskExcellentWorkTv.setVisibility(View.VISIBLE);
                    binding.tvMoreExcellent.setVisibility(View.VISIBLE);
                    binding.viewExcellent.setVisibility(View.VISIBLE);
                    binding.rlExcellent.setVisibility(View.VISIBLE);
                    loadGoodWorkData(queryGoodWorkReponseList);
                }
            } else {
                binding.taskExcellentWorkTv.setVisibility(View.GONE);
                binding.taskExcellentWorkRecy.setVisibility(View.GONE);
                binding.viewExcellent.setVisibility(View.GONE);
                Timber.d("queryGoodWorkReponseList=null");
            }
        });
        // First page of 30 good works; taskid is assigned here from the long extra cast to int,
        // and later code reads taskid, so this must run before those uses.
        QueryGoodWorkList queryGoodWorkList = new QueryGoodWorkList();
        queryGoodWorkList.taskId = (int) getIntent().getLongExtra("taskId", 0);
        taskid = queryGoodWorkList.taskId;
        queryGoodWorkList.pageIndex = 1;
        queryGoodWorkList.pageSize = 30;
        RequestBody queryGoodRequestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(queryGoodWorkList));
        queryGoodWorkViewModel.queryGoodWorkDetail(queryGoodRequestBody);


        queryResultWorkViewModel = ViewModelProviders.of(this, factory).get(QueryResultWorkViewModel.class);
        queryResultWorkViewModel.resultWorkInfoLiveData.observe(this, queryResultWorkResponseList -> {
            // A non-null response must carry a non-null list here; an empty list hides the ranking
            // section.
            if (queryResultWorkResponseList != null && queryResultWorkResponseList.list.size() > 0) {
                Timber.d("queryResultWorkResponseList.totalsize=%s", queryResultWorkResponseList.totalSize);
                if (!isSpecialTask) {
                    binding.taskRankIv.setVisibility(View.VISIBLE);
                    binding.taskRankConstraintlayout.setVisibility(View.VISIBLE);
                    loadTaskRankData(queryResultWorkResponseList);
                }
            } else {
                binding.taskRankIv.setVisibility(View.GONE);
                binding.taskRankConstraintlayout.setVisibility(View.GONE);
                Timber.d("queryResultWorkResponseList=null");
            }

        });
        // Asks for the first 30 ranked result works; the response goes to the observer above.
        QueryResultWorkRequestList queryResultWorkRequestList = new QueryResultWorkRequestList();
        queryResultWorkRequestList.taskId = (int) getIntent().getLongExtra("taskId", 0);
        queryResultWorkRequestList.pageIndex = 1;
        queryResultWorkRequestList.pageSize = 30;
        RequestBody queryResultRequestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(queryResultWorkRequestList));
        queryResultWorkViewModel.queryResultWorkInfo(queryResultRequestBody);

        // Starts the timer logged when the detail arrives, and shows the main content before the
        // detail is back.
        oldTime = System.currentTimeMillis();
        binding.loadingTipsLinearlayout.setVisibility(View.GONE);
        binding.mainContent.setVisibility(View.VISIBLE);
        binding.queryDetailBottomLinearLayout.setVisibility(View.VISIBLE);


        triggerFavorTaskViewModel = ViewModelProviders.of(this, factory).get(TriggerFavorTaskViewModel.class);
        // The favor result is only logged; the favor icons were already switched by the click
        // handler before the request was sent.
        triggerFavorTaskViewModel.triggerFavorInfoLiveData.observe(this, data -> {

            Timber.d("data=%s", data);
        });

        personalViewModel = ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
        // Reached after the join handler calls queryUserInfo; checkInfoBase returning false ends
        // the flow, and otherwise certification decides between the auth prompt and the work
        // submission page.
        personalViewModel.userInfoLiveData.observe(this, userGetInfo -> {
            if (!CheckInfoUtil.checkInfoBase(context, getSupportFragmentManager(), userGetInfo)) {
                return;
            }

            // 检查绑定授权信息 处理第三方授权内容
            if (mPlatformCertified == null || !mPlatformCertified.isCertified()) {
                // A null certification counts as not certified, so a join before
                // queryPlatformCertified answers also shows this prompt.
                mAuthConfirmDialog = null;
                String content = getString(R.string.apply_work_auth_hint_content, taskDetailInfo.partnerName);
                // 抖必快特殊处理
                if (isDouBiKuai) {
                    // The order of these checks matters: a partnerName of "不限" overrides both the
                    // default and the isDouBiKuai text because it is checked last.
                    content = getString(R.string.apply_work_auth_doubikuai_hint_content, taskDetailInfo.partnerName);
                }
                if ("不限".equals(taskDetailInfo.partnerName)) {
                    content = getString(R.string.apply_work_multi_auth_hint_content);
                }
                String auth = getString(R.string.bind_and_auth);
                String cancel = getString(R.string.str_cancel);
                String hint = getString(R.string.append_info);
                // Cancel only dismisses; confirm dismisses and then routes through
                // showAuthDialogOrActivity.
                mAuthConfirmDialog = new RightConfirmCancelDutyDialog(this, content,
                        new RightConfirmCancelDutyDialog.DialogActionListener() {
                            @Override
                            public void onCancel() {
                                mAuthConfirmDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                mAuthConfirmDialog.dismiss();

                                showAuthDialogOrActivity();
                            }
                        }, cancel, auth, hint);
                mAuthConfirmDialog.show();
            } else {
                // A certified user goes straight to WorkShowActivity with the whole taskDetailInfo
                // as an extra and the long task id.
                Intent intent = new Intent(this, WorkShowActivity.class);
                intent.putExtra("taskDetailInfo", taskDetailInfo);
                intent.putExtra("taskId", mTaskId);
                startActivity(intent);
            }

        });

        // 查询活动相关的物料
        JSONObject materialJson = new JSONObject();
        // Uses taskid, so it must follow its assignment above; the response LiveData comes
        // straight from apiService and is observed with this activity's lifecycle.
        try {
            materialJson.put("taskId", taskid);
            RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), materialJson.toString());
            apiService.queryTaskMaterial(reqBody).observe(this, apiResponse -> {
                if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().size() > 0) {
                    // The material section is shown only for a non-empty list, scrolled
                    // horizontally.
                    binding.rvMaterial.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    TaskMaterialAdapter materialAdapter = new TaskMaterialAdapter(context, R.layout.item_task_material, apiResponse.getData());
                    binding.rvMaterial.setAdapter(materialAdapter);
                    binding.tvMaterial.setVisibility(View.VISIBLE);
                    binding.viewMaterial.setVisibility(View.VISIBLE);
                    binding.tvMoreMaterial.setVisibility(View.VISIBLE);
                    binding.rlMaterial.setVisibility(View.VISIBLE);

                    materialAdapter.setOnItemClickListener(pos -> {
                        WritingMaterialResponse.WritingMaterials details = materialAdapter.get(pos);

                        // 跳转至详情
                        Intent intent = new Intent(context, MaterialDetailActivity.class);
                        // Opens the material detail page by materialId for the tapped item.
                        intent.putExtra("key_id", details.materialId);
                        startActivity(intent);
                    });
                }
            });
        } catch (Exception e){
            // Covers JSON building and request setup; on failure the material section simply stays
            // hidden.
            e.printStackTrace();
        }
    }

    /**
     * Each call adds a new observer to a fresh LiveData, and each response overwrites
     * mPlatformCertified with the response data, which may be null. It is called after each detail
     * delivery, after an auth code is posted, and on an EventThirdAuthRequestCode event with code
     * 1003.
     */
    private void queryPlatformCertified() {
        apiService.checkPlatformCertified(taskDetailInfo.platform + "").observe(this, new Observer<APIResponse<PlatformCertified>>() {
            @Override
            public void onChanged(APIResponse<PlatformCertified> platformCertifiedAPIResponse) {
                // The response object itself must be non-null here; only its data is stored.
                mPlatformCertified = platformCertifiedAPIResponse.getData();
            }
        });
    }

    /**
     * collectCategory must be non-null and non-empty: more than one character is logged as
     * multi-type, and one character from 1 to 7 maps to a label. For example, "2" gives "图片", "13"
     * gives "多类型" and "9" gives an empty string.
     */
    private void uploadLog(TaskDetailInfo taskDetailInfo) {
        JsonObject params = new JsonObject();
        String category;
        if (taskDetailInfo.collectCategory.length() > 1) {
            category = "多类型";
        } else {
            char numChar = taskDetailInfo.collectCategory.charAt(0);

            if (numChar == '1') {
                category = "视频";
            } else if (numChar == '2') {
                category = "图片";
            } else if (numChar == '3') {
                category = "文本";
            } else if (numChar == '4') {
                category = "音频";
            } else if (numChar == '5') {
                category = "图文";
            } else if (numChar == '6') {
                category = "直播";
            } else if (numChar == '7') {
                category = "其他";
            } else {
                category = "";
            }

        }
        params.addProperty("type", category);
        params.addProperty("activity_id", taskDetailInfo.id);
        // The page name is the task title and the page id is "Activity_" followed by the task id,
        // so each task logs as its own page.
        LogUploadUtil.appPageView(apiService, taskDetailInfo.title, "Activity_" + taskDetailInfo.id, params.toString());
    }

    private void queryCommentList(int topicId) {// 查询评论
        // Builds a request from the shared pageIndex and sort with a page size of 30; the result
        // is delivered to the commentInfoLiveData observer in onBuildUpViewModel. Callers reset
        // pageIndex and the list first when they want a fresh first page.
        CommentRequestParams commentRequestParams = new CommentRequestParams();
        commentRequestParams.topicId = topicId;
        commentRequestParams.pageIndex = pageIndex;
        commentRequestParams.pageSize = 30;
        commentRequestParams.sortingRules = sort;
        personalCommentViewModel.queryCommentList(commentRequestParams);
    }

    // 未登录，调起登录sdk
    private void login() {
        // Does nothing when the SDK instance is not there; a successful login comes back through
        // onReceiveLogin.
        if (SdkMgr.getInst() != null) {
            SdkMgr.getInst().ntLogin();
        }
    }

    public void refreshTaskDetail() {//刷新
        // The null check covers calls made before onBuildUpViewModel has created the view model.
        if (null != taskDetailViewModel) {
            taskDetailViewModel.queryTaskDetail(taskid);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the guarded register in onCreate so the destroyed activity stops receiving
        // auth events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onClickListener() {
        // The listener swaps the toolbar between its collapsed and expanded styles as the app bar
        // collapses or opens.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts true so the first callback on an expanded bar applies the expanded style
            // once; after that the style only changes again once the bar has fully collapsed.
            private boolean isShow = true;
            // 移动距离，CollapsingToolbarLayout最大的距离
            private int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read lazily on the first callback, since it is known
                // only after layout.
                if (scrollRange == -1) {
                    scrollRange = binding.appbar.getTotalScrollRange();
                }
                // The bar is fully collapsed when verticalOffset is minus the range; for example,
                // a range of 400 and an offset of -400 sum to 0.
                if (scrollRange + verticalOffset == 0) {// 收缩时
                    binding.toolbarTitleTvv.setVisibility(View.VISIBLE);
                    binding.returnIv.setVisibility(View.VISIBLE);
                    binding.toolbarTitleTvv.setText("活动详情");
                    binding.toolbarTitleTvv.setTextColor(Color.parseColor("#282829"));
                    // The resource colour set here replaces the parsed colour set on the line
                    // above.
                    binding.toolbarTitleTvv.setTextColor(getResources().getColor(R.color.black95unalpha));
                    binding.returnIv.setImageDrawable(getResources().getDrawable(R.drawable.right_arrow));
                    binding.shareIv.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {// 展开（一开始的状态）
                    // Shows the white title and back icon; isShow then blocks repeats until the
                    // bar collapses fully again.
                    binding.toolbarTitleTvv.setVisibility(View.VISIBLE);
                    binding.returnIv.setVisibility(View.VISIBLE);
                    binding.toolbarTitleTvv.setText("活动详情");
                    binding.toolbarTitleTvv.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.returnIv.setImageResource(R.mipmap.back);
                    binding.shareIv.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });

        binding.detailPageLvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Asks for the next page when scrolling stops with the last row visible and pageIndex
            // is not -1; it reads taskDetailInfo.topicId when it fires.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动到底部且未到最后一页时加载下一页
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                        && pageIndex != -1) {
                    queryCommentList(taskDetailInfo.topicId);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Reads the content height, scroll position, viewport height and app bar height on each
        // scroll change; these values are not used afterward.
        binding.taskDetailScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int measuredHeight = v.getChildAt(0).getMeasuredHeight();
            int nowHeight = v.getScrollY();
            int scrollViewHeight = v.getHeight();
            int heightTitle = binding.appbar.getMeasuredHeight();
        });

        binding.tvInput.setOnClickListener(new ClickProxy(view -> {
            // Order of checks: network, then a loaded task detail, then login; only a logged-in
            // user with the detail loaded gets the comment dialog.
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
                return;
            }
            if (taskDetailInfo == null) {
                return;
            }
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {
                showCommentDialog();
            }
        }));
        binding.detailPageDoComment.setOnClickListener(new ClickProxy(view -> {
            // The click log after the if/else runs on every tap that has a network, whether the
            // user was logged in or sent to login.
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
                return;
            }
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {
                showCommentDialog();
            }

            JsonObject params = new JsonObject();
            params.addProperty("activity_id", taskid);
            params.addProperty("set", "bottom");
            LogUploadUtil.appClick(apiService, "Activity_Detail_Comment", "点击[评论]按钮", "活动详情页:Activity_Detail", params.toString());
        }));
        // 参与任务
        binding.joinInTaskTv.setOnClickListener(new ClickProxy(view -> {
            // Needs a network and a login; the detail check comes after login because the log
            // parameters and the special-task check both read taskDetailInfo.
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
                return;
            }
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {

                Timber.d("joinInTaskTv");
                if (taskDetailInfo == null) {
                    return;

                }

                JsonObject params = new JsonObject();
                params.addProperty("activity_id", taskid);
                // join equal to 1 logs a change of work; anything else, including null, logs a new
                // join.
                if (taskDetailInfo.join != null && taskDetailInfo.join == 1) {
                    params.addProperty("status", "other");
                    LogUploadUtil.appClick(apiService, "Activity_Detail_Change", "修改作品", "Activity_Detail", params.toString());
                } else {
                    params.addProperty("status", "join");
                    LogUploadUtil.appClick(apiService, "Activity_Detail_Join", "我要参与", "Activity_Detail", params.toString());

                }

                // Special tasks need level 3 or more; otherwise queryUserInfo continues the flow
                // in the userInfoLiveData observer in onBuildUpViewModel.
                if (isSpecialTask && level < 3) {
                    Toast.makeText(context, "您的等级尚未达到推荐要求", Toast.LENGTH_SHORT).show();
                } else {
                    personalViewModel.queryUserInfo();
                }
            }
        }));
        //图标返回事件
        binding.returnIv.setOnClickListener(new ClickProxy(view -> {
            // The back icon only finishes this activity.
            finish();
        }));
        // 图标分享事件
        binding.shareIv.setOnClickListener(new ClickProxy(view -> {
            // Sharing needs the loaded detail for the cover image; title comes from the intent
            // extra.
            if (taskDetailInfo == null) {
                return;
            }
            ShareDialog shareDialog = new ShareDialog(context, new ShareDialog.DialogClick() {
                @Override
                public void dialognotinstalled() {
                    //此时未安装微信或者微博当作复制链接处理
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Used when the share targets are not installed: the title and a link with
                    // taskid are copied to the clipboard as plain text.
                    String url = "内容：" + "\n" + title + "\n" + "链接："
                            + "https://share.example/static/H5activityDetail/activityDetail.html?taskId=" + taskid;
                    ClipData clipData = ClipData.newPlainText("content", url);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(context, "复制链接成功", Toast.LENGTH_SHORT).show();
                }
            });
            // initData receives the title, an empty description, the web link, the detail image
            // and a mini-program style path, all keyed by taskid.
            shareDialog.initData(title, "", "https://share.example/static/H5activityDetail/activityDetail.html?taskId=" + taskid,
                    taskDetailInfo.detailImg, "/pages/inside/activityDetail/activityDetail?taskId=" + taskid);
            shareDialog.show();
        }));
        // 推荐评论点击事件
        binding.tvRecommendComment.setOnClickListener(new ClickProxy(v -> {
            // No-op when the detail is missing or recommended order is already selected; otherwise
            // paging restarts at page 1 with sort 0.
            if (taskDetailInfo == null || sort == 0) {
                return;
            }
            sort = 0;
            commentJsonBeanList.clear();
            pageIndex = 1;
            queryCommentList(taskDetailInfo.topicId);
            binding.tvRecommendComment.setBackgroundResource(R.drawable.shape_white_bg2);
            binding.tvNewComment.setBackground(null);
        }));
        // 最新评论点击事件
        binding.tvNewComment.setOnClickListener(new ClickProxy(v -> {
            // Same as the recommended switch but sets sort to 1; each switch clears the loaded
            // comments first so the two orders never mix.
            if (taskDetailInfo == null || sort == 1) {
                return;
            }
            sort = 1;
            commentJsonBeanList.clear();
            pageIndex = 1;
            queryCommentList(taskDetailInfo.topicId);
            binding.tvNewComment.setBackgroundResource(R.drawable.shape_white_bg2);
            binding.tvRecommendComment.setBackground(null);
        }));
        // 收藏图标点击事件
        binding.saveIv.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
                return;
            }
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {
                // The icons flip before the request is sent, and the response observer only logs,
                // so the icons do not wait for the server.
                binding.taskSaved.setVisibility(View.VISIBLE);
                binding.saveIv.setVisibility(View.GONE);
                // Favor and unfavor send the same request body, only the task id.
                triggerFavorInfo();
                JsonObject params = new JsonObject();
                params.addProperty("activity_id", mTaskId);
                LogUploadUtil.appClick(apiService, "Activity_Detail_Collect", "点击[收藏]按钮", "Activity_Detail", params.toString());
            }
        }));
        // 取消收藏点击事件
        binding.taskSaved.setOnClickListener(new ClickProxy(view -> {
            // Unfavor flips the icons back and sends the same request as favoring, without a click
            // log.
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(PersonalTaskDetailActivity.this);
                return;
            }
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                // 未登录，调起登录sdk
                login();
            } else {
                binding.taskSaved.setVisibility(View.GONE);
                binding.saveIv.setVisibility(View.VISIBLE);
                triggerFavorInfo();
            }
        }));
        // 点击查看更多精彩作品
        binding.tvMoreExcellent.setOnClickListener(new ClickProxy(v -> {
            // Passes taskid as "key_id" to the full excellent-work list.
            Intent intent = new Intent(context, ExcellentWorkActivity.class);
            intent.putExtra("key_id", taskid);
            startActivity(intent);
        }));
        // 查看更多物料
        binding.tvMoreMaterial.setOnClickListener(new ClickProxy(v -> {
            // The detail must be loaded for gameName; the static gotoMaterialPage call runs before
            // MainActivity is started.
            if (taskDetailInfo == null) {
                return;
            }
            MainActivity.gotoMaterialPage(taskDetailInfo.gameName);
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        }));
    }

    // 根据平台选择授权方式
    final void showAuthDialogOrActivity() {
        // Three routes: a partnerName of "不限" opens the platform selection dialog; an isDouBiKuai
        // task with a known state opens ThirdAccountAuthActivity for authorizeStatus 1 or 2, or a
        // confirm dialog otherwise; every other case opens ThirdAccountAuthActivity. Request code
        // 1003 matches the one checked in onAuthRequestCode.
        if (taskDetailInfo == null || taskDetailInfo.partnerName == null) {
            return;
        }
        // 不限平台时弹出平台选择框
        if ("不限".equals(taskDetailInfo.partnerName)) {
            mThirdAuthSelectDialog = null;
            mThirdAuthSelectDialog = new ThirdAuthSelectDialog();
            mThirdAuthSelectDialog.show(getSupportFragmentManager(), "third_auth_dialog");
        } else {
            // 抖必快平台未授权时显示确认框
            if (isDouBiKuai && mPlatformCertified != null) {
                // When isDouBiKuai is set but mPlatformCertified is still null, the outer check
                // fails and the flow falls through to ThirdAccountAuthActivity.
                if (1 == mPlatformCertified.getAuthorizeStatus()
                        || 2 == mPlatformCertified.getAuthorizeStatus()) {
                    Intent authIntent = new Intent(PersonalTaskDetailActivity.this, ThirdAccountAuthActivity.class);
                    authIntent.putExtra("auth_plt_code", String.valueOf(taskDetailInfo.platform));
                    startActivityForResult(authIntent, 1003);
                } else {
                    // The dialog's bean takes its partner code from the task platform; every other
                    // constructor argument is a fixed value, and no error tips are passed.
                    mSupportAuthConfirmDialog = null;
                    // errorTips 不传递
                    UserThirdAuthPlatformInfo bean = new UserThirdAuthPlatformInfo(-1L, 0,
                            String.valueOf(taskDetailInfo.platform), "", "", 1, 2, "",
                            "", "", 0, "", "", "", "");
                    mSupportAuthConfirmDialog = new ThirdAuthConfirmDialog(bean);
                    mSupportAuthConfirmDialog.show(PersonalTaskDetailActivity.this.getSupportFragmentManager(),
                            "third_auth_confirm");
                }
            } else {
                Intent authIntent = new Intent(PersonalTaskDetailActivity.this, ThirdAccountAuthActivity.class);
                authIntent.putExtra("auth_plt_code", String.valueOf(taskDetailInfo.platform));
                startActivityForResult(authIntent, 1003);
            }
        }
    }

    /**
     * Returns early while the selection dialog is attached to the fragment manager, so auth codes
     * reach handleAuthCode here only when that dialog is not showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthGoServer(EventThirdAuthGoServer bean) {
        if (mThirdAuthSelectDialog != null
                && mThirdAuthSelectDialog.isAdded()) {
            return;
        }
        handleAuthCode(bean.getCode());
    }

    /**
     * Events carry the starting activity; only events whose activity class simple name contains
     * this class's simple name are acted on, so other screens' auth events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdAuthSuccess(EventThirdAuthGoAuth bean) {
        if (bean.getCurAct() == null) {
            return;
        }
        String className = bean.getCurAct().get().getClass().getSimpleName();
        if (!className.contains(getClass().getSimpleName())) {
            return;
        }
        // The helper and its callback are created once; a successful auth code goes to
        // handleAuthCode and a failure shows a retry toast.
        if (mThirdAuthHelper == null) {
            mThirdAuthHelper = new ThirdAuthHelper();
            mThirdAuthHelper.setAuthCallback(new ThirdAuthListener() {
                @Override
                public void onAuthSuccess(String platform, String authCode) {
                    // 处理服务端请求逻辑
                    handleAuthCode(authCode);
                }

                @Override
                public void onAuthFail(String platform, int code, String tips) {
                    Toast.makeText(PersonalTaskDetailActivity.this, getString(R.string.auth_fail_try_later), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // A missing partner code stops here, after the helper is created, so a later event can
        // reuse it.
        if (bean.getAuthBean().getPartnerCode() == null) {
            return;
        }
        // The partner code is stored in the ThirdAuthPlatform singleton before the app auth
        // starts; only partner code "5" starts an auth from this method, through biliAppAuth.
        ThirdAuthPlatform.INSTANCE.setAuthPartnerCode(bean.getAuthBean().getPartnerCode());
        if ("5".equals(bean.getAuthBean().getPartnerCode())) {
            // B站的平台处理
            mThirdAuthHelper.biliAppAuth(bean.getCurAct(), "<BILIBILI_APP_KEY>",
                    "com.netease.kol");
        }
    }

    /**
     * Two steps: post the auth code with the task platform, then on status 1 fetch the user's
     * authorized platforms to choose the next screen. The loading dialog spans both requests.
     */
    private void handleAuthCode(String authCode) {
        // 服务端请求内容
        if (apiService == null || taskDetailInfo == null) {
            // Without the service or a loaded detail there is no platform to post for, so nothing
            // is shown or sent.
            return;
        }
        // A fresh loading dialog is made each time, replacing any earlier reference.
        mLoadingDialog = null;
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
        apiService.oauthThirdPlatformWithBean(new PostThirdAuthBean(String.valueOf(taskDetailInfo.platform),
                authCode)).observe(PersonalTaskDetailActivity.this, new Observer<APIResponse<ResponseDataStatus>>() {
            // Certification is refreshed on every response, success or not; status 1 in the data
            // means the code was accepted, and anything else, or null data, dismisses the loader
            // and shows the retry toast.
            @Override
            public void onChanged(APIResponse<ResponseDataStatus> statusAPIResponse) {
                // 重新请求授权信息或者效验是否已经授权
                queryPlatformCertified();
                // 解析返回的参数
                if (statusAPIResponse.getData() != null
                        && 1 == statusAPIResponse.getData().getStatus()) {
                    apiService.queryUserThirdAuthPlatformList(String.valueOf(taskDetailInfo.platform)).observe(PersonalTaskDetailActivity.this, new Observer<APIResponse<List<UserThirdAuthPlatformInfo>>>() {
                        @Override
                        public void onChanged(APIResponse<List<UserThirdAuthPlatformInfo>> userThirdAuthPlatformInfoAPIResponse) {
                            // The loader is dismissed before the null checks, so it closes even
                            // when the list response carries no data.
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dismiss();
                            }
                            if (userThirdAuthPlatformInfoAPIResponse == null ||
                                    userThirdAuthPlatformInfoAPIResponse.getData() == null) {
                                return;
                            }

                            // Entries with no partner code are skipped; each entry matching the
                            // task platform starts an activity, so two matching entries would
                            // start two.
                            for (UserThirdAuthPlatformInfo info : userThirdAuthPlatformInfoAPIResponse.getData()) {
                                if (info.getPartnerCode() == null) {
                                    continue;
                                }
                                if (info.getPartnerCode().equals(String.valueOf(taskDetailInfo.platform))) {
                                    // 状态为 10 时进入授权页
                                    if (10 == info.getStatus()) {
                                        // Status 10 sends the user back to
                                        // ThirdAccountAuthActivity with request code 1003; any
                                        // other status opens the work submission page.
                                        Intent authIntent = new Intent(PersonalTaskDetailActivity.this, ThirdAccountAuthActivity.class);
                                        authIntent.putExtra("auth_plt_code", String.valueOf(taskDetailInfo.platform));
                                        startActivityForResult(authIntent, 1003);
                                    } else {
                                        // 进入作品展示页
                                        Intent intent = new Intent(PersonalTaskDetailActivity.this, WorkShowActivity.class);
                                        intent.putExtra("taskDetailInfo", taskDetailInfo);
                                        intent.putExtra("taskId", mTaskId);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    // 出现服务端异常情况
                    Toast.makeText(PersonalTaskDetailActivity.this, PersonalTaskDetailActivity.this.getString(R.string.auth_fail_retry), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthRequestCode(EventThirdAuthRequestCode eventThirdAuth) {
        // 1003 is the request code used for ThirdAccountAuthActivity, and such an event re-reads
        // certification so the next join tap sees the new state.
        if (1003 == eventThirdAuth.getRequestCode()) {
            // 切换数据显示
            queryPlatformCertified();
        }

    }

    private void triggerFavorInfo() {
        // Takes the task id straight from the intent extra, default 0, not from taskid.
        TriggerFavorTaskInfo triggerFavorTaskInfo = new TriggerFavorTaskInfo();
        triggerFavorTaskInfo.taskId = getIntent().getLongExtra("taskId", 0);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(triggerFavorTaskInfo));
        triggerFavorTaskViewModel.triggerFavorInfo(requestBody);
    }

    /**
     * Compares the event's coordinates with the view's window position using strict bounds; for a
     * view at (100, 200) sized 50 by 40, the point (120, 220) is inside, while (100, 220) and
     * (150, 220) lie on the edges and count as outside.
     */
    public static boolean inTouchInslideOfView(View view, MotionEvent motionEvent) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        //返回指定控件的区域
        return motionEvent.getX() > left &&
                motionEvent.getX() < (left + view.getWidth()) && motionEvent.getY() > top
                && motionEvent.getY() < (top + view.getHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only records the event; dispatch continues unchanged, so no touch is consumed here.
        ev = motionEvent;
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button finishes the activity; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home://返回键
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * 一级评论弹出框
     */
    private void showCommentDialog() {
        // A top-level comment carries no reply id; the save result returns through
        // commentViewModel's LiveData, whose observer reloads the list from page 1.
        if (taskDetailInfo == null) {
            return;
        }
        new CommentDialog().setCommentViewModel(commentViewModel).setTaskId(taskid).setTopicId(taskDetailInfo.topicId).setActivityCategoryContent(taskDetailInfo.activityCategoryContent).show(getSupportFragmentManager(), "comment_dialog");
    }
    /**
     * 回复一级评论的弹出框
     */
    private void showReplyDialog(int groupPosition, List<CommentJsonBean> commentList) {
        // The reply targets the tapped group's comment id and shows its author's nickname;
        // groupPosition must be valid in commentList.
        if (taskDetailInfo == null || commentList == null) {
            return;
        }
        new CommentDialog().setCommentViewModel(commentViewModel).setTaskId(taskid).setTopicId(taskDetailInfo.topicId).setReplyId(commentList.get(groupPosition).id).setNickname(commentList.get(groupPosition).userNickname).setActivityCategoryContent(taskDetailInfo.activityCategoryContent).show(getSupportFragmentManager(), "comment_dialog");
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", taskDetailInfo.id);
        params.addProperty("comment_id", commentList.get(groupPosition).id);
        LogUploadUtil.appClick(apiService, "Activity_Detail_Comment", "点击评论区已有评论下[评论]", "活动详情页：Activity_Detail", params.toString());

    }
    /**
     * 回复二级评论的弹出框
     */
    private void showReplyDialog(int groupPosition, int childPosition, List<CommentJsonBean> commentList) {
        // Both positions must be valid: the reply id and nickname come from the child comment, and
        // the click log uses the same event name as a group reply.
        if (taskDetailInfo == null || commentList == null) {
            return;
        }
        new CommentDialog().setCommentViewModel(commentViewModel).setTaskId(taskid).setTopicId(taskDetailInfo.topicId).setReplyId(commentList.get(groupPosition).subComments.get(childPosition).id).setNickname(commentList.get(groupPosition).subComments.get(childPosition).userNickname).setActivityCategoryContent(taskDetailInfo.activityCategoryContent).show(getSupportFragmentManager(), "comment_dialog");
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", taskDetailInfo.id);
        params.addProperty("comment_id", commentList.get(groupPosition).subComments.get(childPosition).id);
        LogUploadUtil.appClick(apiService, "Activity_Detail_Comment", "点击评论区已有评论下[评论]", "活动详情页：Activity_Detail", params.toString());
    }

    /**
     * Adds uploadFragment into the intro container with tag "upload"; the field must hold a
     * fragment before this is called.
     */
    @Override
    public void gotoUpload() {
        fragmentManager.beginTransaction().add(R.id.task_introduction_constraintlayout, uploadFragment, "upload").commit();
    }

    /**
     * The special flag saved in onStop is restored first so the observers and the hiding below see
     * it; the detail is then re-queried on every resume, which refreshes join and favor state
     * after other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mIsSpecialTask) {
            isSpecialTask = true;
        }
        long taskId = getIntent().getLongExtra("taskId", 0);
        mTaskId = taskId;
        taskDetailViewModel.queryTaskDetail((int) taskId);

        // A listener that returns true makes mainContent consume touches that none of its children
        // handled, so they do not pass on to views behind it.
        binding.mainContent.setOnTouchListener((view, motionEvent) -> true);

        // Special tasks hide the comment entry and both favor icons; the observers also skip
        // filling those sections while the flag is set.
        if (isSpecialTask) {
            binding.taskDiscussTv.setVisibility(View.GONE);
            binding.detailPageDoComment.setVisibility(View.GONE);
            binding.saveIv.setVisibility(View.GONE);
            binding.taskSaved.setVisibility(View.GONE);
        }
    }

    public void applyWritePermission() {
        // Below Android M the permission is granted at install, so the chosen action runs at once;
        // from M on, a missing grant requests code 1 and the action resumes in
        // onRequestPermissionsResult.
        String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(PersonalTaskDetailActivity.this, strings[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                if (permissionType == 1) {
                    longImageDialog.saveImage();

                } else
                    getPhoto();
            }
        } else {
            if (permissionType == 1) {
                longImageDialog.saveImage();

            } else
                getPhoto();
        }
    }

    private void getPhoto() {
        // Opens a picker over external images; the result returns with IMAGE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is passed to the auth helper, and only when it
        // exists; other results go to the superclass alone.
        if (101 == requestCode && Activity.RESULT_OK == resultCode) {
            if (mThirdAuthHelper != null) {
                mThirdAuthHelper.biliActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with the first grant given runs the same branch as the already-granted
        // path; a denial does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionType == 1) {
                longImageDialog.saveImage();
            } else
                getPhoto();
        }
    }

    @Override
    protected void onReceiveLogin(Context context, Intent intent) {
        // After a login broadcast the detail is re-queried, since favor and join state depend on
        // the user, and user info is fetched; that result is only logged.
        super.onReceiveLogin(context, intent);
        Timber.i("login LocalLoginReceive");
        refreshTaskDetail();

        personalInformationViewModel = ViewModelProviders.of(this, factory).get(PersonalInformationViewModel.class);
        personalInformationViewModel.userInfoLiveData.observe(this, new Observer<UserGetInfo>() {
            @Override
            public void onChanged(@Nullable UserGetInfo userGetInfo) {
                if (userGetInfo != null) {
                    Timber.d("userGetInfo=%s", userGetInfo);
                } else {
                    Timber.d("userGetInfo = null");
                }
            }
        });
        personalInformationViewModel.queryUserInfo();

    }


    // 特殊任务标记，由 checkTask 设置，onStop 时重置，onResume 时恢复
    static boolean isSpecialTask = false;
    // onStop 时保存的特殊任务标记
    private boolean mIsSpecialTask = false;

    /**
     * Sets the shared static flag; since it is static, it affects whichever instance reads it
     * next.
     */
    public static void checkTask() {
        isSpecialTask = true;
    }

    /**
     * Moves the static flag into this instance and clears it, so other screens see false while
     * this one is stopped; onResume copies it back. For example, checkTask, then stop, gives
     * mIsSpecialTask true and a static false, and the next resume sets the static back to true.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mIsSpecialTask = isSpecialTask;
        isSpecialTask = false;
    }

    /**
     * 监听Back键按下事件
     */
    @Override
    public void onBackPressed() {
        // 全屏播放时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            // While a video is in full-screen, back only leaves full-screen and the activity
            // stays.
            return;
        }
        super.onBackPressed();
    }

    /**
     * 取出HTML里面所有的图片标签
     */
    private void getAllImageUrlFromHtml(String html) {
        // Each find returns the next whole match of IMAGE_URL_TAG; the matches go to
        // getAllImageUrlFormSrcObject, which refills listImgSrc.
        Matcher matcher = Pattern.compile(IMAGE_URL_TAG).matcher(html);
        List<String> listImgTag = new ArrayList<>();
        while (matcher.find()) {
            listImgTag.add(matcher.group());
        }
        getAllImageUrlFormSrcObject(listImgTag);
    }

    /**
     * 从src关键字中剥离出来img
     */
    private List<String> getAllImageUrlFormSrcObject(List<String> listimageUrl) {
        // Clearing first means a second call replaces the URLs instead of adding to them.
        listImgSrc.clear();
        for (String image : listimageUrl) {
            final Matcher matcher = Pattern.compile(IMAGE_URL_CONTENT).matcher(image);
            while (matcher.find()) {
                listImgSrc.add(matcher.group().substring(0, matcher.group().length() - 1));
            }
        }
        return listImgSrc;
    }

    /**
     * Uses an expandable list as a flat list: one group per ranked work and no children; rows get
     * their data by position from the response list.
     */
    static class TaskRankAdapter extends BaseExpandableListAdapter {
        Context context;
        QueryResultWorkResponseList queryResultWorkResponseList;
        OnClickListener onClickListener;

        TaskRankAdapter(Context context, QueryResultWorkResponseList queryResultWorkResponseList, OnClickListener onClickListener) {
            this.context = context;
            this.queryResultWorkResponseList = queryResultWorkResponseList;
            this.onClickListener = onClickListener;
        }

        @Override
        public int getGroupCount() {
            // The response's list must be non-null; the observer checks its size before this
            // adapter is built.
            return queryResultWorkResponseList.list.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Rows read data by position, so returning null here does not affect drawing.
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses the holder stored in the view's tag when the list recycles a row.
            GroupHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.task_rank_recy_item, parent, false);
                holder = new GroupHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (GroupHolder) convertView.getTag();
            // A null or empty icon URL shows the default portrait; otherwise the avatar loads
            // after layout so the URL is sized to the view.
            if (queryResultWorkResponseList.list.get(groupPosition).iconUrl == null || queryResultWorkResponseList.list.get(groupPosition).iconUrl.equals("")) {
                holder.mRankPortraitIv.setImageDrawable(context.getResources().getDrawable(R.drawable.default_portrait));
            } else {
                GroupHolder holder1 = holder;
                holder.mRankPortraitIv.post(() -> {
                    Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(queryResultWorkResponseList.list.get(groupPosition).iconUrl, holder1.mRankPortraitIv.getWidth(), holder1.mRankPortraitIv.getHeight())).into(holder1.mRankPortraitIv);
                });
            }
            holder.mRankMarkTv.setText(queryResultWorkResponseList.list.get(groupPosition).rewardTitle);
            holder.mRankUserNameTv.setText(queryResultWorkResponseList.list.get(groupPosition).nickname);
            // The first three rows hide the rank text; from the fourth row on it shows position
            // plus one, so groupPosition 3 shows "4".
            if (groupPosition == 0) {
                holder.mRandIv2.setVisibility(View.GONE);
            } else if (groupPosition == 1) {
                holder.mRandIv2.setVisibility(View.GONE);
            } else if (groupPosition == 2) {
                holder.mRandIv2.setVisibility(View.GONE);
            } else {
                holder.mRandIv2.setVisibility(View.VISIBLE);
                holder.mRandIv2.setText(groupPosition + 1 + "");
            }

            // The listener is set on every bind with the current position, so a recycled view
            // reports the row it now shows.
            convertView.setOnClickListener(new ClickProxy(view -> {
                onClickListener.onClick(groupPosition);
            }));
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // No children, so the child methods below never supply a view.
            return 0;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return null;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        public static class GroupHolder {
            private CircleImageView mRankPortraitIv;
            private TextView mRankUserNameTv;
            private TextView mRankMarkTv;
            private TextView mRandIv2;

            GroupHolder(View convertView) {
                mRankPortraitIv = convertView.findViewById(R.id.task_rank_iv);
                mRankUserNameTv = convertView.findViewById(R.id.task_rank_user_name_tv);
                mRankMarkTv = convertView.findViewById(R.id.task_rank_mark_tv);
                mRandIv2 = convertView.findViewById(R.id.rank_iv2);

            }
        }

        /**
         * Receives the tapped row position; the activity maps it to a UserWorkActivity launch.
         */
        public interface OnClickListener {
            void onClick(int position);
        }
    }

    /**
     * Shows the reward images that fill complete rows of three in a grid; lastLineNum is the
     * leftover count shown in the side slots by RewardPresentAdapter instead.
     */
    static class TaskRewardAdapter extends RecyclerView.Adapter<TaskRewardAdapter.TaskRewardViewHolder> {
        private Context context;
        private List<RewardUrlsInfo> taskDetailDataInfos;
        private TaskRewardRecyItemBinding binding;
        private int lastLineNum;

        public TaskRewardAdapter(Context context, List<RewardUrlsInfo> taskDetailDataInfos, int lastLineNum) {
            this.context = context;
            this.taskDetailDataInfos = taskDetailDataInfos;
            this.lastLineNum = lastLineNum;
        }

        @Override
        public TaskRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The field is overwritten on every create, while each holder keeps its own binding,
            // which onBindViewHolder uses.
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.task_reward_recy_item, parent, false));
            return new TaskRewardViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(TaskRewardViewHolder holder, int position) {
            // The image URL is sized after layout, as elsewhere in this file.
            holder.binding.taskRewardIv.post(() -> {
                Glide.with(context).load(FileUtil.fopCenterImageUrl(taskDetailDataInfos.get(position).url, holder.binding.taskRewardIv.getWidth(), holder.binding.taskRewardIv.getHeight())).into(holder.binding.taskRewardIv);
            });
            holder.binding.taskRewardTv.setText(taskDetailDataInfos.get(position).name);
            // Items are display-only.
            holder.itemView.setClickable(false);
        }

        @Override
        public int getItemCount() {
            // Excludes the leftovers; for example, 7 rewards with lastLineNum 1 give 6 grid items.
            // A null list gives 0.
            return taskDetailDataInfos == null ? 0 : taskDetailDataInfos.size() - lastLineNum;
        }

        static class TaskRewardViewHolder extends RecyclerView.ViewHolder {
            TaskRewardRecyItemBinding binding;

            public TaskRewardViewHolder(TaskRewardRecyItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * One group per reward tier; each row parses the tier's rewardUrls JSON and splits the images
     * into a three-column grid plus up to two side slots.
     */
    static class RewardPresentAdapter extends BaseExpandableListAdapter {
        Context context;
        List<TaskDetailInfo.TaskDetailDataInfo> rewardList;

        RewardPresentAdapter(Context context, List<TaskDetailInfo.TaskDetailDataInfo> rewardList) {
            this.context = context;
            this.rewardList = rewardList;
        }

        @Override
        public int getGroupCount() {
            return rewardList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.task_reward_detail_recy_item, parent, false);
                holder = new GroupHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (GroupHolder) convertView.getTag();
            String rewardUrlsJson = rewardList.get(groupPosition).rewardUrls;
            Gson gson = new Gson();
            Type type = new TypeToken<List<RewardUrlsInfo>>() {
            }.getType();
            List<RewardUrlsInfo> rewardUrlList = null;
            // The JSON is parsed twice when valid; an empty or null string, or JSON that parses to
            // null, leaves rewardUrlList null, and then only the tier title is filled.
            if (rewardUrlsJson != null && !rewardUrlsJson.equals("") && gson.fromJson(rewardUrlsJson, type) != null) {
                rewardUrlList = gson.fromJson(rewardUrlsJson, type);
            } else if (rewardUrlsJson != null) {
                Timber.d("RewardUrlsInfo rewardUrlsInfo=null");
            }
            // Clears any click listeners a recycled row may carry from an earlier bind.
            holder.taskLinearLayoutRight.setOnClickListener(null);
            holder.taskLinearLayoutLeft.setOnClickListener(null);

            if (rewardUrlList != null) {
                // 每行 3 个，余下的 1~2 个单独显示
                int modResult = rewardUrlList.size() % 3;
                // Whole rows of three go to the grid and the rest to the side slots; 7 images give
                // modResult 1 and a grid of 6, 5 give modResult 2 with grid 3 and slots 3 and 4,
                // and 2 give a hidden grid with slots 0 and 1.
                int rewardUrlListSize = rewardUrlList.size() - modResult;
                Timber.d("rewardList.size()=%s", rewardList.size());

                // A multiple of three puts every image in the grid and hides both side slots.
                if (modResult == 0) {
                    holder.taskLinearLayoutRight.setVisibility(View.GONE);
                    holder.taskLinearLayoutLeft.setVisibility(View.GONE);
                    holder.taskPrizeRecy.setVisibility(View.VISIBLE);
                    TaskRewardAdapter taskRewardAdapter = new TaskRewardAdapter(context, rewardUrlList, modResult);
                    // A three-column grid that reports no vertical scrolling, so it lays out its
                    // full height inside the outer scroll view.
                    LinearLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };

                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    holder.taskPrizeRecy.setLayoutManager(layoutManager);
                    holder.taskPrizeRecy.setAdapter(taskRewardAdapter);

                } else if (modResult == 1) {
                    // A single image with no full row hides the grid and shows only the left slot,
                    // with the image at index 0.
                    if (rewardUrlListSize == 0) {
                        holder.taskLinearLayoutRight.setVisibility(View.GONE);
                        holder.taskLinearLayoutLeft.setVisibility(View.VISIBLE);
                        holder.taskPrizeRecy.setVisibility(View.GONE);
                        List<RewardUrlsInfo> finalRewardUrlList = rewardUrlList;
                        GroupHolder holder1 = holder;
                        holder.taskDetailIvLeft.post(() -> {
                            Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(finalRewardUrlList.get(rewardUrlListSize).url, holder1.taskDetailIvLeft.getWidth(), holder1.taskDetailIvLeft.getHeight())).into(holder1.taskDetailIvLeft);
                        });
                        holder.taskDetailTvLeft.setText(rewardUrlList.get(rewardUrlListSize).name);
                    } else {
                        holder.taskLinearLayoutRight.setVisibility(View.GONE);
                        holder.taskLinearLayoutLeft.setVisibility(View.VISIBLE);
                        holder.taskPrizeRecy.setVisibility(View.VISIBLE);
                        // One leftover: the grid holds the full rows, and the left slot shows the
                        // image at index rewardUrlListSize, right after them.
                        TaskRewardAdapter taskRewardAdapter = new TaskRewardAdapter(context, rewardUrlList, modResult);
                        LinearLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };

                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        holder.taskPrizeRecy.setLayoutManager(layoutManager);
                        holder.taskPrizeRecy.setAdapter(taskRewardAdapter);
                        List<RewardUrlsInfo> finalRewardUrlList2 = rewardUrlList;
                        GroupHolder holder2 = holder;
                        holder.taskDetailIvLeft.post(() -> {
                            Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(finalRewardUrlList2.get(rewardUrlListSize).url, holder2.taskDetailIvLeft.getWidth(), holder2.taskDetailIvLeft.getHeight())).into(holder2.taskDetailIvLeft);
                        });
                        holder.taskDetailTvLeft.setText(rewardUrlList.get(rewardUrlListSize).name);
                    }
                } else {
                    // Two leftovers fill both slots with indexes rewardUrlListSize and
                    // rewardUrlListSize plus one; the grid is shown only when there is at least
                    // one full row.
                    if (rewardUrlListSize == 0) {
                        holder.taskPrizeRecy.setVisibility(View.GONE);
                        holder.taskLinearLayoutRight.setVisibility(View.VISIBLE);
                        holder.taskLinearLayoutLeft.setVisibility(View.VISIBLE);
                        List<RewardUrlsInfo> finalRewardUrlList2 = rewardUrlList;
                        GroupHolder holder2 = holder;
                        holder.taskDetailIvLeft.post(() -> {
                            Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(finalRewardUrlList2.get(rewardUrlListSize).url, holder2.taskDetailIvLeft.getWidth(), holder2.taskDetailIvLeft.getHeight())).into(holder2.taskDetailIvLeft);
                        });
                        holder.taskDetailTvLeft.setText(rewardUrlList.get(rewardUrlListSize).name);

                        holder.taskDetailIvRight.post(() -> {
                            Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(finalRewardUrlList2.get(rewardUrlListSize + 1).url, holder2.taskDetailIvRight.getWidth(), holder2.taskDetailIvRight.getHeight())).into(holder2.taskDetailIvRight);
                        });
                        holder.taskDetailTvRight.setText(rewardUrlList.get(rewardUrlListSize + 1).name);
                    } else {
                        holder.taskPrizeRecy.setVisibility(View.VISIBLE);
                        holder.taskLinearLayoutRight.setVisibility(View.VISIBLE);
                        holder.taskLinearLayoutLeft.setVisibility(View.VISIBLE);
                        TaskRewardAdapter taskRewardAdapter = new TaskRewardAdapter(context, rewardUrlList, modResult);
                        LinearLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };

                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        holder.taskPrizeRecy.setLayoutManager(layoutManager);
                        holder.taskPrizeRecy.setAdapter(taskRewardAdapter);
                        List<RewardUrlsInfo> finalRewardUrlList = rewardUrlList;
                        GroupHolder holder1 = holder;
                        holder.taskDetailIvLeft.post(() -> {
                            Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(finalRewardUrlList.get(rewardUrlListSize).url, holder1.taskDetailIvLeft.getWidth(), holder1.taskDetailIvLeft.getHeight())).into(holder1.taskDetailIvLeft);
                        });
                        holder.taskDetailTvLeft.setText(rewardUrlList.get(rewardUrlListSize).name);

                        holder.taskDetailIvRight.post(() -> {
                            Glide.with(context).asBitmap().load(FileUtil.fopCenterImageUrl(finalRewardUrlList.get(rewardUrlListSize + 1).url, holder1.taskDetailIvRight.getWidth(), holder1.taskDetailIvRight.getHeight())).into(holder1.taskDetailIvRight);
                        });
                        holder.taskDetailTvRight.setText(rewardUrlList.get(rewardUrlListSize + 1).name);
                    }
                }
            }
            // Each tier's label joins its title and rewardCount, and it is set on every path, even
            // when no URL list was parsed.
            holder.taskPrizeTv.setText(rewardList.get(groupPosition).title + "  " + rewardList.get(groupPosition).rewardCount + "名");

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 0;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return null;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        /**
         * Holds the tier title, the grid and the two side slots, each an image plus a name, looked
         * up once per inflated row.
         */
        public static class GroupHolder {
            private TextView taskPrizeTv;
            private RecyclerView taskPrizeRecy;
            private LinearLayout taskLinearLayoutLeft;
            private LinearLayout taskLinearLayoutRight;
            private ImageView taskDetailIvLeft;
            private TextView taskDetailTvLeft;
            private ImageView taskDetailIvRight;
            private TextView taskDetailTvRight;

            GroupHolder(View convertView) {
                taskPrizeTv = convertView.findViewById(R.id.task_prize_tv);
                taskPrizeRecy = convertView.findViewById(R.id.reward_present_recy);
                taskLinearLayoutLeft = convertView.findViewById(R.id.task_reward_left_constraintlayout);
                taskLinearLayoutRight = convertView.findViewById(R.id.task_reward_right_constraintlayout);
                taskDetailIvLeft = convertView.findViewById(R.id.task_reward_detail_iv);
                taskDetailTvLeft = convertView.findViewById(R.id.task_reward_detail_tv);
                taskDetailIvRight = convertView.findViewById(R.id.task_reward_detail_iv2);
                taskDetailTvRight = convertView.findViewById(R.id.task_reward_detail_tv2);
            }
        }
    }
}
