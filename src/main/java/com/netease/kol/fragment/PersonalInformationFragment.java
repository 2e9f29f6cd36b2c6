/*
 * Shows the user's profile: nickname, gender, email, phone, real name, ID number, user id,
 * description and avatar. Each row opens an editor. Data comes from PersonalInformationViewModel,
 * which is built with the injected factory. Its userInfoLiveData fills the views, and
 * queryUserInfo is called on every onResume, so the screen refreshes after an editor closes. The
 * real name and the ID number start masked, and eye switches toggle them. The switch flags and the
 * last userInfo are state shared between the observer and the click handlers.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentInformationNewBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.FileUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
import com.netease.kol.vo.UserGetInfo;

import javax.inject.Inject;

public class PersonalInformationFragment extends BaseFragment {

    /**
     * true means the ID number is shown in full; the observer and the switch click both read and
     * flip it.
     */
    boolean isIdCardSwitchOpen = false;
    boolean isRealNameSwitchOpen = false;
    /**
     * Lets the first userInfo set the starting mask state; later results keep whatever the user
     * toggled.
     */
    boolean isFirstQuery = true;

    @Inject
    KolViewModelFactory factory;
    PersonalInformationViewModel personalInformationViewModel;
    @Inject
    APIService apiService;
    FragmentInformationNewBinding binding;
    private Intent mInfoIntent;
    private UserGetInfo userInfo;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取绑定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_information_new, container, false);
        // init runs in onCreateView, so the binding already exists but factory must already be
        // injected before this point.
        init();
        return binding.getRoot();
    }

    private void init() {

        // The ViewModel is scoped to this fragment, so it lasts through configuration changes of
        // the fragment.
        personalInformationViewModel = ViewModelProviders.of(this, factory).get(PersonalInformationViewModel.class);

        binding.personalIdCardSwitch.setOnClickListener(v -> {
            // The switches do nothing until user info has loaded, because the unmasked text comes
            // from userInfo.
            if (userInfo == null) return;
            // Flips the state: an open switch masks the number with a fixed run of asterisks and
            // shows the closed-eye icon, and a closed one shows the stored number.
            if (isIdCardSwitchOpen) {
                isIdCardSwitchOpen = false;
                binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_closed));
                binding.tvIdCardNum.setText("******************");
            } else {
                isIdCardSwitchOpen = true;
                binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_open));
                binding.tvIdCardNum.setText(userInfo.identifyNumber);
            }
        });

        binding.personalRealNameSwitch.setOnClickListener(v -> {
            if (userInfo == null) return;
            if (isRealNameSwitchOpen) {
                isRealNameSwitchOpen = false;
                binding.personalRealNameSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_closed));
                binding.tvRealName.setText("***");
            } else {
                isRealNameSwitchOpen = true;
                binding.personalRealNameSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_open));
                binding.tvRealName.setText(userInfo.realname);
            }
        });

        //监听 个人用户信息
        personalInformationViewModel.userInfoLiveData.observe(getViewLifecycleOwner(), userInfo -> {
            if (userInfo != null) {
                this.userInfo = userInfo;
                //昵称
                if (userInfo.nickname != null && !TextUtils.isEmpty(userInfo.nickname)) {
                    binding.tvName.setText(userInfo.nickname);
                }
                //性别
                binding.tvSex.setText(userInfo.gender == 1 ? "男" : "女");
                //邮箱
                if (userInfo.email != null && !TextUtils.isEmpty(userInfo.email)) {
                    binding.tvEmail.setText(userInfo.email);
                }
                //电话
                if (userInfo.mobile != null && !TextUtils.isEmpty(userInfo.mobile)) {
                    binding.tvTel.setText(userInfo.mobile);
                }
                //真实姓名
                if (userInfo.realname != null && !TextUtils.isEmpty(userInfo.realname)) {
                    // This plain text is overwritten by the masking step below in the same
                    // callback, so it never stays on screen.
                    binding.tvRealName.setText(userInfo.realname);
                }
                //身份证
                if (userInfo.identifyNumber != null && !TextUtils.isEmpty(userInfo.identifyNumber)) {
                    binding.tvIdCardNum.setText(userInfo.identifyNumber);
                }
                //头像
                if (userInfo.iconUrl != null && !TextUtils.isEmpty(userInfo.iconUrl)) {
                    // Loading is posted so it runs after layout, when getWidth and getHeight give
                    // the measured size the image URL is built for; before layout both would be 0.
                    binding.ivIcon.post(() -> Glide.with(getContext())
                            .load(FileUtil.fopCenterImageUrl(userInfo.iconUrl,binding.ivIcon.getWidth(),binding.ivIcon.getHeight()))
                            .into(binding.ivIcon));
                } else {
                    binding.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.default_portrait));
                }

                // Example: on the first load with an ID number present, the flag becomes false, so
                // the number shows as asterisks. With no ID number, the flag becomes true, and a
                // later tap flips it to masked.
                if (isFirstQuery){
                    isFirstQuery = false;
                    if (userInfo.identifyNumber != null && !TextUtils.isEmpty(userInfo.identifyNumber)) {
                        isIdCardSwitchOpen = false;
                    }else {
                        isIdCardSwitchOpen = true;
                    }
                    if (userInfo.realname != null && !TextUtils.isEmpty(userInfo.realname)) {
                        isRealNameSwitchOpen = false;
                    }else {
                        isRealNameSwitchOpen = true;
                    }
                }

                // This step sets the final ID text and icon from the current flag, and only when a
                // number exists.
                if (userInfo.identifyNumber != null && !TextUtils.isEmpty(userInfo.identifyNumber)) {
                    if (isIdCardSwitchOpen)  {
                        binding.tvIdCardNum.setText(userInfo.identifyNumber);
                        binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_open));
                    } else {
                        binding.tvIdCardNum.setText("******************");
                        binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_closed));
                    }
                }

                if (userInfo.realname != null && !TextUtils.isEmpty(userInfo.realname)) {
                    if (isRealNameSwitchOpen) {
                        binding.tvRealName.setText(userInfo.realname);
                        binding.personalRealNameSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_open));
                    } else {
                        binding.tvRealName.setText("***");
                        binding.personalRealNameSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_closed));
                    }
                }
                // Concatenating with "" turns the id into text before setText.
                binding.tvCreateId
                        .setText(userInfo.userId+"");
                //简介
                if (!TextUtils.isEmpty(userInfo.description)){
                    binding.tvDesc.setText(userInfo.description);
                }else {
                    binding.tvDesc.setText("像我这样神秘的人，也希望你能懂我的！");
                }
            } else {
                Toast.makeText(App.appContext, "获取手机号失败", Toast.LENGTH_SHORT).show();
            }
        });
        //-----------------------------以下为--------点击事件--------------------------
        initListener();
    }

    private void initListener() {
        //头像
        binding.llIcon.setOnClickListener(new ClickProxy(v -> {
            // With no available network, the avatar editor does not open and a no-network toast is
            // shown.
            if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
                NetworkConnectUtil.NoNetworkToast(getActivity());
                return;
            }
            mInfoIntent = new Intent(getActivity(), PersonPortraitActivity.class);
            startActivity(mInfoIntent);
        }));
        //昵称
        binding.llName.setOnClickListener(new ClickProxy(v -> {
            // Each editor row needs loaded userInfo to pass the current value.
            if (userInfo == null) return;
            mInfoIntent = new Intent(getActivity(), ChangeUserInfoActivity.class);
            // key_type tells ChangeUserInfoActivity which field to edit: 1 nickname, 3 gender, 4
            // email, 5 real name, 6 ID number, 7 description.
            mInfoIntent.putExtra("key_type", 1);
            mInfoIntent.putExtra("key_data", userInfo.nickname);
            startActivity(mInfoIntent);
        }));
        //性别
        binding.llSex.setOnClickListener(new ClickProxy(v -> {
            if (userInfo == null) return;
            mInfoIntent = new Intent(getActivity(), ChangeUserInfoActivity.class);
            mInfoIntent.putExtra("key_type", 3);
            // Gender is sent under key_sex, not key_data, because it is a number code and not
            // text.
            mInfoIntent.putExtra("key_sex", userInfo.gender);
            startActivity(mInfoIntent);

        }));
        //邮箱
        binding.llEmail.setOnClickListener(new ClickProxy(v -> {
            if (userInfo == null) return;
            mInfoIntent = new Intent(getActivity(), ChangeUserInfoActivity.class);
            mInfoIntent.putExtra("key_type", 4);
            mInfoIntent.putExtra("key_data", userInfo.email);
            startActivity(mInfoIntent);
        }));
        //真实姓名
        binding.llRealName.setOnClickListener(new ClickProxy(v -> {
            if (userInfo == null) return;
            mInfoIntent = new Intent(getActivity(), ChangeUserInfoActivity.class);
            mInfoIntent.putExtra("key_type", 5);
            mInfoIntent.putExtra("key_data", userInfo.realname);
            startActivity(mInfoIntent);
        }));
        //身份证号
        binding.llIdCardNum.setOnClickListener(new ClickProxy(v -> {
            if (userInfo == null) return;
            mInfoIntent = new Intent(getActivity(), ChangeUserInfoActivity.class);
            mInfoIntent.putExtra("key_type", 6);
            mInfoIntent.putExtra("key_data", userInfo.identifyNumber);
            startActivity(mInfoIntent);
        }));
        //手机号
        binding.llTel.setOnClickListener(new ClickProxy(view -> {

        }));
        //简介
        binding.tvEditDesc.setOnClickListener(new ClickProxy( view -> {
            if (userInfo == null) return;
            Intent intent = new Intent( getActivity(),ChangeUserInfoActivity.class );
            intent.putExtra("key_type", 7);
            intent.putExtra("key_data", userInfo.description);
            startActivity(intent);
        } ));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume refreshes the screen after an editor activity closes, and the
        // observer then redraws all rows.
        personalInformationViewModel.queryUserInfo();
    }
}
