/*
 * Shows the signed-in user's data panel: four activity counters, the row of authorized media
 * platforms, and a banner of third-party platform data cards. onCreateView binds the layout, wires
 * the media click, fires the four requests in getData and registers on the EventBus. onDestroyView
 * undoes the registration and drops both adapters. Each request is observed with the fragment as
 * lifecycle owner, and its callback writes straight into binding. EventBus events and banner
 * clicks re-run parts of getData, and the switch result kept in canShowDataChart gates the chart
 * page.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.databoard.RecentWorksListActivity;
import com.netease.kol.adapter.MineDataBannerAdapter;
import com.netease.kol.adapter.thirdauthdata.ThirdAuthPlatformCircleAdapter;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMineDataV2Binding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.view.AuthSuccessDialog;
import com.netease.kol.view.dialog.ThirdAuthConfirmDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.vo.DisplaySwitchBean;
import com.netease.kol.vo.EventRefreshMineBoard;
import com.netease.kol.vo.EventThirdAuthGoServer;
import com.netease.kol.vo.EventThirdPlatformSwipe;
import com.netease.kol.vo.MineDataBean;
import com.netease.kol.vo.PostRequestEmptyBody;
import com.netease.kol.vo.PostThirdAuthBean;
import com.netease.kol.vo.ResponseDataStatus;
import com.netease.kol.vo.ThirdAuthPlatform;
import com.netease.kol.vo.ThirdPlatformInfoList;
import com.netease.kol.vo.UserThirdAuthPlatformInfo;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineDataFragment extends BaseFragment implements MineDataBannerAdapter.MediaBannerClickListener {

    /**
     * Set in onCreateView and used by every response callback; only getUserActivityRecordData
     * checks it for null before observing.
     */
    private FragmentMineDataV2Binding binding;

    /**
     * Captured once per view in onCreateView; used for the banner indicator, the list layout
     * manager and the success dialog.
     */
    private Context mContext;

    /**
     * Filled by MineDataFragment_MembersInjector; most request methods return early without
     * touching the view when it is null.
     */
    @Inject
    APIService apiService;
    @Inject
    KolViewModelFactory factory;

    /**
     * Replaced by a new instance on each click of llMedia.
     */
    private ThirdAuthSelectDialog mPltSelectDialog;

    /**
     * Replaced by a new instance on each banner refresh click.
     */
    private ThirdAuthConfirmDialog mThirdAuthConfirmDialog;

    /**
     * Null means rvMedia has no layout manager or adapter for the current view yet; onDestroyView
     * resets it.
     */
    private ThirdAuthPlatformCircleAdapter mMediaListAdapter;

    /**
     * Null means the banner has no adapter for the current view yet; onDestroyView resets it.
     */
    private MineDataBannerAdapter mBannerAdapter;

    /**
     * Stays false until a fetchUserSwitch response carries data; a null response or null data
     * leaves the previous value.
     */
    private boolean canShowDataChart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_data_v2, container, false);
        binding = FragmentMineDataV2Binding.bind(view);
        mContext = getContext();
        initClick();
        // The requests start before the EventBus registration, so an event posted in between does
        // not trigger a second load.
        getData();
        LogUploadUtil.appPageView(apiService, "数据面板", "Mine_Datapanel", null);
        // Paired with the unregister in onDestroyView; each new view registers again, and EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Clearing both adapters makes initMediaBanner and loadMeMediaData build and attach fresh
        // ones to the next binding instead of pushing data into adapters bound to destroyed views.
        mBannerAdapter = null;
        mMediaListAdapter = null;
        super.onDestroyView();
    }

    private void initClick() {
        // Each click builds and shows a new platform selection dialog, then logs the click.
        binding.llMedia.setOnClickListener(new ClickProxy(v -> {
            mPltSelectDialog = null;
            mPltSelectDialog = new ThirdAuthSelectDialog();
            mPltSelectDialog.show(getChildFragmentManager(), "plt_select_dialog");
            LogUploadUtil.appClick(apiService, "Media_Authentication", "点击[授权认证]按钮", "Mine", "");
        }));
    }

    /**
     * 取值面板数据
     */
    private void getUserActivityRecordData() {
        if (binding == null || apiService == null) {
            return;
        }

        // A null response or null data resets all four counters to "0"; otherwise each number is
        // shown by string concatenation, so a totalWorkBonus of 12 shows "12".
        apiService.getMineData().observe(this, response -> {
            if (response != null && response.getData() != null) {
                MineDataBean data = response.getData();
                binding.tvApplyNum.setText(data.todayWorkCount + "");
                binding.tvMoneyPrize.setText(data.totalWorkBonus + "");
                binding.tvJoinedNum.setText(data.joinActivityCount + "");
                binding.tvPrizeNum.setText(data.totalWinningCount + "");
            } else {
                binding.tvApplyNum.setText("0");
                binding.tvMoneyPrize.setText("0");
                binding.tvJoinedNum.setText("0");
                binding.tvPrizeNum.setText("0");
            }
        });
    }

    /**
     * 取值我的媒体授权信息
     */
    private void getUserThirdAuthPlatformList() {
        if (apiService == null) return;

        apiService.queryUserThirdAuthPlatformList(null).observe(this, new Observer<APIResponse<List<UserThirdAuthPlatformInfo>>>() {
            @Override
            public void onChanged(APIResponse<List<UserThirdAuthPlatformInfo>> listAPIResponse) {
                // A null response, null data or empty list hides the list and arrow, shows the
                // tvMedia text and sets the count to 0. Otherwise rvMedia is shown and
                // loadMeMediaData sets the rest from the filtered list, so if every entry has
                // status 3, rvMedia stays visible while tvMedia also shows.
                if (listAPIResponse != null && listAPIResponse.getData() != null && listAPIResponse.getData().size() > 0) {
                    binding.rvMedia.setVisibility(View.VISIBLE);
                    binding.ivMediaArrow.setVisibility(View.VISIBLE);
                    loadMeMediaData(listAPIResponse.getData());
                } else {
                    binding.tvAuthPltNum.setText(getString(R.string.auth_platform_num, "0"));
                    binding.rvMedia.setVisibility(View.GONE);
                    binding.ivMediaArrow.setVisibility(View.GONE);
                    binding.tvMedia.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fires four independent requests whose callbacks can arrive in any order. None depends on
     * another, except that onBannerMediaPreviewClick reads the flag set by fetchUserSwitch. Also
     * called again on EventRefreshMineBoard.
     */
    public void getData() {
        getUserActivityRecordData();
        getUserThirdAuthPlatformList();
        getMediaData();
        fetchUserSwitch();
    }

    /**
     * Only delegates to getMediaDataV2, so callers using either name get the same request.
     */
    private void getMediaData() {
        getMediaDataV2();
    }

    /**
     * V2第三方媒体数据
     */
    private void getMediaDataV2() {
        if (apiService == null) return;
        // Only platforms whose status is non-null and non-zero are kept, e.g. statuses [1, 0,
        // null, 2] keep the first and last. An empty result or a missing list hides the banner,
        // and initMediaBanner is only called with a non-empty list.
        apiService.queryThirdPlatformInfo(new PostRequestEmptyBody("")).observe(this, response -> {
            if (response != null && response.getData() != null && response.getData().getList() != null) {
                List<ThirdPlatformInfoList.ThirdPlatformInfo> list = new ArrayList<>();
                for (ThirdPlatformInfoList.ThirdPlatformInfo platformInfo : response.getData().getList()) {
                    if (platformInfo.getStatus() != null && platformInfo.getStatus() != 0) {
                        list.add(platformInfo);
                    }
                }
                binding.mediaBanner.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                if (list.size() > 0) {
                    initMediaBanner(list);
                }

            } else {
                binding.mediaBanner.setVisibility(View.GONE);
            }
        });
    }

    private void initMediaBanner(List<ThirdPlatformInfoList.ThirdPlatformInfo> list) {
        // The adapter and indicator styling are set up only once per view. Later calls only swap the data,
        // so styling changes belong in this branch.
        if (mBannerAdapter == null) {
            mBannerAdapter = new MineDataBannerAdapter(list, this);

            binding.mediaBanner.setAdapter(mBannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new RectangleIndicator(mContext))
                    .setIndicatorHeight(BannerUtils.dp2px(3))
                    .setIndicatorWidth(BannerUtils.dp2px(10), BannerUtils.dp2px(10))
                    .setIndicatorSelectedColor(Color.parseColor("#7D7D7D"))
                    .setIndicatorNormalColor(Color.parseColor("#EEEEEE"))
                    .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(16)));
        } else {
            // The list given here replaces what the existing adapter shows.
            mBannerAdapter.setDatas(list);
        }
    }

    /**
     * 填充我的授权媒体logo列表
     */
    private void loadMeMediaData(List<UserThirdAuthPlatformInfo> list) {
        // Entries with status 3 are dropped. The count text and the placeholder and arrow
        // visibility follow the filtered size, so 4 entries with one at status 3 show a count of
        // 3.
        List<UserThirdAuthPlatformInfo> newList = new ArrayList<>();
        for (UserThirdAuthPlatformInfo info : list) {
            if (3 != info.getStatus()) {
                newList.add(info);
            }
        }

        binding.tvMedia.setVisibility(newList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.ivMediaArrow.setVisibility(newList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tvAuthPltNum.setText(getString(R.string.auth_platform_num, String.valueOf(newList.size())));
        // The horizontal layout manager and adapter are created once per view and reused on later
        // refreshes.
        if (mMediaListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            binding.rvMedia.setLayoutManager(linearLayoutManager);
            mMediaListAdapter = new ThirdAuthPlatformCircleAdapter();
            binding.rvMedia.setAdapter(mMediaListAdapter);
        }
        // Runs on every call once the adapter exists, replacing its contents with the filtered
        // entries.
        mMediaListAdapter.clearAndAddNotifyChanged(newList);
    }

    /**
     * Posts the given code together with the partner code from ThirdAuthPlatform as a JSON body to
     * oauthThirdPlatform. If building the JSON throws, only the stack trace is printed and no
     * request is sent.
     */
    public void setAuthCode(String authCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("platformCode", ThirdAuthPlatform.INSTANCE.getAuthPartnerCode());
            jsonObject.put("code", authCode);

            MediaType JSON = MediaType.parse("application/json");
            // OkHttp encodes the string body as UTF-8.
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            apiService.oauthThirdPlatform(body).observe(MineDataFragment.this, new Observer<APIResponse<Integer>>() {
                // Runs on every emitted response. The dialog is shown only when the response
                // reports success, and the banner is reloaded either way.
                @Override
                public void onChanged(APIResponse<Integer> integerAPIResponse) {
                    // Success is a state code equal to 2000000; any other code, or a null response
                    // or state, skips the dialog.
                    if (integerAPIResponse != null && integerAPIResponse.getState() != null && integerAPIResponse.getState().getCode() == 2000000L) {
                        new AuthSuccessDialog(mContext).show();
                    }
                    getMediaData();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBannerArrowClick(ThirdPlatformInfoList.ThirdPlatformInfo info) {
        // Hands the whole platform info object to RecentWorksListActivity under the key from its
        // companion, so ThirdPlatformInfo has to be a type that Intent.putExtra accepts.
        Intent recentListActivityIntent = new Intent(getContext(), RecentWorksListActivity.class);
        recentListActivityIntent.putExtra(RecentWorksListActivity.Companion.getRECENT_WORK_LIST(), info);
        startActivity(recentListActivityIntent);
    }

    @Override
    public void onBannerRefreshClick(ThirdPlatformInfoList.ThirdPlatformInfo info) {
        // Logs the refresh click with the platform name as a JSON property, e.g.
        // {"platform":"<name>"}.
        JsonObject eventValue = new JsonObject();
        eventValue.addProperty("platform", info.getPlatformName());
        LogUploadUtil.appClick(apiService, "Data_Apdate", "点击[刷新]按钮", "Mine", eventValue.toString());
        // Builds a UserThirdAuthPlatformInfo that carries only the banner item's platform, with
        // -1L first and fixed values or empty strings for every other argument, and passes it to
        // the confirm dialog.
        UserThirdAuthPlatformInfo userInfo = new UserThirdAuthPlatformInfo(-1L, 0, info.getPlatform(), "", "", 1, 2, "", "", "", 0, "", "", "", "");
        mThirdAuthConfirmDialog = new ThirdAuthConfirmDialog(userInfo);
        mThirdAuthConfirmDialog.show(getChildFragmentManager(), "third_auth_confirm");
    }

    private void fetchUserSwitch() {
        if (apiService == null) return;
        apiService.queryDisplaySwitch().observe(this, new Observer<APIResponse<DisplaySwitchBean>>() {
            @Override
            public void onChanged(APIResponse<DisplaySwitchBean> switchBeanAPIResponse) {
                if (switchBeanAPIResponse != null && switchBeanAPIResponse.getData() != null) {
                    // Only a value of exactly 1 enables the chart; 0 or 2 both disable it.
                    canShowDataChart = switchBeanAPIResponse.getData().getDataPanelTrendDisplay() == 1;
                }
            }
        });
    }

    /**
     * Runs on the main thread when an auth code event arrives. It posts the event's platform code
     * and code as a bean, and it reloads the banner only when the returned data has status 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthCode(EventThirdAuthGoServer eventThirdAuthGoServer) {
        if (apiService == null) return;
        apiService.oauthThirdPlatformWithBean(new PostThirdAuthBean(eventThirdAuthGoServer.getPltCode(), eventThirdAuthGoServer.getCode())).observe(this, new Observer<APIResponse<ResponseDataStatus>>() {
            @Override
            public void onChanged(APIResponse<ResponseDataStatus> responseDataStatusAPIResponse) {
                if (responseDataStatusAPIResponse.getData() != null && 1 == responseDataStatusAPIResponse.getData().getStatus()) {
                    getMediaDataV2();
                }
            }
        });
    }

    /**
     * A swipe reloads the authorized list and the banner, leaving the counters and the chart
     * switch as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemSwiped(EventThirdPlatformSwipe eventStatusSwipe) {
        getUserThirdAuthPlatformList();
        getMediaData();
    }

    /**
     * Reloads everything through getData, including the chart switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineRefreshData(EventRefreshMineBoard eventRefreshMineBoard) {
        getData();
    }

    @Override
    public void onBannerMediaPreviewClick(ThirdPlatformInfoList.ThirdPlatformInfo data) {
        // Nothing happens unless the last switch response enabled the chart. Otherwise WebActivity
        // opens a page whose platformCode query parameter is the item's platform.
        if (canShowDataChart) {
            Intent intent = new Intent(requireContext(), WebActivity.class);
            intent.putExtra("url", "https://data.example/static/dataEchart/index.html?platformCode=" + data.getPlatform());
            requireContext().startActivity(intent);
        }
    }
}
