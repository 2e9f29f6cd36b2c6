/*
 * A short-lived overlay that removes itself, through the tag "copy", one second after
 * onActivityCreated or when its root view is tapped. The handler posts the delayed removal, and
 * onDestroy clears its queue so the runnable cannot fire after the fragment is gone.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonWechatCopyBinding;

public class WeChatCopyFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by the click listener that onActivityCreated installs.
     */
    FragmentPersonWechatCopyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_wechat_copy, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    //延时移除页面用的Handler
    private Handler mWeChatHandler = new Handler();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //延迟一秒钟后自动删除该页面
        mWeChatHandler.postDelayed(runnable, 1000);

        onClickListener();
    }

    //    定时器用于1秒钟后移除复制粘贴按钮页面
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            removeFragment();
        }
    };

    private void onClickListener() {
        binding.fragmentPersonWechatCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFragment();
            }
        });
    }

    private void removeFragment() {
        //删除此页面
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Removes whatever fragment the activity holds under "copy", so the host must add this one
        // with that tag. commitAllowingStateLoss lets the timed removal go through even after the
        // activity has saved its state.
        fragmentManager.beginTransaction()
                .remove(fragmentManager.findFragmentByTag("copy"))
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWeChatHandler.removeCallbacksAndMessages(null);//避免Handler导致内存泄露
    }
}
