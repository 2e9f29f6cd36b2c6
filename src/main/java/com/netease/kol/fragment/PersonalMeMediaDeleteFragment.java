/*
 * Shows an overlay that unbinds one self-media account, identified by the long "partnerId"
 * argument. onCreateView inflates and binds the layout and registers the delete-result observer.
 * onViewCreated then gets the activity's fragment manager, looks up the instance tagged
 * "deleteMeMedia" and reads the id before wiring the clicks, so those fields are set before any
 * tap can use them. Confirm posts the id as JSON through the view model, and the result shows a
 * toast and calls the host activity's Close. A tap on the background removes the overlay without
 * sending a request.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentDeleteMeMediaBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MeMediaDeleteViewModel;
import com.netease.kol.vo.MeMediaDeleteRequest;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PersonalMeMediaDeleteFragment extends BaseFragment {
    MeMediaDeleteViewModel meMediaDeleteViewModel;
    FragmentDeleteMeMediaBinding binding;
    @Inject
    KolViewModelFactory factory;
    Fragment fragment;
    FragmentManager fragmentManager;
    /**
     * Read from the arguments in onViewCreated; a missing "partnerId" key yields 0 from
     * Bundle.getLong.
     */
    long id;
    /**
     * Taken from the host activity in onAttach and called after every delete result, whether it
     * succeeded or not.
     */
    Close close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_me_media, container, false);
        binding = DataBindingUtil.bind(view);
        onBuildViewModel();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("deleteMeMedia");
        Bundle bundle = getArguments();
        id = bundle.getLong("partnerId");
        onClickListener();
    }

    private void onBuildViewModel() {
        meMediaDeleteViewModel = ViewModelProviders.of(this, factory).get(MeMediaDeleteViewModel.class);
        meMediaDeleteViewModel.deleteMeMediaInfoLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A non-null code counts as success and null as failure; both paths end in
                // close(), so the host is notified either way.
                if (integer != null) {
                    Timber.d("data=%s", integer);
                    Toast.makeText(getActivity(), "解绑成功", Toast.LENGTH_SHORT).show();
                } else {
                    Timber.d("data=null");
                    Toast.makeText(getActivity(), "解绑失败", Toast.LENGTH_SHORT).show();
                }
                close.close();

            }
        });
    }

    private void onClickListener() {
        binding.deleteMeMediaConstraintlayout.setOnClickListener(view -> {
            // Removes the fragment found under the "deleteMeMedia" tag and sends nothing.
            fragmentManager.beginTransaction().remove(fragment).commit();
        });
        binding.deleteMeMediaConfirmTv.setOnClickListener(view -> {
            MeMediaDeleteRequest deleteRequest = new MeMediaDeleteRequest();
            deleteRequest.id = id;
            Gson gson = new Gson();
            // Gson turns the request into a JSON object holding the id, which is sent with an
            // application/json media type.
            RequestBody body = FormBody.create(MediaType.parse("application/json"), gson.toJson(deleteRequest));
            meMediaDeleteViewModel.deleteMyMediaInfo(body);
        });
    }


    public interface Close {
        void close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Close; otherwise this cast throws ClassCastException
        // when the fragment attaches.
        close = (Close) getActivity();
    }
}
