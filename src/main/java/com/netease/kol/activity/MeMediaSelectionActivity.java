/*
 * Lets the user bind a self-media account. It fills one spinner with platforms from a ViewModel
 * and another with eight fixed fan-count labels, lets the user pick a homepage screenshot from the
 * gallery and uploads it, then submits the form. Three ViewModels are observed in loadData: the
 * media list fills platformSpinner, a file-upload token starts the upload of the picked file, and
 * an update result closes the screen. The fields position, fansSpinnerPosition, paths and url are
 * shared state. Spinner listeners, the picker result and the upload callback write them, and the
 * confirm button reads them.
 */
package com.netease.kol.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityThirdPartySelectionBinding;
import com.netease.ps.filepicker.FilePickerUploadResponseHandler;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.ToastShow;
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

public class MeMediaSelectionActivity extends BaseActivity {
    /**
     * Fields are package-visible so the members injector can assign factory and apiService
     * directly.
     */
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    ActivityThirdPartySelectionBinding binding;
    /**
     * Holds the last non-empty platform list. The confirm handler indexes it with position to get
     * partnerCode, and does nothing while it is still null.
     */
    List<MeMediaListInfo> meMediaListInfos;
    UpdatePartnerViewModel updatePartnerViewModel;
    PersonUploadViewModel personUploadViewModel;
    /**
     * Filesystem path of the picked image, read from MediaStore in onActivityResult. The token
     * observer uploads only when this is non-empty.
     */
    String paths;
    /**
     * Remote URL of the uploaded screenshot, set only by the upload success callback. Confirm
     * requires it to be non-empty and sends it as avatar.
     */
    String url;
    /**
     * Index chosen in platformSpinner. It starts at 0, so the first platform is used if the
     * selection is never changed.
     */
    int position = 0;
    /**
     * Index chosen in thirdPartyFansSpinner and sent as fansNum. The value is the label's index
     * from 0 to 7, not a fan count.
     */
    int fansSpinnerPosition = 0;
    MeMediaListViewModel meMediaListViewModel;
    ToastShow toastShow;

    /**
     * Request code that onActivityResult matches to recognise the gallery pick started by
     * getPhoto.
     */
    static int IMAGE_REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_party_selection);

        toastShow = new ToastShow(this);

        // The order of these eight labels defines the numbers 0 to 7 that fansSpinnerPosition can
        // take.
        List<String> data_list = new ArrayList<>();
        data_list.add("无");
        data_list.add("1万以下");
        data_list.add("1-5万");
        data_list.add("5-10万");
        data_list.add("10-20万");
        data_list.add("20-50万");
        data_list.add("50-100万");
        data_list.add("100万以上");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(MeMediaSelectionActivity.this,
                android.R.layout.simple_spinner_item, data_list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.thirdPartyFansSpinner.setAdapter(arrayAdapter);

        loadData();
        onClickListener();
    }

    /**
     * Creates the three ViewModels, registers observers on their LiveData, starts the media-list
     * query and installs both spinner selection listeners. It must run before the confirm button
     * is usable, because the confirm button calls updatePartnerViewModel.
     */
    private void loadData() {
        meMediaListViewModel=ViewModelProviders.of(this, factory).get(MeMediaListViewModel.class);
        // A null or empty list is only logged, so the platform spinner and meMediaListInfos keep
        // their earlier state.
        meMediaListViewModel.meMediaListInfoLiveData.observe(this, meMediaListInfos_getMeMediaList -> {
            if (meMediaListInfos_getMeMediaList != null && meMediaListInfos_getMeMediaList.size()>0) {
                meMediaListInfos=meMediaListInfos_getMeMediaList;
                Timber.d("meMediaListInfos.size()=%s",meMediaListInfos_getMeMediaList.size());
                meMediaListInfos = meMediaListInfos_getMeMediaList;
                List<String> data_list = new ArrayList<>();

                // Spinner row i shows partnerName of entry i, so a selected index maps straight
                // back to meMediaListInfos.get(index).
                for(int i =0;i<meMediaListInfos_getMeMediaList.size();i++){
                    data_list.add(meMediaListInfos_getMeMediaList.get(i).partnerName);
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(MeMediaSelectionActivity.this,
                        android.R.layout.simple_spinner_item, data_list);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.platformSpinner.setAdapter(arrayAdapter);
            }else{
                Timber.d("meMediaListInfos = null");
            }
        });
        meMediaListViewModel.queryMeMediaListInfo();


        updatePartnerViewModel = ViewModelProviders.of(this, factory).get(UpdatePartnerViewModel.class);
        // A non-null result counts as success: a toast is shown and the screen closes.
        updatePartnerViewModel.partnerInfoLiveData.observe(this, data -> {
            if (data != null) {
                Timber.d("data=%s",data);
                Toast.makeText(MeMediaSelectionActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Timber.d("data=null");
            }
        });
        // A separate response stream. Its message is toasted whenever one arrives, whether or not
        // the update succeeded.
        updatePartnerViewModel.partnerInfoResponse.observe(this, updatePartnerInfoResponse -> {
            if (updatePartnerInfoResponse != null) {
                Toast.makeText(MeMediaSelectionActivity.this, updatePartnerInfoResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });

        personUploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);
        // Each token emission starts one upload of the current paths. onActivityResult requests a
        // token right after setting paths, so every successful pick leads to an upload.
        personUploadViewModel.fileUploadTokenLiveData.observe(this, token -> {
            if (token != null && paths != null && !paths.equals("")) {
                Timber.d("token=%s",token);
                toastShow.toastShow("主页截图上传中...");
                FileUtil.uploadFile(this, token, paths, new FilePickerUploadResponseHandler() {
                    @Override
                    public void onSuccess(int status, String fileUrl) {
                        Timber.d("file upload success url=%s", fileUrl);
                        toastShow.toastShow("上传成功");
                        // Only this callback sets url, so confirm stays blocked until an upload
                        // succeeds. A failure only logs and leaves any earlier url in place.
                        url=fileUrl;
                    }

                    @Override
                    public void onProgress(long uploaded, long total) {
                        Timber.d("l=%s",uploaded);
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        Timber.d("file upload failure error=%s",error);
                    }
                });
            } else {
                Timber.d("token=null");
            }
        });

        binding.platformSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The outer-class qualifier is needed because the parameter named position shadows
                // the field.
                MeMediaSelectionActivity.this.position =position;
                Timber.d("platformSpinner position=%s", MeMediaSelectionActivity.this.position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.thirdPartyFansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fansSpinnerPosition=position;
                Timber.d("fansSpinnerPosition=%s",fansSpinnerPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Attaches handlers for the help page, back, hiding the keyboard on a background tap, the two
     * image-picker entries and the confirm button.
     */
    private void onClickListener() {
        //点击跳转填写自媒体代码教程
        binding.thirdPartyQuestionLayout.setOnClickListener(view -> {
            Intent intent = new Intent(MeMediaSelectionActivity.this, WebActivity.class);
            intent.putExtra("url", "https://media-help.example/static/mediaBinding.html");
            startActivity(intent);
        });
        binding.thirdPartyBackIv.setOnClickListener(view -> {
            finish();
        });
        binding.meMediaRelationshipConstraintlayout.setOnClickListener(view -> {
            keywordHide();
        });
        //申请读写jurisdiction并上传
        binding.thirdPartyAddPictureConstraintlayout.setOnClickListener(view -> {
            applyWritePermission();
        });
        binding.mainPictureIv.setOnClickListener(view -> {
            applyWritePermission();
        });
        binding.confirmBindTv.setOnClickListener(view -> {
            String partnerCodeName = binding.thirdPartyNameEt.getText().toString().trim();
            String partnerCodeHome = binding.thirdPartyAddressEt.getText().toString().trim();
            if (partnerCodeName.equals("")) {
                Toast.makeText(MeMediaSelectionActivity.this, "账号昵称不能为空，请输入", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(partnerCodeHome)) {
                Toast.makeText(MeMediaSelectionActivity.this, "个人主页地址不能为空，请输入", Toast.LENGTH_SHORT).show();
                return;
            } else if (!partnerCodeHome.startsWith("http://") && !partnerCodeHome.startsWith("https://")) {
                Toast.makeText(MeMediaSelectionActivity.this, "请输入以http://或https://开头的个人主页地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // Without a loaded platform list there is no partnerCode to send, so the click is
            // ignored without a message.
            if (meMediaListInfos == null) {
                return;
            }
            // The screenshot upload must have finished; otherwise a toast asks for an image.
            if (url != null && !url.equals("")) {
                UpdateMediaRequest updateMediaInfo = new UpdateMediaRequest();
                updateMediaInfo.partnerCode=meMediaListInfos.get(position).partnerCode;
                updateMediaInfo.nickname = partnerCodeName;
                updateMediaInfo.homepage = partnerCodeHome;
                updateMediaInfo.avatar = url;
                updateMediaInfo.fansNum = fansSpinnerPosition;
                // The request is serialized to JSON with Gson and wrapped in a body typed
                // application/json. The outcome comes back through the observers set in loadData.
                RequestBody body =
                        FormBody.create(MediaType.parse("application/json"), new Gson().toJson(updateMediaInfo));
                updatePartnerViewModel.updatePartnerInfo(body);
                // Records the click event through the API service after the update call is issued.
                LogUploadUtil.appClick(apiService,"Mine_SelfMediaPage_Bind","确认绑定自媒体账号","Mine_SelfMediaPage",null);
            }else{
                Toast.makeText(MeMediaSelectionActivity.this, "个人主页截图不能为空，请插入图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On API 23 and above the storage permission is checked at runtime: if granted, the picker
     * opens at once; otherwise the system dialog is shown with request code 1 and
     * onRequestPermissionsResult continues. Below 23 the picker opens directly.
     */
    public void applyWritePermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ContextCompat.checkSelfPermission(this, permissions[0]);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (check == PackageManager.PERMISSION_GRANTED) {
                //同意
                getPhoto();
            } else {
                //申请权限，字符串数组内是一个或多个要申请的权限，'1'是申请权限结果的返回参数，在onRequestPermissionsResult可以得知申请结果
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            getPhoto();
        }
    }

    /**
     * Opens a picker over external MediaStore images. The result returns to onActivityResult under
     * IMAGE_REQUEST_CODE.
     */
    private void getPhoto() {
        Intent upIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        upIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(upIntent, IMAGE_REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a first result of granted opens the picker. Any other code, an
        // empty result or a denial shows the storage-permission toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPhoto();
        } else {
            Toast.makeText(MeMediaSelectionActivity.this, "请开启存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                Timber.i("file upload data = %s", data.getData());
                //通过contentProvider间接的带到了一些数据库出来，使用游标的方式查找数据库
                //获取了图片的绝对路径
                Uri uri = data.getData();
                // Turns the content URI into a file path by querying the DATA column, because both
                // the uploader and BitmapFactory take a path.
                String[] proj = {MediaStore.Images.Media.DATA};
                //查找数据库返回图片路径
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                try {
                    //滚动到数据库的第一条数据
                    cursor.moveToFirst();
                    //获在MediaStore中这个字段名对应的column_index值，cursor是一张虚拟表，就是使用列名来取得列的下标
                    int column_index_topView = cursor.getColumnIndex(proj[0]);
                    //使用列数据库返回图片的路径
                    paths = cursor.getString(column_index_topView);
                } finally {
                    // Closing in finally releases the cursor even if reading the column throws.
                    cursor.close();
                }

                // Requesting a token triggers the upload in the token observer, which reads the
                // paths set just above.
                personUploadViewModel.getFileUploadToken();
                Timber.i("paths=%s", paths);
                // The preview is decoded from the same path. The add-picture placeholder becomes
                // INVISIBLE, which keeps its layout space while the image view shows.
                Bitmap bm = BitmapFactory.decodeFile(paths);
                binding.thirdPartyAddPictureConstraintlayout.setVisibility(View.INVISIBLE);
                binding.mainPictureIv.setVisibility(View.VISIBLE);
                binding.mainPictureIv.setImageBitmap(bm);
            } catch (Exception e) {
                // Any exception while resolving the path or showing the preview is only printed.
                e.printStackTrace();
            }
        }
    }

    //隐藏软键盘
    private void keywordHide() {
        // Uses the window's decor view token, so the keyboard hides whichever field has focus.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(MeMediaSelectionActivity.this.getWindow().getDecorView().getWindowToken(), 0);
    }
}
