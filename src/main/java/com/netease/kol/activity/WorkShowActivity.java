/*
 * Shows the signed-in user's submitted works for one task as a paged list and handles the actions
 * on them: adding, editing, deleting, syncing to other platforms and authorizing third-party
 * accounts. Each onResume builds a new adapter, resets to page 1, requests that page through
 * UserWorksViewModel and reloads the user's authorized platforms. The LiveData observer set up in
 * onBuildViewModel then replaces or appends rows, depending on mMorePage. Scrolling to the last
 * row asks for the next page, guarded by mLoadingMore and totalPage. currentId is shared state: it
 * is set when a sync dialog opens or when WorkAddActivity returns a result, and syncPlatform later
 * sends that id to the server.
 */
package com.netease.kol.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.adapter.worksinfo.UserWorksAdapterV2;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityMyAllWorkBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.view.BottomListDialog;
import com.netease.kol.view.MsgDialog;
import com.netease.kol.view.ResultDialog;
import com.netease.kol.view.WinterHeadBgDialog;
import com.netease.kol.view.WorkShareDialog;
import com.netease.kol.view.dialog.AsyncSingleThirdWorksDialog;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog;
import com.netease.kol.viewmodel.DeleteWorkViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.UserWorksViewModel;
import com.netease.kol.vo.DeleteWorkInfo;
import com.netease.kol.vo.EventRefreshThirdPltList;
import com.netease.kol.vo.EventThirdAuthGoAuth;
import com.netease.kol.vo.EventThirdAuthGoServer;
import com.netease.kol.vo.EventWorkShowRefresh;
import com.netease.kol.vo.TaskDetailInfo;
import com.netease.kol.vo.ThirdAuthPlatform;
import com.netease.kol.vo.UserThirdAuthPlatformInfo;
import com.netease.kol.vo.UserWorksRequest;
import com.netease.kol.vo.UserWorksResponse;
import com.netease.kol.vo.WorkAddData;
import com.netease.thirdauth.ThirdAuthHelper;
import com.netease.thirdauth.ThirdAuthListener;

import java.util.ArrayList;
import java.util.List;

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
 * The list adapter calls back into this activity through onItemLinkClick and onItemMoreDotClick
 * for each row's link and menu dots.
 */
public class WorkShowActivity extends BaseActivity implements UserWorksAdapterV2.UserWorksListListener {

    /**
     * Compared with a work's submitType: 1 is the only value that can add the sync menu option.
     */
    private static final int PLT_DOU_YIN = 1;
    /**
     * A work whose submitType is 3 gets only a delete option in its menu.
     */
    private static final int D_PLT_BILI_BILI = 3;
    UserWorksViewModel userWorksViewModel;
    DeleteWorkViewModel deleteWorkViewModel;
    ActivityMyAllWorkBinding binding;
    private long userId;
    TaskDetailInfo taskDetailInfo;
    Intent myAllWorkIntent;
    /**
     * One-based number of the most recently requested page. Every full reload resets it to 1, and
     * it is raised only when a next page is actually requested.
     */
    int pageIndex = 1;
    private UserWorksAdapterV2 mUserWorkAdapterV2;
    @Inject
    SharedPreferences sp;
    @Inject
    APIService apiService;
    @Inject
    KolViewModelFactory factory;

    /**
     * Updated only from responses that contain rows. It stays 0 until then, so no next-page
     * request goes out before the first rows arrive, because 1 < 0 is false.
     */
    int totalPage;

    // 第三方平台作品相关判断逻辑
    private AsyncSingleThirdWorksDialog mAsyncSingleDialog;
    private AsyncThirdWorksDialog asyncThirdWorksDialog;
    private ThirdSupportPlatformSelectDialog thirdSupportPlatformSelectDialog;

    private ThirdAuthHelper mThirdAuthHelper;

    // 保存用户授权信息
    private final ArrayList<UserThirdAuthPlatformInfo> userThirdAuthPltList = new ArrayList<>();
    private boolean mIsDouBiKuai; // 是否支持第三方抖币块
    private boolean mMorePage = false;  // 是否加载更多
    /**
     * Set while a next-page request is pending so repeated scroll events don't send duplicates.
     * The list observer clears it on every response, including empty ones.
     */
    private boolean mLoadingMore = false;  // 是否正在加载更多
    /**
     * Comes from the "taskId" extra (0 if absent) and is passed to the dialogs as their id, while
     * list requests use taskDetailInfo.id instead.
     */
    private long mTaskId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_all_work);

        // taskDetailInfo must be in the launching intent, because its id is read later in this
        // method and by every list request.
        taskDetailInfo = (TaskDetailInfo) getIntent().getSerializableExtra("taskDetailInfo");
        mTaskId = getIntent().getLongExtra("taskId", 0);

        // The id falls back to -1 when it isn't stored, and it is only put into analytics
        // payloads.
        userId = sp.getLong("user_id", -1);
        // Observers are attached here, before onResume sends the first request, so the first
        // response is not missed.
        onBuildViewModel();

        // The guard matters because greenrobot EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("activity_id", taskDetailInfo.id);
        LogUploadUtil.appPageView(apiService, "作品列表页", "Work_List", jsonObject.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created only when the first bilibili authorization event arrives, so it
        // can still be null here.
        if (mThirdAuthHelper != null) {
            mThirdAuthHelper.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume rebuilds the adapter and reloads page 1, so edits made in WorkAddActivity
        // or in dialogs show up when the user comes back.
        loadUserWorkData();
        pageIndex = 1;
        queryUserWorksDetail(false);
        queryThirdPlatformList();
    }

    /**
     * Both branches post a JSON body with the task id and a page size of 10. For example, with
     * totalPage 3 and pageIndex 1, a next-page call requests page 2; at pageIndex 3 nothing is
     * sent. A non-more call always resets to page 1 and sends.
     */
    private void queryUserWorksDetail(boolean isMore) {
        mMorePage = isMore;
        if (isMore) {
            if (pageIndex < totalPage && !mLoadingMore) {
                mLoadingMore = true;
                // The index is raised before sending, so it names the page being fetched.
                pageIndex += 1;
                UserWorksRequest userWorksRequest = new UserWorksRequest();
                userWorksRequest.taskId = taskDetailInfo.id;
                userWorksRequest.pageIndex = pageIndex;
                userWorksRequest.pageSize = 10;
                RequestBody requestBody = RequestBody
                        .create(MediaType.parse("application/json"),
                                new Gson().toJson(userWorksRequest));

                userWorksViewModel.queryUserWorksDetail(requestBody);
            }
        } else {
            pageIndex = 1;
            UserWorksRequest userWorksRequest = new UserWorksRequest();
            userWorksRequest.taskId = taskDetailInfo.id;
            userWorksRequest.pageIndex = pageIndex;
            userWorksRequest.pageSize = 10;
            RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json"),
                            new Gson().toJson(userWorksRequest));

            userWorksViewModel.queryUserWorksDetail(requestBody);
        }

    }

    private void queryThirdPlatformList() {
        // The observer is tied to this activity's lifecycle, so a response that arrives after
        // destruction is not delivered.
        apiService.queryUserThirdAuthPlatformList(null).observe(this, response -> {
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                userThirdAuthPltList.clear();
                userThirdAuthPltList.addAll(response.getData());
            }
        });
    }

    private void onBuildViewModel() {
        userWorksViewModel = ViewModelProviders.of(this, factory).get(UserWorksViewModel.class);
        // Rows are shown only when the response has entries and the adapter exists; anything else
        // switches to the empty-state image and text. Click handlers are rebound in both branches.
        userWorksViewModel.userWorksInfoLiveData.observe(this, userWorksResponse -> {
            mLoadingMore = false;
            if (userWorksResponse != null && userWorksResponse.list.size() > 0 && mUserWorkAdapterV2 != null) {
                binding.userWorkRecy.setVisibility(View.VISIBLE);
                binding.noPointTipsIv.setVisibility(View.GONE);
                binding.noPointTipsTv.setVisibility(View.GONE);
                // This is the only place totalPage is updated.
                totalPage = userWorksResponse.totalPage;
                // mMorePage was set by the request that produced this response: true appends the
                // rows to the adapter, false replaces them.
                if (mMorePage) { // 加载更多
                    mUserWorkAdapterV2.addDatas(userWorksResponse.list);
                } else {
                    mUserWorkAdapterV2.cleanAndChangeDatas(userWorksResponse.list);
                }
                onClickListener();
                // The layout's background is cleared while rows are visible and turned white in
                // the empty state.
                binding.workShowConstraintlayout.setBackgroundResource(0);
            } else {
                Timber.d("userWorksResponse=null");
                onClickListener();
                binding.userWorkRecy.setVisibility(View.GONE);
                binding.noPointTipsIv.setVisibility(View.VISIBLE);
                binding.noPointTipsTv.setVisibility(View.VISIBLE);
                binding.workShowConstraintlayout.setBackgroundColor(Color.WHITE);

            }
        });


        deleteWorkViewModel = ViewModelProviders.of(this, factory).get(DeleteWorkViewModel.class);
        // A non-null delete result triggers the same rebuild-and-reload sequence as onResume, so
        // the deleted row disappears.
        deleteWorkViewModel.deleteWorkInfoLiveData.observe(this, data -> {
            if (data != null) {
                Timber.d("data=%s", data);
                loadUserWorkData();
                pageIndex = 1;
                queryUserWorksDetail(false);
            }else {
                Timber.d("data=null");
            }
        });
    }

    private void loadUserWorkData() {
        // Each call creates a new adapter, discarding any loaded rows. Old scroll listeners are
        // cleared first so only one load-more listener stays attached.
        mUserWorkAdapterV2 = new UserWorksAdapterV2(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.userWorkRecy.setLayoutManager(linearLayoutManager);
        binding.userWorkRecy.setAdapter(mUserWorkAdapterV2);

        binding.userWorkRecy.clearOnScrollListeners();
        binding.userWorkRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A request fires only while scrolling down with the final item visible. For
                // example, with 10 rows loaded, a last visible position of 9 equals 10 − 1 and
                // triggers a next-page request; repeated events are absorbed by mLoadingMore.
                if (linearLayoutManager.findLastVisibleItemPosition() == (linearLayoutManager.getItemCount() - 1) && dy > 0) {   //加载更多
                    queryUserWorksDetail(true);
                }
            }
        });

    }


    /**
     * The platform check is recomputed on every call: platform codes 1, 12 and 5 set mIsDouBiKuai.
     */
    private void onClickListener() {
        // 第三方平台 只有抖币块支持
        String platForm = String.valueOf(taskDetailInfo.platform);
        mIsDouBiKuai = ("1".equals(platForm) || "12".equals(platForm) || "5".equals(platForm));

        binding.myWorkBackIv.setOnClickListener(new ClickProxy(view -> finish()));

        // A partnerName of "不限" opens the platform picker. A supported platform opens the sync
        // dialog for the first authorized platform whose code matches, and does nothing if none
        // match. Any other case opens WorkAddActivity with request code 1000.
        binding.summitWorkTv.setOnClickListener(new ClickProxy(v -> {
            if ("不限".equals(taskDetailInfo.partnerName)) {
                thirdSupportPlatformSelectDialog = null;
                thirdSupportPlatformSelectDialog = new ThirdSupportPlatformSelectDialog();
                Bundle args = new Bundle();
                args.putLong("key_id", mTaskId);
                thirdSupportPlatformSelectDialog.setArguments(args);
                thirdSupportPlatformSelectDialog.show(getSupportFragmentManager(), "third_support_plt_dialog");
            } else if (mIsDouBiKuai) { // 是否支持第三方抖币块
                // 查找与任务平台对应的已授权平台
                for (UserThirdAuthPlatformInfo info : userThirdAuthPltList) {
                    if (platForm.equals(info.getPartnerCode())) {
                        asyncThirdWorksDialog = null;
                        asyncThirdWorksDialog = AsyncThirdWorksDialog.Companion.newInstance(mTaskId, false, null, null, null, info, true, null);
                        asyncThirdWorksDialog.show(getSupportFragmentManager(), "async_third_dialog");
                        break;
                    }

                }
            } else {
                // A missing network shows a toast and returns before the click log below is sent.
                if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                    NetworkConnectUtil.NoNetworkToast(this);
                    return;
                }

                myAllWorkIntent = new Intent(this, WorkAddActivity.class);
                myAllWorkIntent.putExtra("isWorkIdExist", false);
                myAllWorkIntent.putExtra("taskDetailInfo", taskDetailInfo);
                startActivityForResult(myAllWorkIntent, 1000);

            }


            // The click is logged after every branch except the no-network return.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("activity_id", taskDetailInfo.id);
            jsonObject.addProperty("user_id", userId);
            LogUploadUtil.appClick(apiService, "Work_List_Add", "点击[添加作品]按钮", "Work_List", jsonObject.toString());
        }));

    }

    // Item : 链接
    @Override
    public void onItemLinkClick(UserWorksResponse.WorkList bean) {
        // A link tap opens the same third-party detail dialog used for single works.
        onItemSingleWorksClick(bean);
    }

    // Item : 更多
    @Override
    public void onItemMoreDotClick(UserWorksResponse.WorkList bean) {
        // The menu is built from submitType: 3 gives only delete; any other value gives edit then
        // delete, plus sync when submitType is 1 and collectCategory is "1". The positions in the
        // switch below follow this order; for example, submitType 1 with category "1" gives
        // positions 0, 1 and 2 for edit, delete and sync.
        List<String> dataList = new ArrayList<>();
        boolean isSubmitted;
        if (D_PLT_BILI_BILI == bean.submitType) {
            isSubmitted = true;
        } else {
            isSubmitted = false;
        }

        // submitType 为 3 时只能删除
        if (isSubmitted) {
            dataList.add("删除作品");
        } else {
            dataList.add("修改作品");
            dataList.add("删除作品");
        }

        // submitType 为 1 且 collectCategory 为 "1" 时可同步
        if (bean.submitType == PLT_DOU_YIN && TextUtils.equals("1", bean.collectCategory)) {
            dataList.add("同步至其他平台");
        }

        new BottomListDialog(WorkShowActivity.this, dataList, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                switch (position) {
                    case 0:
                        if (isSubmitted) {
                            onItemDeleteClick(bean);
                        } else {
                            // Edit mode passes the work's current fields; the result comes back to
                            // onActivityResult under request code 1000.
                            myAllWorkIntent = new Intent(WorkShowActivity.this, WorkAddActivity.class);
                            myAllWorkIntent.putExtra("isWorkIdExist", true);
                            myAllWorkIntent.putExtra("id", bean.id);
                            myAllWorkIntent.putExtra("title", bean.title);
                            myAllWorkIntent.putExtra("url", bean.url);
                            myAllWorkIntent.putExtra("coverImg", bean.coverImg);
                            myAllWorkIntent.putExtra("taskDetailInfo", taskDetailInfo);
                            myAllWorkIntent.putExtra("submitType", bean.submitType);
                            myAllWorkIntent.putExtra("collectCategory", bean.collectCategory);
                            myAllWorkIntent.putExtra("currentPltCode", bean.currentWorksPlatform);
                            startActivityForResult(myAllWorkIntent, 1000);

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("activity_id", taskDetailInfo.id);
                            jsonObject.addProperty("user_id", userId);
                            LogUploadUtil.appClick(apiService, "Work_List_Change", "修改已提交作品", "Work_List", jsonObject.toString());
                        }
                        break;
                    case 1:
                        if (isSubmitted) {
                            onItemSyncClick(bean);
                        } else {
                            onItemDeleteClick(bean);
                        }
                        break;
                    case 2: // 同步
                        onItemSyncClick(bean);
                        break;
                }
            }
        }).show();
    }

    /**
     * This is the id of the work that the next syncPlatform call reports, so it must be set before
     * a sync result can arrive.
     */
    private long currentId;

    private void onItemSyncClick(UserWorksResponse.WorkList bean) {
        // currentId is stored before the share dialog opens, so a result that returns later
        // through onNewIntent syncs this work.
        currentId = bean.id;

        WorkShareDialog dialog = new WorkShareDialog(this, bean.clientPath);
        dialog.show();
        // The work's existing sync platforms are passed to the dialog after it is shown.
        dialog.setSync(bean.synchPlatform);

    }

    /**
     * Checks the network, then asks for confirmation. Confirming sends a one-element id list to
     * DeleteWorkViewModel, whose observer reloads the list.
     */
    private void onItemDeleteClick(UserWorksResponse.WorkList bean) {
        if (!NetworkConnectUtil.existAvailableNetwork(this)) {
            NetworkConnectUtil.NoNetworkToast(this);
            return;
        }
        new MsgDialog.Builder(this)
                .title("是否确认删除该作品")
                .btn2Callback(new MsgDialog.OnBtn2Callback() {
                    @Override
                    public void onClick(MsgDialog dialog) {
                        Long id = bean.id;
                        Timber.d("id=%s", id);
                        DeleteWorkInfo deleteWorkInfo = new DeleteWorkInfo();
                        deleteWorkInfo.ids = java.util.Collections.singletonList(id);
                        deleteWorkViewModel.deleteWork(deleteWorkInfo);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("activity_id", taskDetailInfo.id);
                        jsonObject.addProperty("user_id", userId);
                        LogUploadUtil.appClick(apiService, "Work_List_Delete", "删除已提交作品", "Work_List", jsonObject.toString());
                    }
                })
                .build().show();
    }


    // Item : 第三方平台作品详情
    private void onItemSingleWorksClick(UserWorksResponse.WorkList bean) {
        // 查找与作品平台对应的已授权平台
        String platForm = String.valueOf(bean.currentWorksPlatform);
        // No dialog opens when the user hasn't authorized the platform the work was published on.
        UserThirdAuthPlatformInfo thirdAuthPlatformInfo = null;
        for (UserThirdAuthPlatformInfo info : userThirdAuthPltList) {
            if (platForm.equals(info.getPartnerCode())) {
                thirdAuthPlatformInfo = info;
                break;
            }
        }
        if (thirdAuthPlatformInfo != null) {
            mAsyncSingleDialog = null;
            mAsyncSingleDialog = new AsyncSingleThirdWorksDialog(bean, thirdAuthPlatformInfo);
            mAsyncSingleDialog.show(getSupportFragmentManager(), "async_single_dialog");
        }

    }

    /**
     * Reloads page 1 into the existing adapter; the rows are replaced because a non-more query
     * sets mMorePage to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkShowRefresh(EventWorkShowRefresh refresh) {
        // 刷新作品列表
        queryUserWorksDetail(false);
    }

    /**
     * Other screens post this event after the user's platform bindings change, so the cached list
     * is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshThirdPltList(EventRefreshThirdPltList refreshThirdPltList) {
        // 刷新用户绑定的第三方平台
        queryThirdPlatformList();
    }

    /**
     * Ignores the event when its activity reference is missing or cleared, or when that activity's
     * simple class name doesn't contain this class's name. The helper and its callback are created
     * once and reused. Only partner code "5" starts an authorization flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdAuthSuccess(EventThirdAuthGoAuth eventThirdAuthGoAuth) {

        // 不在当前页面不处理回调逻辑
        if (eventThirdAuthGoAuth.getCurAct() == null) return;
        Activity currentAct = eventThirdAuthGoAuth.getCurAct().get();
        if (currentAct == null) return;
        String tgtActName = currentAct.getClass().getSimpleName();
        if (!tgtActName.contains(this.getClass().getSimpleName())) return;

        if (mThirdAuthHelper == null) {
            mThirdAuthHelper = new ThirdAuthHelper();

            mThirdAuthHelper.setAuthCallback(new ThirdAuthListener() {
                @Override
                public void onAuthSuccess(String authorizationCode, String authorizaInfo) {
                    // The partner code stored in ThirdAuthPlatform before authorization started is
                    // sent to the server together with the returned code.
                    EventBus.getDefault().post(new EventThirdAuthGoServer(authorizationCode, ThirdAuthPlatform.INSTANCE.getAuthPartnerCode(), authorizaInfo));
                }

                @Override
                public void onAuthFail(String errorReason, int errorCode, String errorMessage) {
                    Toast.makeText(WorkShowActivity.this, getString(R.string.auth_fail_try_later), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // 开始授权
        if (eventThirdAuthGoAuth.getAuthBean().getPartnerCode() == null) return;
        // The code is stored before the flow starts so the success callback above can read it.
        ThirdAuthPlatform.INSTANCE.setAuthPartnerCode(eventThirdAuthGoAuth.getAuthBean().getPartnerCode());
        switch (eventThirdAuthGoAuth.getAuthBean().getPartnerCode()) {
            case "5": // bilibili
                mThirdAuthHelper.biliAppAuth(eventThirdAuthGoAuth.getCurAct(), "YOUR_BILIBILI_APP_ID", "com.netease.kol");
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code of 101 with an OK result and an existing helper is handed to the helper
        // and ends handling here; every other case falls through to the check below.
        switch (requestCode) {
            case 101: {
                if (Activity.RESULT_OK == resultCode && null != mThirdAuthHelper) {
                    mThirdAuthHelper.biliActivityResult(requestCode, resultCode, data);
                    return;
                }
                break;
            }
        }

        // A WorkAddActivity result overwrites currentId with "key_id", or with 0 when it is
        // absent; a non-zero id opens the share dialog. A "key_data" JSON string becomes an
        // AvatarVo, and picking an icon sends its id to setIconBg.
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                currentId = bundle.getLong("key_id", 0);
                if (currentId != 0) {
                    new WorkShareDialog(this, bundle.getString("key_path"), true, apiService).show();
                }
                String key_data = bundle.getString("key_data");
                if (key_data != null && !TextUtils.isEmpty(key_data)) {
                    WorkAddData.AvatarVo avatarVo = new Gson().fromJson(key_data, WorkAddData.AvatarVo.class);
                    new WinterHeadBgDialog(this, avatarVo, new WinterHeadBgDialog.OnClickListener() {
                        @Override
                        public void onClick(long iconId) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", iconId);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                apiService.setIconBg(body).observe(WorkShowActivity.this, response -> {
                                    // When the response has data, a success toast is shown and the
                                    // app navigates to MainActivity's mine page; otherwise the
                                    // server's state message is shown when there is one.
                                    if (response != null && response.getData() != null) {
                                        ToastUtils.showImageShort("穿戴成功！", 0);
                                        MainActivity.gotoMinePage();
                                        Intent intent = new Intent(WorkShowActivity.this, MainActivity.class);
                                        startActivity(intent);
                                    } else if (response != null && response.getState() != null && response.getState().getMsg() != null) {
                                        ToastUtils.showImageShort(response.getState().getMsg(), 1);
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
                }
            }

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dealIntent(intent);
    }

    /**
     * onNewIntent passes each new intent here. A view intent with code "200" syncs to "bilibili"
     * and shows success, "202" shows msg as a failure, and other codes are ignored. Other intents
     * are read only when "key_type" is "dy".
     */
    public void dealIntent(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String code = uri.getQueryParameter("code");
                String msg = uri.getQueryParameter("msg");
                if (TextUtils.equals(code, "200")) {
                    syncPlatform("bilibili");
                    new ResultDialog(WorkShowActivity.this, "作品已成功同步发布至[bilibili]", true).show();
                } else if (TextUtils.equals(code, "202")) {
                    new ResultDialog(WorkShowActivity.this, msg, false).show();
                }
            }
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                switch (bundle.getString("key_type", "")) {
                    case "dy":
                        boolean isSuccess = bundle.getBoolean("key_is_success");
                        new ResultDialog(this, bundle.getString("key_text"), isSuccess).show();
                        if (isSuccess) {
                            // Only a successful result syncs to "douyin"; the result dialog is
                            // shown either way.
                            syncPlatform("douyin");
                        }
                        break;
                }
            }
        }


    }


    /**
     * Posts the platform name together with currentId. Only a response whose data equals 1
     * triggers the rebuild-and-reload-page-1 sequence.
     */
    private void syncPlatform(String synchPlatform) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("synchPlatform", synchPlatform);
            jsonObject.put("id", currentId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            apiService.syncPlatform(body).observe(this, response -> {
                if (response != null && response.getData() != null && response.getData() == 1) {
                    loadUserWorkData();
                    pageIndex = 1;
                    queryUserWorksDetail(false);
                } else if (response != null && response.getState() != null) {
                    response.getState().getMsg();
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body only prints the stack trace, and no request
            // is sent.
            e.printStackTrace();
        }
    }

}
