/*
 * Shows writing materials as a horizontally paged, one-item-per-page gallery, starting at the
 * index given in the launch intent. The materials are decoded from a JSON list that also arrives
 * in the intent. A page view is logged when the screen opens, and again each time scrolling
 * settles on a different item. Download and collect taps from the adapter first need a stored
 * session id. A download records the tapped position and queries user info; the user-info observer
 * then runs the storage-permission check, which reaches the adapter's downloading call either at
 * once or from the permission-result callback.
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
import com.netease.kol.adapter.WritingMaterialPictureDetailAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityWritingMaterialPictureBinding;
import com.netease.kol.util.CheckInfoUtil;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.view.WritingMaterialGuideDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.vo.WritingMaterialResponse;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WritingMaterialPictureActivity extends BaseActivity {
    ActivityWritingMaterialPictureBinding binding;
    /**
     * Starting index taken from the intent (default 0); the list scrolls here on open, and it
     * seeds oldPosition.
     */
    int position;
    Handler handler;
    String pictureJson;
    /**
     * Index of the item last logged as a page view, so an idle scroll that settles on the same
     * item logs nothing.
     */
    int oldPosition;
    List<WritingMaterialResponse.WritingMaterials> writingMaterialsList;
    WritingMaterialPictureDetailAdapter writingMaterialPictureDetailAdapter;
    /**
     * The two flags below hold the direction of the latest onScrolled delta; when scrolling stops
     * they decide whether an end-of-list toast fits.
     */
    boolean turnToLeft = false;
    boolean turnToRight = false;
    /**
     * Created lazily in loadData so one helper instance is reused.
     */
    PagerSnapHelper pagerSnapHelper;
    /**
     * Item picked by the last download tap; it is stored before user info is queried, so
     * startDownload, which may only run after a permission prompt, acts on that item.
     */
    int currentAdapterPosition;

    @Inject
    SharedPreferences sp;
    @Inject
    APIService apiService;
    @Inject
    KolViewModelFactory factory;
    PersonalViewModel personalViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_writing_material_picture);
        pictureJson = getIntent().getStringExtra("pictureJson");
        Type type = new TypeToken<List<WritingMaterialResponse.WritingMaterials>>() {
        }.getType();
        // Gson returns null for a null JSON string, so a missing extra ends in the finish() branch
        // below.
        writingMaterialsList = new Gson().fromJson(pictureJson, type);

        position = getIntent().getIntExtra("position", 0);
        oldPosition = position;
        handler = new Handler();

        // The guide dialog shows only once: the flag defaults to true and is written false right
        // away with a synchronous commit.
        if (sp.getBoolean("show_material_guide", true)) {
            WritingMaterialGuideDialog.newInstance().show(getSupportFragmentManager(), "WritingMaterialGuideDialog");
            sp.edit().putBoolean("show_material_guide", false).commit();
        }

        // Also guards an out-of-range position, for example position 5 with 3 items.
        if (writingMaterialsList != null && writingMaterialsList.size() > position) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("material_id", Long.valueOf(writingMaterialsList.get(position).id));
            LogUploadUtil.appPageView(apiService, "精选素材详情页", "Creation_Material_Detail", jsonObject.toString());
        } else {
            this.finish();
        }

        onBuildViewModel();
        loadData();
    }

    private void onBuildViewModel() {
        personalViewModel = ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
        // The observer follows this activity's lifecycle and ignores null values; a download only
        // goes ahead when CheckInfoUtil.checkInfo accepts the user info.
        personalViewModel.userInfoLiveData.observe(this, userGetInfo -> {
            if (userGetInfo == null) return;
            if (CheckInfoUtil.checkInfo(WritingMaterialPictureActivity.this, WritingMaterialPictureActivity.this.getSupportFragmentManager(), userGetInfo, false))
                applyWritePermission();
        });
    }

    private void loadData() {
        // A horizontal LinearLayoutManager plus the PagerSnapHelper below makes each swipe snap to
        // a single item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.pictureRecy.setLayoutManager(linearLayoutManager);
        writingMaterialPictureDetailAdapter = new WritingMaterialPictureDetailAdapter(this, handler, getSupportFragmentManager());
        binding.pictureRecy.setAdapter(writingMaterialPictureDetailAdapter);

        if (pagerSnapHelper == null)
            pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.pictureRecy);

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Screen width in pixels, handed to the adapter at init.
        int width = outMetrics.widthPixels;
        writingMaterialPictureDetailAdapter.init(width, writingMaterialsList, new WritingMaterialPictureDetailAdapter.Download() {
            @Override
            public void download(int currentAdapterPosition) {
                // "-1" is the default when no session id is stored; the tap then opens login and
                // does nothing else.
                if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                    LoginCheckUtil.login();
                    return;
                }
                // Nothing downloads here: the user-info result reaches the observer set up in
                // onBuildViewModel, which calls applyWritePermission.
                personalViewModel.queryUserInfo();
                WritingMaterialPictureActivity.this.currentAdapterPosition = currentAdapterPosition;
                // This bounds check covers only the analytics event.
                if (writingMaterialsList.size() > currentAdapterPosition) {
                    JsonObject jsonObject1 = new JsonObject();
                    jsonObject1.addProperty("type", "Pic");
                    jsonObject1.addProperty("material_id", Long.valueOf(writingMaterialsList.get(currentAdapterPosition).id));
                    LogUploadUtil.appClick(apiService, "Creation_Material_Download", "素材下载（图片、视频、音频）", "Creation_Material", jsonObject1.toString());
                }
            }

            @Override
            public void collect(int currentAdapterPosition) {
                if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                    LoginCheckUtil.login();
                    return;
                }

                try {
                    JSONObject postObject = new JSONObject();
                    // A JSONException from put is caught below and only printed, so no request is
                    // sent.
                    postObject.put("materialId", writingMaterialsList.get(currentAdapterPosition).id);

                    final RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), postObject.toString());
                    // The response observer is empty, so the collect result is neither checked nor
                    // shown.
                    apiService.collectMaterial(requestBody).observe(WritingMaterialPictureActivity.this, new Observer<APIResponse<Integer>>() {
                        @Override
                        public void onChanged(APIResponse<Integer> response) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens on the entry chosen in the launching screen.
        binding.pictureRecy.scrollToPosition(position);

        binding.pictureRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //判断滑动停止
                    // The completely-visible positions are -1 when no item fits fully on screen;
                    // the range check further down then skips logging.
                    int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int size = linearLayoutManager.getItemCount();

                    // Toasts only with more than one item, at an end, when the last recorded
                    // direction points past it. Example: 3 items, turnToRight set, lastVisibleItem
                    // 2 == size-1, so the toast shows.
                    if (writingMaterialsList.size() > 1) {
                        if ((lastVisibleItem == size - 1) && turnToRight) {
                            Toast.makeText(WritingMaterialPictureActivity.this, "暂无更多素材", Toast.LENGTH_SHORT).show();
                        } else if ((firstVisibleItem == 0) && turnToLeft) {
                            Toast.makeText(WritingMaterialPictureActivity.this, "暂无更多素材", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Logs a page view only for a new, in-range item, then records it in
                    // oldPosition to avoid logging it twice.
                    if (oldPosition != firstVisibleItem && firstVisibleItem >= 0 && firstVisibleItem < writingMaterialsList.size()) {
                        oldPosition = firstVisibleItem;
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("material_id", Long.valueOf(writingMaterialsList.get(firstVisibleItem).id));
                        LogUploadUtil.appPageView(apiService, "精选素材详情页", "Creation_Material_Detail", jsonObject.toString());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) { //当dx大于0时，说明界面向左滑动，此时当前Item位于RecyclerView右侧
                    turnToLeft = false;
                    turnToRight = true;
                } else { //当dx小于等于0时，说明界面向右滑动，此时当前Item位于RecyclerView左侧
                    turnToLeft = true;
                    turnToRight = false;
                }
            }
        });

        binding.backIv.setOnClickListener(new ClickProxy(view -> WritingMaterialPictureActivity.this.finish()));
    }

    /**
     * Below API 23 storage permission is granted at install, so the download starts directly;
     * otherwise it is checked now and requested with code 1 if missing.
     */
    public void applyWritePermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ContextCompat.checkSelfPermission(this, permissions[0]);
            boolean isPermit = (check == PackageManager.PERMISSION_GRANTED);
            if (isPermit) {
                startDownload();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            startDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        } else {
            Timber.d("testpermission 8");
            Toast.makeText(this, "下载需要存储权限噢", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The adapter downloads the item stored by the last download tap.
     */
    public void startDownload() {
        writingMaterialPictureDetailAdapter.downloading(currentAdapterPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is shared with the adapter; clearing all its callbacks and messages keeps
        // queued work from running after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
