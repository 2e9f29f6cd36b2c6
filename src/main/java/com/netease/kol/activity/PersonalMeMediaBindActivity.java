/*
 * Lets a user bind a self-media account for review, or view, resubmit or unbind an existing one.
 * onCreate fills the fan-count spinner, then reads intent extras (loadData) or, with no extras,
 * fetches the platform list (loadData2), then wires clicks and view models; this order matters
 * because click setup reads the status loaded first. A screenshot goes from the gallery pick
 * through onActivityResult into paths, then to an upload token, then to an upload whose URL lands
 * in url. Submission validates the fields and posts JSON through UpdatePartnerViewModel; the
 * screen finishes after a non-null result or the delete fragment's close() call.
 */
package com.netease.kol.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityThirdPartyBindBinding;
import com.netease.ps.filepicker.FilePickerUploadResponseHandler;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.ToastShow;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.view.BottomSelectDialog;
import com.netease.kol.view.MediaDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MeMediaListViewModel;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.viewmodel.UpdatePartnerViewModel;
import com.netease.kol.vo.MeMediaListInfo;
import com.netease.kol.vo.UpdateMediaRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

//自媒体平台绑定activity
public class PersonalMeMediaBindActivity extends BaseActivity implements PersonalMeMediaDeleteFragment.Close {
    ActivityThirdPartyBindBinding binding;
    @Inject
    KolViewModelFactory factory;

    @Inject
    APIService apiService;

    /**
     * Supplies upload tokens; it is created in onBuildViewModel, so onActivityResult relies on
     * onCreate having finished.
     */
    PersonUploadViewModel personUploadViewModel;

    /**
     * Request code for the gallery pick, checked in onActivityResult; it is kept apart from the
     * permission request code 1.
     */
    static int IMAGE_REQUEST_CODE = 2;

    /**
     * Local file path of the picked image, read from the MediaStore DATA column; the token
     * observer uploads only when this is non-empty.
     */
    String paths;

    /**
     * Created only in loadData2, that is, only when the activity starts without extras.
     */
    MeMediaListViewModel meMediaListViewModel;

    UpdatePartnerViewModel updatePartnerViewModel;

    /**
     * Platform code sent on submit; it comes from the intent, or from the MediaDialog choice on a
     * fresh binding.
     */
    String partnerCode;

    /**
     * When true, partnerId is read from the intent and copied into request.id on submit; otherwise
     * the request carries no id.
     */
    boolean isPartnerIdExist = false;

    Long partnerId;

    String partnerName;

    String nickname;

    String homepage;

    String partnerIcon;

    /**
     * URL of a newly uploaded screenshot; it is null until an upload succeeds, and preview or
     * submit then fill it from avatar.
     */
    String url;

    /**
     * Screenshot URL of the earlier submission, read from the intent only for status 0, 1 or 2.
     */
    String avatar;

    String comment;
    /**
     * Review state: -1 when started without extras, otherwise the intent's status (default 3); the
     * branches below treat 0 as pending, 1 as approved and 2 as rejected.
     */
    int status = -1;
    /**
     * Counts submit taps while status is 2: the first tap only unlocks the fields, and later taps
     * submit.
     */
    int clickNum = 0;
    /**
     * Platform list from loadData2; it stays null on the intent path, which keeps the platform
     * picker from opening there.
     */
    List<MeMediaListInfo> meMediaListInfos;

    private int position;

    int fansNumber;

    /**
     * Spinner index sent as fansNum; for example, picking "5-10万" (index 3) submits 3.
     */
    int fansSpinnerPosition = 0;

    FragmentManager fragmentManager;

    ToastShow toastShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_party_bind);
        toastShow = new ToastShow(this);
        fragmentManager = getSupportFragmentManager();
        //设置下拉框样式
        List<String> nums = new ArrayList<>();
        // Each label's index, not its text, is what gets restored and sent, so reordering the list
        // changes the value submitted for a given label.
        nums.add("无");
        nums.add("1万以下");
        nums.add("1-5万");
        nums.add("5-10万");
        nums.add("10-20万");
        nums.add("20-50万");
        nums.add("50-100万");
        nums.add("100万以上");


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, nums) {
            // Only the closed spinner view is end-aligned; the dropdown rows keep the stock
            // layout.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return setCentered(super.getView(position, convertView, parent));
            }

            private View setCentered(View view) {
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setGravity(Gravity.END);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.thirdPartyFansSpinner.setAdapter(adapter);
        // No extras means a new binding, so the platform list is fetched; any extras mean an
        // existing record to display.
        if (getIntent().getExtras() == null) {
            loadData2();
        } else {
            loadData();
        }
        // Must follow loadData or loadData2, because onClickListener reads status to decide
        // whether to attach the plain image-pick handler.
        onClickListener();
        onBuildViewModel();
    }


    private void loadData() {
        isPartnerIdExist = getIntent().getBooleanExtra("isPartnerIdExist", false);
        if (isPartnerIdExist) {
            partnerId = getIntent().getLongExtra("partnerId", 0);
        }
        partnerCode = getIntent().getStringExtra("partnerCode");
        // fansNum is used directly as a spinner index, so 2 selects "1-5万"; copying it into
        // fansSpinnerPosition means a resubmit that leaves the spinner untouched sends the same
        // value.
        fansNumber = getIntent().getIntExtra("fansNum", 0);
        //自媒体信息粉丝数回填
        binding.thirdPartyFansSpinner.setSelection(fansNumber);
        fansSpinnerPosition = fansNumber;//默认选中fansNum
        // Hidden by default; only the rejected branch shows the failure reason.
        binding.checkTipsTv.setVisibility(View.GONE);
        partnerName = getIntent().getStringExtra("partnerName");
        partnerIcon = getIntent().getStringExtra("partnerIcon");
        // A missing status defaults to 3, which matches none of the branches below, so the form
        // keeps its default look.
        status = getIntent().getIntExtra("status", 3);
        Timber.d("status=%s", status);
        // Any pending, approved or rejected record is shown read-only: the fields lose focus, the
        // spinner is disabled, and the image label opens a preview of the stored screenshot.
        if (status == 0 || status == 1 || status == 2) {
            nickname = getIntent().getStringExtra("nickname");
            homepage = getIntent().getStringExtra("homepage");
            avatar = getIntent().getStringExtra("avatar");
            binding.tvImage.setText("");
            binding.tvPlatform.setText(partnerName);
            binding.tvPlatform.setVisibility(View.VISIBLE);
            binding.etName.setText(nickname);
            binding.etLink.setText(homepage);
            binding.etName.setFocusable(false);
            binding.etLink.setFocusable(false);
            binding.thirdPartyFansSpinner.setEnabled(false);
            binding.tvImage.setText("预览");
            binding.tvImage.setOnClickListener(new ClickProxy(view -> {
                loadBigImage();
            }));
            if (status == 1) {  //审核成功
                binding.tvSubmit.setText("解除绑定");
                binding.tvImage.setTextColor(Color.parseColor("#485DA3"));
                binding.ivEnter1.setVisibility(View.GONE);
                binding.ivEnter2.setVisibility(View.GONE);
                binding.ivEnter3.setVisibility(View.GONE);
            } else if (status == 2) { //审核失败 不通过
                // Replaces the preview handler with a choice between previewing and picking a new
                // screenshot; the fields stay locked until the first submit tap unlocks them.
                binding.tvSubmit.setText("修改");
                binding.ivEnter1.setVisibility(View.GONE);
                binding.ivEnter2.setVisibility(View.GONE);
                binding.ivEnter3.setVisibility(View.GONE);
                binding.checkTipsTv.setVisibility(View.VISIBLE);
                comment = getIntent().getStringExtra("comment");
                binding.checkTipsTv.setText("审核失败原因: " + comment);
                binding.tvImage.setText("已上传");
                binding.tvImage.setOnClickListener(new ClickProxy(view -> {
                    //选择从本地还是查看预览
                    BottomSelectDialog bottomSelectDialog = new BottomSelectDialog(PersonalMeMediaBindActivity.this, new BottomSelectDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int pos) {
                            if (pos == 0) { //点击查看截图预览
                                loadBigImage();
                            } else {
                                //点击从本地选择重新上传截图
                                applyWritePermission();
                            }
                        }
                    });
                    bottomSelectDialog.show();
                }));
            } else if (status == 0) {
                // Pending records get a disabled-looking submit button, and the submit handler
                // also ignores taps for status 0.
                binding.tvSubmit.setText("待审核");
                binding.ivEnter1.setVisibility(View.GONE);
                binding.ivEnter2.setVisibility(View.GONE);
                binding.ivEnter3.setVisibility(View.GONE);
                binding.tvImage.setTextColor(Color.parseColor("#485DA3"));
                binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_alipay_bind_not_confirm));
                binding.tvSubmit.setTextColor(getResources().getColor(R.color.not_confirm_text_color));
            }
        }
    }

    /**
     * Shows the newest screenshot: a fresh upload in url wins, otherwise the stored avatar. The
     * fallback writes avatar into url, so a later submit sends the same image.
     */
    final void loadBigImage() {
        if (url == null) {
            url = avatar;
        }
        MNImageBrowser.with(PersonalMeMediaBindActivity.this)
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .setImageEngine(new ImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView, View width, View height) {
                        Glide.with(context).load(url).into(imageView);
                    }
                })
                .setImageUrl(url)
                .show();
    }

    //没有填写自媒体信息的 那么进来就进行loadData2
    private void loadData2() {
        //拿到平台列表
        meMediaListViewModel = ViewModelProviders.of(this, factory).get(MeMediaListViewModel.class);
        meMediaListViewModel.meMediaListInfoLiveData.observe(this, meMediaListInfos -> {
            // Keeps only non-empty lists; an empty or null result leaves meMediaListInfos null,
            // and the platform picker then does nothing.
            if (meMediaListInfos != null && meMediaListInfos.size() > 0) {
                this.meMediaListInfos = meMediaListInfos;
                Timber.d("meMediaListInfos.size()=%s", meMediaListInfos.size());
            } else {
                Timber.d("meMediaListInfos = null");
            }
        });
        // The fetched list arrives through the observer registered above.
        meMediaListViewModel.queryMeMediaListInfo();
    }

    private void onBuildViewModel() {
        personUploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);

        // Fires after onActivityResult asks for a token; a token that arrives with no picked path
        // is only logged.
        personUploadViewModel.fileUploadTokenLiveData.observe(this, token -> {
            if (token != null && paths != null && !paths.equals("")) {
                Timber.d("token=%s", token);
                //上传图片
                toastShow.toastShow("主页截图上传中...");
                FileUtil.uploadFile(this, token, paths, new FilePickerUploadResponseHandler() {
                    @Override
                    public void onSuccess(int id, String url) {
                        Timber.d("file upload success url=%s", url);//返回url地址
                        toastShow.toastShow("上传成功");
                        // Stores the uploaded URL for preview and submit, and swaps the label's
                        // handler to the preview-or-replace dialog used for rejected records.
                        PersonalMeMediaBindActivity.this.url = url;
                        binding.tvImage.setText("已上传");
                        binding.tvImage.setOnClickListener(new ClickProxy(view -> {
                            //选择从本地还是预览
                            BottomSelectDialog bottomSelectDialog = new BottomSelectDialog(PersonalMeMediaBindActivity.this, new BottomSelectDialog.OnSelectListener() {
                                @Override
                                public void onSelect(int pos) {
                                    if (pos == 0) { //点击查看截图预览
                                        loadBigImage();
                                    } else {
                                        //点击从本地选择重新上传截图
                                        applyWritePermission();
                                    }
                                }
                            });
                            bottomSelectDialog.show();
                        }));
                    }

                    @Override
                    public void onFailure(int id, String error) {
                        Timber.d("file upload failure error=%s", error);
                        toastShow.toastShow("上传失败");
                    }

                    @Override
                    public void onProgress(long uploaded, long total) {
                        //上传进度回调
                        Timber.d("l=%s", uploaded);
                    }
                });
            } else {
                Timber.d("token=null");
            }
        });
        updatePartnerViewModel = ViewModelProviders.of(this, factory).get(UpdatePartnerViewModel.class);
        updatePartnerViewModel.partnerInfoLiveData.observe(this, data -> {
            // A non-null result means the submission went through: the screen confirms it and
            // closes.
            if (data != null) {
                Timber.d("data=%s", data);
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Timber.d("data=null");
            }
        });
        // Shows the response's message on its own, whether or not data also arrived.
        updatePartnerViewModel.partnerInfoResponse.observe(this, response -> {
            if (response != null) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void keywordHide() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 监听事件
     */
    private void onClickListener() {
        binding.ivQuestion.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://kol.example/static/mediaBinding.html");
            startActivity(intent);
        });
        binding.tvHelp.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://kol.example/static/mediaBinding.html");
            startActivity(intent);
        });
        binding.tvPlatform.setOnClickListener(view -> {
            // Opens the platform picker only when loadData2 fetched a non-empty list; otherwise
            // the tap does nothing.
            if (meMediaListInfos != null && meMediaListInfos.size() != 0) {
                MediaDialog dialog = new MediaDialog(PersonalMeMediaBindActivity.this, meMediaListInfos,
                        new MediaDialog.OnSelectListener() {
                            @Override
                            public void onSelect(int position) {
                                // The dialog's position indexes the same list passed to it, so the
                                // chosen item's code is what submit sends.
                                MeMediaListInfo item = meMediaListInfos.get(position);
                                partnerCode = item.partnerCode;
                                binding.tvPlatform.setText(item.partnerName);
                            }
                        });
                dialog.show();
            }

        });
        binding.thirdPartyFansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                fansSpinnerPosition = position;
                Timber.d("fansSpinnerPosition=%s", fansSpinnerPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //返回
        binding.thirdPartyBackIv.setOnClickListener(view -> finish());
        // status is still -1 only on the no-extras path, so only a new binding gets this direct
        // pick handler; loadData sets its own handlers for statuses 0 to 2.
        if (status == -1) {
            binding.tvImage.setOnClickListener(view -> {
                applyWritePermission();
            });
        }
        binding.tvSubmit.setOnClickListener(view -> {
            // Pending records can be neither resubmitted nor unbound.
            if (status == 0) {
                return;
            }
            if (status == 2) { //审核失败重新提交审核
                // The first tap on a rejected record only unlocks editing and relabels the button;
                // returning here stops the unchanged data from being submitted.
                if (clickNum == 0) {
                    binding.etName.setFocusableInTouchMode(true);
                    binding.etLink.setFocusableInTouchMode(true);
                    binding.etName.setFocusable(true);
                    binding.etLink.setFocusable(true);

                    binding.thirdPartyFansSpinner.setEnabled(true);
                    binding.ivEnter2.setVisibility(View.VISIBLE);
                    binding.ivEnter3.setVisibility(View.VISIBLE);
                    clickNum++;
                    binding.checkTipsTv.setVisibility(View.GONE);
                    Toast.makeText(this, "请重新输入", Toast.LENGTH_SHORT).show();
                    binding.tvSubmit.setText("确认绑定");

                    return;
                }
            }
            // Approved records unbind through PersonalMeMediaDeleteFragment, added over rl_root
            // with partnerId in its arguments, after a click event naming the platform is logged.
            if (status == 1) { //解除绑定
                PersonalMeMediaDeleteFragment personalMeMediaDeleteFragment = new PersonalMeMediaDeleteFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("partnerId", partnerId);
                personalMeMediaDeleteFragment.setArguments(bundle);
                Timber.d("personalMeMediaDeleteFragment click");
                //埋点
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("Platform_Type", partnerName);
                LogUploadUtil.appClick(apiService, "Remove_Binding",
                        "解除绑定", "Binding_Account", jsonObject.toString());
                fragmentManager.beginTransaction().add(R.id.rl_root, personalMeMediaDeleteFragment, "deleteMeMedia").commit();
                return;
            }
            // From here the flow is shared by new bindings, rejected records on later taps, and
            // status 3.
            String name = binding.etName.getText().toString().trim();
            String link = binding.etLink.getText().toString().trim();

            if (name.equals("")) {
                ToastUtils.showImageShort("账号昵称不能为空，请输入", 1);
                return;
            }
            if (link.equals("")) {
                ToastUtils.showImageShort("个人主页地址不能为空，请输入", 1);
                return;
            }
            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                ToastUtils.showImageShort("请输入以http://或https://开头的个人主页地址", 1);
                return;
            }
            // A screenshot is required, either a new upload or the stored avatar.
            if (url == null && avatar == null) {
                ToastUtils.showImageShort("个人主页截图不能为空，请插入图片", 1);
                return;
            }
            if (url == null) {
                url = avatar;
            }

            //埋点
            LogUploadUtil.appClick(apiService, "Mine_Myinformation_mediainfo_Submitinfo", "提交审核自媒体信息", "Mine_Myinformation_mediainfo", null);


            //调用提交接口
            UpdateMediaRequest request = new UpdateMediaRequest();
            // Without isPartnerIdExist the request's id stays unset.
            if (isPartnerIdExist) {
                request.id = partnerId;
            }
            request.partnerCode = partnerCode;
            request.nickname = name;
            request.homepage = link;
            request.avatar = url;
            // Sends the spinner index, not the label text.
            request.fansNum = fansSpinnerPosition;
            // Serialises the request with Gson and posts it as a JSON body; the outcome comes back
            // through the observers set in onBuildViewModel.
            RequestBody body = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
            updatePartnerViewModel.updatePartnerInfo(body);
        });
    }


    /**
     * Opens the picker at once when storage permission is granted, or below API 23 where no
     * runtime check applies; otherwise it requests the permission with code 1, and
     * onRequestPermissionsResult resumes the pick.
     */
    public void applyWritePermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkWRPermission = ContextCompat.checkSelfPermission(this, permission);
            if (checkWRPermission == PackageManager.PERMISSION_GRANTED) {
                getPhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            getPhoto();
        }
    }

    /**
     * 打开相册
     */
    private void getPhoto() {
        // Asks for any image from external media; the result returns to onActivityResult under
        // IMAGE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//相片类型
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Timber.i("file upload data = %s", data.getData());
                Uri originalUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // Turns the content URI into a file path through the DATA column, because
                // FileUtil.uploadFile is given paths.
                Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                try {
                    cursor.moveToFirst();
                    int column_index = cursor.getColumnIndex(proj[0]);
                    paths = cursor.getString(column_index);// 图片在的路径
                } finally {
                    // Closes the cursor even when reading the path throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The upload does not start here; it waits for the token observer in
                // onBuildViewModel.
                personUploadViewModel.getFileUploadToken();
                Timber.i("paths=%s", paths);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request code 1 resumes the pick; a denial, or any other request code,
        // shows the storage-permission toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPhoto();
        } else {
            Toast.makeText(this, "修改头像需要存储权限噢", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void close() {
        finish();
    }
}
