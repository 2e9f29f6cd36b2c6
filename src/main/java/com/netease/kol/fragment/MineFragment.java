/*
 * Shows the signed-in user's profile header and a four-tab pager of child pages. onCreateView
 * builds the pager and badge row, then onBuildeViewModel observes user-info and dot-list LiveData
 * and fires those queries plus the invite banner request. Each user-info emission redraws the
 * name, avatar, credit and money, level, sign-in icon, description, background and badges.
 * getTopBg and setProgress share bgimg, progressColor and userGetInfo to colour the growth bar
 * from the background's dominant colour. initData re-runs every query after the first view
 * creation. A local login broadcast, registered in onCreateView and removed in onDestroyView,
 * reloads the child pages one second after it arrives.
 */
package com.netease.kol.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMineBinding;
import com.netease.kol.fragment.creative.MineMaterialFragment;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.util.MMKVMgr;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.util.UrlUtil;
import com.netease.kol.view.SignDialog;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.vo.AdadvertisingConfig;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kol.vo.PersonalPageInfos;
import com.netease.kol.vo.UserGetInfo;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MineFragment extends BaseFragment {
    /**
     * Stays true until onCreateView has built the view and fired the first queries, so initData
     * calls that arrive before then do nothing.
     */
    private boolean isFirstLoad = true;

    @Inject
    KolViewModelFactory factory;

    @Inject
    SharedPreferences sp;

    @Inject
    APIService apiService;


    private Context mContext;

    FragmentManager fragmentManager;

    /**
     * Holds the four child pages keyed by tab position 0 to 3. initData, the login receiver and
     * setAuthCode cast them by index, so the order here must match those casts and the tab titles.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();

    FragmentMineBinding binding;

    PersonalViewModel personalViewModel;

    private DotListViewModel dotListViewModel;

    private CommonRecycleViewAdapter<PersonalPageInfos.Titles> badgeAdapter;

    /**
     * Latest user-info emission, possibly null. Click handlers and setProgress check it before
     * reading levels, mission status or growth.
     */
    private UserGetInfo userGetInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binds the inflated root to the generated binding so every later step can reach the views
        // through binding.
        binding = DataBindingUtil.bind(root);
        mContext = getContext();
        // The pager and the badge adapter are created before the observers are registered, because
        // each user-info emission calls replaceAll or clear on badgeAdapter.
        initVp();
        initBadge();
        onBuildeViewModel();
        // Cleared only after onBuildeViewModel has queued the first round of requests, so later
        // initData calls re-query instead of returning early.
        isFirstLoad = false;
        Timber.d("onCreateView");
        MMKVMgr.INSTANCE.decodeLong("user_id");
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        localLoginReceive = new LocalLoginReceive();
        // The receiver is registered once per view creation and unregistered in onDestroyView,
        // which keeps registrations paired with the view's lifetime.
        IntentFilter filter = new IntentFilter("com.netease.kol.locallogin.receieve");
        localBroadcastManager.registerReceiver(localLoginReceive, filter);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields stay null if onCreateView never reached registration, so the unregister is
        // skipped in that case.
        if (localBroadcastManager != null && localLoginReceive != null) {
            localBroadcastManager.unregisterReceiver(localLoginReceive);
        }
    }

    private void initVp() {
        // A new set of child instances is stored on each view creation, and put overwrites the
        // same four keys.
        mFragments.put(0, new MineDataFragment());
        mFragments.put(1, new MineWorkFragment());
        mFragments.put(2, new MineMaterialFragment());
        mFragments.put(3, new MineCollectFragment());
        binding.fragmentInformationTab.setupWithViewPager(binding.vp);
        // The state adapter uses the child fragment manager, so the pages belong to this fragment
        // rather than to the activity.
        binding.vp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance, so the pager and the index-based casts elsewhere
                // refer to the same objects.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at four to match the four entries placed in mFragments.
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position outside 0 to 3 gets an empty title.
                String title = "";
                switch (position) {
                    case 0:
                        title = getString(R.string.data);
                        break;
                    case 1:
                        title = getString(R.string.work);
                        break;
                    case 2:
                        title = getString(R.string.material);
                        break;
                    case 3:
                        title = getString(R.string.collect_it);
                        break;

                }
                return title;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The base adapter either reuses the fragment already in the manager or adds the
                // one from getItem. It is then shown explicitly, because destroyItem only hides
                // it.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getChildFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Fragment fragment = mFragments.get(position);
                getChildFragmentManager().beginTransaction().hide(fragment).commit();
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Builds a JSON object whose type property names the selected tab. An unexpected
                // position logs an empty object.
                JsonObject jsonObject=new JsonObject();
                switch (position) {
                    case 0:
                        jsonObject.addProperty("type","数据中心:Data_Center");
                        break;
                    case 1:
                        jsonObject.addProperty("type","作品:work");
                        break;
                    case 2:
                        jsonObject.addProperty("type"," 素材:Material");
                        break;
                    case 3:
                        jsonObject.addProperty("type","收藏:Collection");
                        break;
                }
                LogUploadUtil.appClick(apiService, "Mine_Tab", "点击tab","Mine",jsonObject.toString() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void onBuildeViewModel() {
        // Scoped to this fragment through the injected factory, so the model lives as long as the
        // fragment.
        personalViewModel = ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
        // Every emission replaces userGetInfo first, even with null, so later clicks see the
        // newest value.
        personalViewModel.userInfoLiveData.observe(this, userInfo -> {
            userGetInfo = userInfo;
            if (null != userInfo) {
                Timber.d("userInfo.isAgreed=%s", userInfo.isAgreed);
                binding.tvName.setText(userInfo.nickname);
                if (!TextUtils.isEmpty(userInfo.iconUrl)) {
                    // Posting defers the load until the ImageView is laid out, so getWidth and
                    // getHeight give real sizes for the sized URL. Before layout both would be 0.
                    binding.ivIcon.post(() -> Glide.with(requireContext()).load(FileUtil.fopCenterImageUrl(userInfo.iconUrl, binding.ivIcon.getWidth(), binding.ivIcon.getHeight())).into(binding.ivIcon));
                } else {
                    binding.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.default_portrait));
                }
                Timber.d("userInfo.iconUrl=%s", userInfo.iconUrl);
                Timber.i("userInfo.nickname=%s", userInfo.nickname);
                Timber.d("userInfo.realname=%s", userInfo.realname);
                // Only a positive credit gain is shown. For example, 12 becomes "+12", while null
                // or 0 clears the text.
                if ((userInfo.newAddCredit != null) && (userInfo.newAddCredit > 0)) {
                    binding.tvPointAdd.setText("+" + userInfo.newAddCredit);
                } else {
                    binding.tvPointAdd.setText("");
                }
                // The money gain arrives as a string and is shown with a plus sign unless it is
                // null or empty.
                if (userInfo.newAddMoney != null && !userInfo.newAddMoney.isEmpty()) {
                    binding.tvMoneyAdd.setText("+" + userInfo.newAddMoney);
                } else {
                    binding.tvMoneyAdd.setText("");
                }
                binding.tvMoney.setText(userInfo.availableMoneyStr);
                binding.tvPoint.setText(userInfo.currentCreditStr);
                binding.tvLevel.setText("Lv" + userInfo.level);
                // Level 4 and above shows no next level. Level 2 shows "Lv3".
                if (userInfo.level >= 4) {
                    binding.tvNextLevel.setText("");
                } else {
                    binding.tvNextLevel.setText("Lv" + (userInfo.level + 1));
                }

                // Each level from 0 to 4 sets its own tvMvp text and level colour. A level outside
                // that range keeps whatever text and colour were set before.
                if (userInfo.level == 0) {
                    binding.tvMvp.setText("5");
                    binding.tvLevel.setTextColor(Color.parseColor("#7E7E7E"));
                } else if (userInfo.level == 1) {
                    binding.tvMvp.setText("5");
                    binding.tvLevel.setTextColor(Color.parseColor("#B7562A"));
                } else if (userInfo.level == 2) {
                    binding.tvMvp.setText("5");
                    binding.tvLevel.setTextColor(Color.parseColor("#F1A91C"));
                } else if (userInfo.level == 3) {
                    binding.tvMvp.setText("6");
                    binding.tvLevel.setTextColor(Color.parseColor("#FA483E"));
                } else if (userInfo.level == 4) {
                    binding.tvMvp.setText("8");
                    binding.tvLevel.setTextColor(Color.parseColor("#CD2C82"));
                }

                // commit writes the mobile number synchronously under "user_tel" before the
                // observer continues.
                sp.edit().putString("user_tel", userInfo.mobile).commit();

                // Entry 5 of missionStatus drives the sign-in icon. 0 counts as not yet signed,
                // matching the click handler, which calls signUp only for 0. With fewer than six
                // entries the icon is left unchanged.
                if (userGetInfo.missionStatus.size()> 5) {
                    if (userGetInfo.missionStatus.get(5) == 0) {
                        binding.ivSign.setImageResource(R.mipmap.qiandao);
                    } else {
                        binding.ivSign.setImageResource(R.mipmap.qiandao2);
                    }
                }

                IconBgListBean.IconBgBean iconBgBean = userInfo.iconBgBean;
                // Without a frame bean the frame image is cleared, so a frame from an earlier
                // emission does not linger.
                if (iconBgBean != null) {
                    ImageLoadUtils.display(getContext(), binding.ivBg, iconBgBean.img);
                } else {
                    binding.ivBg.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(userInfo.description)) {
                    // Descriptions longer than 26 characters are cut. A 30-character text becomes
                    // its first 26 characters plus "...", formatted into str_brief. An empty or
                    // null description shows the slogan string.
                    if (userInfo.description.length() > 26) {
                        binding.tvDesc.setText(getString(R.string.str_brief, userInfo.description.substring(0, 26) + "..."));
                    } else {
                        binding.tvDesc.setText(getString(R.string.str_brief, userInfo.description));
                    }
                } else {
                    binding.tvDesc.setText(getString(R.string.str_brief_slogan));
                }
                // A custom background switches the header to the dark style with white text and
                // hands the URL to getTopBg, which also colours the progress bar.
                if (!TextUtils.isEmpty(userInfo.bgimg)) {
                    binding.ivTopBg.setVisibility(View.VISIBLE);
                    binding.llData.setBackgroundResource(R.drawable.shape_mine_data2);
                    binding.tvName.setTextColor(Color.WHITE);
                    binding.tvDesc.setTextColor(Color.WHITE);
                    getTopBg(userInfo.bgimg);
                } else {
                    // Resetting bgimg means that a later switch back to a custom URL differs from
                    // the cached one, so getTopBg reloads it instead of only redrawing the bar.
                    bgimg = "";
                    binding.ivTop.setImageResource(R.mipmap.bg_mine_top);
                    binding.ivTopBg.setVisibility(View.GONE);
                    binding.llData.setBackgroundResource(R.drawable.shape_mine_data);
                    binding.tvName.setTextColor(Color.parseColor("#282829"));
                    binding.tvDesc.setTextColor(Color.parseColor("#8C8D8F"));
                    // Without a custom image the bar uses the same grey that progressColor starts
                    // with.
                    setProgress(Color.parseColor("#505052"));
                }


                // Badges are replaced wholesale. A null or empty titles list empties the row.
                if (userInfo.titles != null && userInfo.titles.size() > 0) {
                    badgeAdapter.replaceAll(userInfo.titles);
                } else {
                    badgeAdapter.clear();
                }

            } else {
                Timber.d("userInfo=null");
            }
        });
        dotListViewModel = ViewModelProviders.of(this, factory).get(DotListViewModel.class);
        // Element 3 of the dot list controls the message badge: above 0 shows it, and 0 hides it.
        // A null list hides it, and a null element leaves it as it was.
        dotListViewModel.dotListInfoLiveData.observe(this, integerList -> {
            Timber.d("dotinfo=%s", integerList);
            if ((integerList != null)) {
                if (integerList.get(3) != null) {
                    if (integerList.get(3) > 0) {
                        binding.tvMsgNum.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMsgNum.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.tvMsgNum.setVisibility(View.GONE);
            }
        });
        // Queries run after both observers are registered, so their results reach the code above.
        personalViewModel.queryUserInfo();
        dotListViewModel.queryDotListInfo();
        getInvite();
    }

    /**
     * Posts {"locationType":1} and shows the first returned config as the invite image. A null
     * response, null data or an empty list leaves ivInvite as it was. The JSONException can only
     * come from building the body.
     */
    private void getInvite() {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("locationType", 1);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // Observed with the fragment as owner, so results stop arriving once the fragment's
            // lifecycle ends. Each call creates a fresh request, and initData calls this again.
            apiService.getInvite(requestBody).observe(this, new Observer<APIResponse<List<AdadvertisingConfig>>>() {
                @Override
                public void onChanged(APIResponse<List<AdadvertisingConfig>> listAPIResponse) {
                    if (listAPIResponse == null || listAPIResponse.getData() == null) {
                        return;
                    }
                    List<AdadvertisingConfig> configList = listAPIResponse.getData();
                    if (configList.size() > 0) {

                        AdadvertisingConfig adadvertisingConfig = configList.get(0);
                        if (adadvertisingConfig != null) {
                            ImageLoadUtils.display(mContext, binding.ivInvite, adadvertisingConfig.icon);

                            binding.ivInvite.setVisibility(View.VISIBLE);
                            // A click target is attached only for jumpType 1, which opens jumpUrl
                            // in WebActivity. For any other type the image is shown without a
                            // listener being set here.
                            if (adadvertisingConfig.jumpType == 1) {
                                binding.ivInvite.setOnClickListener(new ClickProxy(view -> {
                                    Intent mPerformanceIntent = new Intent(mContext, WebActivity.class);
                                    mPerformanceIntent.putExtra("url", adadvertisingConfig.jumpUrl);
                                    startActivity(mPerformanceIntent);
                                    LogUploadUtil.appClick(apiService, "mine_Banner", "我的页面banner", "Mine", null);
                                    LogUploadUtil.appPageView(apiService, "邀请星推官", "Mine_Creativestarpusher", "");
                                }));
                            }
                        }
                    }
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initBadge() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        binding.rvBadge.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Each badge item loads its icon with Glide and shows its name. Items come from replaceAll
        // and clear in the user-info observer.
        badgeAdapter = new CommonRecycleViewAdapter<PersonalPageInfos.Titles>(mContext, R.layout.item_mine_badge_vip) {

            @Override
            public void convert(ViewHolderHelper helper, PersonalPageInfos.Titles titles, int position) {
                ImageView imageView = (ImageView) helper.getView(R.id.iv_vip_icon);
                Glide.with(mContext).load(titles.icon).into(imageView);
                TextView textView = (TextView) helper.getView(R.id.tv_vip_name);
                textView.setText(titles.name);
            }
        };
        binding.rvBadge.setAdapter(badgeAdapter);
    }

    private void setProgress(int color) {
        // Returns before storing the colour when no user info has arrived, so progressColor keeps
        // its earlier value.
        if (userGetInfo == null) return;
        // Remembered so that getTopBg can redraw the bar with the same colour when the background
        // URL has not changed.
        progressColor = color;
        LayerDrawable progress = (LayerDrawable) binding.personLoginProgressbar.getProgressDrawable();
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // Replace the progress layer with a solid fill clipped horizontally by the progress level
        progress.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(gd,
                Gravity.START, ClipDrawable.HORIZONTAL));
        // From API 21 the tiled setter is used. Older versions take the layered drawable as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.personLoginProgressbar.setProgressDrawableTiled(progress);
        } else {
            binding.personLoginProgressbar.setProgressDrawable((progress));
        }
        int next = 0;
        if (null != userGetInfo.toNextLevel) {
            // toNextLevel must be a decimal integer string, because Integer.parseInt throws on
            // anything else. The total is the growth already earned plus the growth still needed.
            next = userGetInfo.currentGrowth + Integer.parseInt(userGetInfo.toNextLevel);
        } else {
            next = userGetInfo.currentGrowth;
        }
        // A total of 0 leaves the bar's progress untouched and avoids dividing by zero.
        if (next != 0) {
            // Integer percentage, truncated. For example, currentGrowth 30 with toNextLevel "70"
            // gives 30 * 100 / 100 = 30, and 1 with "2" gives 100 / 3 = 33. A null toNextLevel
            // gives 100.
            int result = userGetInfo.currentGrowth * 100 / next;
            binding.personLoginProgressbar.setProgress(result);
        }
    }

    /**
     * URL of the last background handed to Glide. It is null before any load and "" after an
     * emission without a custom image.
     */
    private String bgimg;

    /**
     * Colour most recently applied by setProgress, starting as the default grey.
     */
    private int progressColor = Color.parseColor("#505052");

    private void getTopBg(String url) {
        // Skips reloading and re-sampling when the same background URL arrives again, and only
        // refreshes the growth percentage with the last progress colour.
        // TextUtils.equals accepts null, so the first call, with bgimg still null, always loads.
        if (TextUtils.equals(bgimg, url)) {
            setProgress(progressColor);
            return;
        }
        // Stored before the asynchronous load starts, so repeated emissions with the same URL
        // while it loads only redraw the bar.
        bgimg = url;

        // Loaded as a Bitmap into a plain target so the pixels are available to Palette as well as
        // to ivTop.
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        binding.ivTop.setImageBitmap(bitmap);
                        // Palette runs asynchronously and calls back with the result. If it finds
                        // no dominant swatch, setProgress is not called for this URL, and the bar
                        // keeps its previous colour and percentage.
                        Palette.from(bitmap).generate(palette -> {
                            if (null != palette) {
                                Palette.Swatch swatch = palette.getDominantSwatch();
                                if (null != swatch) {
                                    // Turns the swatch's HSL values into an opaque colour int for
                                    // the progress fill.
                                    int labRgb = ColorUtils.HSLToColor(swatch.getHsl());
                                    setProgress(labRgb);
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Public refresh entry. It does nothing until the first onCreateView has finished, or when the
     * binding or view model is missing. It re-queries user info, dots and the invite banner, then
     * asks each child page to reload. dotListViewModel is created together with personalViewModel,
     * so the single null check covers both.
     */
    public void initData() {
        if (isFirstLoad) {
            return;
        }
        if (binding != null) {
            if (personalViewModel != null) {
                personalViewModel.queryUserInfo();
                dotListViewModel.queryDotListInfo();
                getInvite();
                // Checking for all four entries guards the index-based casts below.
                if ((mFragments == null) || (mFragments.size() != 4)) {
                    return;
                }
                ((MineDataFragment) mFragments.get(0)).getData();
                ((MineWorkFragment) mFragments.get(1)).getData();
                ((MineMaterialFragment) mFragments.get(2)).getData();
                ((MineCollectFragment) mFragments.get(3)).getData();
            }
        }
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = requireActivity().getSupportFragmentManager();
        // Listeners are attached only after the view exists, because they all go through binding.
        onClickListener();
        LogUploadUtil.appPageView(apiService, "我的", "Mine", null);
    }


    private void onClickListener() {
        // Copies the displayed name to the clipboard, but only once user info has loaded.
        binding.tvName.setOnClickListener(new ClickProxy(v -> {
            if (userGetInfo == null) {
                return;
            }
            AppUtils.copy2clipboard(getContext(), binding.tvName.getText().toString());
            ToastUtils.showImageShort("已复制到剪切板", 0);
        }));

        binding.tvSetting.setOnClickListener(new ClickProxy(v -> {
            if (userGetInfo == null) {
                return;
            }
            mPersonLoginIntent = new Intent(getActivity(), ConfigurationSendActivity.class);
            startActivity(mPersonLoginIntent);
            LogUploadUtil.appClick(apiService, "setting", "基本信息", "Mine", null);
        }));

        // Opening the level page needs both a network and loaded user info, because the current
        // level is passed as the "level" extra. tvLevel and llMvp repeat this, and only llMvp logs
        // a click.
        binding.tvLevelTitle.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (null != userGetInfo) {
                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
            }
        }));
        binding.tvLevel.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (null != userGetInfo) {
                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
            }
        }));
        binding.llMvp.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (null != userGetInfo) {
                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
                LogUploadUtil.appClick(apiService, "Mine_Gain", "[权益]按钮", "Mine", null);
            }
        }));

        // Opens the profile editor when a network is available. Because it is registered after the
        // copy handler above, this is the listener tvName keeps.
        binding.tvName.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            } else {
                mPersonLoginIntent = new Intent(getActivity(), PersonalInformationActivity.class);
                startActivity(mPersonLoginIntent);
                LogUploadUtil.appClick(apiService, "Edit_Profile", "编辑", "Mine", null);
            }
        }));

        binding.tvMsg.setOnClickListener(new ClickProxy(v -> {
            // A missing session id reads as the default "-1", which counts as logged out and
            // routes to the login flow instead of the message centre.
            boolean isLogin = !"-1".equals(sp.getString("kol_sessionId", "-1"));
            if (!isLogin) {
                LoginCheckUtil.login();
                return;
            }
            if (userGetInfo == null) {
                return;
            }
            mPersonLoginIntent = new Intent(getActivity(), PersonalMessageActivity.class);
            startActivity(mPersonLoginIntent);
            LogUploadUtil.appClick(apiService, "Message_center", "点击[消息中心]按钮", "我的页面:Mine", null);
        }));
        // Clears the money-gain notice through closeNumber("amount") before opening the wallet.
        // This path has no network check.
        binding.llWallet.setOnClickListener(new ClickProxy(v -> {
            LogUploadUtil.appClick(apiService, "Mine_Wallet", "[钱包]按钮", "Mine", null);
            closeNumber("amount");
            mPersonLoginIntent = new Intent(getActivity(), PersonalPurseActivity.class);
            startActivity(mPersonLoginIntent);
        }));
        // Needs a network. It clears the credit notice, then opens the mall URL in WebActivity.
        binding.llPoint.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            closeNumber("credit");
            Intent mPerformanceIntent = new Intent(getActivity(), WebActivity.class);
            mPerformanceIntent.putExtra("url", UrlUtil.getMallUrl());
            startActivity(mPerformanceIntent);
            LogUploadUtil.appClick(apiService, "Mine_Credit", "[积分]按钮", "Mine", null);
            LogUploadUtil.appPageView(apiService, "积分兑换(商城)", "Mine_CreditMall", UrlUtil.getMallUrl(), "");
        }));

        binding.ivSign.setOnClickListener(new ClickProxy(v -> {
            if (userGetInfo == null) {
                return;
            }
            LogUploadUtil.appClick(apiService, "Mine_Singin", "[签到]按钮", "Mine", null);
            // Sign-in state lives at missionStatus index 5, so a shorter list ends the click after
            // logging it.
            if (userGetInfo.missionStatus.size() < 6) {
                return;
            }
            if (userGetInfo.missionStatus.get(5) == 0) {
                apiService.signUp().observe(MineFragment.this, integerAPIResponse -> {
                    // Only a response with data equal to 1 counts as success. Any other result
                    // shows the server's state message when one is present.
                    if (integerAPIResponse != null && integerAPIResponse.getData() != null && integerAPIResponse.getData() == 1) {
                        new SignDialog(requireContext()).show();
                        binding.ivSign.setImageResource(R.mipmap.qiandao2);
                        // The local copy is marked as signed right away, so a second tap before
                        // the refreshed user info arrives shows the already-signed toast instead
                        // of calling signUp again.
                        userGetInfo.missionStatus.set(5, 1);
                        personalViewModel.queryUserInfo();
                    } else {
                        if (integerAPIResponse != null && integerAPIResponse.getState() != null && integerAPIResponse.getState().getMsg() != null) {
                            ToastUtils.showImageShort(integerAPIResponse.getState().getMsg(), 1);
                        }
                    }
                });
            } else {
                ToastUtils.showShort("今天已签到，明天再来吧~");
            }
        }));

        binding.ivIcon.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            } else {
                startActivity(new Intent(getActivity(), PersonPortraitActivity.class));
                LogUploadUtil.appClick(apiService, "Change_Person_icon", "头像", "Mine", null);
            }
        }));
        binding.tvDesc.setOnClickListener(new ClickProxy(v -> {
        }));

        binding.llData.setOnClickListener(new ClickProxy(v -> {
        }));

        // Opens the background chooser with the current custom background URL, or null when user
        // info is missing. llTop below does the same.
        binding.ivTop.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            Intent intent = new Intent(getActivity(), MineTopBgActivity.class);
            intent.putExtra("key_image", userGetInfo != null ? userGetInfo.bgimg : null);
            startActivity(intent);
            LogUploadUtil.appClick(apiService, "Change_Backdrop", "背景图", "Mine", null);
        }));
        binding.llTop.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(requireContext())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            Intent intent = new Intent(getActivity(), MineTopBgActivity.class);
            intent.putExtra("key_image", userGetInfo != null ? userGetInfo.bgimg : null);
            startActivity(intent);
            LogUploadUtil.appClick(apiService, "Change_Backdrop", "背景图", "Mine", null);
        }));
    }


    /**
     * Kept as fields so onDestroyView can unregister the same receiver instance that onCreateView
     * registered.
     */
    LocalBroadcastManager localBroadcastManager;
    MineFragment.LocalLoginReceive localLoginReceive;

    /**
     * Handles the local login broadcast. After a 1000 ms delay posted on llLogin, it reloads all
     * four child pages on the main thread, and only when all four are present.
     */
    class LocalLoginReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.i("onBuildeViewModel login LocalLoginReceive");
            binding.llLogin.postDelayed(() -> {
                if ((mFragments == null) || (mFragments.size() != 4)) {
                    return;
                }
                ((MineDataFragment) mFragments.get(0)).getData();
                ((MineWorkFragment) mFragments.get(1)).getData();
                ((MineMaterialFragment) mFragments.get(2)).getData();
                ((MineCollectFragment) mFragments.get(3)).getData();
            }, 1000);
        }
    }

    /**
     * Shared by several click handlers. Each one overwrites it just before starting its activity.
     */
    Intent mPersonLoginIntent;

    /**
     * Forwards the code to the data tab only. It does nothing unless all four child pages exist.
     */
    public void setAuthCode(String authCode) {
        if ((mFragments == null) || (mFragments.size() != 4)) {
            return;
        }
        ((MineDataFragment) mFragments.get(0)).setAuthCode(authCode);
    }

    /**
     * Posts {"type": type}, with "amount" or "credit" from the click handlers, to clear a number
     * notice. The response is observed against this fragment's lifecycle but ignored.
     */
    public void closeNumber(String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            apiService.closeNumberNotice(requestBody).observe(MineFragment.this, new androidx.lifecycle.Observer<APIResponse<Integer>>() {
                @Override
                public void onChanged(APIResponse<Integer> integerAPIResponse) {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
