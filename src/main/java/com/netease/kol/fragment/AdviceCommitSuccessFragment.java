/*
 * Shows a success screen after advice is submitted and removes it either when its layout is tapped
 * or one second after the fragment resumes. Removal takes the fragment registered under the tag
 * "advicecommit" out of the activity's support fragment manager and then calls back into the
 * hosting activity, which must implement Back. The delayed removal is posted on a Handler that is
 * cleared in onDestroy.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentAdviceCommitSuccessBinding;

public class AdviceCommitSuccessFragment extends BaseFragment {
    FragmentAdviceCommitSuccessBinding binding;
    public FragmentManager fragmentManager;
    public Fragment fragment;
    Handler handler=new Handler();
    private Runnable runnable;

    public interface Back{
        void back();
    }

    public Back back;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advice_commit_success, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        // removeFragment removes whatever is registered under "advicecommit", so the host has to
        // add this screen with that exact tag.
        fragment = fragmentManager.findFragmentByTag("advicecommit");
        onClickListener();
    }

    private void onClickListener() {
        binding.adviceCommitSuccessConstraintlayout.setOnClickListener(v->{
            removeFragment();

        });
    }

    private void removeFragment() {
        fragmentManager.beginTransaction().remove(fragment).commit();
        back.back();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the hosting activity does not implement Back.
        back=(Back)getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        runnable=()->{
            AdviceCommitSuccessFragment.this.removeFragment();
        };
        // A new runnable is posted on every resume, so each resume schedules another removal 1000
        // ms later.
        handler.postDelayed(runnable,1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, which cancels
        // any scheduled removal.
        handler.removeCallbacksAndMessages(null);
    }
}
