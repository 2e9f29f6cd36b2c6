/*
 * Shows a panel that lets the user write their personal information or dismiss it. It inflates the
 * layout and binds it. It then finds itself in the host activity's fragment manager by the tag
 * "baseInformation", so it can remove itself. Both click paths end by removing that same fragment.
 */
package com.netease.kol.fragment;

import android.content.Intent;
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
import com.netease.kol.activity.PersonalInformationNotSavedActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonalInformationBinding;

public class PersonalBaseInformationFragment extends BaseFragment {

    FragmentPersonalInformationBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_information,container,false);
        binding= DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment manager and the tagged fragment are looked up only after the view exists,
        // because the click handlers depend on both.
        fragmentManager=getActivity().getSupportFragmentManager();
        // The fragment must have been added under the tag "baseInformation", or this lookup
        // returns null and removeFragment has nothing valid to remove.
        fragment=fragmentManager.findFragmentByTag("baseInformation");
        onClickListener();
    }

    private void onClickListener(){
        // A tap on the outer layout closes the panel and does nothing else.
        binding.purseInformationContraintlayout.setOnClickListener(v->removeFragment());
        binding.writeInformationTv.setOnClickListener(v->{
            // The activity is started before the panel is removed, so the new screen opens from
            // this fragment's host while the panel is still attached.
            startActivity(new Intent(getActivity(), PersonalInformationNotSavedActivity.class));
            removeFragment();
        });
    }

    /**
     * Commits a removal of the fragment found by tag, so the caller never needs a reference to
     * this instance.
     */
    private void removeFragment(){
        fragmentManager.beginTransaction().remove(fragment).commit();
    }
}
