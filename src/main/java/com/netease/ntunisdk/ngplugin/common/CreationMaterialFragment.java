/*
 * Runs the material screen. onCreateView builds four CreatorFragment tabs on a ViewPager, starts
 * the banner, recommended-material and platform-and-game requests through view models, and wires
 * the filter, banner, upload and send controls. Results from other screens arrive in
 * onActivityResult. Request 10001 removes a material from, or updates its like state in, every
 * tab's adapter. Request 10002 starts an image or file upload whose entry in uploadRequests gates
 * its progress callbacks; failure or cancelUpload removes that entry. The 10002 path calls
 * uploadDialog, which showUploadDialog creates lazily.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.activity.creative.MaterialAndCourseActivity;
import com.netease.kol.viewmodel.MaterialUploadVM;
import com.netease.kol.view.MaterialGameDialog;
import com.netease.kol.vo.ImageData;
import com.netease.kol.vo.IntroductionMaterialRequest;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kol.vo.MaterialBannerBean;
import com.netease.kol.vo.PlatAndGameList;
import com.netease.kol.vo.UploadMaterialRequestBean;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Material page with four CreatorFragment tabs, a banner, a filter dialog, and uploads
 * tracked by a millisecond id in uploadRequests.
 */
public class CreationMaterialFragment extends BaseUsageFragment {
    public static final int DEFAULT_INDEX = 0;

    public MaterialUploadVM uploadViewModel;
    public PlatAndGameViewModel dataViewModel;

    public IntroViewModel introViewModel;

    public CreationMaterialBinding binding;
    /**
     * Filled under keys 0 to 3 in onCreateView; onActivityResult walks it by index, which matches
     * the key only because the keys run contiguously from 0.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Read from the "game_id_list" argument and passed on to every tab, but only when it holds at
     * least one id.
     */
    public ArrayList<String> gameIdList;
    public MaterialBannerBean bannerBean;
    public Context context;

    /**
     * Seeds the filter dialog; it is copied into a new HashSet there, so changes the dialog makes
     * to its set do not alter this list.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    public UploadMaterialDialog uploadDialog;
    //发布的材料
    public final HashMap<Long, UploadMaterialRequestBean> uploadRequests = new HashMap<>();

    /**
     * Maps a filter position to a tracking name and id, e.g. 2 gives "creation_video"; 0 to 3 are
     * the tab filters and 4 is the filter button; any other position still reports, with a null
     * name and an empty id.
     */
    public static void reportFilterClick(int position) {
        String clickName = null;
        String clickId = "";
        switch (position) {
            case 0:
                clickName = "点击【全部】按钮";
                clickId = "creation_all";
                break;
            case 1:
                clickName = "点击【图片】筛选按钮";
                clickId = "creation_picture";
                break;
            case 2:
                clickName = "点击【视频】筛选按钮";
                clickId = "creation_video";
                break;
            case 3:
                clickName = "点击【音频】筛选按钮";
                clickId = "creation_audio";
                break;
            case 4:
                clickName = "点击【筛选】按钮";
                clickId = "creation_filter";
                break;
            default:
                break;
        }
        KolUsage.trackButtonClick(clickName, clickId, "Creation_Material", null);
    }

    /**
     * Ignores every result that is not RESULT_OK, then handles request 10001 (edits to an existing
     * material) and 10002 (a new upload); both checks run, but a request code matches at most one.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10001) {
            for (int i = 0; i < fragments.size(); i++) {
                // The cast holds because onCreateView puts only CreatorFragment instances
                // under keys 0 to 3.
                CreatorFragment fragment = (CreatorFragment) fragments.get(i);
                if (data != null) {
                    // A delete result removes the material whose id is "key_id" from each tab that
                    // holds it, so the deletion shows in all four tabs without reloading.
                    if (data.getBooleanExtra("key_delete", false)) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            long id = extras.getLong("key_id");
                            // Stays -1 when this tab has no material with that id; only the first
                            // match is removed and the adapter is told the exact position.
                            int index = -1;
                            for (int j = 0; j < fragment.adapter.materials.size(); j++) {
                                if (fragment.adapter.getMaterial(j).id == id) {
                                    index = j;
                                    break;
                                }
                            }
                            if (index != -1) {
                                fragment.adapter.materials.remove(index);
                                fragment.adapter.notifyItemRemoved(index);
                            }
                        }
                    } else {
                        // Like updates are applied only to tabs whose hasMore is false; a tab with
                        // hasMore true is left as it is.
                        if (!fragment.hasMore) {
                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                long id = extras.getLong("key_id");
                                int likeCount = extras.getInt("key_number");
                                int isLike = extras.getInt("key_flag");
                                // Unlike the delete path, this loop keeps going after a match, so
                                // every item with the id gets the new like flag and count.
                                for (int j = 0; j < fragment.adapter.materials.size(); j++) {
                                    WritingMaterialResponse.WritingMaterials materials = fragment.adapter.getMaterial(j);
                                    if (materials.id == id) {
                                        materials.isLike = isLike;
                                        materials.likeCount = likeCount;
                                        fragment.adapter.notifyItemChanged(j);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (requestCode == 10002) {
            if (binding == null) {
                return;
            }

            // Reads the upload form: type, game id, title, duration and local cover path, and
            // builds the request bean from them with the remaining fields left at zero or null.
            Bundle bundle = data.getExtras();
            int type = bundle.getInt("type");
            String gameId = bundle.getString("gameId");
            String title = bundle.getString("name");
            int duration = bundle.getInt("duration");
            String coverPath = bundle.getString("coverLocalPath");
            UploadMaterialRequestBean param = new UploadMaterialRequestBean(gameId, title, "", 0, 0, null, type, 0, null, duration, coverPath);
            // The same timestamp keys the uploadRequests entry, the dialog row and every callback,
            // which is how progress and cancel find this upload.
            long id = System.currentTimeMillis();

            // Type 0 carries a JSON list of images in "imageData"; any other type carries one file
            // path plus a JSON cover in "coverData".
            if (type == 0) {
                String listString = bundle.getString("imageData");
                List<ImageData> list = new Gson().fromJson(listString, new ImageDataListType().getType());
                // Returns before anything is stored when the list is empty or missing, so no
                // dialog row or map entry is left behind.
                if (list == null || list.size() == 0) {
                    return;
                }
                uploadRequests.put(id, param);
                // The first image's URL becomes the request URL; the progress listener gets the
                // whole list so it can split progress across the images.
                param.setUrl(list.get(0).getUrl());
                uploadDialog.addUpload(id, param);
                uploadViewModel.uploadImage(list, new UploadProgressListener(id, this, list),
                        new UploadImageCallback(this, id));
            } else {
                String coverString = bundle.getString("coverData");
                ImageData coverInfo = new Gson().fromJson(coverString, ImageData.class);
                // The cover's width and height size the request; the cover URL is set only when
                // the parsed cover has a non-empty one.
                param.setWidth(coverInfo.getWidth());
                param.setHeight(coverInfo.getHeight());
                if (!TextUtils.isEmpty(coverInfo.getUrl())) {
                    param.setCoverUrl(coverInfo.getUrl());
                }
                String filePath = bundle.getString("filePath");
                uploadRequests.put(id, param);
                // The request URL is the local file path at this point, as no remote address
                // exists yet.
                param.setUrl(filePath);
                uploadDialog.addUpload(id, param);
                uploadViewModel.uploadFile(filePath, new UploadCallback() {
                    @Override
                    public void onProgress(long current, long total) {
                        // Once the entry is gone (after failure or cancelUpload), later progress
                        // callbacks are dropped instead of moving the dialog row.
                        if (!uploadRequests.containsKey(id)) {
                            return;
                        }
                        // Whole-percent progress, e.g. 512 of 2048 bytes gives 512 * 100 / 2048 =
                        // 25.
                        int progress = (int) (current * 100 / total);
                        uploadDialog.setProgress(progress, id);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Logger3.info("materialFileUploadFail:" + code + "_" + message);
                        // Removing the entry both silences later progress and makes cancelUpload
                        // skip this id.
                        uploadRequests.remove(id);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger3.info("materialFileUploadSuccess");
                    }
                }, new MaterialCoverUrlCallback(this, id));
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must be set first because every listener below and the other lifecycle
        // methods read views through it.
        View view = inflater.inflate(R.layout.creation_material, container, false);
        binding = DataBindingUtil.bind(view);
        context = getContext();
        if (getArguments() != null) {
            gameIdList = getArguments().getStringArrayList("game_id_list");
        }
        // ViewModelProviders.of(this) scopes the view models to this fragment, so they are shared
        // with code that asks for them through the same owner.
        dataViewModel = ViewModelProviders.of(this).get(PlatAndGameViewModel.class);
        binding.filterButton.setOnClickListener(new DebouncedClickListener(view1 -> {
            PlatAndGameList platAndGameList = dataViewModel.platAndGameList.getValue();
            // The game list must have arrived; until then the click does nothing.
            if (platAndGameList == null) {
                return;
            }
            reportFilterClick(4);
            // The dialog starts from the ids picked last time; its submit reaches DelegatingCallback2.
            MaterialGameDialog dialog = new MaterialGameDialog(platAndGameList.gameConfigList, com.netease.kol.util._ExtentionsKt.createService(com.netease.kol.api.APIService.class), new DelegatingCallback2(this, 3));
            dialog.selectSet = new HashSet<>(selectedIds);
            dialog.show(getChildFragmentManager(), "filter_dialog");
        }));
        uploadViewModel = ViewModelProviders.of(this).get(MaterialUploadVM.class);
        // Observed so the request result lands; the filter click reads it.
        dataViewModel.platAndGameList.observe(getViewLifecycleOwner(), list -> { });
        // Connects the platform-and-game list request to platAndGameList and its response state;
        // the filter button reads that value.
        ApiResponseSourceHelper.addResponseSource(dataViewModel.platAndGameList, dataViewModel.getOldApi().getPlatformAndGameList(),
                dataViewModel.responseState);

        // introData and introList are observed before their requests are attached below, so a
        // result cannot arrive with no observer in place.
        introViewModel = ViewModelProviders.of(this).get(IntroViewModel.class);
        introViewModel.introList.observe(getViewLifecycleOwner(), new IntroListObserver(CreationMaterialFragment.this));
        introViewModel.introData.observe(getViewLifecycleOwner(), new DispatchObserver(this, 0));
        binding.bannerImage.setOnClickListener(new ClickHandler7(this, 11));
        binding.bannerView.setOnBannerItemClick(new BannerClickTarget(this, binding.bannerView));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // A request to open the upload page (CreativeNavigator, subpage=upload) opens the upload dialog once.
        CommunityViewModel.Holder.INSTANCE.getRefreshEvent().observe(getViewLifecycleOwner(), new ChangeObserver(this, 2));
        //请求数据
        ApiResponseSourceHelper.addResponseSource(introViewModel.introData, introViewModel.getOldApi().queryAdvertisingPositionConfig(),
                introViewModel.introDataState);
        // The recommended-material query is sent with materialType -1 and its result lands in
        // introList, which IntroListObserver handles.
        IntroductionMaterialRequest param = new IntroductionMaterialRequest();
        param.materialType = -1;
        ApiResponseSourceHelper.addResponseSource(introViewModel.introList, introViewModel.getOldApi().queryRecommendMaterial(param),
                introViewModel.introListState);

        // Each tab learns its slot from "key_position" (0 to 3) and shares the same optional game
        // id list.
        for (int i = 0; i < 4; i++) {
            Fragment frg = new CreatorFragment();
            Bundle bd = new Bundle();
            bd.putInt("key_position", i);
            if (gameIdList != null && gameIdList.size() > 0) {
                bd.putStringArrayList("game_id_list", gameIdList);
            }
            frg.setArguments(bd);
            // The task record is put after setArguments, but the fragment holds this same Bundle
            // object, so the record still reaches the tab.
            if (getActivity() instanceof MaterialAndCourseActivity) {
                bd.putParcelable("lottery_task_record", ((MaterialAndCourseActivity) getActivity()).getTaskRecord());
            }
            fragments.put(i, frg);
        }
        // Tab titles and pages come from TabPagerAdapter, which uses the child fragment manager so
        // the tabs belong to this fragment.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        binding.uploadButton.setOnClickListener(new ActionClickListener3(this, 14));
        binding.sendButton.setOnClickListener(new SendClickListener(this, 9));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic looping when the fragment is destroyed.
        binding.bannerView.autoLoopEnabled = false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the banner to eventLayout before the page visit is reported through getUsageInfo.
        binding.eventLayout.setHandleEventView(binding.bannerView);
        reportUsage();
    }


    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("创作素材页", "creation_material", null);
    }

    /**
     * Updates the title and blurred background for the banner's current item; the index is wrapped
     * by the item count, e.g. item 7 of 3 items shows index 1.
     */
    public final void refreshCoverView() {
        int currentItem = binding.bannerView.getCurrentItem();
        List<IntroductionMaterialResponse> items = binding.bannerView.adapter.items;
        IntroductionMaterialResponse introductionMaterialResponse;
        // With no banner items there is nothing to show, so the method returns and leaves the
        // previous title and cover.
        if (items == null) {
            introductionMaterialResponse = null;
        } else {
            introductionMaterialResponse = items.get(currentItem % items.size());
        }
        if (introductionMaterialResponse == null) {
            return;
        }
        binding.titleText.setText(introductionMaterialResponse.title);
        String url = introductionMaterialResponse.coverUrl;
        // Type 0 items, and items without a cover, use the material URL itself, requested as WebP
        // at 120dp width, instead of the cover URL.
        if (introductionMaterialResponse.materialType == 0 || url == null || TextUtils.isEmpty(url)) {
            String materialUrl = introductionMaterialResponse.url;
            int width = (int) ExtentionsKt.dpToPx(120.0F);
            url = ExtentionsKt.withWebpQuality(width, materialUrl);
        }
        Glide.with(context).asBitmap()
                .load(url)
                .apply(BitmapRequestOptions.withTransform(new BlurTransformation(250)))
                .into(binding.coverImage);
    }

    /**
     * Does nothing unless the id is still tracked; otherwise it removes the entry so pending
     * progress stops, marks the row at 100, and submits the stored request through submitMaterial.
     */
    public final void cancelUpload(long id) {
        if (uploadRequests.containsKey(id)) {
            UploadMaterialRequestBean requestBean = uploadRequests.get(id);
            uploadRequests.remove(id);
            uploadDialog.setProgress(100, id);
            if (requestBean != null) {
                uploadViewModel.submitMaterial(requestBean,
                        new ToastCallback(this),
                        new NullInvoker());
            }
        }
    }

    /**
     * Logged-out users only get a login-page tracking event; the dialog is created once and
     * reused, so its upload rows persist between shows.
     */
    public final void showUploadDialog() {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("创作素材页");
            return;
        }
        if (uploadDialog == null) {
            uploadDialog = new UploadMaterialDialog(new UploadDialogCallback(this));
        }
        uploadDialog.show(getChildFragmentManager(), "material_upload_dialog");
    }
}
