/*
 * A read-only profile page. Each onResume asks PersonalInformationViewModel for the user info. The
 * userInfoLiveData observer then writes name, gender, email, phone and a masked or plain ID number
 * into text views, and keeps the last result in userGetInfo. The edit button checks for a network
 * and opens PersonalInformationNotSavedActivity; the query in onResume reloads the data when the
 * user comes back. The eye switch toggles between the mask and the stored number, and is hidden
 * when there is no number.
 */
package com.netease.kol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityPersonalSavedInformationBinding;
import com.netease.kol.fragment.NotSavedFragment;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
import com.netease.kol.vo.UserGetInfo;

import javax.inject.Inject;

/**
 * 个人信息页
 */

public class PersonalInformationSavedActivity extends BaseActivity {
    ActivityPersonalSavedInformationBinding binding;
    /**
     * Starts false, so the ID number is masked when the page is first shown.
     */
    boolean isIdCardSwitchOpen = false;
    @Inject
    KolViewModelFactory factory;
    PersonalInformationViewModel personalInformationViewModel;
    NotSavedFragment notSavedFragment;
    /**
     * Last non-null result from the view model; the eye switch reads identifyNumber from it, and
     * before the first load it is null, so showing the number only changes the icon.
     */
    UserGetInfo userGetInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_personal_saved_information);
        personalInformationViewModel = ViewModelProviders.of(this,factory).get(PersonalInformationViewModel.class);
        personalInformationViewModel.userInfoLiveData.observe(this,data->{
            if(data!=null){
                userGetInfo = data;
                binding.personalNameSaveTv2.setText(data.realname);
                // Gender 1 shows the first label; any other value, including 0, shows the second.
                if(data.gender==1){
                    binding.informationSexTv2.setText("男");
                }else {
                    binding.informationSexTv2.setText("女");
                }
                binding.personalEmailSavedTv2.setText(data.email);
                binding.personalPhoneSavedTv2.setText(data.mobile);
                if(data.identifyNumber!=null&&!data.identifyNumber.equals("")){
                    if(isIdCardSwitchOpen){
                        binding.personalIdCardSavedTv2.setText(data.identifyNumber);
                    }else {
                        binding.personalIdCardSavedTv2.setText("******************");
                    }
                    // The switch appears only when there is a number to reveal; with no number the
                    // text is set to a fixed placeholder and the switch is hidden.
                    binding.personalIdCardSwitch.setVisibility(View.VISIBLE);
                }else {

                    binding.personalIdCardSavedTv2.setText("未填写");
                    binding.personalIdCardSwitch.setVisibility(View.GONE);
                }

            }else {
                Toast.makeText(App.appContext,"获取个人信息失败",Toast.LENGTH_SHORT).show();
            }
        });

        //点击修改，进入填写信息页
        binding.informationCorrectTv2.setOnClickListener(new ClickProxy(view->{
            // Checks for a network before opening the editor; with none, a toast is shown and the
            // page stays.
            if(!NetworkConnectUtil.existAvailableNetwork(this)){
                NetworkConnectUtil.NoNetworkToast(this);
                return;
            }
            startActivity(new Intent(this,PersonalInformationNotSavedActivity.class));
        }));

        //左上角的X，点击回到个人页面
        binding.informationBackIv2.setOnClickListener(new ClickProxy(v -> {
            this.finish();
        }));
        //点击切换身份证明是否可见
        binding.personalIdCardSwitch.setOnClickListener(v->{
            if(isIdCardSwitchOpen){
                isIdCardSwitchOpen = false;
                binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_closed));
                binding.personalIdCardSavedTv2.setText("******************");
            }else {
                isIdCardSwitchOpen = true;
                binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_open));
                if(userGetInfo!=null){
                    binding.personalIdCardSavedTv2.setText(userGetInfo.identifyNumber);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The focusable flags are cleared on every resume, and the query follows, so each return
        // to the page loads fresh data into these display fields.
        binding.personalNameSaveTv2.setFocusable(false);
        binding.informationSexTv2.setFocusable(false);
        binding.personalEmailSavedTv2.setFocusable(false);
        binding.personalPhoneSavedTv2.setFocusable(false);
        binding.personalIdCardSavedTv2.setFocusable(false);
        personalInformationViewModel.queryUserInfo();

    }


}
