/*
 * Shows a layer of level-power business-profit info with two ways out. onViewCreated takes the
 * activity's fragment manager and the instance tagged "levelpower" before wiring the clicks.
 * Tapping the background removes that instance. Tapping confirm removes it and then adds a
 * WeChatServiceFragment, tagged "wechat" with clickPoint false, into the
 * level_power_constraintlayout container.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentLevelPowerBusinessProfitLayerBinding;
import com.netease.kol.util.ClickProxy;

public class PersonalPowerBuninessProfitFragment extends BaseFragment {
  FragmentLevelPowerBusinessProfitLayerBinding binding;
  Fragment fragment;
  FragmentManager fragmentManager;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_level_power_business_profit_layer,container,false);
    binding = DataBindingUtil.bind(view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fragmentManager = getActivity().getSupportFragmentManager();
    fragment = fragmentManager.findFragmentByTag("levelpower");
    onClickListener();
  }


  private void onClickListener() {
    // Both taps go through ClickProxy; the background tap only removes the layer.
    binding.powerConstraintlayout.setOnClickListener(new ClickProxy(view -> {
      fragmentManager.beginTransaction().remove(fragment).commit();
    }));

    binding.powerConfirmTv.setOnClickListener(new ClickProxy(view -> {
      // The removal and the addition are two separate commits, made in this order.
      fragmentManager.beginTransaction().remove(fragment).commit();
      WeChatServiceFragment weChatServiceFragment = new WeChatServiceFragment(R.id.level_power_constraintlayout);
      Bundle bundle = new Bundle();
      // clickPoint is passed as false, and the same container id goes to the WeChat fragment's
      // constructor and to add.
      bundle.putBoolean("clickPoint",false);
      weChatServiceFragment.setArguments(bundle);
      fragmentManager.beginTransaction().add(R.id.level_power_constraintlayout,weChatServiceFragment,"wechat").commit();
    }));
  }

}
