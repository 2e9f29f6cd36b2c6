/*
 * Lets the user enter a name and an account number twice, pick a bank from a four-entry spinner,
 * and submit them as a JSON request through SaveOrUpdateAccountViewModel. onCreate reads
 * isIdExist, accountType and id from the launching Intent, then builds the view model, fills the
 * spinner and wires the listeners. While the screen is resumed, a Runnable on a Handler re-posts
 * itself every second. Each time it checks whether all three text fields are filled, and styles
 * and enables the confirm button to match. The spinner listener keeps the bank field in step with
 * the selection, and the confirm click sends that field.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityPurseBankCardBindBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SaveOrUpdateAccountViewModel;
import com.netease.kol.vo.SaveOrUpdateAccountInfo;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PersonalBankCardBindActivity extends BaseActivity {
    private ActivityPurseBankCardBindBinding binding;
    private Context context;
    /**
     * Built with the looper of the thread that creates the activity, so the posted runnable runs
     * on the UI thread and may touch views.
     */
    private Handler handler = new Handler();

    /**
     * Starts as the first spinner entry, so a submit made without touching the spinner still sends
     * a bank; onItemSelected overwrites it.
     */
    private String bank = "招商银行";
    private boolean isIdExist;
    private int accountType;
    /**
     * Boxed so it can be null when the caller reports no existing id; Gson leaves null fields out
     * of the JSON by default.
     */
    private Long id;


    @Inject
    KolViewModelFactory factory;

    SaveOrUpdateAccountViewModel saveOrUpdateAccountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purse_bank_card_bind);
        context = this;
        isIdExist = getIntent().getBooleanExtra("isIdExist", false);
        accountType = getIntent().getIntExtra("accountType", 0);
        // The id extra is read only when isIdExist is true, and with a default of 0, so a missing
        // extra yields 0 rather than null.
        if (isIdExist) {
            id = getIntent().getLongExtra("id", 0);
        } else {
            id = null;
        }
        onBuildViewModel();
        loadData();
        onClickListener();

    }


    private void onBuildViewModel() {
        // Uses the injected factory, so injection must already have filled that field when this
        // runs; the provider returns the same view model instance for this activity across
        // configuration changes.
        saveOrUpdateAccountViewModel = ViewModelProviders.of(this, factory).get(SaveOrUpdateAccountViewModel.class);
        // The result is logged, and a saved account (non-null data) is confirmed to the user.
        saveOrUpdateAccountViewModel.moneyAccountInfoLiveData.observe(this, data -> {
            if (data != null) {
                Timber.d("data=%s", data);
                Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
            } else {
                Timber.d("data=null");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling the three fields every 1000 ms. run() posts itself again each time, so
        // this keeps running until onPause removes it.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the polling loop; without this the runnable would keep re-posting itself and
        // updating views while the activity is in the background.
        handler.removeCallbacks(runnable);
    }

    private void loadData() {
        // Entry order must match the position checks in onItemSelected, which map positions 0 to 3
        // back to these same strings.
        String[] sexNames = new String[]{"招商银行", "建设银行", "交通银行", "农业银行"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sexNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.bankNameSpinner.setAdapter(adapter);
    }


    private void onClickListener() {
        binding.purseAccountBackIv.setOnClickListener(v -> finish());
        binding.alipayConfirmTv.setOnClickListener(v -> {
            String name = binding.nameEt.getText().toString().trim();
            String bankAccount = binding.bankAccountEt.getText().toString().trim();
            String bankAccountAgain = binding.bankAccountAgainEt.getText().toString().trim();
            // Compares the trimmed texts, so "123 " and "123" count as equal; on a mismatch only a
            // toast is shown and nothing is sent.
            if (!bankAccount.equals(bankAccountAgain)) {
                Toast.makeText(this, "两次账号不一致，请重新输入", Toast.LENGTH_SHORT).show();
            } else {
                SaveOrUpdateAccountInfo saveOrUpdateAccountInfo = new SaveOrUpdateAccountInfo();
                // realname and account are filled only when all three fields are non-empty;
                // otherwise nothing is sent.
                if (!name.equals("") && !bankAccount.equals("") && !bankAccountAgain.equals("")) {
                    saveOrUpdateAccountInfo.realname = name;
                    saveOrUpdateAccountInfo.account = bankAccount;
                } else {
                    return;
                }
                // id stays null for a new account, and accountType is 0 when the Intent had no
                // such extra.
                saveOrUpdateAccountInfo.id = id;
                saveOrUpdateAccountInfo.accountType = accountType;
                saveOrUpdateAccountInfo.bank = bank;
                // Serialises the info with Gson and wraps the JSON text in a body labelled
                // application/json; the server result comes back through moneyAccountInfoLiveData.
                RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(saveOrUpdateAccountInfo));
                saveOrUpdateAccountViewModel.queryMoneyAccountInfo(requestBody);
            }
        });
        binding.bankNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position maps to the same string as in the adapter list; any other position
                // leaves bank unchanged.
                if (position == 0) {
                    bank = "招商银行";
                } else if (position == 1) {
                    bank = "建设银行";
                } else if (position == 2) {
                    bank = "交通银行";
                } else if (position == 3) {
                    bank = "农业银行";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Polls the fields instead of listening for text changes; onResume posts it once and onPause
     * removes it, so only one copy is pending at a time.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String name = binding.nameEt.getText().toString().trim();
            String bankAccount = binding.bankAccountEt.getText().toString().trim();
            String bankAccountAgain = binding.bankAccountAgainEt.getText().toString().trim();
            // A field holding only spaces counts as blank after trim, which greys out the button
            // and makes it not clickable; three non-blank fields make it active.
            if (name.equals("") || bankAccount.equals("") || bankAccountAgain.equals("")) {
                binding.alipayConfirmTv.setBackground(getResources().getDrawable(R.drawable.shape_alipay_bind_not_confirm));
                binding.alipayConfirmTv.setTextColor(context.getResources().getColor(R.color.not_confirm_text_color));
                binding.alipayConfirmTv.setClickable(false);
            } else {
                binding.alipayConfirmTv.setBackground(getResources().getDrawable(R.drawable.shape_alipay_bind_confirm));
                binding.alipayConfirmTv.setTextColor(context.getResources().getColor(R.color.advice_content));
                binding.alipayConfirmTv.setClickable(true);
            }
            // Re-posts through the field rather than this; the field is assigned by the time run
            // executes, so the same object is queued and removeCallbacks in onPause can find it.
            handler.postDelayed(runnable, 1000);
        }
    };

}
