/*
 * Shows a contact panel whose texts depend on a stored session id and the "clickPoint" argument.
 * Its buttons copy two displayed names to the clipboard, and its confirm button and outer layout
 * close the panel. loadData runs inside onCreateView right after binding and reads the injected
 * SharedPreferences, so injection must be done by then. onViewCreated finds the panel by the tag
 * "wechat" and wires the clicks.
 */
package com.netease.kol.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonServiceWechatBinding;
import com.netease.kol.util.ToastUtils;

import javax.inject.Inject;

public class WeChatServiceFragment extends BaseFragment {

    FragmentPersonServiceWechatBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;

    @Inject
    SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_service_wechat, container, false);
        binding = DataBindingUtil.bind(view);
        loadData();
        return view;
    }

    private void loadData() {
        // A stored "-1" or no key shows the centred generic tip and skips the argument check
        // entirely.
        if ("-1".equals(sharedPreferences.getString("kol_sessionId", "-1"))) {
            binding.personTipsTv.setGravity(Gravity.CENTER);
            binding.personTipsTv.setText("如有疑问，请联系客服创作酱");
        } else {
            // Three cases follow. clickPoint true shows the group-joining texts with part of the
            // tip coloured. Arguments with clickPoint false or absent (getBoolean then returns
            // false) show the cooperation texts. No arguments fall back to the generic tip.
            if (getArguments() != null && getArguments().getBoolean("clickPoint")) {
                binding.personTipsTv.setGravity(Gravity.START);
                binding.personServiceTv.setText("与小助手联系加入群组");
                String string = "添加小助手微信，发送关键词【创作平台+游戏+昵称】即可被邀请进入网易创作匠社群";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#485DA3"));
                // Colours indices 13 to 24 (end exclusive), so editing the sentence shifts the
                // coloured part. EXCLUSIVE_INCLUSIVE extends the colour to text inserted at its
                // end.
                spannableStringBuilder.setSpan(colorSpan, 13, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.personTipsTv.setText(spannableStringBuilder);
            } else if (getArguments() != null && !getArguments().getBoolean("clickPoint")) {
                binding.personTipsTv.setGravity(Gravity.START);
                binding.personServiceTv.setText("商业合作变现");
                binding.personTipsTv.setText("想通过创作获得更多收益，可联系客服咨询");
            } else {
                binding.personTipsTv.setGravity(Gravity.CENTER);
                binding.personTipsTv.setText("如有疑问，请联系客服创作酱");
            }
        }
    }


    private int mPreviousPage;

    /**
     * Needed because the framework recreates fragments through the no-argument constructor.
     */
    public WeChatServiceFragment() {
    }

    /**
     * A value passed here is not kept in the arguments, so after the framework recreates the
     * fragment mPreviousPage is 0.
     */
    public WeChatServiceFragment(int previousPage) {
        mPreviousPage = previousPage;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentManager = getActivity().getSupportFragmentManager();
        // Found by tag, so the host must add the panel as "wechat" for the close clicks to remove
        // it.
        fragment = fragmentManager.findFragmentByTag("wechat");

        onClickListener();
    }

    private void onClickListener() {
        binding.personWechatCopyTv.setOnClickListener(view -> {
            // Copies the text currently shown in the view, trimmed, so the clipboard matches
            // whatever the layout or binding put there.
            String wchatName = binding.personWechatNameTv.getText().toString().trim();
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the user pastes the name itself.
            ClipData clipData = ClipData.newPlainText("Label", wchatName);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort("已复制到剪切板");
        });
        binding.personQqCopyTv.setOnClickListener(view -> {
            String qqName = binding.personQqNameTv.getText().toString().trim();
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", qqName);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort("已复制到剪切板");
        });
        // Both the confirm button and the outer layout close the panel with commit(), which must
        // run before the activity saves its state.
        binding.personConfirmTv.setOnClickListener(view -> fragmentManager.beginTransaction().remove(fragment).commit());

        binding.wechatServiceConstraintlayout.setOnClickListener(view -> fragmentManager.beginTransaction().remove(fragment).commit());
    }
}
