/*
 * Runs a material page with three parts: a header banner of up to five introduction materials that
 * also tints the parent screen, a four-tab pager of list fragments filtered by a shared set of
 * game ids, and an upload flow. When the view is created, init sets up the view models and
 * requests the game list and banner data. LiveData observers then build the filter dialog and the
 * banner once results arrive. Filter choices live in ids and are handed to the visible tab on
 * submit and on every tab switch. Each upload is tracked in requestMap under a millisecond key,
 * and the progress bar hides once no upload is pending.
 */
package com.netease.kol.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.R;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMaterialBinding;
import com.netease.ntunisdk.ngplugin.common.UploadCallback;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.MMKVMgr;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.view.MaterialGameDialog;
import com.netease.kol.view.banner.BannerView;
import com.netease.kol.view.dialog.MaterialUploadDialog;
import com.netease.kol.viewmodel.IntroductionMaterialViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MaterialUploadVM;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.viewmodel.WritingMaterialChooseViewModel;
import com.netease.kol.vo.GameConfig;
import com.netease.kol.vo.ImageData;
import com.netease.kol.vo.IntroductionMaterialRequest;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kol.vo.UploadMaterialRequestBean;
import com.netease.ntunisdk.base.SdkMgr;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MaterialFragment extends BaseFragment {
    /**
     * Factory for the filter and banner view models obtained in init; the upload view model in
     * initUpload is obtained without it.
     */
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    WritingMaterialChooseViewModel writingMaterialChooseViewModel;
    private SaveOrUpdateWorksViewModel saveOrUpdateWorksViewModel;
    private IntroductionMaterialViewModel introductionMaterialViewModel;
    private MaterialUploadDialog uploadDialog;
    private MaterialUploadVM uploadViewModel;
    FragmentMaterialBinding binding;
    /**
     * Holds the four MaterialListFragment instances keyed by tab position 0 to 3. It is filled
     * once in initVp and returned as-is by the pager adapter, so initData and onActivityResult
     * reach exactly the fragments shown in the tabs.
     */
    private SparseArray<Fragment> mFragments=new SparseArray<>();
    private MaterialGameDialog filterDialog;
    /**
     * Game ids of the current filter. A non-empty submit replaces this with a new list; an empty
     * submit or initData clears it. Its contents are passed to a tab through setGameIds.
     */
    private ArrayList<String> ids=new ArrayList<>();
    /**
     * Pending uploads keyed by start time. An entry is removed on failure, on delete from the
     * upload dialog, or when it is submitted. Every callback checks for its key first, so late
     * progress or results for a removed upload are ignored.
     */
    private HashMap<Long, UploadMaterialRequestBean> requestMap = new HashMap<>();
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init and initVp run, because both set listeners and data
        // on its views.
        View view = inflater.inflate(R.layout.fragment_material,container,false);
        binding = DataBindingUtil.bind(view);
        // Captured once here and later used for Glide loads, detail Intents and the failure toast.
        mContext=getContext();
        init();
        initVp();
        return view;
    }

    private void init(){
        // Created before initUpload and the observers; the platform-and-game list it loads is what
        // enables the filter dialog.
        saveOrUpdateWorksViewModel = ViewModelProviders.of(this,factory).get(SaveOrUpdateWorksViewModel.class);
        initUpload();
        saveOrUpdateWorksViewModel.platAndGameListLiveData.observe(getViewLifecycleOwner(), platAndGameList -> {
            // The dialog is built only when both the wrapper and its gameConfigList are present.
            // Until then the filter row has no click listener.
            if(platAndGameList != null && platAndGameList.gameConfigList!=null){
                initDialog(platAndGameList.gameConfigList);
            }
        });
        saveOrUpdateWorksViewModel.queryPlatAndGameList();
        introductionMaterialViewModel = ViewModelProviders.of(this,factory).get(IntroductionMaterialViewModel.class);
        // Banner data only replaces the banner when the list is non-empty, so an empty or null
        // result leaves the last banner in place.
        introductionMaterialViewModel.introductionMaterialInfoLiveData.observe(getViewLifecycleOwner(), data -> {
            if (data != null && data.size() > 0) {
                List<IntroductionMaterialResponse> banners;
                // Caps the banner at five entries. For example, 8 results become indices 0 to 4 of
                // the same list through subList.
                if (data.size() > 5) {
                    banners = data.subList(0, 5);
                } else {
                    banners = data;
                }
                initHeadBanner(binding.banner,banners);
            }
        });
        queryIntroductionMaterial();
    }

    /**
     * On refresh it jumps back to the first tab and reloads the banner. In every case it resets
     * the filter label, hides the count badge, clears ids and asks each of the four list fragments
     * to reload.
     */
    public void initData(boolean isRefresh){
        if(isRefresh){
            binding.vp.setCurrentItem(0);
            queryIntroductionMaterial();
        }
        // filterDialog is only assigned in initDialog, after the game list has arrived, so the
        // dialog filter is only cleared once that list has loaded.
        if(filterDialog != null){
            filterDialog.clearFilterNotNotice();
        }
        binding.tvFilter.setText("筛选");
        binding.tvFilterNum.setVisibility(View.GONE);
        ids.clear();
        for (int i = 0; i < mFragments.size(); i++) {
            ((MaterialListFragment)mFragments.get(i)).initData();
        }
    }

    private void queryIntroductionMaterial(){
        // A new request is built for each call with materialType set to -1 before it goes to the
        // banner view model.
        IntroductionMaterialRequest request = new IntroductionMaterialRequest();
        request.materialType = -1;
        introductionMaterialViewModel.queryIntroductionMaterialInfo(request);
    }


    // 游戏筛选弹窗
    private void initDialog(List<GameConfig> list){
        // The game list captured here is the one used later to turn a single selected id into its
        // display name.
        filterDialog = new MaterialGameDialog(list,apiService,new MaterialGameDialog.OnDialogListener() {
            @Override
            public void onSubmit(HashSet<String> set) {
                int currentItem = binding.vp.getCurrentItem();
                MaterialListFragment currentFragment = (MaterialListFragment)mFragments.get(currentItem);
                // The label and badge are reset first, so each submit starts from the default
                // state before the selection count decides what to show.
                binding.tvFilterNum.setVisibility(View.GONE);
                binding.tvFilter.setText("筛选");
                if(set==null || set.size()==0){
                    ids.clear();
                }else {
                    ids = new ArrayList<>(set);
                    // With exactly one id the label shows that game's name, and it keeps the
                    // default text if no config matches. With several ids, for example a set of
                    // three, the label switches and the badge shows 3.
                    if(ids.size()<=1){
                        String id = ids.get(0);
                        for (int i = 0; i < list.size(); i++) {
                            GameConfig gameConfig = list.get(i);
                            if(TextUtils.equals(gameConfig.gameId,id)){
                                binding.tvFilter.setText(gameConfig.gameName);
                                break;
                            }
                        }
                    }else {
                        binding.tvFilter.setText("筛选中");
                        binding.tvFilterNum.setVisibility(View.VISIBLE);
                        binding.tvFilterNum.setText(""+ids.size());
                    }
                    // The analytics payload has the form {"game_id":[...]} and is sent only for a
                    // non-empty selection.
                    JsonObject object = new JsonObject();
                    JsonArray array = new JsonArray();
                    for (int i = 0; i < ids.size(); i++) {
                        array.add(ids.get(i));
                    }
                    object.add("game_id",array);
                    LogUploadUtil.appClick(apiService,"Creation_All_filter","筛选","Creation_All",object.toString());
                }
                // Only the visible tab is updated here; the other tabs receive ids when they are
                // selected in onPageSelected.
                currentFragment.setGameIds(ids);
            }
        });
        // Registered inside initDialog, so tapping the filter row does nothing until the game list
        // has loaded.
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(filterDialog!=null){
                    filterDialog.show(getChildFragmentManager(),"filterDialog");
                }
            }
        });
        // A vertical offset of 0 means the app bar is fully expanded, and that is reported to a
        // CreativeFragment parent as being at the top. Under any other parent the event is
        // ignored.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Fragment parentFragment = getParentFragment();
                if(parentFragment instanceof  CreativeFragment){
                    ((CreativeFragment) parentFragment).setIsTop(verticalOffset == 0);
                }
            }
        });
    }

    /**
     * Collapses the header until the tab row reaches the top by moving the behavior's offset to
     * minus the tabs' y position. For example, tabs at y=600 give an offset of -600. It does
     * nothing when the app bar has no AppBarLayout.Behavior.
     */
    public void scrollToTop(){
        CoordinatorLayout.LayoutParams offsetParams = (CoordinatorLayout.LayoutParams)binding.appbar.getLayoutParams();
        Object behavior = offsetParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-(int) binding.fragmentInformationTab.getY());
        }
    }

    private void initHeadBanner(BannerView bannerView,List<IntroductionMaterialResponse> data) {
        // This first listener only reports to a CreativeFragment parent whether the user is
        // currently dragging the banner.
        bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Fragment parentFragment = getParentFragment();
                if(parentFragment instanceof  CreativeFragment){
                    ((CreativeFragment) parentFragment).setIsScroll(state == ViewPager.SCROLL_STATE_DRAGGING);
                }
            }
        });
        bannerView.setOffscreenPageLimit(4);
        bannerView.setData(data);
        // The banner container click opens the item at the current page, while
        // setOnBannerItemClick below opens the tapped position. Both pass the id as key_id and log
        // the same payload.
        binding.llBanner.setOnClickListener(new ClickProxy(view -> {
            IntroductionMaterialResponse response = bannerView.getData(bannerView.getCurrentItem());
            Intent intent = new Intent(mContext, MaterialDetailActivity.class);
            intent.putExtra("key_id", response.id);
            startActivity(intent);
            JsonObject object = new JsonObject();
            object.addProperty("Material_id",response.id);
            object.addProperty("game_id",response.gameId);
            // A cltType of 0 is logged as material and anything else as collection. A materialType
            // of 0 is Pic, 1 is Video, and any other value is logged as Audio.
            object.addProperty("show_type",response.cltType==0?"material":"collection");
            if(response.materialType==0){
                object.addProperty("type","Pic");
            }else if(response.materialType == 1){
                object.addProperty("type","Video");
            }else {
                object.addProperty("type","Audio");
            }
            LogUploadUtil.appClick(apiService,"Material_banner","素材banner","Creation_Material",object.toString());
        }));
        bannerView.setOnBannerItemClick((itemView, position) -> {
            IntroductionMaterialResponse response = bannerView.getData(position);
            Intent intent = new Intent(mContext, MaterialDetailActivity.class);
            intent.putExtra("key_id", response.id);
            startActivity(intent);
            JsonObject object = new JsonObject();
            object.addProperty("Material_id",response.id);
            object.addProperty("game_id",response.gameId);
            object.addProperty("show_type",response.cltType==0?"material":"collection");
            if(response.materialType==0){
                object.addProperty("type","Pic");
            }else if(response.materialType == 1){
                object.addProperty("type","Video");
            }else {
                object.addProperty("type","Audio");
            }
            LogUploadUtil.appClick(apiService,"Material_banner","素材banner","Creation_Material",object.toString());

        });
        // Keeps the indicator in step with the banner by passing each position through
        // getRealPosition. Selecting a page also refreshes the background tint.
        bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicator.onPageScrolled(bannerView.getRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageSelected(bannerView.getRealPosition(position));
                setBannerBg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicator.onPageScrollStateChanged(state);
            }
        });
        // Normal and selected dots share a 10dp width and 3dp height, so only color marks the
        // selected page.
        binding.indicator.getIndicatorConfig().setHeight(BannerUtils.dp2px(3.0f))
                .setNormalWidth(BannerUtils.dp2px(10.0f))
                .setSelectedWidth(BannerUtils.dp2px(10.0f))
                .setSelectedColor(Color.parseColor("#FFFFFF"))
                .setNormalColor(Color.parseColor("#EEEEEE"));

        // The indicator is told the item count and starts at index 0 to match the banner's first
        // page.
        binding.indicator.onPageChanged(data.size(), 0);
        // Pages advance automatically every 5000 ms once start is called.
        bannerView.setAutoLoop(5000L);
        binding.banner.start();
        // Called directly because no page-selected event fires for the initial page.
        setBannerBg();
    }
    /**
     * Uses the banner's current page for the description text, the blurred background and the
     * parent's gradient. It returns early when that page has no data.
     */
    public void setBannerBg(){
        int currentItem = binding.banner.getCurrentItem();
        IntroductionMaterialResponse response = binding.banner.getData(currentItem);
        if (response == null) return;
        binding.tvBannerDesc.setText(response.title);
        String url = response.coverUrl;
        // Picture materials (type 0) use their own url as the background; all other types use
        // coverUrl.
        if (response.materialType == 0) {
            url = response.url;
        }
        // Draws a blurred copy of the image with radius 25 and sampling 20 behind the banner.
        Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25,20))).into(binding.ivBanner);
        //设置背景色
        Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        GradientDrawable drawable;
                        if(palette!=null){
                            Palette.Swatch swatch = palette.getDominantSwatch();
                            if(swatch!=null){
                                float[] hsl = swatch.getHsl();
                                if(hsl.length == 3){
                                    // Lightness is capped at 0.3 so the tint stays dark. For
                                    // example, HSL (200, 0.5, 0.8) becomes (200, 0.5, 0.3), while
                                    // 0.2 is kept.
                                    if(hsl[2] > 0.3){
                                        hsl[2] = 0.3f;
                                    }

                                    int dynamicColor = ColorUtils.HSLToColor(hsl);
                                    // An alpha of 66 out of 255 makes the tint about 26 percent
                                    // opaque before it fades to white at the bottom of the
                                    // gradient.
                                    int color =Color.argb(66,Color.red(dynamicColor),Color.green(dynamicColor),Color.blue(dynamicColor));
                                    drawable= new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color,Color.parseColor("#FFFFFF")});
                                    Fragment parentFragment = getParentFragment();
                                    if(parentFragment instanceof CreativeFragment){
                                        ((CreativeFragment) parentFragment).setTopColor(drawable);
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached when there is no palette, no dominant swatch or an unexpected
                        // HSL length. The parent then receives null instead of a gradient.
                        Fragment parentFragment = getParentFragment();
                        if(parentFragment instanceof CreativeFragment){
                            ((CreativeFragment) parentFragment).setTopColor(null);
                        }

                    }
                });
            }
        });
    }

    private void initVp() {
        // Each tab fragment receives its index as key_position, and the loop count must match
        // getCount and the titles below.
        for (int i = 0; i < 4; i++) {
            MaterialListFragment fragment = new MaterialListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key_position",i);
            fragment.setArguments(bundle);
            mFragments.put(i,fragment);
        }
        binding.fragmentInformationTab.setupWithViewPager(binding.vp);
        // getItem returns the prebuilt instance from mFragments. instantiateItem shows the
        // fragment, and destroyItem hides it without calling super, so pages that leave the kept
        // range are only hidden.
        binding.vp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getChildFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = mFragments.get(position);
                getChildFragmentManager().beginTransaction().hide(fragment).commit();

            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position){
                    case 0:
                        return "全部";
                    case 1:
                        return "图片";
                    case 2:
                        return "视频";
                    case 3:
                        return "音频";
                    default:
                        return "";
                }
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pushes the current filter into the newly selected tab so every tab uses the same
                // game ids, then logs a per-tab event.
                int currentItem = binding.vp.getCurrentItem();
                MaterialListFragment currentFragment = (MaterialListFragment)mFragments.get(currentItem);
                currentFragment.setGameIds(ids);
                switch (position){
                    case 0:
                        LogUploadUtil.appClick(apiService,"Creation_All_All","全部","Creation_All",null);
                        break;
                    case 1:
                        LogUploadUtil.appClick(apiService,"Creation_Picture","图片","Creation_All",null);
                        break;
                    case 2:
                        LogUploadUtil.appClick(apiService,"Creation_All_Video","视频","Creation_All",null);
                        break;
                    case 3:
                        LogUploadUtil.appClick(apiService,"Creation_All_Music","音频","Creation_All",null);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The parent is told scrolling is under way for both dragging and settling, unlike
                // the banner listener, which reports dragging only.
                Fragment parentFragment = getParentFragment();
                if(parentFragment instanceof  CreativeFragment){
                    ((CreativeFragment) parentFragment).setIsScroll(state != ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // A page view is logged on every resume, including returns from the detail screen.
        LogUploadUtil.appPageView(apiService,"创作-素材页","Creation_Material",null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's looping when the fragment is destroyed.
        binding.banner.cancel();
    }

    /**
     * Lets the parent start or pause the banner's automatic paging.
     */
    public void setBanner(boolean isPlaying){
        if(isPlaying){
            binding.banner.start();
        }else {
            binding.banner.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        // A result from the like flow is handed to every list fragment, visible or not, through
        // updateLike.
        if(requestCode == 10001){
            for (int i = 0; i < mFragments.size(); i++) {
                ((MaterialListFragment)mFragments.get(i)).updateLike(data);
            }
        }
        if(requestCode == 10002){
            // The bar is shown and reset to 0 before the result is parsed, and is hidden again
            // further down if nothing ends up pending.
            binding.pbUpload.setVisibility(View.VISIBLE);
            binding.pbUpload.setProgress(0);
            Bundle bundle = data.getExtras();
            int type = bundle.getInt("type");
            String gameId = bundle.getString("gameId");
            String gameName = bundle.getString("name");
            // The bean starts with only the game id, name and type. Size, urls and subList are
            // filled in as the upload progresses.
            UploadMaterialRequestBean o = new UploadMaterialRequestBean(gameId, gameName,"",0,0,null,type,0,null,null,null);
            // The start time in milliseconds is the key that ties this upload's entry in
            // requestMap, the upload dialog and the progress bar together. uploadDialog is used
            // below and is created only in uploadBtnClick.
            long key = System.currentTimeMillis();
            // Type 0 carries a JSON list of images under imageData. An empty or unparsable list is
            // dropped before it is registered, and the bar hides only if no other upload is
            // pending.
            if(type == 0){
                String images = bundle.getString("imageData");
                List<ImageData> list = new Gson().fromJson(images, new TypeToken<List<ImageData>>() {
                }.getType());
                if (list == null || list.size() == 0){
                    if(requestMap.size() == 0){
                        binding.pbUpload.setVisibility(View.GONE);
                    }
                    return;
                }
                // The entry is registered before the upload starts so every callback can find its
                // key.
                requestMap.put(key,o);
                o.setUrl(list.get(0).getUrl());
                uploadDialog.addData(key,o);
                uploadViewModel.uploadImage(list, new UploadCallback(){
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        if(list.size()>0 && totalBytes>0 && requestMap.containsKey(key)){
                            // Each percentage is divided by the image count. For example, 512 of
                            // 1024 bytes across 3 images gives 50/3 = 16.
                            int progress = (int)(currentBytes*100/totalBytes)/list.size();
                            binding.pbUpload.setContinuedProgress(key,progress);
                            uploadDialog.setContinuedProgress(key,progress);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        onUploadFailed(key);
                    }
                }, imageList -> {
                    if(requestMap.containsKey(key)){
                        UploadMaterialRequestBean bean = requestMap.get(key);
                        if(bean!=null){
                            // The first uploaded image sets the bean's size and url. More than one
                            // image turns the bean into cltType 1 with the whole list as subList.
                            ImageData firstImage = imageList.get(0);
                            bean.setHeight(firstImage.getHeight());
                            bean.setWidth(firstImage.getWidth());
                            bean.setUrl(firstImage.getUrl());
                            if(imageList.size() > 1){
                                bean.setCltType(1);
                                bean.setSubList(imageList);
                            }
                            //提交素材
                            submitMaterial(key);
                        }
                    }
                    return null;
                });
            }else{
                // Other types carry a cover JSON that gives the size and, when its url is
                // non-empty, the cover url, plus the local filePath to upload.
                String strInfo = bundle.getString("coverData");
                ImageData imageData = new Gson().fromJson(strInfo, ImageData.class);
                o.setWidth(imageData.getWidth());
                o.setHeight(imageData.getHeight());
                if (!TextUtils.isEmpty(imageData.getUrl())){
                    o.setCoverUrl(imageData.getUrl());
                }
                String filePath = bundle.getString("filePath");
                requestMap.put(key,o);
                o.setUrl(filePath);
                uploadDialog.addData(key,o);
                uploadViewModel.uploadFile(filePath, new UploadCallback(){
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        if(totalBytes>0 && requestMap.containsKey(key)){
                            // This is a plain percentage; for example, 300 of 1200 bytes gives 25.
                            int progress = (int)(currentBytes*100/totalBytes);
                            binding.pbUpload.setProgress(key,progress);
                            uploadDialog.setProgress(key,progress);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        onUploadFailed(key);
                    }
                }, url -> {
                    if(requestMap.containsKey(key)){
                        UploadMaterialRequestBean bean = requestMap.get(key);
                        if(bean!=null){
                            // When no cover was supplied, the cover becomes the uploaded url with
                            // ?fop=vframe appended.
                            if(TextUtils.isEmpty(bean.getCoverUrl())){
                                bean.setCoverUrl(url+"?fop=vframe");
                            }
                            bean.setUrl(url);
                            //提交素材
                            submitMaterial(key);
                        }
                    }
                    return null;
                });
            }
        }
    }

    private void initUpload() {
        // ClickProxy wraps the upload button's click, and the progress bar is set to hide its
        // text.
        binding.flUpload.setOnClickListener(new ClickProxy(view -> uploadBtnClick()));
        binding.pbUpload.isShowText(false);
        uploadViewModel = ViewModelProviders.of(this).get(MaterialUploadVM.class);
    }

    /**
     * A logged-out user is sent to the SDK login and the method returns. Otherwise one dialog is
     * created lazily and reused, and its delete callback drops the upload's key.
     */
    public void uploadBtnClick() {

        boolean hasLogin = MMKVMgr.INSTANCE.hasLogin();
        if (!hasLogin) {
            SdkMgr.getInst().ntLogin();
            return;
        }
        if (uploadDialog == null) {
            uploadDialog = new MaterialUploadDialog(new MaterialUploadDialog.MaterialUploadListener() {
                @Override
                public void onDel(long key) {
                    // Deleting removes the entry, so any later callback for that key finds nothing
                    // and does no work.
                    requestMap.remove(key);
                    binding.pbUpload.clearKey();
                    if(requestMap.size() == 0){
                        binding.pbUpload.setVisibility(View.GONE);
                    }
                }
            });
        }
        uploadDialog.show(getChildFragmentManager(), "material_upload_dialog");
        LogUploadUtil.appClick(apiService,"Material_Uploading","点击[上传]按钮","Creation_Material","");
    }

    private void onUploadFailed(long key){
        // A null return means the upload was already deleted or submitted, so no toast is shown
        // for it.
        if(requestMap.remove(key) == null){
            return;
        }
        binding.pbUpload.clearKey();
        if(requestMap.size() == 0){
            binding.pbUpload.setVisibility(View.GONE);
        }
        ToastUtils.showImageShort(mContext.getString(R.string.upload_failed), 1);
    }

    /**
     * The entry is removed and the dialog is set to 100 before the network submit. Later progress
     * for this key is ignored, and both the success and the failure callbacks hide the bar only
     * when no other upload remains.
     */
    private void submitMaterial(long key){
        if(requestMap.containsKey(key)){
            UploadMaterialRequestBean bean = requestMap.get(key);
            requestMap.remove(key);
            binding.pbUpload.clearKey();
            uploadDialog.setProgress(key, 100);
            if(bean != null){
                uploadViewModel.submitMaterial(bean, o -> {
                    ToastUtils.showImageShort(getResources().getString(R.string.success_submit_material), 0);
                    if (requestMap.size() == 0) {
                        binding.pbUpload.setVisibility(View.GONE);
                    }
                    return null;
                }, () -> {
                    if (requestMap.size() == 0) {
                        binding.pbUpload.setVisibility(View.GONE);
                    }
                    return null;
                });
            }
        }
    }
}
