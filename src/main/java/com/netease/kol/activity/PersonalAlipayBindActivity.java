/*
 * Lets the user enter a real name and an account number twice, then submits them as JSON through
 * SaveOrUpdateAccountViewModel. onCreate reads the intent extras, builds the view model and wires
 * the click handlers. While the activity is resumed, a self-reposting runnable re-checks the three
 * fields every second and styles the confirm button. A click validates the input again and sends
 * the request, and the LiveData observer shows a toast when a non-null result arrives.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityPurseAlipayBindBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SaveOrUpdateAccountViewModel;
import com.netease.kol.vo.SaveOrUpdateAccountInfo;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PersonalAlipayBindActivity extends BaseActivity {

    /**
     * Created with the activity, so it posts to the main thread's looper. runnable is both posted
     * and removed through it.
     */
    private Handler handler = new Handler();

    private ActivityPurseAlipayBindBinding binding;

    private Context context;

    /**
     * Read from the intent extra of the same name; decides whether id comes from the intent or
     * stays null.
     */
    private boolean isIdExist;

    private int accountType;

    /**
     * Boxed so it can be null. Gson leaves null fields out of its JSON by default, so no id is
     * sent when isIdExist is false.
     */
    private Long id;

   /**
    * Assigned by the members injector, which runs inside super.onCreate, so it is set before
    * onBuildViewModel uses it.
    */
   @Inject
   KolViewModelFactory factory;

    SaveOrUpdateAccountViewModel saveOrUpdateAccountViewModel;

    // Polls the input fields every second and enables the confirm button once all are filled
    private Runnable runnable =new Runnable() {
        @Override
        @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
        public void run() {
            String username= binding.alipayNameEt.getText().toString().trim();
            String accountId= binding.alipayAccountEt.getText().toString().trim();
            String accountIdAgain= binding.alipayAccountAgainEt.getText().toString().trim();
            if (username.equals("") ||accountId.equals("")||accountIdAgain.equals("")){
                binding.alipayConfirmTv.setBackground(getResources().getDrawable(R.drawable.shape_alipay_bind_not_confirm));
                binding.alipayConfirmTv.setTextColor(context.getResources().getColor(R.color.not_confirm_text_color));
                binding.alipayConfirmTv.setClickable(false);
            }else {
                binding.alipayConfirmTv.setBackground(getResources().getDrawable(R.drawable.shape_alipay_bind_confirm));
                binding.alipayConfirmTv.setTextColor(context.getResources().getColor(R.color.advice_content));
                binding.alipayConfirmTv.setClickable(true);
            }
            // Reposting from inside run keeps a 1000 ms cycle going until onPause removes the
            // pending callback.
            handler.postDelayed(runnable,1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding=DataBindingUtil.setContentView(this,R.layout.activity_purse_alipay_bind);
      context=this;
      isIdExist=getIntent().getBooleanExtra("isIdExist",false);
      accountType=getIntent().getIntExtra("accountType",0);
      if(isIdExist){
          // If isIdExist is true but no id extra was put, id becomes 0L rather than null.
          id=getIntent().getLongExtra("id",0L);
      }else {
          id=null;
      }
      onBuildViewModel();
      onClickListener();
    }

    private void onBuildViewModel(){
        saveOrUpdateAccountViewModel = ViewModelProviders.of(this,factory).get(SaveOrUpdateAccountViewModel.class);
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // started; null data is only logged.
        saveOrUpdateAccountViewModel.moneyAccountInfoLiveData.observe(this,data->{
            if(data!=null){
                Timber.d("data=%s",data);
                Toast.makeText(this,"绑定成功",Toast.LENGTH_SHORT).show();
            }else{
                Timber.d("data=null");
            }
        });

    }

    private void onClickListener(){
        binding.purseAccountBackIv.setOnClickListener(v->{
            finish();
        });

        // setOnClickListener makes the view clickable. Until the first poll runs, one second after
        // onResume, a click reaches this handler even with empty fields, and the checks below
        // cover that case.
        binding.alipayConfirmTv.setOnClickListener(v->{
            String username= binding.alipayNameEt.getText().toString().trim();
            String accountId= binding.alipayAccountEt.getText().toString().trim();
            String accountIdAgain= binding.alipayAccountAgainEt.getText().toString().trim();
            // The mismatch check runs first. Two empty account fields are equal and pass it, then
            // stop at the emptiness check below.
            if (!accountId.equals(accountIdAgain)){
                Toast.makeText(this,"两次账号不一致，请重新输入",Toast.LENGTH_SHORT).show();
                return;
            }
            SaveOrUpdateAccountInfo saveOrUpdateAccountInfo=new SaveOrUpdateAccountInfo();
            // realname and account are set only when all three fields are non-empty. Otherwise
            // nothing is submitted.
            if(!username.equals("") && !accountId.equals("")&&!accountIdAgain.equals("")){
                saveOrUpdateAccountInfo.realname=username;
                saveOrUpdateAccountInfo.account=accountId;
            }else {
                return;
            }
            saveOrUpdateAccountInfo.id=id;
            saveOrUpdateAccountInfo.accountType=accountType;
            Gson gson = new Gson();
            // The JSON string, for example realname, account, accountType and, when set, id,
            // becomes a request body with content type application/json.
            RequestBody formBody = FormBody.create(MediaType.parse("application/json"),gson.toJson(saveOrUpdateAccountInfo));
            // A saved account (non-null data) is confirmed by the observer in onBuildViewModel.
            saveOrUpdateAccountViewModel.queryMoneyAccountInfo(formBody);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(runnable,1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }
}
