/*
 * Adds a new work to a task, or edits an existing one, and submits it as either an uploaded file
 * or a link. onCreate reads the task and mode from the launching intent. It builds the work-type
 * list with initWorkTypeSpinner, then lets updateUI and switchSubmitType set which controls are
 * visible for the chosen type and submit mode. Picker results arrive in onActivityResult, which
 * stores a local path in shared fields and requests an upload token; the token observer in
 * onBuildViewModel then uploads either the work file or the cover, depending on uploadType. The
 * submit button routes to submitLink or submitNotLink, which validate input and call
 * saveOrUpdateWorksV2, and the LiveData observers return a result and finish. Fields such as
 * workTypes, workTypesPosition, submitTypePosition, uploadType and upLoadFilePath are shared
 * between these callbacks, so each must be set before the callback that reads it fires.
 */
package com.netease.kol.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityWorkAddBinding;
import com.netease.ps.filepicker.FilePickerUploadResponseHandler;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileSizeUtil;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.SpinnerUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.util.WorkSplitUtils;
import com.netease.kol.view.BottomListDialog;
import com.netease.kol.view.LoadingDialog;
import com.netease.kol.view.TipsDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.vo.GameConfig;
import com.netease.kol.vo.PlatConfig;
import com.netease.kol.vo.SaveOrUpdateWorksInfo;
import com.netease.kol.vo.TaskDetailInfo;
import com.netease.kol.vo.TaskSyncChoose;
import com.netease.kol.vo.WorkAddData;
import com.netease.kol.vo.WorkSplitBean;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 新增作品
 */
public class WorkAddActivity extends BaseActivity {
    /**
     * Inflated first in onCreate; every other method touches views through it, so nothing may run
     * before setContentView.
     */
    ActivityWorkAddBinding binding;

    @Inject
    APIService apiService;
    @Inject
    SharedPreferences sp;

    Context context;
    @Inject
    KolViewModelFactory factory;
    String filePath;
    /**
     * fileLink is the file resolved from a real path below Android Q, and currentFile is the copy
     * made in the app cache on Q and later; fileUpload is whichever one the token observer or
     * submitNotLink picks.
     */
    File fileLink, fileUpload, currentFile;
    /**
     * Set by the latest text or audio pick: true means the pick ran on Q or later, so currentFile
     * rather than fileLink is the file to upload and to check for its extension.
     */
    boolean isVersionLatest;
    /**
     * Request code for the cover-image picker. Work-file pickers and the storage permission
     * request both use request code 1 instead, so the two flows are told apart by this value.
     */
    private static final int ALBUM_REQUEST_CODE = 111;
    PersonUploadViewModel personUploadViewModel;
    SaveOrUpdateWorksViewModel saveOrUpdateWorksViewModel;
    /**
     * Local path of the picked cover image, filled in onActivityResult and read by the token
     * observer when uploadType is 1.
     */
    private String paths;

    /**
     * 分赛道任务id，分赛道类型下有
     */
    long subTaskId = -1;
    //是否是编辑作品
    boolean isWorkIdExist;
    /**
     * Server id of the work being edited, read from the intent only in edit mode; it stays null
     * for a new work and is passed through as saveOrUpdateWorksInfo.id.
     */
    Long id;
    /**
     * Existing work URL in edit mode; it fills the link field and serves as the fallback upload
     * path when no new file is uploaded.
     */
    String url;

    /**
     * Drives the repeating title-length check; onDestroy clears all of its callbacks.
     */
    Handler handler = new Handler();
    /**
     * 分赛道任务需要选择
     */
    List<TaskSyncChoose> taskSyncChooseList = new ArrayList<>();
    /**
     * Filled by the platAndGameListLiveData observer and used only for name-to-id lookups at
     * submit time; while empty, every lookup fails.
     */
    List<PlatConfig> platConfigList = new ArrayList<>();
    List<GameConfig> gameConfigList = new ArrayList<>();
    /**
     * When a game or platform is fixed by the task, its spinner shows a single entry and the
     * selection listener must not overwrite the fixed name.
     */
    boolean isGameLimit = false;
    boolean isPlatLimit = false;
    /**
     * Appended to by the platform/game list observer without clearing first, so each delivery of
     * that LiveData adds its names again.
     */
    List<String> platNames = new ArrayList<>();
    List<String> gameNames = new ArrayList<>();

    /**
     * Names chosen or fixed for the submission, converted to ids by getPlatIdByName and
     * getGameIdByName; they stay null until a spinner selects or a fixed name is set.
     */
    String platNameSelect;
    String gameNameSelect;
    /**
     * Values from the last selected sub-track, kept so that switching sync off and on again
     * restores that sub-track's type, game and platform.
     */
    String oldCollectCategory;
    String oldGameName;
    String oldPlatName;

    /**
     * upLoadFileName is shown to the user after an upload. upLoadFilePath is the server path
     * returned by a successful work upload; null means nothing is uploaded, and it is reset
     * whenever the type, submit mode or upload-again button changes it.
     */
    String upLoadFileName, upLoadFilePath;
    /**
     * Cover URL, either passed in for an edited work or returned by a cover upload; it becomes an
     * empty string after the cover is deleted.
     */
    String coverUrl;

    /**
     * workTypes holds display labels derived from the category digits, and workTypesPosition
     * indexes into it. The position is reset to 0 each time the list is rebuilt, and only in-range
     * dialog picks change it.
     */
    List<String> workTypes = new ArrayList<>();
    int workTypesPosition = 0;
    /**
     * 0表示上传作品文件，1表示提交作品链接
     */
    int submitTypePosition = -1;

    /**
     * A new dialog is created per upload and dismissed in both the success and failure callbacks.
     */
    LoadingDialog loadingDialog;
    /**
     * 0表示作品、1表示封面
     */
    int uploadType = 0;
    private BottomListDialog typeDialog;
    private BottomListDialog submitTypeDialog;

    /**
     * Taken from the intent in onCreate and dereferenced right away, so the launching screen must
     * supply the "taskDetailInfo" extra.
     */
    TaskDetailInfo taskDetailInfo;
    /**
     * 外部传入的平台编码，有则直接作为平台id
     */
    private String mCurrentPltCode = null;

    /**
     * 定时检查标题长度，超过30字显示错误提示
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Uses the trimmed length, so "  abc  " counts as 3; more than 30 characters shows the
            // error tip. The check does not block submission.
            if (binding.workTitleEt.getText().toString().trim().length() > 30) {
                binding.workTitleErrorTipsTv.setVisibility(View.VISIBLE);
            } else {
                binding.workTitleErrorTipsTv.setVisibility(View.GONE);
            }
            // Re-posts itself every 300 ms for the lifetime of the activity, until onDestroy
            // removes all callbacks.
            handler.postDelayed(runnable, 300);
        }
    };
    /**
     * 上传进度（M）
     */
    long fileProgressSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: binding must exist before the observers and click listeners are
        // registered, and initWorkTypeSpinner must fill workTypes before updateUI reads it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_add);
        context = this;
        onBuildViewModel();
        onClickListener();
        // Cast of the serializable extra; a missing extra leaves null, and the next lines read
        // fields from it.
        taskDetailInfo = (TaskDetailInfo) getIntent().getSerializableExtra("taskDetailInfo");
        isWorkIdExist = getIntent().getBooleanExtra("isWorkIdExist", false);
        /**
         * 传入的类型，0是上传作品文件，1是提交作品链接
         */
        submitTypePosition = getIntent().getIntExtra("submitType", 0) - 1;
        mCurrentPltCode = getIntent().getStringExtra("currentPltCode");
        initSubmitType();
        initWorkTypeSpinner(taskDetailInfo.collectCategory);
        // Applies type-driven visibility before the edit/new branches below override individual
        // views.
        updateUI();
        // Edit mode: fields come from intent extras, and the sync, task-info, game and platform
        // controls are hidden because both submit methods send those values only for new works.
        if (isWorkIdExist) {
            //编辑作品
            id = getIntent().getLongExtra("id", 0);
            url = getIntent().getStringExtra("url");
            binding.workTitleEt.setText(getIntent().getStringExtra("title"));
            coverUrl = getIntent().getStringExtra("coverImg");
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoadUtils.display(context, binding.uploadCoverIv, coverUrl);
                //上传文件方式的图片作品（2）不显示删除封面，其他都显示
                String collectCategory = getIntent().getStringExtra("collectCategory");
                // An image work (category "2") submitted as a file has no separate cover, so
                // deleting the cover is not offered; in every other case the loaded cover can be
                // removed.
                if (submitTypePosition == 0 && collectCategory != null && TextUtils.equals(collectCategory, "2")) {
                    binding.tvDelCover.setVisibility(View.GONE);
                } else {
                    binding.tvDelCover.setVisibility(View.VISIBLE);
                }
            }
            //是否同步至分赛道
            binding.workSyncSwitchTv.setVisibility(View.GONE);
            binding.workSyncSwitchCheck.setVisibility(View.GONE);
            //任务信息
            binding.workTipsTv.setVisibility(View.GONE);
            //选择游戏
            binding.workGameTv.setVisibility(View.GONE);
            binding.workGameLinearlayout.setVisibility(View.GONE);
            //选择平台
            binding.workPlatTv.setVisibility(View.GONE);
            binding.workPlatLinearlayout.setVisibility(View.GONE);
            //作品文件上传
            binding.uploadProfileIv.setVisibility(View.GONE);
            // Link mode shows the stored URL for editing and hides all file-upload indicators.
            if (submitTypePosition == 1) {
                binding.workLinkEt.setText(url);
                binding.workLinkEt.setVisibility(View.VISIBLE);
                binding.uploadedWorkTv.setVisibility(View.GONE);
                binding.uploadAgainTv.setVisibility(View.GONE);
                binding.uploadProfileTvTips.setVisibility(View.GONE);
            } else {
                //作品文件
                binding.uploadedWorkTv.setVisibility(View.VISIBLE);
                binding.uploadAgainTv.setVisibility(View.VISIBLE);
                binding.uploadProfileTvTips.setVisibility(View.VISIBLE);
            }
        } else {
            // New work without a parent activity: there is nothing to sync to, so the switch and
            // tips are hidden.
            if (taskDetailInfo.activityId == null) {
                //没有所属活动时不显示同步相关内容
                binding.workSyncSwitchTv.setVisibility(View.GONE);
                binding.workSyncSwitchCheck.setVisibility(View.GONE);
                binding.workTipsTv.setVisibility(View.GONE);
            }
            // mainFlag 1 marks a main-track task: the user must choose a game and platform and may
            // sync the work to a sub-track. Any other task can sync to its main track instead, and
            // its game and platform are hidden.
            if (taskDetailInfo.mainFlag == 1) {
                //*该任务已加入"%s"，勾选"同步至分赛道"并选择指定赛道，即可一键将作品提交至分赛道任务哦~
                binding.workTipsTv.setText("*该任务已加入\"" + taskDetailInfo.activityTitle
                        + "\"，勾选\"同步至分赛道\"并选择指定赛道，即可一键将作品提交至分赛道任务哦~");
                binding.workSyncSwitchTv.setText("是否同步至分赛道");
                //是否同步至分赛道的点击切换
                binding.workSyncSwitchCheck.setOnCheckedChangeListener((compoundButton, b) -> {
                    // An empty list means no sub-track task is open, so the switch is forced back
                    // off and a dialog says all sub-track tasks have ended.
                    if (taskSyncChooseList.size() == 0) {
                        binding.workSyncSwitchCheck.setChecked(false);
                        TipsDialog.newInstance().setTitle("同步至分赛道")
                                .setContent("所有分赛道任务已经结束啦")
                                .setComfirm("确定")
                                .show(getSupportFragmentManager(), "alert-modal");
                    } else {
                        // Turning sync on rebuilds type, game and platform from the last chosen
                        // sub-track; turning it off restores the task's own values.
                        if (b) {
                            /**
                             * 选中就显示同步至分赛道下拉菜单，并按所选分赛道初始化
                             */
                            initWorkTypeSpinner(oldCollectCategory);
                            // Before any sub-track is selected these names are null, and the
                            // current spinners are left as they are.
                            if (oldGameName != null) {
                                initGameSpinner(oldGameName);
                            }
                            if (oldPlatName != null) {
                                initPlatSpinner(oldPlatName);
                            }
                            binding.workSyncTv.setVisibility(View.VISIBLE);
                            binding.workSyncLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            initWorkTypeSpinner(taskDetailInfo.collectCategory);
                            initGameSpinner(taskDetailInfo.gameName);
                            initPlatSpinner(taskDetailInfo.partnerName);
                            binding.workSyncTv.setVisibility(View.GONE);
                            binding.workSyncLinearlayout.setVisibility(View.GONE);
                        }
                    }
                });
                binding.workSyncSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Adapter positions follow subTaskNames, which is built in the same order
                        // as taskSyncChooseList, so a position maps straight to a TaskSyncChoose.
                        if (position < taskSyncChooseList.size()) {
                            oldCollectCategory = taskSyncChooseList.get(position).collectCategory;
                            // This is the id sent as subTaskId at submit. It stays -1 until a
                            // selection happens, and submit rejects -1 when sync is checked.
                            subTaskId = taskSyncChooseList.get(position).id;
                            initWorkTypeSpinner(oldCollectCategory);

                            oldGameName = taskSyncChooseList.get(position).gameName;
                            oldPlatName = taskSyncChooseList.get(position).partnerName;
                            initGameSpinner(oldGameName);
                            initPlatSpinner(oldPlatName);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                binding.workPlatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // With a fixed platform, the single spinner entry must not replace
                        // platNameSelect, which initPlatSpinner already set.
                        if (!isPlatLimit && position < platNames.size()) {
                            platNameSelect = platNames.get(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                binding.workGameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Same rule for games: a fixed game keeps the name set by initGameSpinner.
                        if (!isGameLimit && position < gameNames.size()) {
                            gameNameSelect = gameNames.get(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Initial spinners come from the task. Unrestricted spinners stay empty until the
                // list observer fills gameNames and platNames.
                initGameSpinner(taskDetailInfo.gameName);
                initPlatSpinner(taskDetailInfo.partnerName);
                //获取平台及游戏列表
                saveOrUpdateWorksViewModel.queryPlatAndGameList();

                //初始化同步至分赛道
                if (taskDetailInfo.activityId != null) {
                    // Loads the sub-tracks the work can be synced to; the observer fills
                    // taskSyncChooseList and the sync spinner.
                    saveOrUpdateWorksViewModel.queryTaskSyncChoose(taskDetailInfo.activityId);
                }
            } else {
                //*该任务已加入"%s"，勾选"同步至主赛道"，即可一键将作品提交至主赛道任务哦~
                binding.workSyncSwitchTv.setText("是否同步至主赛道");
                binding.workTipsTv.setText("*该任务已加入\"" + taskDetailInfo.title
                        + "\"，勾选\"同步至主赛道\"，即可一键将作品提交至主赛道任务哦~");
                //选择平台
                binding.workPlatTv.setVisibility(View.GONE);
                binding.workPlatLinearlayout.setVisibility(View.GONE);
                //选择游戏
                binding.workGameTv.setVisibility(View.GONE);
                binding.workGameLinearlayout.setVisibility(View.GONE);
            }
        }
        Timber.d("isWorkIdExist=%s", isWorkIdExist);
        //定时检查标题长度
        handler.postDelayed(runnable, 300);
    }

    /**
     * 作品类型  1:视频 2:图片 3:文本 4:音频 5:图文 6:直播 7:其他
     *
     * @param collectCategory
     */
    private void initWorkTypeSpinner(String collectCategory) {
        // Builds type labels from each digit of collectCategory in order, for example "142" gives
        // [视频, 音频, 图片]; any other character is skipped. The intent's own collectCategory extra
        // picks which label is preselected. The method is called again whenever the sync selection
        // changes, and each call replaces the list, the dialog and the click listener.
        String workType = "";
        String intentWorkType = getIntent().getStringExtra("collectCategory");
        // When the extra is present, the delete-cover control is shown here; updateUI and
        // switchSubmitType may hide it again afterwards.
        if (intentWorkType != null && !TextUtils.isEmpty(intentWorkType)) {
            binding.tvDelCover.setVisibility(View.VISIBLE);
            switch (intentWorkType) {
                case "1":
                    workType = "视频";
                    break;
                case "2":
                    workType = "图片";
                    break;
                case "3":
                    workType = "文本";
                    break;
                case "4":
                    workType = "音频";
                    break;
                case "5":
                    workType = "图文";
                    break;
                case "6":
                    workType = "直播";
                    break;
                case "7":
                    workType = "其他";
                    break;
            }
        }
        List<String> list = new ArrayList<>();
        if (collectCategory != null && !collectCategory.equals("")) {
            for (int i = 0; i < collectCategory.length(); i++) {
                if (collectCategory.charAt(i) == '1') {
                    list.add("视频");
                } else if (collectCategory.charAt(i) == '2') {
                    list.add("图片");
                } else if (collectCategory.charAt(i) == '3') {
                    list.add("文本");
                } else if (collectCategory.charAt(i) == '4') {
                    list.add("音频");
                } else if (collectCategory.charAt(i) == '5') {
                    list.add("图文");
                } else if (collectCategory.charAt(i) == '6') {
                    list.add("直播");
                } else if (collectCategory.charAt(i) == '7') {
                    list.add("其他");
                }
            }
        }
        // Replaces the list and resets the selection; a label not found below leaves position 0.
        this.workTypes = list;
        workTypesPosition = 0;
        // Example: extra "2" maps to 图片; with collectCategory "12" the list is [视频, 图片], so
        // position becomes 1.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(workType, list.get(i))) {
                workTypesPosition = i;
                break;
            }
        }
        // A dialog pick clears upLoadFilePath, because a file uploaded for the old type may not
        // fit the new one, and then refreshes the layout.
        typeDialog = new BottomListDialog(context, list, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position < list.size()) {
                    workTypesPosition = position;
                }
                upLoadFilePath = null;
                updateUI();
            }
        });
        binding.tvType.setOnClickListener(new ClickProxy(view -> typeDialog.show()));
        // The label is only written when the list is non-empty, so an empty collectCategory leaves
        // the previous text on screen.
        if (workTypes.size() > 0) {
            if (workTypesPosition != -1) {
                binding.tvType.setText(list.get(workTypesPosition));
            }
        }
    }

    private void initGameSpinner(String gameName) {
        // An empty name or "不限" (unlimited) lets the user choose from the loaded list. If the list
        // is not loaded yet the spinner is left unchanged until the list observer fills it.
        if (TextUtils.isEmpty(gameName) || "不限".equals(gameName)) {
            isGameLimit = false;
            if (gameNames.size() > 0) {
                SpinnerUtil.initSpinner(context, gameNames, binding.workGameSpinner);
            }
        } else {
            // A fixed game becomes the only spinner entry and is written straight into
            // gameNameSelect, bypassing the selection listener.
            isGameLimit = true;
            //当前游戏名称
            gameNameSelect = gameName;
            SpinnerUtil.initOneSpinner(context, gameName, binding.workGameSpinner);
        }
    }

    private void initPlatSpinner(String platName) {
        // Same rule as initGameSpinner, but for platforms: "不限" or empty means free choice, and
        // any other name is fixed.
        if (TextUtils.isEmpty(platName) || "不限".equals(platName)) {
            isPlatLimit = false;
            if (platNames.size() > 0) {
                SpinnerUtil.initSpinner(context, platNames, binding.workPlatSpinner);
            }
        } else {
            isPlatLimit = true;
            //当前平台名称
            platNameSelect = platName;
            SpinnerUtil.initOneSpinner(context, platName, binding.workPlatSpinner);
        }

    }

    private void initSubmitType() {
        // List indices match submitTypePosition: index 0 is file upload and index 1 is link.
        List<String> list = new ArrayList<>();
        list.add("上传作品文件");
        list.add("提交作品链接");
        submitTypeDialog = new BottomListDialog(context, list, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Re-selecting the current mode does nothing, so the state of the current mode,
                // including upLoadFilePath, is kept.
                if (submitTypePosition != position) {
                    submitTypePosition = position;
                    switchSubmitType();
                }
            }
        });
        submitTypeDialog.setAllowRepeat(true);
        binding.tvSubmitType.setOnClickListener(new ClickProxy(view -> submitTypeDialog.show()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback stops the title runnable from touching views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void updateUI() {
        // Refreshes per-type visibility and the file-format hint, then applies the submit mode. It
        // returns without changes if no valid type is selected or the list is empty.
        if (workTypesPosition == -1) {
            return;
        }
        if (workTypes != null && workTypes.size() > 0 && workTypesPosition < workTypes.size()) {
            switch (workTypes.get(workTypesPosition)) {
                case "视频":
                    binding.llSubmitType.setVisibility(View.VISIBLE);
                    binding.tvSubmitTitle.setVisibility(View.VISIBLE);
                    binding.uploadCoverIv.setVisibility(View.VISIBLE);
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("仅支持mp4/avi/mkv格式文件");
                    break;
                case "图片":
                    binding.llSubmitType.setVisibility(View.VISIBLE);
                    binding.tvSubmitTitle.setVisibility(View.VISIBLE);
                    binding.uploadCoverIv.setVisibility(View.VISIBLE);
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("仅支持jpg/png/psd/ai格式文件");
                    // Image works uploaded as files use the image itself, so all cover controls
                    // are hidden.
                    if (submitTypePosition == 0) {
                        binding.uploadCoverIv.setVisibility(View.GONE);
                        binding.tvCover.setVisibility(View.GONE);
                        binding.tvDelCover.setVisibility(View.GONE);
                        binding.tvCoverTips.setVisibility(View.GONE);
                    }
                    break;
                case "文本":
                    binding.uploadCoverIv.setVisibility(View.VISIBLE);
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.llSubmitType.setVisibility(View.VISIBLE);
                    binding.tvSubmitTitle.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("仅支持doc/docx/xls/xlsx格式文件");
                    break;
                case "音频":
                    binding.uploadCoverIv.setVisibility(View.VISIBLE);
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.llSubmitType.setVisibility(View.VISIBLE);
                    binding.tvSubmitTitle.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("仅支持mp3/wav/flac格式文件");
                    break;
                // 图文, 直播 and 其他 cannot be uploaded as files: the submit-type selector is hidden
                // and link mode is forced.
                default:
                    binding.uploadCoverIv.setVisibility(View.VISIBLE);
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.llSubmitType.setVisibility(View.GONE);
                    binding.tvSubmitTitle.setVisibility(View.GONE);
                    //不显示提交方式选择，只能提交链接
                    submitTypePosition = 1;
                    break;
            }
            binding.tvType.setText(workTypes.get(workTypesPosition));
            // Runs after every type change, and in file mode that clears upLoadFilePath.
            switchSubmitType();
        }
    }

    /**
     * 切换提交方式，文件或链接
     */
    private void switchSubmitType() {
        // Link mode: show the link input and hide every upload indicator; the cover can still be
        // set, and deleted only if one exists.
        if (submitTypePosition == 1) {
            binding.workLinkInputTv.setVisibility(View.VISIBLE);
            binding.workLinkEt.setVisibility(View.VISIBLE);
            //是否显示作品文件
            binding.workLinkTv.setVisibility(View.GONE);
            binding.uploadProfileIv.setVisibility(View.GONE);
            binding.uploadProfileTvTips.setVisibility(View.GONE);
            binding.workLinkErrorTipsTv.setVisibility(View.VISIBLE);

            binding.uploadAgainTv.setVisibility(View.GONE);
            binding.uploadedWorkTv.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.GONE);
            binding.tvSubmitType.setText("提交作品链接");

            //提交链接显示封面，有封面时可删除
            binding.uploadCoverIv.setVisibility(View.VISIBLE);
            binding.tvCover.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(coverUrl)) {
                binding.tvDelCover.setVisibility(View.GONE);
            } else {
                binding.tvDelCover.setVisibility(View.VISIBLE);
            }
        } else if (submitTypePosition == 0) {
            binding.workLinkInputTv.setVisibility(View.GONE);
            binding.workLinkEt.setVisibility(View.GONE);
            //是否显示作品文件
            binding.workLinkTv.setVisibility(View.VISIBLE);
            binding.uploadProfileIv.setVisibility(View.VISIBLE);
            binding.uploadAgainTv.setVisibility(View.GONE);
            binding.uploadedWorkTv.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.GONE);
            binding.uploadProfileTvTips.setVisibility(View.VISIBLE);
            binding.workLinkErrorTipsTv.setVisibility(View.GONE);
            binding.tvSubmitType.setText("上传作品文件");

            //如果是图片，则提交文件的时候，隐藏封面、删除封面图标、封面提示
            upLoadFilePath = null;
            // Reads workTypes at the current position, so the list must be non-empty whenever file
            // mode is applied.
            if (workTypesPosition != -1) {
                if (workTypes.get(workTypesPosition).equals("图片")) {
                    binding.uploadCoverIv.setVisibility(View.GONE);
                    binding.tvCover.setVisibility(View.GONE);
                    binding.tvDelCover.setVisibility(View.GONE);
                    binding.tvCoverTips.setVisibility(View.GONE);
                }
            }
        }
    }

    private void onBuildViewModel() {
        // Registers all observers once. Each callback reads the shared fields as they are when the
        // value is delivered, not as they were when the request was made.
        personUploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);
        //获取上传token后上传文件
        personUploadViewModel.fileUploadTokenLiveData.observe(this, token -> {
            Timber.d("isVersionLatest=%s", isVersionLatest);
            if (uploadType == 1) {
                //上传封面
                fileUpload = new File(paths);
            } else {
                if (workTypes.get(workTypesPosition).equals("文本") || workTypes.get(workTypesPosition).equals("音频")) {
                    if (isVersionLatest) {
                        fileUpload = currentFile;
                    } else {
                        fileUpload = fileLink;
                    }
                    // Only text and audio are size-checked here; other work types were checked in
                    // onActivityResult before the token request. The message gives the limit as
                    // 100M.
                    if (FileSizeUtil.getFileOrFilesSize(fileUpload, 3) > 100) {
                        ToastUtils.showImageShort("上传文件不能超过100M，请重新上传", 1);
                        return;
                    }
                } else {
                    fileUpload = new File(filePath);
                }
            }
            Timber.d("token=%s filePath=%s", token, fileUpload);
            // An empty token only logs, leaving no dialog open and no upload started.
            if (!TextUtils.isEmpty(token)) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                FileUtil.uploadProfile(App.appContext, token, fileUpload, new FilePickerUploadResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String filePath) {
                        loadingDialog.dismiss();
                        Timber.i("upload file = %s", filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            // uploadType is read when the callback runs, so it reflects the latest
                            // click that set it.
                            if (uploadType == 0) {
                                // The server path stored here is what submitNotLink sends as the
                                // work url.
                                upLoadFilePath = filePath;
                                if (!TextUtils.isEmpty(upLoadFileName)) {
                                    binding.tvName.setText(upLoadFileName);
                                    binding.tvName.setVisibility(View.VISIBLE);
                                }
                                binding.uploadedWorkTv.setVisibility(View.VISIBLE);
                                binding.uploadAgainTv.setVisibility(View.VISIBLE);
                                binding.uploadProfileIv.setVisibility(View.GONE);
                                ToastUtils.showImageShort("上传成功", 0);

                            } else {
                                // A cover upload shows the returned URL as the cover and enables
                                // deleting it.
                                coverUrl = filePath;
                                ImageLoadUtils.display(context, binding.uploadCoverIv, coverUrl);
                                binding.tvDelCover.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorResponse) {
                        loadingDialog.dismiss();
                        Timber.i("upload fail = %s", statusCode);
                        Timber.i("upload fail = %s", errorResponse);
                        ToastUtils.showImageShort("上传失败", 1);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // Converts uploaded bytes to whole MB by integer division, for example
                        // 5,500,000 bytes gives 5, and logs only when that number changes.
                        // fileProgressSize is not reset between uploads.
                        long totalSizeM = currentSize / 1024 / 1024;

                        if (fileProgressSize != totalSizeM) {
                            fileProgressSize = totalSizeM;
                            Timber.i("onProgress = " + fileProgressSize);
                        }
                    }
                });
            } else {
                Timber.d("token=null");
            }
        });
        saveOrUpdateWorksViewModel = ViewModelProviders.of(this, factory).get(SaveOrUpdateWorksViewModel.class);
        // On a non-null result it shows a toast and returns RESULT_OK. Video file submissions also
        // carry the local path and work id, and avatarVo is added as JSON when present.
        saveOrUpdateWorksViewModel.worksInfoLiveDataV2.observe(this, saveOrUpdateWorksDataEntity -> {
            if (saveOrUpdateWorksDataEntity != null) {
                ToastUtils.showImageShort("提交成功", 0);
                String workType = workTypes.get(workTypesPosition);
                Intent intent = new Intent();
                if (submitTypePosition == 0 && !TextUtils.isEmpty(filePath) && TextUtils.equals(workType, "视频")) {
                    intent.putExtra("key_path", filePath);
                    // id is the edited work's id; for a new work it is null.
                    intent.putExtra("key_id", id);
                }
                if (saveOrUpdateWorksDataEntity.avatarVo != null){
                    intent.putExtra("key_data", new Gson().toJson(saveOrUpdateWorksDataEntity.avatarVo, WorkAddData.AvatarVo.class));
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // On a non-null result, a video submitted as a file returns its path and the returned id
        // through share; other results finish without setting a result.
        saveOrUpdateWorksViewModel.worksInfoLiveData.observe(this, worksInfoData -> {
            if (worksInfoData != null) {
                ToastUtils.showImageShort("提交成功", 0);
                String workType = workTypes.get(workTypesPosition);
                if (submitTypePosition == 0 && !TextUtils.isEmpty(filePath) && TextUtils.equals(workType, "视频")) {
                    share(worksInfoData);
                } else {
                    finish();
                }
                Timber.d("data=%s", worksInfoData);
            } else {
                Timber.d("data=null");
            }
        });
        // Shows the server's error message; the screen stays open so the user can correct the
        // input and retry.
        saveOrUpdateWorksViewModel.worksInfoResponse.observe(this, error -> {
            if (error != null) {
                Toast.makeText(WorkAddActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
        //可同步的分赛道任务列表
        saveOrUpdateWorksViewModel.taskSyncChooseLiveData.observe(this, taskSyncChooses -> {
            if (taskSyncChooses != null) {
                taskSyncChooseList = taskSyncChooses;
                List<String> subTaskNames = new ArrayList<>();
                Timber.i("subTaskNames size = %s", taskSyncChooses.size());
                for (TaskSyncChoose task : taskSyncChooses) {
                    Timber.i("subTaskNames title = %s", task.title);
                    subTaskNames.add(task.title);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(WorkAddActivity.this, android.R.layout.simple_spinner_item, subTaskNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.workSyncSpinner.setAdapter(adapter);
            }
        });
        //初始化平台以及游戏数据
        saveOrUpdateWorksViewModel.platAndGameListLiveData.observe(this, platAndGameList -> {
            // Either list may be null and is then skipped. Spinners are rebuilt only when not
            // fixed, so a fixed single-entry spinner is not overwritten.
            if (platAndGameList != null) {
                if (platAndGameList.gameConfigList != null) {
                    gameConfigList = platAndGameList.gameConfigList;
                    for (GameConfig config : platAndGameList.gameConfigList) {
                        gameNames.add(config.gameName);
                    }
                }
                if (platAndGameList.platConfigList != null) {
                    platConfigList = platAndGameList.platConfigList;
                    for (PlatConfig config : platAndGameList.platConfigList) {
                        platNames.add(config.partnerName);
                    }
                }
                if (!isGameLimit)
                    SpinnerUtil.initSpinner(context, gameNames, binding.workGameSpinner);
                if (!isPlatLimit)
                    SpinnerUtil.initSpinner(context, platNames, binding.workPlatSpinner);
            }
        });

    }

    private void share(Long id) {
        // Returns the local video path and the id from the save response to the caller, then
        // closes.
        Intent intent = new Intent();
        intent.putExtra("key_path", filePath);
        intent.putExtra("key_id", id);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onClickListener() {
        binding.myWorkBackIv.setOnClickListener(new ClickProxy(view -> finish()));
        // uploadType must be 0 before the permission step, so that getProfile opens a work picker
        // and the token observer uploads a work file.
        binding.uploadProfileIv.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(this);
                return;
            }
            uploadType = 0;
            applyWritePermission();
        }));
        // Returns to the picker state and forgets the uploaded path, so submitNotLink will require
        // a new upload.
        binding.uploadAgainTv.setOnClickListener(new ClickProxy(view -> {
            binding.uploadAgainTv.setVisibility(View.GONE);
            binding.uploadedWorkTv.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.GONE);
            binding.uploadProfileIv.setVisibility(View.VISIBLE);
            upLoadFilePath = null;
        }));
        binding.workSummitTv.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork(this)) {
                NetworkConnectUtil.NoNetworkToast(this);
                return;
            }
            // A missing session id reads as the default "-1" and is treated as not logged in,
            // which starts a login instead of submitting.
            if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                if (SdkMgr.getInst() != null) {
                    SdkMgr.getInst().ntLogin();
                }
            } else {
                //判断是链接提交还是文件提交
                if (submitTypePosition == 1) {
                    submitLink();
                } else {
                    submitNotLink();
                }
                // The click event is logged after the submit call returns, whether or not its
                // validation passed.
                if (isWorkIdExist) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("activity_id", taskDetailInfo.id);
                    LogUploadUtil.appClick(apiService,
                            "Work_Detail_Change", "确认修改",
                            "Work_Detail", jsonObject.toString());
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("activity_id", taskDetailInfo.id);
                    LogUploadUtil.appClick(apiService,
                            "Work_Add_Comfirm", "确认提交",
                            "Work_Add", jsonObject.toString());
                }
            }

        }));
        binding.addWorkNotLinkConstraintlayout.setOnClickListener(new ClickProxy(view -> {
            AppUtils.hideKeyboard(this);
        }));
        binding.uploadCoverIv.setOnClickListener(new ClickProxy(view -> {
            // Cover pick: uploadType 1 makes getProfile open the image picker and the token
            // observer upload from paths. Unlike the work upload, no network check runs first.
            uploadType = 1;
            applyWritePermission();
        }));
        binding.tvDelCover.setOnClickListener(new ClickProxy(view -> {
            binding.tvDelCover.setVisibility(View.GONE);
            // An empty string, not null, is then sent as coverImg.
            coverUrl = "";
            binding.uploadCoverIv.setImageResource(R.mipmap.file_add);
        }));
        binding.etSplit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasted share text is parsed into a title and link; empty text is ignored so that
                // clearing the field keeps the current inputs.
                String editStr = binding.etSplit.getText().toString();
                if (TextUtils.isEmpty(editStr)) {
                    return;
                }
                WorkSplitBean splitBean = WorkSplitUtils.getSplitBean(editStr);
                Log.e("splitBean: ", splitBean.type + "");
                Log.e("splitBean: ", splitBean.title);
                Log.e("splitBean: ", splitBean.link);
                // A parsed link always switches the form to link mode before the fields are
                // filled.
                submitTypePosition = 1;
                switchSubmitType();
                binding.workTitleEt.setText(splitBean.title);
                binding.workLinkEt.setText(splitBean.link);
            }
        });
    }

    private void openImg() {
        // Image picker for the cover; the result arrives with ALBUM_REQUEST_CODE.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    private String getGameIdByName(String gameName) {
        // Linear search that returns the first match. It returns "" when nothing matches, the list
        // is not loaded, or the name is null, and submit treats "" as a failure.
        String gameId = "";
        for (GameConfig config : gameConfigList) {
            if (config.gameName.equals(gameName)) {
                gameId = config.gameId;
                break;
            }
        }
        return gameId;
    }

    /**
     * 如果传入了平台编码，直接使用它作为平台id，否则按名称查找
     */
    private int getPlatIdByName(String platName) {
        // A numeric code wins regardless of the name, for example "12" returns 12. A non-numeric
        // code is logged and the lookup falls back to the name; -1 means not found.
        try {
            if (mCurrentPltCode != null && !mCurrentPltCode.isEmpty()) {
                return Integer.parseInt(mCurrentPltCode);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int id = -1;
        for (PlatConfig config : platConfigList) {
            if (config.partnerName.equals(platName)) {
                id = config.id;
                break;
            }
        }
        return id;
    }

    /**
     * 提交链接形式作品
     */
    private void submitLink() {
        // Validates in order: title, link, scheme, platform match and type, then builds the
        // request. The first failure shows a toast and returns.
        String title = binding.workTitleEt.getText().toString().trim();
        String link = binding.workLinkEt.getText().toString().trim();
        if (title.equals("")) {
            Toast.makeText(this, "请输入作品标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (link.equals("")) {
            Toast.makeText(this, "请输入作品链接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (link.length() < 8) {
            Toast.makeText(this, "链接不可访问，请重新上传", Toast.LENGTH_SHORT).show();
            return;
        } else if (!link.substring(0, 7).equals("http://") && !link.substring(0, 8).equals("https://")) {
            Toast.makeText(this, "链接要以http://或https://开头，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        // When the task fixes a platform, the platform type detected from the link must equal
        // taskDetailInfo.platform.
        if (!TextUtils.isEmpty(taskDetailInfo.partnerName) && !"不限".equals(taskDetailInfo.partnerName)) {
            //限制了平台的，需要判断链接是否与要求的平台一致
            WorkSplitBean splitBean = WorkSplitUtils.getSplitBean(link);
            if (taskDetailInfo.platform != splitBean.type) {
                Toast.makeText(this, "投稿作品的平台与活动要求不一致，请重新填写。", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        SaveOrUpdateWorksInfo saveOrUpdateWorksInfo = new SaveOrUpdateWorksInfo();
        saveOrUpdateWorksInfo.taskId = taskDetailInfo.id;
        if (workTypes.size() == 0 || workTypesPosition >= workTypes.size()) {
            Toast.makeText(this, "获取作品类型失败", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (workTypesPosition) {
            case -1:
                Toast.makeText(this, "请选择作品类型", Toast.LENGTH_SHORT).show();
                return;
            default:
                //1：视频 2：图片 3：文本 4：音频 5:图文 6:直播 7:其他
                String type = "";
                // Converts the label back to its digit, the reverse of initWorkTypeSpinner; for
                // example 音频 becomes "4".
                switch (workTypes.get(workTypesPosition)) {
                    case "视频":
                        type = "1";
                        break;
                    case "图片":
                        type = "2";
                        break;
                    case "文本":
                        type = "3";
                        break;
                    case "音频":
                        type = "4";
                        break;
                    case "图文":
                        type = "5";
                        break;
                    case "直播":
                        type = "6";
                        break;
                    case "其他":
                        type = "7";
                        break;
                }
                saveOrUpdateWorksInfo.collectCategory = type;
                saveOrUpdateWorksInfo.title = title;
                saveOrUpdateWorksInfo.url = link;
                saveOrUpdateWorksInfo.id = id;
                saveOrUpdateWorksInfo.fileType = link.substring(link.length() - 3);
                //1为非链接 2为链接
                saveOrUpdateWorksInfo.submitType = 2;
                saveOrUpdateWorksInfo.coverImg = coverUrl;
                if (binding.cbSelfVisible.isChecked()) {
                    saveOrUpdateWorksInfo.selfVisible = 1;
                } else {
                    saveOrUpdateWorksInfo.selfVisible = 0;
                }
                // Only new works send platform, game and sync targets; edits keep their existing
                // values on the server.
                if (!isWorkIdExist) {
                    if (taskDetailInfo.mainFlag == 1) {
                        int platformId = getPlatIdByName(platNameSelect);
                        if (platformId == -1) {
                            Toast.makeText(this, "获取创作平台失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String gameId = getGameIdByName(gameNameSelect);
                        if (TextUtils.isEmpty(gameId)) {
                            Toast.makeText(this, "获取投稿游戏失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        saveOrUpdateWorksInfo.platform = platformId;
                        saveOrUpdateWorksInfo.gameId = gameId;

                        // Syncing to a sub-track needs a selected sub-track; subTaskId -1 means
                        // none was chosen.
                        if (binding.workSyncSwitchCheck.isChecked()) {
                            if (subTaskId == -1) {
                                Toast.makeText(this, "获取分赛道失败", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                saveOrUpdateWorksInfo.subTaskId = subTaskId;
                            }
                        }
                    } else {
                        // For a non-main task, sync attaches the main task id, and a value of -1
                        // is simply not sent.
                        if (binding.workSyncSwitchCheck.isChecked()) {
                            if (taskDetailInfo.mainTaskId != -1) {
                                saveOrUpdateWorksInfo.mainTaskId = taskDetailInfo.mainTaskId;
                            }
                        }
                    }
                }
                // Asynchronous; the result or error arrives through the observers in
                // onBuildViewModel.
                saveOrUpdateWorksViewModel.saveOrUpdateWorksV2(saveOrUpdateWorksInfo);
        }
    }

    /**
     * 提交 非链接类型作品
     */
    private void submitNotLink() {
        // A new upload is required, except in edit mode where the existing url is reused, so a
        // title-only edit needs no re-upload.
        if (upLoadFilePath == null || upLoadFilePath.equals("")) {
            if (isWorkIdExist) {
                upLoadFilePath = url;
                Timber.d("upLoadFilePath=%s", upLoadFilePath);
            }
            if (TextUtils.isEmpty(upLoadFilePath)) {
                Toast.makeText(this, "请上传作品", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String title = binding.workTitleEt.getText().toString().trim();
        if (title.equals("")) {
            Toast.makeText(this, "请输入作品标题", Toast.LENGTH_SHORT).show();
            return;
        }
        SaveOrUpdateWorksInfo saveOrUpdateWorksInfo = new SaveOrUpdateWorksInfo();
        saveOrUpdateWorksInfo.title = title;
        saveOrUpdateWorksInfo.id = id;
        saveOrUpdateWorksInfo.taskId = taskDetailInfo.id;
        saveOrUpdateWorksInfo.url = upLoadFilePath;
        //1为非链接 2为链接
        saveOrUpdateWorksInfo.submitType = 1;

        // filePath is only set by video or image picks, so for text and audio this holds whatever
        // an earlier pick left there.
        saveOrUpdateWorksInfo.clientPath = filePath;
        if (binding.cbSelfVisible.isChecked()) {
            saveOrUpdateWorksInfo.selfVisible = 1;
        } else {
            saveOrUpdateWorksInfo.selfVisible = 0;
        }
        if (workTypes.size() == 0 || workTypesPosition >= workTypes.size()) {
            Toast.makeText(this, "获取作品类型失败", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (workTypesPosition) {
            case -1:
                Toast.makeText(this, "请选择作品类型", Toast.LENGTH_SHORT).show();
                return;
            default:
                //1：视频 2：图片 3：文本 4：音频
                String workType = workTypes.get(workTypesPosition);
                // For each type, the extension of the local file is checked and sent as fileType
                // along with the category code. Image works send no cover.
                switch (workType) {
                    case "视频":
                        saveOrUpdateWorksInfo.coverImg = coverUrl;
                        saveOrUpdateWorksInfo.collectCategory = "1";
                        Timber.d("fileUpload.getPath()=%s", filePath);
                        // A null filePath, for example in edit mode without a new pick, skips the
                        // extension check.
                        if (filePath != null) {
                            // Takes the text after the last dot, for example "/sdcard/DCIM/a.MP4"
                            // gives "MP4". The comparison ignores case, and the value is sent
                            // unchanged.
                            String format = filePath.substring(filePath.lastIndexOf(".") + 1);
                            if (!format.equalsIgnoreCase("mp4") && !format.equalsIgnoreCase("avi") && !format.equalsIgnoreCase("mkv")) {
                                Toast.makeText(this, "作品视频仅能提交mp4、avi、mkv格式，请重新上传", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            saveOrUpdateWorksInfo.fileType = format;
                            Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                        } else {
                            Timber.d("fileUpload=null");
                        }
                        break;
                    case "图片":
                        saveOrUpdateWorksInfo.collectCategory = "2";
                        Timber.d("fileUpload.getPath()=%s", filePath);
                        if (filePath != null) {
                            String format = filePath.substring(filePath.lastIndexOf(".") + 1);
                            if (!format.equalsIgnoreCase("jpg") && !format.equalsIgnoreCase("png") && !format.equalsIgnoreCase("psd") && !format.equalsIgnoreCase("ai")) {
                                Toast.makeText(this, "作品图片仅能提交jpg、png、psd、ai格式，请重新上传", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            saveOrUpdateWorksInfo.fileType = format;
                            Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                        } else {
                            Timber.d("fileUpload=null");
                        }
                        break;
                    case "文本":
                        saveOrUpdateWorksInfo.coverImg = coverUrl;
                        saveOrUpdateWorksInfo.collectCategory = "3";
                        // Picks the file by isVersionLatest, the same way the token observer did,
                        // so the checked extension belongs to the uploaded file.
                        if (isVersionLatest) {
                            fileUpload = currentFile;
                        } else {
                            fileUpload = fileLink;
                        }
                        if (fileUpload != null) {
                            String path = fileUpload.getPath();
                            Timber.d("fileUpload.getPath()=%s", path);
                            String format = path.substring(path.lastIndexOf(".") + 1);
                            if (!format.equalsIgnoreCase("doc") && !format.equalsIgnoreCase("docx") && !format.equalsIgnoreCase("xls") && !format.equalsIgnoreCase("xlsx")) {
                                Toast.makeText(this, "作品文档仅能提交doc、docx、xls、xlsx格式，请重新上传", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            saveOrUpdateWorksInfo.fileType = format;
                            Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                        } else {
                            Timber.d("fileUpload=null");
                        }
                        break;
                    case "音频":
                        saveOrUpdateWorksInfo.coverImg = coverUrl;
                        saveOrUpdateWorksInfo.collectCategory = "4";
                        if (isVersionLatest) {
                            fileUpload = currentFile;
                        } else {
                            fileUpload = fileLink;
                        }
                        if (fileUpload != null) {
                            String path = fileUpload.getPath();
                            Timber.d("fileUpload.getPath()=%s", path);
                            String format = path.substring(path.lastIndexOf(".") + 1);
                            // Audio accepts mp3, wav or flac in any case; any other extension
                            // stops the submission.
                            if (format.equalsIgnoreCase("mp3") || format.equalsIgnoreCase("wav") || format.equalsIgnoreCase("flac")) {
                                saveOrUpdateWorksInfo.fileType = format;
                                Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                            } else {
                                Toast.makeText(this, "作品音频仅能提交mp3、wav、flac格式，请重新上传", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Timber.d("fileUpload=null");
                        }
                        break;
                }

                // Same new-work platform, game and sync rules as in submitLink.
                if (!isWorkIdExist) {
                    if (taskDetailInfo.mainFlag == 1) {
                        int platformId = getPlatIdByName(platNameSelect);
                        if (platformId == -1) {
                            Toast.makeText(this, "获取创作平台失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String gameId = getGameIdByName(gameNameSelect);
                        if (TextUtils.isEmpty(gameId)) {
                            Toast.makeText(this, "获取投稿游戏失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        saveOrUpdateWorksInfo.platform = platformId;
                        saveOrUpdateWorksInfo.gameId = gameId;

                        if (binding.workSyncSwitchCheck.isChecked()) {
                            if (subTaskId == -1) {
                                Toast.makeText(this, "获取分赛道失败", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                saveOrUpdateWorksInfo.subTaskId = subTaskId;
                            }
                        }
                    } else {
                        if (binding.workSyncSwitchCheck.isChecked()) {
                            if (taskDetailInfo.mainTaskId != -1) {
                                saveOrUpdateWorksInfo.mainTaskId = taskDetailInfo.mainTaskId;
                            }
                        }
                    }
                }
                saveOrUpdateWorksViewModel.saveOrUpdateWorksV2(saveOrUpdateWorksInfo);
        }
    }

    public void applyWritePermission() {
        // The login check comes first. From Android M on, READ_EXTERNAL_STORAGE is checked at
        // runtime and requested with code 1; on earlier versions the picker opens directly.
        if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogin();
            }
        } else {
            String[] strings = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(App.appContext), strings[0]) == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予
                    getProfile();
                } else {
                    // 申请授权
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            } else {
                getProfile();
            }
        }
    }

    private void getProfile() {
        // Cover picks go to the image picker. Work picks depend on the type: video and image use
        // ACTION_PICK on MediaStore, text and audio use ACTION_GET_CONTENT with any type, and all
        // of them return with code 1. Other types open nothing.
        if (uploadType == 1) {
            openImg();
        } else {
            if (workTypes.size() > 0) {
                switch (workTypes.get(workTypesPosition)) {
                    case "视频":
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                        startActivityForResult(intent, 1);
                        break;
                    case "图片":
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        break;
                    case "文本":
                        Intent iText = new Intent(Intent.ACTION_GET_CONTENT);
                        iText.setType("*/*");
                        startActivityForResult(iText, 1);
                        break;
                    case "音频":
                        Intent iVoice = new Intent(Intent.ACTION_GET_CONTENT);
                        Timber.d("manufactor=%s", Build.MANUFACTURER);
                        iVoice.setType("*/*");
                        startActivityForResult(iVoice, 1);
                        break;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial, an empty result or another request code shows the permission toast, and no
        // picker opens.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 授予了权限
            getProfile();

        } else {
            Toast.makeText(this, "上传文档需要权限噢", Toast.LENGTH_SHORT).show();
            // 未授予权限
        }
    }

    public static File uriToFileApiQ(Context context, Uri uri) {
        // A file scheme maps straight to its path. A content scheme copies the stream into the
        // external cache dir under a numeric prefix: Math.random in [0,1) gives round((r+1)*1000)
        // between 1000 and 2000, so r=0.25 with "report.docx" gives "1250report.docx". Other
        // schemes, an empty cursor or a failed copy return null.
        File file = null;
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                if (displayName != null) {
                    // Keeps only the last path segment of the display name, so the cache file
                    // lands directly in the cache dir.
                    displayName = new File(displayName).getName();
                }

                try {
                    InputStream is = contentResolver.openInputStream(uri);
                    File cache = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + displayName);
                    FileOutputStream fos = new FileOutputStream(cache);
                    // android.os.FileUtils.copy exists from API 29, which matches the Q check at
                    // the call site.
                    FileUtils.copy(is, fos);
                    file = cache;
                    fos.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
        return file;
    }


    public static String getRealFilePath(final Context context, final Uri uri) {
        // Resolves a local path: no scheme or a file scheme gives the uri path, and a content
        // scheme reads the DATA column.
        if (null == uri)
            return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        //查不到路径时，按uri末尾的文件名到图片目录下查找
        if (TextUtils.isEmpty(data) && uri != null) {
            String defUri = uri.toString();
            String fileName = defUri.substring(defUri.lastIndexOf("/"));
            File picture = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(picture, fileName);
            if (file.exists()) {
                data = file.getAbsolutePath();
            } else {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                data = new File(dir, fileName).getAbsolutePath();
            }
        }
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves every field unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Cover result: the DATA column gives the local path in paths, then a token request starts
        // the upload with uploadType 1.
        if (requestCode == ALBUM_REQUEST_CODE) {
            try {
                Timber.i("file upload data = %s", data.getData());
                String[] filePathColumn = {MediaStore.Images.Media.DATA};


                Uri selectedImage = data.getData();
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null,
                        null, null);
                try {
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    paths = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                personUploadViewModel.getFileUploadToken();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1) {
            Uri uri = data.getData();
            if (uri != null) {
                // Cleared first, so a failed resolve leaves no stale name for the success callback
                // to show.
                upLoadFileName = "";
                Timber.i("uri = %s", uri);
                // Text and audio may come from document providers, so they are resolved by SDK
                // version. Video and image read the MediaStore DATA column instead.
                if (workTypes.get(workTypesPosition).equals("文本") || workTypes.get(workTypesPosition).equals("音频")) {
                    //文本直接获取上传
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        isVersionLatest = true;
                        currentFile = uriToFileApiQ(App.appContext, uri);
                        Timber.i("getPath = %s", currentFile);
                        if (currentFile != null) {
                            if (currentFile.exists()) {
                                upLoadFileName = currentFile.getName();
                                Timber.i("upLoadFileName=%s", upLoadFileName);
                                personUploadViewModel.getFileUploadToken();
                            } else {
                                Toast.makeText(this, "获取作品失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "获取作品失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        // Below Q the real path is resolved and fileLink becomes the upload
                        // source; the size check happens later, in the token observer.
                        isVersionLatest = false;
                        String path = getRealFilePath(App.appContext, uri);
                        Timber.d("workAddNotLink path=%s", path);
                        if (path != null) {
                            fileLink = new File(path);
                            upLoadFileName = fileLink.getName();
                            Timber.d("fileLink=%s", fileLink);
                            personUploadViewModel.getFileUploadToken();
                        } else {
                            Toast.makeText(this, "获取作品失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    final Uri fileUri = data.getData();
                    try {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        Cursor cursor = getContentResolver().query(fileUri, filePathColumn, null,
                                null, null);
                        try {
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            filePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        // Keeps only the file name for display, for example "/sdcard/DCIM/a.mp4"
                        // gives "a.mp4".
                        upLoadFileName = filePath == null ? "" : new File(filePath).getName();
                        Timber.i("paths=%s", filePath);
                        // Video and image files are size-checked here, before a token is
                        // requested. A null path or a size of 100 or more stops the upload, with
                        // the message giving the limit as 100M.
                        double fileSize = FileSizeUtil.getFileOrFilesSize(filePath, 3);
                        if (filePath == null || fileSize >= 100) {
                            //文件为空或者超过100M
                            if (filePath == null) {
                                Toast.makeText(this, "找不到该文件", Toast.LENGTH_SHORT).show();
                            } else if (fileSize >= 100) {
                                Toast.makeText(this, "上传文件不能超过100M，请重新上传", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            personUploadViewModel.getFileUploadToken();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
