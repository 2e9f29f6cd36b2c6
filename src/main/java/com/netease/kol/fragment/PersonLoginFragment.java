/*
 * Renders the signed-in user's profile screen. It observes a user-info LiveData and a
 * notification-dot LiveData from two view models and maps their values onto the bound layout:
 * name, growth progress, level badges, sign-in state and balances. It also wires each tappable row
 * to an activity launch, mostly with a click-log upload. Queries go through initData, which does
 * nothing until onCreateView has built the view models and cleared isFirstLoad. A connectivity
 * receiver re-runs initData when the network is connected and hides the level widgets when neither
 * Wi-Fi nor mobile is connected. A customer-service lookup decides whether the service row shows
 * and builds the dialog whose save action runs through the storage-permission flow at the end.
 */
package com.netease.kol.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.activity.ConfigurationAboutUsActivity;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonLoginNewBinding;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;
import com.netease.kol.view.SignDialog;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kol.vo.UserGetInfo;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class PersonLoginFragment extends BaseFragment {
    @Inject
    APIService apiService;
    @Inject
    SharedPreferences sp;
    /**
     * Assigned in onCreateView; it is null before that, which initData checks for.
     */
    FragmentPersonLoginNewBinding binding;
    private String share_url;
    /**
     * Starts true so that initData queries nothing before the view and view models exist;
     * onCreateView sets it to false.
     */
    private boolean isFirstLoad = true;
    /**
     * Stays null until the customer-service call returns non-null data, so the service row's click
     * handler checks it before showing.
     */
    private ShareImageDialog serverDialog;
    /**
     * Set in onAttach by casting the host activity, so any host activity must implement
     * SetClickableFalse or the cast throws.
     */
    SetClickableFalse clickableFalse;

    /**
     * Callback contract that the host activity implements; this fragment only keeps the reference.
     */
    public interface SetClickableFalse {
        void clickFalse();
    }

    FragmentManager fragmentManager;
    /**
     * One shared field that every launching click handler overwrites before starting its activity.
     */
    Intent mPersonLoginIntent;
    PersonalViewModel personalViewModel;
    @Inject
    KolViewModelFactory factory;
    LocalBroadcastManager localBroadcastManager;
    LocalLoginReceive localLoginReceive;

    private DotListViewModel dotListViewModel;
    /**
     * Latest value from userInfoLiveData, possibly null; most click handlers return early while it
     * is null.
     */
    private UserGetInfo userGetInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_person_login_new, container, false);
        // Binds the already-inflated root, so the binding's views are the ones returned from this
        // method.
        binding = DataBindingUtil.bind(rootView);
        // Must run before initData so that personalViewModel is non-null when initData checks it.
        onBuildeViewModel();

        // isFirstLoad is still true at this point, so this call queries nothing; queries start
        // with later calls, such as the one the connectivity receiver makes.
        initData();
        Timber.d("onCreateView");
        isFirstLoad = false;
        // Registered on the activity and paired with the unregister in onDestroyView, so each view
        // creation adds exactly one registration.
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        localLoginReceive = new LocalLoginReceive();
        IntentFilter intentFilter = new IntentFilter("com.netease.kol.locallogin.receieve");
        // This local receiver only logs; it is unregistered and cleared in onDestroyView.
        localBroadcastManager.registerReceiver(localLoginReceive, intentFilter);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the reference is set before any view work.
        clickableFalse = (SetClickableFalse) getActivity();
    }

    private void onBuildeViewModel() {
        Timber.d("onBuildeViewModel");
        // Scoped to this fragment through the injected factory; the observers below use the
        // fragment as lifecycle owner, so they stop when it is destroyed.
        personalViewModel = ViewModelProviders.of(this, factory)
                .get(PersonalViewModel.class);
        personalViewModel.userInfoLiveData.observe(this, userGetInfo -> {
            // The field is updated even when the value is null, so the click guards see the
            // cleared state.
            this.userGetInfo = userGetInfo;
            if (userGetInfo != null) {
                Timber.d("userInfo.isAgreed=%s", userGetInfo.isAgreed);
                binding.tvName.setText(userGetInfo.nickname);
                binding.tvPoint.setText("我的成长值： " + userGetInfo.currentGrowth);

                if (!TextUtils.isEmpty(userGetInfo.iconUrl)) {
                    // Posted so the image view has been laid out and its width and height are real
                    // when they are passed in to size the requested image URL.
                    binding.ivIcon.post(() -> {
                        Glide.with(getContext()).load(FileUtil.fopCenterImageUrl(userGetInfo.iconUrl, binding.ivIcon.getWidth(), binding.ivIcon.getHeight())).into(binding.ivIcon);
                    });
                } else {
                    binding.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.default_portrait));
                }
                Timber.d("userInfo.iconUrl=%s", userGetInfo.iconUrl);
                Timber.i("userInfo.nickname=%s", userGetInfo.nickname);
                Timber.d("userInfo.realname=%s", userGetInfo.realname);
                // The profile-incomplete hint shows if any one of these five fields is empty and
                // hides only when all five are filled.
                if (TextUtils.isEmpty(userGetInfo.email) || TextUtils.isEmpty(userGetInfo.uid) || TextUtils.isEmpty(userGetInfo.iconUrl)
                        || TextUtils.isEmpty(userGetInfo.realname) || TextUtils.isEmpty(userGetInfo.identifyNumber)) {
                    binding.tvInfo.setVisibility(View.VISIBLE);
                    binding.ivInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvInfo.setVisibility(View.GONE);
                    binding.ivInfo.setVisibility(View.GONE);
                }
                binding.tvPointNum.setText("" + userGetInfo.currentCredit);
                binding.tvMoney.setText("¥" + userGetInfo.availableMoney);

                // The total for this level is the current growth plus the remaining points;
                // toNextLevel is a string and must parse as a decimal integer, or parseInt throws.
                int all;
                if (userGetInfo.toNextLevel != null) {
                    all = userGetInfo.currentGrowth + Integer.parseInt(userGetInfo.toNextLevel);
                } else {
                    all = userGetInfo.currentGrowth;
                }
                // Integer percentage, truncated: growth 30 with toNextLevel "70" gives 100 * 30 /
                // 100 = 30; growth 1 with "2" gives 33. A zero total leaves the bar at its
                // previous progress.
                if (all != 0) {
                    int change = 100 * userGetInfo.currentGrowth / all;
                    binding.personLoginProgressbar.setProgress(change);
                }

                // Levels 0 to 3 show the current and the next badge; level 4 hides the next-badge
                // view; any other level leaves both images unchanged.
                switch (userGetInfo.level) {
                    case 0:
                        binding.tvLevel.setImageResource(R.mipmap.lv0);
                        binding.tvNextLevel.setImageResource(R.mipmap.lv1);
                        break;
                    case 1:
                        binding.tvLevel.setImageResource(R.mipmap.lv1);
                        binding.tvNextLevel.setImageResource(R.mipmap.lv2);
                        break;
                    case 2:
                        binding.tvLevel.setImageResource(R.mipmap.lv2);
                        binding.tvNextLevel.setImageResource(R.mipmap.lv3);
                        break;
                    case 3:
                        binding.tvLevel.setImageResource(R.mipmap.lv3);
                        binding.tvNextLevel.setImageResource(R.mipmap.lv4);
                        break;
                    case 4:
                        binding.tvLevel.setImageResource(R.mipmap.lv4);
                        binding.tvNextLevel.setVisibility(View.INVISIBLE);
                }
                // Below the top level, the tip states the points still needed; at level 4 the bar
                // is forced full and the tip is hidden.
                if (userGetInfo.level != 4) {
                    binding.tvNextLevelTips.setVisibility(View.VISIBLE);
                    binding.tvNextLevelTips.setText("到下一等级还差 " + userGetInfo.toNextLevel + "分");
                    binding.tvNextLevelTips.setVisibility(View.VISIBLE);


                } else {
                    binding.personLoginProgressbar.setProgress(100);
                    binding.tvNextLevelTips.setVisibility(View.GONE);
                }

                // Chooses the fraction text shown for the level's privilege count; levels outside
                // 0 to 4 keep the previous text.
                if (userGetInfo.level == 0) {
                    binding.tvMvpNum.setText("4/7");
                } else if (userGetInfo.level == 1) {
                    binding.tvMvpNum.setText("4/7");
                } else if (userGetInfo.level == 2) {
                    binding.tvMvpNum.setText("4/7");
                } else if (userGetInfo.level == 3) {
                    binding.tvMvpNum.setText("5/7");
                } else if (userGetInfo.level == 4) {
                    binding.tvMvpNum.setText("7/7");
                }
                // commit writes synchronously, so the stored number is on disk before the observer
                // continues.
                sp.edit().putString("user_tel", userGetInfo.mobile).commit();

                if (!TextUtils.isEmpty(userGetInfo.uid)) {
                    binding.tvCreateId.setText("创作号：" + userGetInfo.uid);
                } else {
                    binding.tvCreateId.setText("创作号：");
                }
                // index 5 of missionStatus holds today's sign-in state
                if (userGetInfo.missionStatus.size() > 5) {
                    // A zero at index 5 means the user has not signed in today, so the button
                    // shows as active; any other value shows it as done.
                    if (this.userGetInfo.missionStatus.get(5) == 0) {
                        binding.tvSign.setTextColor(Color.parseColor("#FA483E"));
                        binding.tvSign.setText("签到");
                    } else {
                        binding.tvSign.setText("已签到");
                        binding.tvSign.setTextColor(Color.parseColor("#8C8D8F"));
                    }
                }

                IconBgListBean.IconBgBean iconBgBean = userGetInfo.iconBgBean;
                // Without background data the image is cleared, so a background from an earlier
                // emission does not remain.
                if (iconBgBean != null) {

                    ImageLoadUtils.display(getContext(), binding.ivBg, iconBgBean.img);
                } else {
                    binding.ivBg.setImageDrawable(null);
                }
            } else {
                Timber.d("userInfo=null");
            }

        });

        dotListViewModel = ViewModelProviders.of(this, factory)
                .get(DotListViewModel.class);
        // Only index 3 of the dot list drives the message badge: a count above zero shows it, zero
        // or below hides it, a null entry leaves it as it was, and a null list hides it.
        dotListViewModel.dotListInfoLiveData.observe(this, dotList -> {
                    Timber.d("dotinfo=%s", dotList);
                    if (dotList != null) {
                        if (dotList.get(3) != null) {
                            if (dotList.get(3) > 0) {
                                binding.tvMsgNum.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvMsgNum.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.tvMsgNum.setVisibility(View.GONE);
                    }
                }

        );

        // Runs once per view-model build; a response with status "0" shows the service row and its
        // divider, any other status hides them.
        apiService.getCS(1).observe(this, new Observer<APIResponse<CSBean>>() {
            @Override
            public void onChanged(APIResponse<CSBean> csBeanAPIResponse) {
                CSBean data = csBeanAPIResponse.getData();
                if (data != null) {
                    if (TextUtils.equals(data.status, "0")) {
                        binding.llService.setVisibility(View.VISIBLE);
                        binding.viewServer.setVisibility(View.VISIBLE);
                    } else {
                        binding.llService.setVisibility(View.GONE);
                        binding.viewServer.setVisibility(View.GONE);
                    }

                    // Rebuilt on each non-null emission; the dialog's action routes through
                    // applyWritePermission so that saving the image waits for storage permission.
                    serverDialog = new ShareImageDialog(PersonLoginFragment.this.getContext(), data, new ShareImageDialog.DialogActionListener() {
                        @Override
                        public void onAction() {
                            applyWritePermission();
                        }
                    });
                }
            }
        });
    }

    /**
     * Queries both view models only after the first view creation, and only while the binding and
     * the user view model exist; the results arrive through the observers set up in
     * onBuildeViewModel.
     */
    public void initData() {
        if (!isFirstLoad && binding != null && personalViewModel != null) {
            Timber.i("initData");
            personalViewModel.queryUserInfo();
            dotListViewModel.queryDotListInfo();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // requireNonNull fails fast if the fragment is no longer attached to an activity.
        fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();

        onClickListener();

        // Arguments override the name text once here; a later user-info emission replaces it with
        // the server nickname.
        if (getArguments() != null) {
            updateUserName();
        }
        LogUploadUtil.appPageView(apiService, "我的", "Mine", null);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in onCreateView on the same activity.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        if (localBroadcastManager != null && localLoginReceive != null) {
            localBroadcastManager.unregisterReceiver(localLoginReceive);
            // Nulled so that a repeated onDestroyView without a new onCreateView skips the local
            // unregister.
            localLoginReceive = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("onHiddenChanged");
    }

    /**
     * Only called once arguments are known to exist; the second argument to getString is the
     * fallback used when the "newname" key is absent.
     */
    private void updateUserName() {
        String newName;
        if (getArguments() != null) {
            newName = getArguments().getString("newname", "卖女孩的小火柴");
        } else {
            newName = null;
        }
        binding.tvName.setText(newName);
    }

    /**
     * Receives the local login action registered in onCreateView and does nothing beyond logging.
     */
    class LocalLoginReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.i("onBuildeViewModel login LocalLoginReceive");
        }
    }

    /**
     * Reacts to connectivity changes using the network info carried in the broadcast, with
     * per-type states from ConnectivityManager used as a cross-check.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo activeNetInfo = (NetworkInfo) intent.
                    getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Three outcomes: the broadcast network is connected, so data is reloaded and the
            // level widgets shown; nothing is connected on either Wi-Fi or mobile, so they are
            // hidden; or a mixed state, which changes nothing.
            if (activeNetInfo != null) {
                if (activeNetInfo.isConnected()) {
                    // 网络可用

                    initData();
                    // Re-shows the level widgets that the disconnected branch hides; the user-info
                    // observer may hide the tip again for level 4.
                    binding.tvNextLevelTips.setVisibility(View.VISIBLE);

                    binding.tvLevel.setVisibility(View.VISIBLE);
                    binding.tvNextLevel.setVisibility(View.VISIBLE);
                    binding.personLoginProgressbar.setVisibility(View.VISIBLE);


                } else if ((wifiNetworkInfo == null || !wifiNetworkInfo.isConnected())
                        && (mobileNetworkInfo == null || !mobileNetworkInfo.isConnected())) {

                    // INVISIBLE rather than GONE keeps the layout space, so the screen does not
                    // shift while offline.
                    binding.tvNextLevelTips.setVisibility(View.INVISIBLE);

                    binding.tvLevel.setVisibility(View.INVISIBLE);
                    binding.tvNextLevel.setVisibility(View.INVISIBLE);
                    binding.personLoginProgressbar.setVisibility(View.INVISIBLE);


                }
            }
        }
    };


    /**
     * Each handler is wrapped in ClickProxy; most either return early without user data or check
     * the network first and show a toast instead of navigating.
     */
    private void onClickListener() {
        // Copies the displayed text rather than the model field, so an argument-supplied name is
        // what gets copied.
        binding.tvName.setOnClickListener(new ClickProxy(v -> {
            if (userGetInfo == null) return;
            AppUtils.copy2clipboard(getContext(), binding.tvName.getText().toString());
            ToastUtils.showImageShort("已复制到剪切板", 0);
        }));
        binding.tvCreateId.setOnClickListener(new ClickProxy(v -> {
            if (userGetInfo == null) return;
            AppUtils.copy2clipboard(getContext(), binding.tvCreateId.getText().toString());
            ToastUtils.showImageShort("已复制到剪切板", 0);
        }));
        binding.tvSetting.setOnClickListener(new ClickProxy(v -> {
                    if (userGetInfo == null) return;
                    mPersonLoginIntent = new Intent(getActivity(), ConfigurationSendActivity.class);
                    startActivity(mPersonLoginIntent);
                }
        ));
        // A tap does nothing until the customer-service call has built the dialog.
        binding.llService.setOnClickListener(new ClickProxy(v -> {
            if (serverDialog != null) {
                serverDialog.show();
                LogUploadUtil.appClick(apiService, "Mine_Help", "联系客服", "Mine", null);
            }
        }));
        // These five privilege rows all open the same level screen with the user's level as an
        // extra; they differ only in the click-log event, and this first one logs none.
        binding.llMvp.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (userGetInfo != null) {
                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
            }

        }));

        binding.llMvpShare.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (userGetInfo != null) {

                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);

                LogUploadUtil.appClick(apiService, "Mine_GainMaterial", "官方素材共享", "Mine", null);
            }


        }));

        binding.llMvpClass.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (userGetInfo != null) {
                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
                LogUploadUtil.appClick(apiService, "Mine_GainHelp", "客服沟通服务", "Mine", null);
            }
        }));

        binding.llMvpFlow.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (userGetInfo != null) {
                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
                LogUploadUtil.appClick(apiService, "Mine_GainLesson", "创作运营教程", "Mine", null);
            }


        }));

        binding.llMvpBusiness.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            if (userGetInfo != null) {

                mPersonLoginIntent = new Intent(getActivity(), LevelPowerActivity.class);
                mPersonLoginIntent.putExtra("level", userGetInfo.level);
                startActivity(mPersonLoginIntent);
                LogUploadUtil.appClick(apiService, "Mine_GainGroup", "专属互动社群", "Mine", null);
            }


        }));


        // Unlike the privilege rows, this launch needs only a network, not loaded user data.
        binding.llInfo.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            } else {
                mPersonLoginIntent = new Intent(getActivity(), PersonalInformationActivity.class);
                startActivity(mPersonLoginIntent);
                LogUploadUtil.appClick(apiService, "Mine_Myinformation", "基本信息", "Mine", null);
            }
        }));

        // Opens without any network or user-data check.
        binding.llFeedback.setOnClickListener(new ClickProxy(v -> {

            mPersonLoginIntent = new Intent(getActivity(), PersonalAdviceActivity.class);
            startActivity(mPersonLoginIntent);
            LogUploadUtil.appClick(apiService, "Mine_Feedback", "意见反馈", "Mine", null);

        }));


        binding.tvMsg.setOnClickListener(new ClickProxy(v -> {
            // A session id still at its "-1" default is treated as not logged in, so the login
            // flow starts instead of the message screen.
            if ("-1".equals(sp.getString("kol_sessionId", "-1"))) {
                LoginCheckUtil.login();
                return;
            }
            if (userGetInfo == null) return;
            mPersonLoginIntent = new Intent(getActivity(), PersonalMessageActivity.class);
            startActivity(mPersonLoginIntent);
        }));


        // Logs before launching and checks neither network nor user data.
        binding.llWallet.setOnClickListener(new ClickProxy(v -> {
            LogUploadUtil.appClick(apiService, "Mine_Wallet", "我的钱包", "Mine", null);
            mPersonLoginIntent = new Intent(getActivity(), PersonalPurseActivity.class);

            startActivity(mPersonLoginIntent);
        }));
        binding.llPoint.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            mPersonLoginIntent = new Intent(getActivity(), PersonalPointActivity.class);
            startActivity(mPersonLoginIntent);
            LogUploadUtil.appClick(apiService, "Mine_Credit", "我的积分", "Mine", null);
        }));
        // Order matters: guard on user data, log the tap, then require at least six mission
        // entries so index 5 exists before reading it.
        binding.tvSign.setOnClickListener(new ClickProxy(v -> {
            if (userGetInfo == null) return;
            LogUploadUtil.appClick(apiService, "Mine_Singin", "签到", "Mine", null);
            if (userGetInfo.missionStatus.size() < 6) return;

            if (userGetInfo.missionStatus.get(5) == 0) {
                // The observer is tied to this fragment's lifecycle, so a response arriving after
                // destruction is not delivered.
                apiService.signUp().observe(this, new Observer<APIResponse<Integer>>() {
                    @Override
                    public void onChanged(APIResponse<Integer> integerAPIResponse) {
                        if (integerAPIResponse != null && integerAPIResponse.getData() != null
                                && integerAPIResponse.getData() == 1) {
                            SignDialog dialog = new SignDialog(getContext());
                            dialog.show();
                            binding.tvSign.setText("已签到");
                            binding.tvSign.setTextColor(Color.parseColor("#8C8D8F"));

                            // Updating the cached status makes a second tap show the
                            // already-signed toast without another request.
                            userGetInfo.missionStatus.set(5, 1);
                        } else if (integerAPIResponse != null && integerAPIResponse.getState() != null
                                && integerAPIResponse.getState().getMsg() != null)
                            ToastUtils.showImageShort(integerAPIResponse.getState().getMsg(), 1);
                    }
                });
            } else {

                ToastUtils.showShort("今天已签到，明天再来吧~");

            }

        }));
        // Logs both a click and a page view, then opens the web screen with a fixed invitation
        // URL.
        binding.llInvite.setOnClickListener(new ClickProxy(v -> {
            LogUploadUtil.appClick(apiService, "invite_worker", "邀请创作者", "Mine", null);
            LogUploadUtil.appPageView(apiService, "我是小小推荐官", "Invitation_Details_Page", null);
            Intent i = new Intent(getContext(), WebActivity.class);
            i.putExtra("url", "https://invite.example/static/invitation/prod/");
            startActivity(i);
        }));

        // Opens the portrait screen with only a network check, even before user data has loaded.
        binding.ivIcon.setOnClickListener(new ClickProxy(v -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            startActivity(new Intent(getActivity(), PersonPortraitActivity.class));
        }));
        binding.llPersonPage.setOnClickListener(new ClickProxy(v -> {
            // Needs loaded data because the profile screen receives the user id under "key_id".
            if (userGetInfo == null) return;
            Intent intent = new Intent(getContext(), PersonPageActivity.class);
            intent.putExtra("key_id", userGetInfo.userId);
            startActivity(intent);
        }));
        binding.llAbout.setOnClickListener(new ClickProxy(v -> {
            startActivity(new Intent(getContext(), ConfigurationAboutUsActivity.class));
        }));

    }



    /**
     * From Android M onward storage access is a runtime permission, so the image is saved at once
     * only when already granted; otherwise request code 1 is sent and onRequestPermissionsResult
     * finishes the job. Below M the permission comes with installation.
     */
    public void applyWritePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), perms[0]) ==
                    PackageManager.PERMISSION_GRANTED) {
                serverDialog.saveImageToGallery();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            serverDialog.saveImageToGallery();
        }
    }

    /**
     * The request code is not compared, so any result whose first entry is granted saves the
     * image; an empty result, as from a cancelled dialog, shows the toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            serverDialog.saveImageToGallery();
        } else {
            Toast.makeText(getContext(), "保存需要存储权限噢", Toast.LENGTH_SHORT).show();
        }
    }
}
