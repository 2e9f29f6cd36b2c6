/*
 * Shows a two-button tips panel as a fragment: the confirm and leave buttons each notify an
 * optional DialogInterface listener and then remove the fragment from the activity. The fragment
 * removes itself by looking up the tag "downloadTips" in the activity's support fragment manager,
 * so it must have been added there under that tag. setOnclickListener must be called before a
 * button is tapped for the callbacks to fire.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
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
import com.netease.kol.databinding.FragmentDownloadTipsBinding;

/**
 * 下载的tips 弹框
 */
public class DownloadTipsFragment extends BaseFragment {
    FragmentDownloadTipsBinding binding;

    Fragment fragment;
    FragmentManager fragmentManager;

    DialogInterface dialogInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_tips, container, false);
        binding = DataBindingUtil.bind(view);

        fragmentManager = getActivity().getSupportFragmentManager();
        // The lookup happens once, when the view is created, and both buttons reuse it.
        fragment = fragmentManager.findFragmentByTag("downloadTips");

        /**
         * 填写信息
         */
        binding.writeInformationTv.setOnClickListener(v->{
             if (dialogInterface != null) {
                 dialogInterface.onConfirmClick();
             }
            /**
             * 弹框消失
             */
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        });

        /**
         * 离开
         */
        binding.leaveTv.setOnClickListener(v->{
             if (dialogInterface != null) {
                 dialogInterface.onCancelClick();
             }
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, but the removal may then be lost if that state is restored.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        });

        return view;
    }

    /**
     * 点击事件
     */
    public void setOnclickListener(DialogInterface _dialogInterface) {
        // A null listener is allowed; the buttons still dismiss the panel.
        dialogInterface = _dialogInterface;
    }
    /**
     * Declared here and separate from android.content.DialogInterface, although the names match.
     */
    public interface DialogInterface {
        public void onConfirmClick();
        public void onCancelClick();

    }
}
