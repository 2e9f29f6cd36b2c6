/*
 * Shows video materials in a horizontally paging list, starting at the item index given in the
 * intent, and logs a page view each time the user settles on a different item. The list arrives as
 * a JSON string extra and is shared by the adapter, the download and collect callbacks, and the
 * scroll listener. A download tap stores the item index, then asks the view model to refresh user
 * info. The observer set up in onBuildViewModel reacts to that refresh; if the user check passes,
 * it requests storage permission and then tells the adapter to download the stored index. Video
 * playback follows the activity lifecycle through GSYVideoManager.
 */
package com.netease.kol.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.adapter.WritingMaterialVideoDetailAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityWritingMaterialVideoBinding;
import com.netease.kol.util.CheckInfoUtil;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.view.WritingMaterialGuideDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.vo.WritingMaterialResponse;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WritingMaterialVideoDetailActivity extends BaseActivity {

    @Inject
    APIService apiService;
    @Inject
    SharedPreferences sp;

    ActivityWritingMaterialVideoBinding binding;
    @Inject
    KolViewModelFactory factory;
    PersonalViewModel personalViewModel;
    String videoJson;

    PagerSnapHelper pagerSnapHelper;
    WritingMaterialVideoDetailAdapter writingMaterialVideoDetailAdapter;
    /**
     * Index saved by the download callback and read later by startDownload, after the user-info
     * refresh and permission steps finish.
     */
    int currentAdapterPosition;

    /**
     * Direction of the most recent horizontal scroll, set in onScrolled and read when scrolling
     * stops, to decide whether the user pushed past an end of the list.
     */
    boolean turnToLeft = false;
    boolean turnToRight = false;
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    int position;

    /**
     * Passed to the adapter; onDestroy clears everything still queued on it.
     */
    Handler handler;

    /**
     * Index of the item whose page view was logged last. It starts equal to position because
     * onCreate already logs that item, so settling on it again does not log twice.
     */
    int oldPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_writing_material_video);

        videoJson = getIntent().getStringExtra("videoJson");
        Type type = new TypeToken<List<WritingMaterialResponse.WritingMaterials>>() {
        }.getType();
        writingMaterialsList = new Gson().fromJson(videoJson, type);
        position = getIntent().getIntExtra("position", 0);
        oldPosition = position;

        handler = new Handler();

        // The guide dialog appears only while the flag is unset or true; commit writes false
        // synchronously, so later visits skip it.
        if (sp.getBoolean("show_material_guide", true)) {
            WritingMaterialGuideDialog writingMaterialGuideDialog = WritingMaterialGuideDialog.newInstance();
            writingMaterialGuideDialog.show(getSupportFragmentManager(), "WritingMaterialGuideDialog");
            sp.edit().putBoolean("show_material_guide", false).commit();
        }

        // Guards the get below: with 3 items and position 3, the activity finishes instead of
        // reading out of bounds.
        if(writingMaterialsList == null || writingMaterialsList.size() <= position) {
            finish();
        }else {
            JsonObject object = new JsonObject();
            object.addProperty("material_id", writingMaterialsList.get(position).id);
            LogUploadUtil.appPageView(apiService, "精选素材详情页", "Creation_Material_Detail", object.toString());
        }

        onBuildViewModel();
        loadData();
    }

    private void onBuildViewModel() {
        personalViewModel = ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
        // Fires when queryUserInfo publishes a result. Only then can the download go ahead, and
        // only if CheckInfoUtil accepts the user info.
        personalViewModel.userInfoLiveData.observe(this, userGetInfo -> {
            if (userGetInfo != null) {
                if (CheckInfoUtil.checkInfo(this, getSupportFragmentManager(), userGetInfo, false)) {
                    applyWritePermission();
                }
            }
        });
    }

    private void loadData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.videoRecy.setLayoutManager(linearLayoutManager);

        writingMaterialVideoDetailAdapter = new WritingMaterialVideoDetailAdapter(this, getSupportFragmentManager(), handler);
        binding.videoRecy.setAdapter(writingMaterialVideoDetailAdapter);


        // Reuses an existing snap helper; it makes each swipe settle on exactly one item.
        if (pagerSnapHelper == null) {
            pagerSnapHelper = new PagerSnapHelper();
        }

        pagerSnapHelper.attachToRecyclerView(binding.videoRecy);

        // Screen width in pixels, handed to the adapter through init.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        writingMaterialVideoDetailAdapter.init(width, writingMaterialsList, new WritingMaterialVideoDetailAdapter.Download() {
            @Override
            public void download(int adapterPosition) {

                // "-1" is the default when no session is stored, which sends the user to login
                // instead.
                String sessionId = sp.getString("kol_sessionId", "-1");
                if ("-1".equals(sessionId)) {// jump to login
                    LoginCheckUtil.login();
                    return;
                }

                // Does not download here. It sets off the observer chain in onBuildViewModel, so
                // the index must be saved for startDownload to use once that chain finishes.
                personalViewModel.queryUserInfo();
                currentAdapterPosition = adapterPosition;
                // Size check so the click log never reads past the list.
                if(writingMaterialsList.size() > adapterPosition) {
                    JsonObject object =  new JsonObject();
                    object.addProperty("type", "Video");
                    object.addProperty("material_id", writingMaterialsList.get(adapterPosition).id);
                    LogUploadUtil.appClick(WritingMaterialVideoDetailActivity.this.apiService, "Creation_Material_Download", "素材下载（图片、视频、音频）", "Creation_Material", object.toString());
                }
            }

            @Override
            public void collect(int currentAdapterPosition) {
                String sessionId = sp.getString("kol_sessionId", "-1");
                if ("-1".equals(sessionId)) {// jump to login
                    LoginCheckUtil.login();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("materialId", writingMaterialsList.get(currentAdapterPosition).id);
                    RequestBody requestBody =
                            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                    apiService.collectMaterial(requestBody).observe(WritingMaterialVideoDetailActivity.this, new Observer<APIResponse<Integer>>() {
                        @Override
                        public void onChanged(APIResponse<Integer> response) {
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.videoRecy.scrollToPosition(position);
        binding.videoRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the swipe has settled. findFirstCompletelyVisibleItemPosition
                // returns a negative value when no item is fully visible, and the method then
                // stops early.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 0) {
                        return;
                    }
                    // Pauses whatever video was playing each time a swipe settles.
                    GSYVideoManager.onPause();

                    int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = linearLayoutManager.getItemCount();

                    // Example: with 5 items, resting on index 4 after a swipe with dx > 0 shows
                    // the "no more" toast. A single-item list never shows it.
                    if (writingMaterialsList.size() > 1) {
                        if (lastVisibleItem == (totalItemCount - 1) && turnToRight) {
                            Toast.makeText(WritingMaterialVideoDetailActivity.this, "暂无更多素材", Toast.LENGTH_SHORT).show();
                        } else if(firstVisibleItem == 0 && turnToLeft) {
                            Toast.makeText(WritingMaterialVideoDetailActivity.this, "暂无更多素材", Toast.LENGTH_SHORT).show();
                        }
                    }


                    // Logs a page view only when the settled item differs from the last logged one
                    // and lies within the list.
                    if(oldPosition != firstVisibleItem && firstVisibleItem >= 0 && firstVisibleItem < writingMaterialsList.size()) {
                        oldPosition = firstVisibleItem;
                        JsonObject object = new JsonObject();
                        object.addProperty("material_id", writingMaterialsList.get(firstVisibleItem).id);
                        LogUploadUtil.appPageView(WritingMaterialVideoDetailActivity.this.apiService, "精选素材详情页", "Creation_Material_Detail", object.toString());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Timber.d("---- dx=%s dy=%s", dx, dy);
                // A positive dx means the content moved toward later items. Zero or negative dx
                // counts as a move toward earlier items.
                if (dx > 0 ) {
                    //用户手指从右向左滑动，视觉上给用户看到的是下一项的内容
                    turnToLeft = false;
                    turnToRight = true;
                } else {
                    //用户手指从左向右滑动，视觉上给用户看到的是上一项的内容
                    turnToLeft = true;
                    turnToRight = false;
                }
            }
        });

        binding.backIv.setOnClickListener(new ClickProxy(v-> finish()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // When a video is full screen, back leaves full screen instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing posted by the
        // adapter runs after destruction.
        handler.removeCallbacksAndMessages(null);
        GSYVideoManager.releaseAllVideos();
    }

    public void applyWritePermission() {
        String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // A runtime check is needed only on API 23 and above. Below that, the permission is
        // granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0]);

            if (writePermission == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                // Uses request code 1. The result handler does not check the code, so any
                // permission result can lead to a download.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            startDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "下载需要存储权限噢", Toast.LENGTH_SHORT).show();
            return;
        }
        startDownload();
    }

    /**
     * Downloads the item the download callback stored, not necessarily the one currently on
     * screen.
     */
    public void startDownload() {
        writingMaterialVideoDetailAdapter.downloading(currentAdapterPosition);
    }
}
