/*
 * Screen for changing the account's bound phone number. onCreate reads the current number from the
 * "key_tel" extra, splits off its area code, shows it masked and keeps it in oldTel/oldArea. It
 * then wires the listeners. The user retypes the old number, enters a new one and requests a code:
 * getCode sends the new number and starts a 60-second countdown on success. The submit button only
 * becomes clickable once old number, new number and code are all filled in, which afterTextChanged
 * re-checks on every edit. changeTel checks the typed old number against oldTel/oldArea, then
 * posts the new number and code and closes the screen when the server returns 1.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityChangeTelBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.CountDownTimerUtils;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.vo.AreaNumberBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeTelActivity extends BaseActivity implements TextWatcher {

    /**
     * Filled by ChangeTelActivity_MembersInjector before use, so it is non-null only after
     * injection has run.
     */
    @Inject
    APIService apiService;
    private ActivityChangeTelBinding binding;
    /**
     * Bare number without area code; changeTel compares the user's retyped old number against it.
     */
    private String oldTel;
    /**
     * Area code such as "+86"; changeTel compares it with the text of tvOldArea.
     */
    private String oldArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_tel);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String tel = bundle.getString("key_tel");
            // The extra is expected as "area-number", e.g. "+852-12345678" splits into ["+852",
            // "12345678"]; a value without "-" gives a one-element array and takes the else
            // branch.
            String[] split = tel.split("-");
            if (split.length == 2) {
                String tel2 = split[1];
                oldTel = tel2;
                oldArea = split[0];
                // Only 11-digit numbers are masked: "13812345678" becomes "138****5678" by keeping
                // the first 3 and last 4 digits; other lengths are shown unmasked and without the
                // area prefix.
                if (tel2.length() == 11) {
                    binding.tvTel.setText(oldArea + " " + oldTel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                } else {
                    binding.tvTel.setText(oldTel);
                }
                binding.tvOldArea.setText(split[0]);

            } else {
                // No separator means the whole value is the number and the area code defaults to
                // "+86"; the mask regex leaves numbers that are not 11 digits unchanged.
                oldTel = tel;
                oldArea = "+86";
                binding.tvTel.setText(oldArea + " " + oldTel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }
        // The same activity is the TextWatcher for all three inputs, so any edit in them runs
        // afterTextChanged.
        setListener();
        getAssetsData();
    }


    private void setListener() {
        binding.etOldTel.addTextChangedListener(this);
        binding.etNewTel.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);
        binding.ivOldDel.setOnClickListener(new ClickProxy(v -> binding.etOldTel.setText("")));
        binding.ivNewDel.setOnClickListener(new ClickProxy(v -> binding.etNewTel.setText("")));
        binding.tvSendCode.setOnClickListener(new ClickProxy(v -> getCode()));
        binding.tvSubmit.setOnClickListener(new ClickProxy(v -> changeTel()));
    }

    private void getCode() {
        String tel = binding.etNewTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showImageShort("请输入新的手机号码", 1);
            return;
        }
        String areaNum = "";
        // The server expects a bare number for "+86" and "area-number" otherwise, e.g. "+852" and
        // "12345678" become "+852-12345678".
        if (!TextUtils.equals(binding.tvNewArea.getText().toString(), "+86")) {
            areaNum = binding.tvNewArea.getText().toString() + "-" + tel;
        } else {
            areaNum = tel;
        }
        // Each tap creates and observes a new LiveData, so the observer is tied to this activity's
        // lifecycle and stops when it is destroyed.
        LiveData<APIResponse<Boolean>> booleanLiveData = apiService.sendTelCode(areaNum);
        booleanLiveData.observe(this, new Observer<APIResponse<Boolean>>() {
            @Override
            public void onChanged(APIResponse<Boolean> booleanAPIResponse) {
                if (booleanAPIResponse != null) {
                    if (booleanAPIResponse.getData() != null && booleanAPIResponse.getData()) {
                        // Only a true data value counts as sent; it disables resending by running
                        // a 60-second countdown on the send button.
                        CountDownTimerUtils.downTime(binding.tvSendCode, 60);
                    } else {
                        if (booleanAPIResponse.getState() != null) {
                            ToastUtils.showImageShort(booleanAPIResponse.getState().getMsg(), 1);
                        }
                    }
                }
            }
        });
    }

    private void changeTel() {
        String tel = binding.etOldTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showImageShort("请输入旧的手机号码", 1);
            return;
        }
        // Both the typed number and the shown old area code must equal what onCreate stored,
        // otherwise submission stops with an error toast.
        if (!TextUtils.equals(tel, oldTel) || !TextUtils.equals(binding.tvOldArea.getText().toString(), oldArea)) {
            ToastUtils.showImageShort("旧的手机号码错误", 1);
            return;
        }
        String newTel = binding.etNewTel.getText().toString();
        if (TextUtils.isEmpty(newTel)) {
            ToastUtils.showImageShort("请输入新的手机号码", 1);
            return;
        }
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showImageShort("请输入新手机验证码", 1);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // Only the new number is sent, without the new area code, unlike getCode which
            // prefixes non-"+86" area codes.
            jsonObject.put("phone", newTel);
            jsonObject.put("code", code);
            // The JSON string is sent with an "application/json" media type.
            RequestBody requestBody = FormBody.create(
                    MediaType.parse("application/json"), jsonObject.toString());

            LiveData<APIResponse<Integer>> integerLiveData = apiService.changeTel(requestBody);
            integerLiveData.observe(this, new Observer<APIResponse<Integer>>() {
                @Override
                public void onChanged(APIResponse<Integer> integerAPIResponse) {
                    if (integerAPIResponse != null && integerAPIResponse.getData() != null
                            && integerAPIResponse.getData() == 1) {
                        ToastUtils.showImageShort("修改成功", 0);
                        finish();
                    } else {
                        // The server message is shown only when state and message are present;
                        // otherwise nothing is shown.
                        if (integerAPIResponse != null && integerAPIResponse.getState() != null && integerAPIResponse.getState().getMsg() != null) {
                            ToastUtils.showImageShort(integerAPIResponse.getState().getMsg(), 1);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // These locals are true when the field is empty; they shadow the oldTel field within this
        // method.
        boolean oldTel = TextUtils.isEmpty(binding.etOldTel.getText());
        boolean newTel = TextUtils.isEmpty(binding.etNewTel.getText());
        binding.ivOldDel.setVisibility(oldTel ? View.GONE : View.VISIBLE);
        binding.ivNewDel.setVisibility(newTel ? View.GONE : View.VISIBLE);

        // Submit stays disabled with the shape_reb_bg3 background until both numbers and the code
        // are non-empty; only then does it get shape_reb_bg2 and become clickable.
        if (oldTel || newTel) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_reb_bg3);
            binding.tvSubmit.setClickable(false);
        } else {
            if (!TextUtils.isEmpty(binding.etCode.getText())) {
                binding.tvSubmit.setBackgroundResource(R.drawable.shape_reb_bg2);
                binding.tvSubmit.setClickable(true);
            } else {
                binding.tvSubmit.setBackgroundResource(R.drawable.shape_reb_bg3);
                binding.tvSubmit.setClickable(false);
            }
        }
    }

    /**
     * Builds one AreaNumberBean per key of the asset's top-level JSON object, using the key as
     * name and its string value as number; returns null if reading or parsing fails.
     */
    private List<AreaNumberBean> getAssetsData() {
        List<AreaNumberBean> beanList = null;
        try {
            InputStream is = getAssets().open("AreaNumber.json");
            // available() is used as the full file size, and a single read call fills the buffer;
            // the bytes are decoded with the platform default charset.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            String result = new String(buffer);
            JSONObject jsonObject = new JSONObject(result);
            Iterator<String> keys = jsonObject.keys();
            beanList = new ArrayList<>();
            while (keys.hasNext()) {
                String key = keys.next();
                String number = jsonObject.optString(key);
                AreaNumberBean sealsPdfBean = new AreaNumberBean();
                sealsPdfBean.name = key;
                sealsPdfBean.number = number;
                beanList.add(sealsPdfBean);
            }
            return beanList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
