/*
 * Shows the fragment_level_power_communicate_layer overlay on top of the fragment tagged
 * "levelpower". onViewCreated looks that fragment up before it attaches the click listeners.
 * Tapping the background removes the tagged fragment. Tapping confirm removes it and then adds a
 * WeChatServiceFragment, tagged "wechat", into level_power_constraintlayout.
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
import com.netease.kol.databinding.FragmentLevelPowerCommunicateLayerBinding;
import com.netease.kol.util.ClickProxy;

public class PersonalPowerCommunicationFragment extends BaseFragment {

    FragmentLevelPowerCommunicateLayerBinding binding;
    FragmentManager fragmentManager;
    /**
     * Found by tag in onViewCreated. The click handlers remove this tagged fragment, which is not
     * necessarily this instance, so one tap closes the whole level-power layer.
     */
    Fragment fragment;

    public PersonalPowerCommunicationFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_communicate_layer, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("levelpower");
        onClickListener();
    }

    private void onClickListener() {
        binding.powerConstraintlayout.setOnClickListener(v -> {
           fragmentManager.beginTransaction().remove(fragment).commit();
        });

        binding.powerConfirmTv.setOnClickListener(new ClickProxy(v -> {
          fragmentManager.beginTransaction().remove(fragment).commit();
          // Removal and addition are two separate transactions, committed in that order. The add
          // uses commitAllowingStateLoss, so it still goes through after the activity has saved
          // its state, where a plain commit would throw.
          fragmentManager.beginTransaction().add(R.id.level_power_constraintlayout, new WeChatServiceFragment(R.id.level_power_constraintlayout),"wechat").commitAllowingStateLoss();
        }));
    }


}
