package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.kol.databinding.DialogShareResultBinding;

/**
 * Result of syncing a work to another platform: the message, an icon marked by success, and a button that closes it.
 */
public class ResultDialog extends Dialog {
    private final String text;
    private final boolean isSuccess;

    public ResultDialog(@NonNull Context context, String text, boolean isSuccess) {
        super(context);
        this.text = text;
        this.isSuccess = isSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareResultBinding binding = DialogShareResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivIcon.setActivated(isSuccess);
        binding.tvContent.setText(text);
        binding.tvBtn.setOnClickListener(v -> dismiss());
    }
}
