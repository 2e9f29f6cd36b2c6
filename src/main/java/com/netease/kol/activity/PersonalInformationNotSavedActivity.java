/*
 * A profile edit form. It loads the current user info into name, phone, gender, email and ID-card
 * fields, validates them on save, and sends a UserSendInfo through PersonalInformationViewModel.
 * Three LiveData observers carry the results: userInfoLiveData fills the form after each onResume
 * query, updateUserInfoLiveData adds a success fragment when the value is 1, and
 * updateUserInfoResponse toasts the server message. The eye switch masks the ID number and keeps
 * the real value in tempIdCardNumber, so validation still uses it. The back key and the close icon
 * both go through leaveTips.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityPersonalNotSaveInformationBinding;
import com.netease.kol.fragment.NotSavedFragment;
import com.netease.kol.fragment.SaveSuccessFragment;
import com.netease.kol.util.IDUtils;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
import com.netease.kol.vo.UserSendInfo;

import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class PersonalInformationNotSavedActivity extends BaseActivity implements SaveSuccessFragment.Leave{
    ActivityPersonalNotSaveInformationBinding binding;
    /**
     * One instance is reused across saves, so each save overwrites its fields instead of building
     * a new object.
     */
    UserSendInfo userSendInfo = new UserSendInfo();

    @Inject
    KolViewModelFactory factory;

    /**
     * True means the ID field shows the real number and can be edited; false means it shows the
     * mask and the real number is held in tempIdCardNumber.
     */
    boolean isIdCardSwitchOpen = true;
    PersonalInformationViewModel personalInformationViewModel;

    String tempIdCardNumber = "";

    /**
     * Stored one-based: the spinner index plus one, so the first entry gives 1 and the second
     * gives 2; it is sent as gender.
     */
    private int sexPosition;

    /**
     * Non-null while the leave dialog is showing; leaveTips uses this to decide between showing
     * the dialog and finishing.
     */
    NotSavedFragment notSavedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_personal_not_save_information);
        //设置性别spinner
        String[] sexNames = new String[]{"男","女"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.custom_spiner_text_item,sexNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//设置样式
        binding.sexChooseSpinner.setAdapter(adapter);//添加进spinner

        personalInformationViewModel = ViewModelProviders.of(this,factory).get(PersonalInformationViewModel.class);

        personalInformationViewModel.updateUserInfoLiveData.observe(this,data->{
            Timber.d("updateUser = %s",data);
            // Only a result equal to 1 adds the success fragment; null or any other value is only
            // logged.
            if(data!=null&&data==1){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                SaveSuccessFragment saveSuccessFragment = new SaveSuccessFragment();
                transaction.add(R.id.personal_base_information_constraintlayout,saveSuccessFragment,"savesuccess").commit();
            }
        });

        personalInformationViewModel.updateUserInfoResponse.observe(this,data->{
            if(data!=null&&data.getMsg()!=null){
                Toast.makeText(App.appContext,data.getMsg(),Toast.LENGTH_SHORT).show();//toast显示返回的提示信息
            }
        });

        //点击保存用户信息
        binding.informationSaveTv.setOnClickListener(v->{

            String filterStr = binding.personalNameEt.getText().toString().trim();
            Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5]+$");//匹配中文

            boolean flag = false;
            String nameStr = binding.personalNameEt.getText().toString().trim();
            // The pattern requires one or more characters from the given Unicode range and nothing
            // else, so Latin letters, digits or an inner space make the name fail.
            if(pattern.matcher(nameStr).matches() && !nameStr.equals("")){
                binding.nameTipsTv.setVisibility(View.GONE);//如果名字填写正确，则不显示提示语
                flag = true;
            }else {
                binding.nameTipsTv.setVisibility(View.VISIBLE);
            }


            boolean emailFlag = false;
            String emailStr = binding.personalEmailEt.getText().toString().trim();
            String telRegex="^[a-z0-9A-Z]+([_`{|.-][a-z0-9A-Z]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern patternEmail = Pattern.compile(telRegex);
            if(patternEmail.matcher(emailStr).matches()){
                binding.emailTipsTv.setVisibility(View.GONE);
                emailFlag = true;
            }else {
                binding.emailTipsTv.setVisibility(View.VISIBLE);
            }

            String idCardStr;
            // When the ID is masked the field holds the mask text, so the real number is taken
            // from tempIdCardNumber.
            if(isIdCardSwitchOpen){
                idCardStr = binding.personalIdCardEt.getText().toString().trim();
            }else {
                idCardStr = tempIdCardNumber;
            }

            //未填写身份证号时视为有效
            boolean idCardNumberFlag = true;

            if(!"".equals(idCardStr)){
                // A non-empty ID must pass IDUtils.isIDNumber; otherwise its tip is shown and the
                // save is blocked.
                if(IDUtils.isIDNumber(idCardStr)){
                    binding.idCardTipsTv.setVisibility(View.GONE);
                }else {
                    binding.idCardTipsTv.setVisibility(View.VISIBLE);
                    idCardNumberFlag = false;
                }
            }


            // All tips are updated before this check, so the user sees every failing field at
            // once, not only the first.
            if(!flag || !emailFlag){
                return;
            }else {
                // An empty ID keeps idCardNumberFlag true, so identifyNumber is sent as an empty
                // string; a non-empty invalid ID sends nothing.
                if(idCardStr.equals("")||idCardNumberFlag){
                    userSendInfo.realname = nameStr;
                    userSendInfo.gender = sexPosition;
                    userSendInfo.email = emailStr;
                    if(idCardNumberFlag){
                        userSendInfo.identifyNumber = idCardStr;
                    }

                    personalInformationViewModel.updateUserInfo(userSendInfo);
                }
            }
        });



        //左上角的X，点击回到个人页面
        binding.informationBackIv.setOnClickListener(v->{
            leaveTips();
        });

        //点击选择性别获取position
        binding.sexChooseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The +1 makes the first entry 1 and the second 2; the loader below subtracts 1 to
                // turn a stored gender back into an index.
                sexPosition = position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //点击切换身份证明是否可见
        binding.personalIdCardSwitch.setOnClickListener(v->{
            // Before hiding, the current text is copied into tempIdCardNumber so the mask does not
            // lose it. Editing is disabled so the mask text cannot be changed. Showing the number
            // restores the copy.
            if(isIdCardSwitchOpen){
                isIdCardSwitchOpen = false;
                binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_closed));
                tempIdCardNumber = binding.personalIdCardEt.getText().toString().trim();
                binding.personalIdCardEt.setText("******************");
                binding.personalIdCardEt.setEnabled(false);
            }else {
                isIdCardSwitchOpen = true;
                binding.personalIdCardSwitch.setBackground(App.appContext.getResources().getDrawable(R.drawable.eye_open));
                binding.personalIdCardEt.setText(tempIdCardNumber);
                binding.personalIdCardEt.setEnabled(true);
            }
        });

        personalInformationViewModel.userInfoLiveData.observe(this,data->{
            if(data!=null){
                binding.personalPhoneEt.setText(data.mobile);//手机号
                binding.sexChooseSpinner.setSelection(data.gender-1);//默认性别
                binding.personalEmailEt.setText(data.email);//默认邮箱
                if(data.identifyNumber!=null&&!data.identifyNumber.equals("")){//身份证号要展示出来
                    if(isIdCardSwitchOpen){
                        binding.personalIdCardEt.setText(data.identifyNumber);
                    }else {
                        binding.personalIdCardEt.setText("******************");
                    }
                    // Updated in either switch state, so unmasking later shows the loaded number;
                    // an empty or null number leaves the previous value.
                    tempIdCardNumber = data.identifyNumber;
                }
                // realname is set last, after the other fields, and replaces whatever is in the
                // name field.
                binding.personalNameEt.setText(data.realname);//用户填写名字的草稿
            }else {
                Toast.makeText(App.appContext,"获取手机号失败",Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen replaces any unsaved edits in the form
        // with the values from the server.
        personalInformationViewModel.queryUserInfo();
    }

    @Override
    public void onBackPressed() {
        //返回键同样弹出离开提示
        leaveTips();
    }
    /**
     * The first call creates and shows the dialog. A call made while notSavedFragment is still set
     * finishes at once, so pressing back twice leaves. onConfirm dismisses the dialog and clears
     * the field, so the next call asks again; onCancel finishes the activity.
     */
    private void leaveTips(){
        if(notSavedFragment!=null){
            finish();
        }else{
            notSavedFragment = new NotSavedFragment();
            notSavedFragment.setDialogInterface(new NotSavedFragment.DialogInterface() {
                @Override
                public void onConfirm() {//留
                    if( notSavedFragment.isAdded()) {
                        notSavedFragment.dismissAllowingStateLoss();
                    }
                    notSavedFragment=null;
                }

                @Override
                public void onCancel() {//走
                    finish();

                }
            }).show(getSupportFragmentManager(),"not_save");
        }

    }

    @Override
    public void leave() {
        finish();
    }
}
