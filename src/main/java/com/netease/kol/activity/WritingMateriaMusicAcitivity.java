/*
 * Shows audio materials, passed in as a JSON list in the intent, as full-width pages in a
 * horizontal list that opens at the intent's index, and logs a page view each time paging settles
 * on a new item. The adapter reports download and collect taps back here. A download tap needs a
 * stored session. It saves the tapped position and refreshes user info. The user-info observer
 * then checks the profile and asks for storage permission before the adapter downloads that saved
 * position. Scroll direction recorded while moving decides the end-of-list toast once scrolling
 * stops, and the shared player follows the activity's resume, pause, back and destroy.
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
import com.netease.kol.adapter.WritingMaterialMusicDetailAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityWritingMaterialMusicBinding;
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

public class WritingMateriaMusicAcitivity extends BaseActivity {

    ActivityWritingMaterialMusicBinding binding;
    WritingMaterialMusicDetailAdapter writingMaterialMusicDetailAdapter;
    /**
     * Same list instance is handed to the adapter, so its indices are adapter positions; Gson
     * yields null for a missing extra, hence the null check in onCreate.
     */
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    @Inject
    KolViewModelFactory factory;
    PersonalViewModel personalViewModel;
    Handler handler;

    @Inject
    SharedPreferences sp;
    @Inject
    APIService apiService;

    String musicJson;
    int position;
    /**
     * Last item a page view was logged for, so settling again on the same page logs nothing.
     */
    int oldPosition;

    /**
     * Set from the sign of the last dx in onScrolled and read only when scrolling goes idle, to
     * tell which edge the user pushed against.
     */
    boolean turnToLeft = false;
    boolean turnToRight = false;

    /**
     * Hands the tapped position from the download callback to startDownload, which runs later
     * after the user-info reply and any permission prompt.
     */
    int currentAdapterPosition;

    PagerSnapHelper pagerSnapHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_writing_material_music);
        musicJson = getIntent().getStringExtra("musicJson");
        Type type = new TypeToken<List<WritingMaterialResponse.WritingMaterials>>() {
        }.getType();
        writingMaterialsList = new Gson().fromJson(musicJson, type);
        // The default is the field's current value, which is 0 on a fresh instance.
        position = getIntent().getIntExtra("position",position);
        oldPosition = position;
        handler = new Handler();

        // The guide appears only while the flag is unset or true; commit writes the false flag
        // synchronously so it is shown once.
        if(sp.getBoolean("show_material_guide", true)){
            WritingMaterialGuideDialog.newInstance().show(this.getSupportFragmentManager(), "WritingMaterialGuideDialog");
            sp.edit().putBoolean("show_material_guide", false).commit();
        }

        // Guards the get(position) below: with position 3 and a list of size 3 the activity
        // finishes instead of logging.
        if(writingMaterialsList == null || writingMaterialsList.size() <= position){
            finish();
        }else{
            JsonObject pageParam = new JsonObject();
            pageParam.addProperty("material_id", writingMaterialsList.get(position).id);
            LogUploadUtil.appPageView(apiService, "精选素材详情页", "Creation_Material_Detail", pageParam.toString());
        }

        onBuildViewModel();
        loadData();
    }

    private void onBuildViewModel() {
        personalViewModel = ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
        // Reached after queryUserInfo from a download tap; only when checkInfo returns true does
        // the permission step, and so the download, go ahead.
        personalViewModel.userInfoLiveData.observe(this, userInfo -> {
            if (userInfo != null) {
                if(CheckInfoUtil.checkInfo(this, getSupportFragmentManager(),userInfo, false))
                    applyWritePermission();
            }
        });
    }

    private void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.musicRecy.setLayoutManager(linearLayoutManager);

        writingMaterialMusicDetailAdapter = new WritingMaterialMusicDetailAdapter(this,getSupportFragmentManager(),handler);
        binding.musicRecy.setAdapter(writingMaterialMusicDetailAdapter);

        // PagerSnapHelper makes each fling settle on exactly one item.
        if (null == pagerSnapHelper) {
            pagerSnapHelper = new PagerSnapHelper();
        }
        pagerSnapHelper.attachToRecyclerView(binding.musicRecy);

        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Each item is as wide as the screen, so one completely visible item at a time identifies
        // the current page.
        int itemViewWidth = outMetrics.widthPixels;

        writingMaterialMusicDetailAdapter.init(itemViewWidth, writingMaterialsList, new WritingMaterialMusicDetailAdapter.Download() {
            @Override
            public void download(int clickPosition) {
                // The default "-1" stands for no stored session, which sends the user to log in
                // instead.
                if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                    LoginCheckUtil.login();
                } else {
                    // The download does not start here: queryUserInfo leads to the observer, then
                    // applyWritePermission, then startDownload with the position saved below.
                    personalViewModel.queryUserInfo();
                    currentAdapterPosition = clickPosition;

                    // Bounds check before reading the id used in the click log.
                    if (writingMaterialsList.size() > clickPosition) {
                        JsonObject clickParam = new JsonObject();
                        clickParam.addProperty("type", "Audio");
                        clickParam.addProperty("material_id", writingMaterialsList.get(clickPosition).id);
                        LogUploadUtil.appClick(apiService, "Creation_Material_Download", "素材下载（图片、视频、音频）", "Creation_Material", clickParam.toString());
                    }
                }
            }

            @Override
            public void collect(int position) {
                if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                    LoginCheckUtil.login();
                } else {
                    try {

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("materialId", writingMaterialsList.get(position).id);
                        // Sends {"materialId": id} as JSON; the observer is empty, so the reply is
                        // not used here.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                        apiService.collectMaterial(requestBody).observe(WritingMateriaMusicAcitivity.this, new Observer<APIResponse<Integer>>() {
                            @Override
                            public void onChanged(APIResponse<Integer> integerAPIResponse) {
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        binding.musicRecy.scrollToPosition(position);
        binding.musicRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // No item is completely visible (NO_POSITION, -1), so there is no page to act
                    // on.
                    if(linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 0){
                        return;
                    }

                    // Pauses the previous page's player every time paging settles.
                    GSYVideoManager.onPause();

                    int firstComVisItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastComVisItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = linearLayoutManager.getItemCount();

                    // With 5 items, settling with the last completely visible item at 4 after a
                    // drag with positive dx shows the toast; a list with one item never toasts.
                    if(writingMaterialsList.size() > 1){
                        if (lastComVisItem == totalItemCount - 1 && turnToRight) {
                            Toast.makeText(WritingMateriaMusicAcitivity.this, "暂无更多素材", Toast.LENGTH_SHORT).show();
                        } else if (firstComVisItem == 0 && turnToLeft) {
                            Toast.makeText(WritingMateriaMusicAcitivity.this, "暂无更多素材", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Starting at 2 and settling on 3 logs item 3's id and sets oldPosition to 3;
                    // the bounds check keeps get() inside the list.
                    if(oldPosition !=firstComVisItem && firstComVisItem >=0 && firstComVisItem < writingMaterialsList.size()){
                        oldPosition = firstComVisItem;
                        JsonObject pageParam = new JsonObject();
                        pageParam.addProperty("material_id", writingMaterialsList.get(firstComVisItem).id);
                        LogUploadUtil.appPageView(apiService, "精选素材详情页", "Creation_Material_Detail", pageParam.toString());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dx moves toward later items; zero or negative dx counts as a move
                // toward earlier ones.
                if (dx > 0) {
                    //手指向左滑动
                    turnToLeft = false;
                    turnToRight = true;
                } else {
                    //手指向右滑动
                    turnToLeft = true;
                    turnToRight = false;
                }
            }
        });



        binding.backIv.setOnClickListener(new ClickProxy(view -> finish()));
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
        // True when the player was leaving fullscreen, which consumes the back press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops anything still queued on the handler that was also given to the adapter.
        handler.removeCallbacksAndMessages(null);
        GSYVideoManager.releaseAllVideos();
    }

    public void applyWritePermission() { //申请读写入内存的权限
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below API 23 storage permission is granted at install, so the download runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, permission[0]) ==
                    PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                // The reply arrives in onRequestPermissionsResult, which reads only the first
                // grant result.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            startDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is treated as a denial and
        // shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        } else {
            Toast.makeText(this, "下载需要存储权限噢", Toast.LENGTH_SHORT).show();
        }
    }

    public void startDownload() {
        // Uses the position saved by the most recent download tap.
        writingMaterialMusicDetailAdapter.downloading(currentAdapterPosition);
    }
}
