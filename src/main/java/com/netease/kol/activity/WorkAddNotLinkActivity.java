/*
 * Lets a user attach a local video, image, document or audio file to a task and submit it as a
 * work with a title. Allowed categories come from the launching intent's digit string, which fills
 * a spinner; the selected index picks the hint text, the file picker and the extension check.
 * After a pick, the activity resolves the file, asks PersonUploadViewModel for an upload token,
 * and the token observer uploads the file and stores the returned URL. On submit, that URL, the
 * title and the category go to SaveOrUpdateWorksViewModel, and a non-null result closes the
 * screen. Picking files and submitting both first require a stored session id.
 */
package com.netease.kol.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityAddWorkNotLinkBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileSizeUtil;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.vo.SaveOrUpdateWorksInfo;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ps.filepicker.FilePickerUploadResponseHandler;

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
 * Order of work: onCreate builds the type list, then the view models, then the listeners. A pick
 * in onActivityResult triggers the token request, the token observer uploads, and sumit reads the
 * uploaded URL.
 */
public class WorkAddNotLinkActivity extends BaseActivity {
    @Inject
    KolViewModelFactory factory;
    PersonUploadViewModel personUploadViewModel;
    SaveOrUpdateWorksViewModel saveOrUpdateWorksViewModel;
    ActivityAddWorkNotLinkBinding binding;
    /**
     * Spinner labels in the order their digits appear in collectCategory; position indexes into
     * this list.
     */
    List<String> workTypes = new ArrayList<>();
    /**
     * File handed to the uploader and later checked for its extension in sumit for text and audio
     * works.
     */
    File fileUpload;
    /**
     * Filesystem path of a picked video or image, read from the media DATA column; reset to null
     * before each such pick.
     */
    String filePath;
    public static final String DOC = "application/msword";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String XLS = "application/vnd.ms-excel application/x-excel";
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    /**
     * Stays 0 unless the list has more than one entry, because only then is a selection listener
     * installed.
     */
    int position = 0;
    /**
     * Remote URL returned by a successful upload; sumit refuses to submit while it is empty unless
     * an existing work's url can stand in.
     */
    String upLoadFilePath;
    String upLoadFileName;
    @Inject
    SharedPreferences sp;
    /**
     * Set together with isVersionLatest: currentFile holds the copy made on API 29+, fileLink the
     * resolved path on older versions, and the flag says which one is current.
     */
    File currentFile;
    File fileLink;
    boolean isVersionLatest;
    String collectCategory;
    int taskId;
    int workPosition;
    boolean isWorkIdExist;
    /**
     * Stays null for a new work, so the submitted id is null; it is only read from the intent in
     * edit mode.
     */
    Long id;
    String title;
    String url;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    Handler handler = new Handler();
    /**
     * Polls the title every 300 ms and shows the error tip while the trimmed text is longer than
     * 30 characters, for example 31 characters shows it and 30 hides it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (binding.workTitleEt.getText().toString().trim().length() > 30) {
                binding.workTitleErrorTipsTv.setVisibility(View.VISIBLE);
            } else {
                binding.workTitleErrorTipsTv.setVisibility(View.GONE);
            }
            // Reschedules itself, so it runs until onDestroy clears the handler queue.
            handler.postDelayed(this, 300);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_work_not_link);
        // collectCategory is a string of digit characters; each of '1' to '6' adds one label and
        // any other character is skipped, so "13" gives two entries.
        collectCategory = getIntent().getStringExtra("collectCategory");
        taskId = getIntent().getIntExtra("taskId", 0);
        workPosition = getIntent().getIntExtra("totalSize", 0);
        isWorkIdExist = getIntent().getBooleanExtra("isWorkIdExist", false);
        // Edit mode: the title and url of the existing work are prefilled, and the upload area
        // stays hidden until the upload-again text is tapped.
        if (isWorkIdExist) {
            id = getIntent().getLongExtra("id", 0);
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            binding.workTitleEt.setText(title);
            binding.uploadedWorkTv.setVisibility(View.VISIBLE);
            binding.uploadAgainTv.setVisibility(View.VISIBLE);
            binding.uploadProfileConstraintlayout.setVisibility(View.GONE);
        }
        Timber.d("isWorkIdExist=%s", isWorkIdExist);
        if (collectCategory != null && !collectCategory.equals("")) {
            for (int i = 0; i < collectCategory.length(); i++) {
                char charAt = collectCategory.charAt(i);
                if (charAt == '1') {
                    workTypes.add("视频");
                } else if (charAt == '2') {
                    workTypes.add("图片");
                } else if (charAt == '3') {
                    workTypes.add("文本");
                } else if (charAt == '4') {
                    workTypes.add("音频");
                } else if (charAt == '5') {
                    workTypes.add("图文");
                } else if (charAt == '6') {
                    workTypes.add("直播");
                }
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, workTypes);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.workTypeSpinner.setAdapter(arrayAdapter);
        binding.workTypeSpinner.setDropDownVerticalOffset(120);
        // With a single type the spinner is disabled; with none it gets an empty adapter and no
        // listener.
        if (workTypes.size() == 1) {
            binding.workTypeSpinner.setEnabled(false);
        } else if (workTypes.size() > 1) {
            binding.workTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    WorkAddNotLinkActivity.this.position = position;
                    // Clearing the uploaded URL forces a new upload after a type change, so a file
                    // accepted under one type is not submitted under another.
                    WorkAddNotLinkActivity.this.upLoadFilePath = null;
                    updateUI();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // Starts the title-length polling loop; the first check runs 300 ms after onCreate.
        handler.postDelayed(runnable, 300);
        updateUI();
        onBuildViewModel();
        onClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, which ends the self-reposting title
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets the upload hint text and icon for the selected type. Labels with no case here, such as
     * 图文 or 直播, reach the default branch and leave the current texts untouched.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void updateUI() {
        if (workTypes != null && workTypes.size() > 0) {
            String workType = workTypes.get(position);
            int index = -1;
            // Labels are first mapped to an index, then the index selects the hint; this ordering
            // (video 0, image 1, text 2, audio 3) also drives getProfile but differs from the one
            // in sumit.
            switch (workType) {
                case "视频":
                    index = 0;
                    break;
                case "图片":
                    index = 1;
                    break;
                case "文本":
                    index = 2;
                    break;
                case "音频":
                    index = 3;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    binding.uploadProfileTv.setText("点击上传视频");
                    binding.uploadProfileTvTips.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("（仅支持MP4/AVI/MKV格式文件）");
                    binding.uploadProfileIv.setImageDrawable(getResources().getDrawable(R.drawable.upload_profile));
                    break;
                case 1:
                    binding.uploadProfileTv.setText("点击上传图片");
                    binding.uploadProfileTvTips.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("仅支持JPG/PNG/PSD/AI格式文件");
                    binding.uploadProfileIv.setImageDrawable(getResources().getDrawable(R.drawable.upload_profile));
                    break;
                case 2:
                    binding.uploadProfileTv.setText("点击上传作品文本");
                    binding.uploadProfileTvTips.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("（仅支持DOC/DOCX/XLS/XLSX格式文件）");
                    binding.uploadProfileIv.setImageDrawable(getResources().getDrawable(R.drawable.upload_profile));
                    break;
                case 3:
                    binding.uploadProfileTv.setText("点击上传作品音频");
                    binding.uploadProfileTvTips.setVisibility(View.VISIBLE);
                    binding.uploadProfileTvTips.setText("（仅支持mp3/wav/flac格式文件）");
                    binding.uploadProfileIv.setImageDrawable(getResources().getDrawable(R.drawable.upload_profile));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both view models come from the injected factory, so factory must be injected before this
     * runs from onCreate.
     */
    private void onBuildViewModel() {
        personUploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);
        // Runs each time a token arrives, which follows a successful pick in onActivityResult.
        personUploadViewModel.fileUploadTokenLiveData.observe(this, token -> {
            Timber.d("isVersionLatest=%s", isVersionLatest);
            // Text and audio picks are held in currentFile or fileLink and get their size checked
            // here; video and image picks were size-checked before the token request and are
            // rebuilt from filePath.
            if (workTypes.get(position).equals("文本") || workTypes.get(position).equals("音频")) {
                if (isVersionLatest) {
                    fileUpload = currentFile;
                } else {
                    fileUpload = fileLink;
                }
                // The result is compared against 100; a larger value shows a toast and returns
                // before any upload starts.
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(fileUpload, 3);
                if (fileOrFilesSize > 100) {//定义文件尺寸大小上限100M
                    Toast.makeText(WorkAddNotLinkActivity.this, "上传文件不能超过100M，请重新上传", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                fileUpload = new File(filePath);
            }
            Timber.d("token=%s filePath=%s", token, fileUpload);
            // An empty token only logs, leaving the hint text as it was.
            if (!TextUtils.isEmpty(token)) {
                binding.uploadProfileTv.setText("上传中...");
                if (isWorkIdExist) {
                    Toast.makeText(WorkAddNotLinkActivity.this, "文件正在上传", Toast.LENGTH_SHORT).show();
                }
                FileUtil.uploadProfile(App.appContext, token, fileUpload, new FilePickerUploadResponseHandler() {
                    @Override
                    public void onProgress(long progress, long total) {

                    }

                    @Override
                    public void onSuccess(int id, String url) {
                        Timber.i("upload file = %s", url);
                        if (!TextUtils.isEmpty(url)) {
                            Toast.makeText(WorkAddNotLinkActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            // Only a non-empty URL counts as success; an empty one leaves
                            // upLoadFilePath unchanged and shows nothing.
                            upLoadFilePath = url;
                            String temp = upLoadFileName;
                            binding.uploadProfileTvTips.setVisibility(View.GONE);
                            binding.uploadProfileTv.setText("上传成功");
                        }
                    }

                    @Override
                    public void onFailure(int id, String message) {
                        Timber.i("upload fail = %s", message);
                        binding.uploadProfileTv.setText("上传失败");
                    }
                });
            } else {
                Timber.d("token=null");
            }

        });
        saveOrUpdateWorksViewModel = ViewModelProviders.of(this, factory).get(SaveOrUpdateWorksViewModel.class);
        // A non-null save result means the submission was accepted, so the screen closes.
        saveOrUpdateWorksViewModel.worksInfoLiveData.observe(this, data -> {
            if (data != null) {
                Toast.makeText(WorkAddNotLinkActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                Timber.d("data=%s", data);
            } else {
                Timber.d("data=null");
            }
        });
        // Shows the server message of a save response whenever one is posted, regardless of the
        // outcome.
        saveOrUpdateWorksViewModel.worksInfoResponse.observe(this, response -> {
            if (response != null) {
                Toast.makeText(WorkAddNotLinkActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onClickListener() {
        binding.myWorkBackIv.setOnClickListener(new ClickProxy(view -> WorkAddNotLinkActivity.this.finish()));
        // The picker is only opened when a network is available; applyWritePermission then checks
        // login and the storage permission.
        binding.uploadProfileConstraintlayout.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork((WorkAddNotLinkActivity.this))) {
                NetworkConnectUtil.NoNetworkToast(WorkAddNotLinkActivity.this);
            } else {
                applyWritePermission();
            }
        }));
        // Reveals the upload area in edit mode without touching the stored url, so submitting
        // without a new upload still reuses the old one.
        binding.uploadAgainTv.setOnClickListener(new ClickProxy(view -> {
            binding.uploadAgainTv.setVisibility(View.GONE);
            binding.uploadedWorkTv.setVisibility(View.GONE);
            binding.uploadProfileConstraintlayout.setVisibility(View.VISIBLE);
        }));
        binding.workSummitTv.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork((WorkAddNotLinkActivity.this))) {
                NetworkConnectUtil.NoNetworkToast(WorkAddNotLinkActivity.this);
            } else {
                sumit();
            }
        }));
        binding.addWorkNotLinkConstraintlayout.setOnClickListener(new ClickProxy(view -> AppUtils.hideKeyboard(WorkAddNotLinkActivity.this)));
    }

    /**
     * Builds and sends the save request. A missing session starts the SDK login instead, and an
     * empty URL, an empty title or a bad extension stops it with a toast.
     */
    private void sumit() {
        // The default "-1" stands for no stored session id, so the user is sent to log in and
        // nothing is submitted.
        if (sp.getString("kol_sessionId", "-1").equals("-1")) {
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogin();
            }
        } else {
            // In edit mode with no new upload, the existing work's url is reused so the title can
            // be changed alone.
            if ((upLoadFilePath == null || upLoadFilePath.equals("")) && isWorkIdExist) {
                upLoadFilePath = url;
                Timber.d("upLoadFilePath=%s", upLoadFilePath);
            }
            if (!TextUtils.isEmpty(upLoadFilePath)) {
                String title = binding.workTitleEt.getText().toString().trim();
                if (title.equals("")) {
                    Toast.makeText(WorkAddNotLinkActivity.this, "请输入作品标题", Toast.LENGTH_SHORT).show();
                } else {
                    SaveOrUpdateWorksInfo saveOrUpdateWorksInfo = new SaveOrUpdateWorksInfo();
                    saveOrUpdateWorksInfo.title = title;
                    saveOrUpdateWorksInfo.id = id;
                    saveOrUpdateWorksInfo.taskId = taskId;
                    saveOrUpdateWorksInfo.url = upLoadFilePath;
                    String workType = workTypes.get(position);
                    int index = -1;
                    // This mapping (text 0, video 1, image 2, audio 3) is separate from the one in
                    // updateUI and getProfile; each case sets the category digit sent to the
                    // server.
                    switch (workType) {
                        case "视频":
                            index = 1;
                            break;
                        case "图片":
                            index = 2;
                            break;
                        case "文本":
                            index = 0;
                            break;
                        case "音频":
                            index = 3;
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            saveOrUpdateWorksInfo.collectCategory = "3";
                            if (isVersionLatest) {
                                fileUpload = currentFile;
                            } else {
                                fileUpload = fileLink;
                            }
                            if (fileUpload != null) {
                                String path = fileUpload.getPath();
                                Timber.d("fileUpload.getPath()=%s", path);
                                // The extension is everything after the last dot, so
                                // "/sdcard/plan.docx" gives "docx". A path with no dot yields the
                                // whole path, and the comparison is case-sensitive, so "A.DOC"
                                // gives "DOC" and is rejected.
                                String substring = path.substring(path.lastIndexOf(".") + 1);
                                if (!substring.equals("doc") && !substring.equals("docx") && !substring.equals("xls") && !substring.equals("xlsx")) {
                                    Toast.makeText(WorkAddNotLinkActivity.this, "作品文档仅能提交doc、docx、xls、xlsx格式，请重新上传", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    saveOrUpdateWorksInfo.fileType = substring;
                                    Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                                }
                            } else {
                                // With no local file, as when reusing an existing url, fileType
                                // stays unset and the request is still sent.
                                Timber.d("fileUpload=null");
                            }
                            break;
                        case 1:
                            saveOrUpdateWorksInfo.collectCategory = "1";
                            Timber.d("fileUpload.getPath()=%s", filePath);
                            // A null filePath, as when an existing work's url is reused, skips the
                            // extension check and leaves fileType unset.
                            if (filePath != null) {
                                String substring = filePath.substring(filePath.lastIndexOf(".") + 1);
                                if (!substring.equals("mp4") && !substring.equals("avi") && !substring.equals("mkv")) {
                                    Toast.makeText(WorkAddNotLinkActivity.this, "作品视频仅能提交mp4、avi、mkv格式，请重新上传", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    saveOrUpdateWorksInfo.fileType = substring;
                                    Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                                }
                            } else {
                                Timber.d("fileUpload=null");
                            }
                            break;
                        case 2:
                            saveOrUpdateWorksInfo.collectCategory = "2";
                            Timber.d("fileUpload.getPath()=%s", filePath);
                            if (filePath != null) {
                                String substring = filePath.substring(filePath.lastIndexOf(".") + 1);
                                if (!substring.equals("jpg") && !substring.equals("png") && !substring.equals("psd") && !substring.equals("ai")) {
                                    Toast.makeText(WorkAddNotLinkActivity.this, "作品图片仅能提交jpg、png、psd、ai格式，请重新上传", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    saveOrUpdateWorksInfo.fileType = substring;
                                    Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                                }
                            } else {
                                Timber.d("fileUpload=null");
                            }
                            break;
                        case 3:
                            // Audio repeats the text branch with a different category digit and
                            // the extensions mp3, wav and flac.
                            saveOrUpdateWorksInfo.collectCategory = "4";
                            if (isVersionLatest) {
                                fileUpload = currentFile;
                            } else {
                                fileUpload = fileLink;
                            }
                            if (fileUpload != null) {
                                String path = fileUpload.getPath();
                                Timber.d("fileUpload.getPath()=%s", path);
                                String substring = path.substring(path.lastIndexOf(".") + 1);
                                if (!substring.equals("mp3") && !substring.equals("wav") && !substring.equals("flac")) {
                                    Toast.makeText(WorkAddNotLinkActivity.this, "作品音频仅能提交mp3、wav、flac格式，请重新上传", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    saveOrUpdateWorksInfo.fileType = substring;
                                    Timber.d("saveOrUpdateWorksInfo.fileType=%s", saveOrUpdateWorksInfo.fileType);
                                }
                            } else {
                                Timber.d("fileUpload=null");
                            }
                            break;
                        default:
                            break;
                    }
                    //提交接口
                    saveOrUpdateWorksViewModel.saveOrUpdateWorksInfo(saveOrUpdateWorksInfo);
                }
            } else {
                Toast.makeText(WorkAddNotLinkActivity.this, "请上传作品", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 申请存储读取权限
     */
    public void applyWritePermission() {
        // The same session check as in sumit runs first, so a logged-out user gets the login flow
        // before any permission prompt.
        if (sp.getString("kol_sessionId", "-1").equals("-1")) {
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogin();
            }
        } else {
            String param[] = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // Runtime permission checks exist only from API 23; older versions are granted at
            // install time and go straight to the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(App.appContext), param[0]) == PackageManager.PERMISSION_GRANTED) {
                    getProfile();
                } else {
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    // Request code 1 is matched in onRequestPermissionsResult, which opens the
                    // picker on a grant.
                    requestPermissions(permissions, 1);
                }
            } else {
                getProfile();
            }
        }
    }

    /**
     * Opens a picker for the selected type, always with request code 1, which onActivityResult
     * handles. Video and image use the media store; documents use a generic content request
     * limited to Word and Excel MIME types.
     */
    private void getProfile() {
        if (workTypes.size() > 0) {
            String workType = workTypes.get(position);
            int index = -1;
            switch (workType) {
                case "视频":
                    index = 0;
                    break;
                case "图片":
                    index = 1;
                    break;
                case "文本":
                    index = 2;
                    break;
                case "音频":
                    index = 3;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    Intent intentVideo = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intentVideo.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                    startActivityForResult(intentVideo, 1);
                    break;
                case 1:
                    Intent intentPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentPic, 1);
                    break;
                case 2:
                    Intent intentDoc = new Intent(Intent.ACTION_GET_CONTENT);
                    intentDoc.setType("*/*");
                    // The two Excel types are passed as separate entries here, since each entry in
                    // EXTRA_MIME_TYPES must be a single MIME type.
                    intentDoc.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{DOC, DOCX, "application/vnd.ms-excel", "application/x-excel", XLSX});
                    startActivityForResult(intentDoc, 1);
                    break;
                case 3:
                    Intent intentAudio = new Intent(Intent.ACTION_GET_CONTENT);
                    String manufactor = Build.MANUFACTURER;
                    Timber.d("manufactor=%s", manufactor);
                    if (manufactor.equalsIgnoreCase("OnePlus")) {
                        intentAudio.setType("file/*");
                    } else {
                        intentAudio.setType("audio/*");
                    }
                    startActivityForResult(intentAudio, 1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 权限请求回调结果
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial, or an empty result array from a cancelled prompt, shows the permission
        // toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getProfile();
        } else {
            Toast.makeText(WorkAddNotLinkActivity.this, "上传文档需要权限噢", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * android sdk29从uri获取真实地址
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    static public File uriToFileApiQ(Context context, Uri uri) {
        // Returns null when the scheme is neither file nor content, when the query finds no row,
        // or when the copy throws.
        File file = null;
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            // A file URI already holds a filesystem path, so no copy is needed.
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            // A content URI may not expose a real path, so the stream is copied into the app's
            // external cache and that copy is uploaded.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                @SuppressLint("Range") String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                if (displayName != null) {
                    // Keeps only the last path segment of the display name, so the copy cannot
                    // land outside the cache folder.
                    displayName = new File(displayName).getName();
                }
                // The prefix is a number from 1000 to 2000: a random 0.2345 gives round(1234.5) =
                // 1235, so "notes.docx" becomes "1235notes.docx". A null display name is appended
                // as "null".
                File cache = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + displayName);
                try (InputStream is = contentResolver.openInputStream(uri);
                     FileOutputStream fos = new FileOutputStream(cache)) {
                    // android.os.FileUtils.copy exists only from API 29, which is why the method
                    // is limited to Q and above.
                    FileUtils.copy(is, fos);
                    file = cache;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closed outside the moveToFirst branch so an empty cursor is released too.
            if (cursor != null) {
                cursor.close();
            }
        }
        return file;
    }

    /**
     * Turns a URI into a filesystem path using the URI's own path for file or no scheme, or the
     * DATA column for content. For any non-null URI it returns a path that may not point to an
     * existing file.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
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
        // Fallback when no path was found: look the URI's last segment up as a file name in the
        // public pictures folder, then in the app-private one.
        if (TextUtils.isEmpty(data) && uri != null) {
            String uriString = uri.toString();
            String fileName = uriString.substring(uriString.lastIndexOf("/"));
            // 先查公共图片目录，找不到则使用应用私有图片目录
            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(pictureDir, fileName);
            if (file.exists()) {
                data = file.getAbsolutePath();
            } else {
                // This path is returned without an existence check, so the caller gets a File that
                // may not exist.
                File privatePictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                data = new File(privatePictureDir, fileName).getAbsolutePath();
            }
        }
        return data;
    }

    /**
     * Handles every picker result on request code 1. Text and audio are resolved to a File, video
     * and image to a DATA path; each successful resolve requests an upload token, whose observer
     * does the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                Timber.i("uri = %s", uri);
                if (workTypes.get(position).equals("文本") || workTypes.get(position).equals("音频")) {
                    // On API 29 and above the content is copied into the cache through
                    // uriToFileApiQ; older versions resolve a direct path.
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
                                Toast.makeText(WorkAddNotLinkActivity.this, "获取作品失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(WorkAddNotLinkActivity.this, "获取作品失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Only a null path fails here; getRealFilePath can return a path to a
                        // missing file, which reaches the size check in the token observer.
                        isVersionLatest = false;
                        String path = getRealFilePath(App.appContext, uri);
                        Timber.d("workAddNotLink path=%s", path);
                        if (path != null) {
                            fileLink = new File(path);
                            Timber.d("fileLink=%s", fileLink);
                            personUploadViewModel.getFileUploadToken();
                        } else {
                            Toast.makeText(WorkAddNotLinkActivity.this, "获取作品失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A null cursor, an empty result, or a missing DATA column leaves filePath
                    // null and shows the not-found toast. Other failures are caught below and
                    // reported with a toast.
                    try {
                        // Reset first so a failed lookup cannot reuse the path from an earlier
                        // pick.
                        filePath = null;
                        Uri selectedVideo = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                if (columnIndex > -1) {
                                    filePath = cursor.getString(columnIndex);
                                }
                            }
                            cursor.close();
                        }
                        Timber.i("paths=%s", filePath);
                        // The size is read before the null check; a null path is then reported by
                        // the else-if branches or the catch below.
                        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(filePath, 3);
                        // Upload proceeds only for a found file under 100 in the units the
                        // existing comment gives; exactly 100 is rejected.
                        if (filePath != null && fileOrFilesSize < 100) {//定义文件尺寸大小上限100M
                            personUploadViewModel.getFileUploadToken();
                        } else if (filePath == null) {
                            Toast.makeText(WorkAddNotLinkActivity.this, "找不到该文件", Toast.LENGTH_SHORT).show();
                        } else if (fileOrFilesSize >= 100) {
                            Toast.makeText(WorkAddNotLinkActivity.this, "上传文件不能超过100M，请重新上传", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(WorkAddNotLinkActivity.this, "获取作品失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
