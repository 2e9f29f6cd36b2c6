/*
 * Screen for editing one profile field: the "key_type" extra picks which field (1 to 7) and sets
 * the title, hint, visible views and length limit, while "key_data" prefills the text box. After
 * setup every control is handed to a separate listener object that receives this activity, and a
 * text watcher follows later edits. Back navigation goes through a confirmation dialog instead of
 * closing at once.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.netease.kol.R;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3;
import com.netease.ntunisdk.ngplugin.common.ChangeUserInfoBinding;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5;
import com.netease.ntunisdk.ngplugin.common.ClickHandler2;
import com.netease.ntunisdk.ngplugin.common.CountTextWatcher;
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.DimensionUtils;
import com.netease.ntunisdk.ngplugin.common.EditorActionListener;
import com.netease.ntunisdk.ngplugin.common.MessageDialog;
import com.netease.ntunisdk.ngplugin.common.ViewClickListener;

public class ChangeUserInfoActivity extends BaseGlobalActivity {
    public APIService apiService;  // set by the members injector

    public static final int DEFAULT_TYPE = 0;
    /**
     * From "key_type"; Bundle.getInt gives 0 when the key is absent, which matches no case, so the
     * layout keeps its defaults.
     */
    public int type;
    /**
     * From "key_data"; null when absent.
     */
    public String data;
    public ChangeUserInfoBinding binding;

    /**
     * super.onBackPressed is not called, so the back key alone never closes the screen; only the
     * dialog's confirm action calls finish.
     */
    @Override
    public final void onBackPressed() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.titleText = getString(R.string.editor_layout_gTD);
        builder.contentText = getString(R.string.editor_layout_gTE);
        builder.confirmText = getString(R.string.editor_layout_gTC);
        builder.confirmListener = new MessageDialog.ConfirmListener() {
            @Override
            public final void onConfirm() {
                ChangeUserInfoActivity.this.finish();
            }
        };
        builder.create().show();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.change_user_info);

        // 获取传入的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras, type stays 0 and data stays null, yet the listeners below are still
        // attached.
        if (bundle != null) {
            type = bundle.getInt("key_type");
            data = bundle.getString("key_data");

            // isEmpty covers both null and an empty string, so the box is left blank in either
            // case.
            if (!TextUtils.isEmpty(data)) {
                binding.inputEdit.setText(data);
            }

            // Any type outside 1 to 7 leaves the title and input in their layout state.
            switch (type) {
                case 1:
                    binding.titleView.setText(getString(R.string.activity_change_user_info_cns));
                    binding.inputEdit.setHint(getString(R.string.edit_recommend_content));
                    break;
                case 2:
                    binding.titleView.setText(getString(R.string.activity_change_user_info_cnh));
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.lengthHint.setVisibility(View.VISIBLE);
                    binding.lengthLabel.setVisibility(View.VISIBLE);
                    // setFilters replaces any existing filters with a 16-character cap; it is set
                    // after the prefill, so it governs later edits.
                    binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    // The counter is filled by hand here because the text watcher is only added
                    // further down and never saw the prefill; a 5-character value shows "5/16".
                    int count = binding.inputEdit.getText().length();
                    binding.countText.setText(count + "/16");
                    break;
                case 3:
                    binding.titleView.setText(getString(R.string.activity_gender));
                    binding.inputEdit.setVisibility(View.GONE);
                    binding.genderGroup.setVisibility(View.VISIBLE);
                    // Only 1 takes the first branch; any other value, including 0 when "key_sex"
                    // is absent, takes the second, which swaps the two text colours and which icon
                    // shows.
                    int sex = bundle.getInt("key_sex");
                    if (sex == 1) {
                        binding.maleText.setTextColor(Color.parseColor("#FA483E"));
                        binding.femaleText.setTextColor(Color.parseColor("#505052"));
                        binding.maleIcon.setVisibility(View.GONE);
                        binding.femaleIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.maleText.setTextColor(Color.parseColor("#505052"));
                        binding.femaleText.setTextColor(Color.parseColor("#FA483E"));
                        binding.maleIcon.setVisibility(View.VISIBLE);
                        binding.femaleIcon.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    binding.titleView.setText(getString(R.string.activity_area));
                    break;
                case 5:
                    binding.titleView.setText(getString(R.string.activity_change_user_info_has));
                    break;
                case 6:
                    binding.titleView.setText(getString(R.string.activity_change_user_info_des));
                    break;
                // Restyles the screen for a longer text: white root and divider, no background or
                // padding on the box, and weight 1 so the box takes the spare height of its
                // LinearLayout.
                case 7:
                    binding.titleView.setText(getString(R.string.setting_layout_forB));
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.inputEdit.setBackground(null);
                    binding.inputEdit.setPadding(0, 0, 0, 0);
                    // These casts require the box and the divider to sit directly in a
                    // LinearLayout; any other parent throws ClassCastException here.
                    LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) binding.inputEdit.getLayoutParams();
                    editParams.weight = 1;
                    binding.inputEdit.setLayoutParams(editParams);
                    binding.divider.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
                    dividerParams.topMargin = DimensionUtils.getDimen(R.dimen.layout_get_message);
                    dividerParams.height = DimensionUtils.getDimen(R.dimen.kolcommon_activity_about_layout_fHO);
                    binding.divider.setLayoutParams(dividerParams);
                    binding.inputEdit.setHint(getString(R.string.setting_layout_forU));
                    binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    int count2 = binding.inputEdit.getText().length();
                    // Same hand-filled counter as type 2 but against 30; a 12-character prefill
                    // shows "12/30".
                    binding.countText.setText(count2 + "/30");
                    break;
            }
        }

        // 处理输入框回车键事件
        EditorActionListener actionListener = new EditorActionListener(this);
        binding.inputEdit.setOnEditorActionListener(actionListener);

        ClickHandler2 backClickListener = new ClickHandler2(this, 0);
        binding.backButton.setOnClickListener(new DebouncedClickListener(backClickListener));

        ClickDispatcher5 saveClickListener = new ClickDispatcher5(this, 1);
        binding.saveButton.setOnClickListener(new DebouncedClickListener(saveClickListener));

        // 添加文本变化监听器
        CountTextWatcher textWatcher = new CountTextWatcher(this);
        // Added after the prefill and after the initial counter text, so it only reacts to edits
        // made from this point on.
        binding.inputEdit.addTextChangedListener(textWatcher);

        ViewClickListener clearClickListener = new ViewClickListener(this, 0);
        binding.clearView.setOnClickListener(new DebouncedClickListener(clearClickListener));

        ActionClickListener3 confirmClickListener = new ActionClickListener3(this, 1);
        binding.confirmView.setOnClickListener(new DebouncedClickListener(confirmClickListener));
    }

}
