/*
 * Shows a dialog for changing the user's nickname. The caller supplies an APIService and an
 * optional success callback through the chaining setters, then calls show. After the view is
 * bound, the buttons are wired: cancel dismisses, while confirm trims and length-checks the input,
 * sends it through apiService and observes the returned LiveData. A result of 1 toasts, notifies
 * the callback and dismisses; any other result toasts the server message if present and leaves the
 * dialog open.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.FragmentNameChangeBinding;
import com.netease.kol.vo.NicknameInfo;

import java.util.Objects;

import timber.log.Timber;

/**
 *类的功能描述：更改昵称fragment
 */

public class UserNameFragment extends DialogFragment {
    FragmentNameChangeBinding binding;
    APIService apiService;
    DialogInterface dialogInterface;

    /**
     * Returns this so it can be chained with setDialogInterface before show; without a service the
     * confirm button does nothing.
     */
    public UserNameFragment setAPIService(APIService apiService) {
        this.apiService = apiService;
        return this;
    }

    /**
     * Optional; when null, a successful update still toasts and dismisses, just without a
     * callback.
     */
    public UserNameFragment setDialogInterface(DialogInterface dialog) {
        this.dialogInterface = dialog;
        return this;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_name_change, container, false);
        // Kept in a field because onClickListener, called from onViewCreated, reaches every view
        // through it.
        binding = DataBindingUtil.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because the dialog's window exists by then; it swaps the default dialog
        // background for a transparent one.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void onClickListener() {
        binding.personNameStopChangeTv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.personNameConfirmChangeTv.setOnClickListener(v -> {
            // With no service set, the tap is ignored silently, with no toast.
            if (apiService == null) return;
            String nickname = binding.personNewNameEt.getText().toString().trim();

            // The length counts UTF-16 chars of the trimmed text, 2 to 8 inclusive: "  ab "
            // becomes "ab" (2) and passes, while a 9-character name reaches the else toast.
            if (!TextUtils.isEmpty(nickname) && nickname.length() <= 8 && nickname.length() >= 2) {
                NicknameInfo nicknameInfo = new NicknameInfo();
                nicknameInfo.nickname = nickname;
                // Observed with the fragment as lifecycle owner, so the observer is dropped once
                // the fragment is destroyed.
                apiService.updateNickname(nicknameInfo).observe(this, response -> {
                    // Only a data value of exactly 1 counts as success; a null response, or one
                    // without a state message, shows nothing at all.
                    if (response != null && response.getData() != null && response.getData().intValue() == 1) {
                        Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                        if (dialogInterface != null)
                            dialogInterface.onSuccess();
                        dismissAllowingStateLoss();
                    } else if (response != null && response.getState() != null && response.getState().getMsg() != null)
                        Toast.makeText(getActivity(), response.getState().getMsg(), Toast.LENGTH_SHORT).show();
                });
                // Runs as soon as the request is sent, not when the response arrives.
                keyboardHide();
            } else {
                Toast.makeText(getActivity(), "昵称的长度为2-8个字符哦", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 关闭软键盘函数
     */
    private void keyboardHide() {
        // requireNonNull throws if the fragment is no longer attached; the activity decor view's
        // token identifies the window whose keyboard is closed.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Fired after a successful nickname update, just before the dialog dismisses itself.
     */
    public interface DialogInterface {
        void onSuccess();
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Skipping when already added stops a second show call from adding the same instance
            // twice; commitAllowingStateLoss allows showing after the host saved state, and any
            // IllegalStateException is logged rather than thrown.
            if (!this.isAdded()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            Timber.i(e.getMessage());
        }
    }
}
