/*
 * Shows the user's self-media page: owned labels as chips, bound media accounts with their review
 * status, and an add-media entry. onCreateView creates five view models with their observers and
 * wires the clicks. It then fires the label, media, media-list and user-info queries and builds
 * the bottom label dialog, whose save posts the chosen labels as JSON. onResume repeats every
 * query except labels. Observers rebuild adapters or toggle visibility as LiveData delivers. A
 * successful label update dismisses the dialog and requeries labels, so the owned and system lists
 * handed to the dialog follow the server.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMediaBinding;
import com.netease.kol.databinding.PersonalMeMediaRecyItemBinding;
import com.netease.ntunisdk.ngplugin.common.LinearTextDataBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.view.BottomLabelDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MeMediaListViewModel;
import com.netease.kol.viewmodel.MyLableInfoViewModel;
import com.netease.kol.viewmodel.MyMediaViewModel;
import com.netease.kol.viewmodel.PersonalViewModel;
import com.netease.kol.viewmodel.UpdateLableViewModel;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.MyMeMidaInfo;
import com.netease.kol.vo.UpdateLableParams;
import com.netease.kol.vo.UserGetInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PersonalMediaFragment extends BaseFragment {
    FragmentMediaBinding binding;
    @Inject
    KolViewModelFactory factory;
    MyLableInfoViewModel myLableInfoViewModel;
    MyMediaViewModel myMediaViewModel;
    MeMediaListViewModel mediaListViewModel;
    PersonalViewModel personalViewModel;
    UpdateLableViewModel updateLableViewModel;
    /**
     * Labels whose own flag is not 1; filled by loadLableData and passed to the label dialog
     * together with ownInfos.
     */
    private List<MyLableInfo> systemLableInfos = new ArrayList<>();
    /**
     * Labels with own == 1; cleared and refilled in place, so the same list object is held by the
     * current LableAdapter and passed to the dialog.
     */
    private List<MyLableInfo> ownInfos = new ArrayList<>();
    private LableAdapter lableAdapter;
    MeMediaAdapter meMediaAdapter;
    /**
     * Built in onCreateView; the update observer dismisses it once a save succeeds.
     */
    private BottomLabelDialog bottomLabelDialog;
    @Inject
    APIService apiService;
    /**
     * True only when the latest user info is non-null and reports a mediaAccountCount above 0; a
     * null user info sets it to false.
     */
    boolean haveMediaAccount = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media, container, false);
        // Creates the view models, so it must run before the query calls below, which would
        // otherwise reach null fields.
        onBuildViewModel();
        onClickListener();
        myLableInfoViewModel.queryMyLableInfo();
        myMediaViewModel.queryMyMediaInfo();
        mediaListViewModel.queryMeMediaListInfo();
        personalViewModel.queryUserInfo();
        // The dialog is created last, but the click that opens it cannot arrive before
        // onCreateView returns, so the field is set by then. onSave wraps the selected tags in
        // UpdateLableParams and posts them as an application/json body.
        bottomLabelDialog = new BottomLabelDialog(getContext(), apiService, new BottomLabelDialog.OnSelectListener() {
            @Override
            public void onSave(List<UpdateLableParams.LableInfo> tagInfoList) {
                UpdateLableParams updateLableParams = new UpdateLableParams();
                updateLableParams.tagInfoList = tagInfoList;
                Gson gson = new Gson();
                RequestBody body = FormBody.create(MediaType.parse("application/json"), gson.toJson(updateLableParams));
                updateLableViewModel.updateLableInfo(body);
            }
        });
        // Records a page-view event for this screen through the API service.
        LogUploadUtil.appPageView(apiService, "自媒体信息", "Mine_Self_Media", null);
        return binding.getRoot();
    }

    /**
     * onResume also runs right after the first onCreateView, so on first display the media,
     * media-list and user-info queries are each sent twice. Labels are refreshed only at creation
     * and after a successful save.
     */
    @Override
    public void onResume() {
        super.onResume();
        myMediaViewModel.queryMyMediaInfo();
        mediaListViewModel.queryMeMediaListInfo();
        personalViewModel.queryUserInfo();
    }

    private void onBuildViewModel() {
        myLableInfoViewModel = ViewModelProviders.of(this, factory).get(MyLableInfoViewModel.class);
        // Observers use the fragment itself as lifecycle owner. A null or empty label list is only
        // logged, so the labels bound last stay on screen.
        myLableInfoViewModel.myLableInfoLiveData.observe(this, new Observer<List<MyLableInfo>>() {
            @Override
            public void onChanged(@Nullable List<MyLableInfo> myLableInfos) {
                if (myLableInfos != null && myLableInfos.size() > 0) {
                    loadLableData(myLableInfos);
                    Timber.d("myLableInfos.size()=%s", myLableInfos.size());
                } else {
                    Timber.d("myLableInfos=null");
                }
            }
        });
        myMediaViewModel = ViewModelProviders.of(this, factory).get(MyMediaViewModel.class);
        myMediaViewModel.myMediaInfoLiveData.observe(this, new Observer<List<MyMeMidaInfo>>() {
            @Override
            public void onChanged(List<MyMeMidaInfo> myMeMidaInfos) {
                // A null or empty list hides the bound-media list entirely rather than showing it
                // empty.
                if (myMeMidaInfos != null && myMeMidaInfos.size() > 0) {
                    Timber.d("myMeMidaInfos.size()=%s", myMeMidaInfos.size());
                    binding.meMediaRecy.setVisibility(View.VISIBLE);
                    loadMeMediaData(myMeMidaInfos);
                } else {
                    Timber.d("myMeMidaInfos=null");
                    binding.meMediaRecy.setVisibility(View.GONE);
                }
            }
        });
        mediaListViewModel = ViewModelProviders.of(this, factory).get(MeMediaListViewModel.class);
        // The add-media entry is visible only while this list has at least one item; null or empty
        // makes it gone.
        mediaListViewModel.meMediaListInfoLiveData.observe(this, meMediaListInfos -> {
            if (meMediaListInfos != null && meMediaListInfos.size() > 0) {
                Timber.d("meMediaListInfos.size()=%s", meMediaListInfos.size());
                binding.addMeMediaTv.setVisibility(View.VISIBLE);
            } else {
                binding.addMeMediaTv.setVisibility(View.GONE);
            }
        });
        personalViewModel = ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
        personalViewModel.userInfoLiveData.observe(this, new Observer<UserGetInfo>() {
            @Override
            public void onChanged(UserGetInfo userGetInfo) {
                if (userGetInfo != null && userGetInfo.mediaAccountCount > 0) {
                    haveMediaAccount = true;

                } else {
                    haveMediaAccount = false;

                }
            }
        });
        updateLableViewModel = ViewModelProviders.of(this, factory).get(UpdateLableViewModel.class);
        // A non-null code means the label save succeeded. The observer shows a toast, closes the
        // dialog and requeries labels so that loadLableData rebuilds ownInfos and systemLableInfos
        // before the dialog next opens.
        updateLableViewModel.lableInfoLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != null) {
                    Timber.d("data=%s", integer);
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    // Checked because the user may already have closed the dialog before the
                    // result arrived.
                    if (bottomLabelDialog.isShowing()) {
                        bottomLabelDialog.dismiss();
                    }
                    myLableInfoViewModel.queryMyLableInfo();
                } else {
                    Timber.d("data=null");
                }
            }
        });
        // The message of any non-null response state is toasted, independently of the success path
        // above.
        updateLableViewModel.lableInfoResponse.observe(this, new Observer<APIResponse.APIResponseState>() {
            @Override
            public void onChanged(APIResponse.APIResponseState response) {
                if (response != null) {
                    Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Splits labels by the own flag and shows only the owned ones. For example, flags 1, 0, 1 put
     * two labels in ownInfos and one in systemLableInfos, so the list shows two chips. A new
     * adapter and layout manager are set on every call.
     */
    private void loadLableData(List<MyLableInfo> myLableInfos) {
        ownInfos.clear();
        systemLableInfos.clear();
        for (int i = 0; i < myLableInfos.size(); i++) {
            if (myLableInfos.get(i).own == 1) {
                ownInfos.add(myLableInfos.get(i));
            } else {
                systemLableInfos.add(myLableInfos.get(i));
            }
        }
        Timber.d("ownInfos=%s ownInfos.size()=%s", ownInfos, ownInfos.size());
        lableAdapter = new LableAdapter(getContext(), ownInfos);
        // A horizontal flexbox with wrapping lays the chips out in rows, and vertical scrolling is
        // turned off for this list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        binding.personalMeMediaLableRecy.setLayoutManager(layoutManager);
        binding.personalMeMediaLableRecy.setAdapter(lableAdapter);
    }

    private void loadMeMediaData(List<MyMeMidaInfo> myMeMidaInfos) {
        // The row callback only checks connectivity and shows the no-network toast; when a network
        // is available it does nothing more.
        meMediaAdapter = new MeMediaAdapter(getContext(), myMeMidaInfos, new MeMediaAdapter.OnClickListener() {
            @Override
            public void onClick(int poi) {
                if (!NetworkConnectUtil.existAvailableNetwork(getContext())) {
                    NetworkConnectUtil.NoNetworkToast(getContext());
                }
            }
        });
        // Vertical list with vertical scrolling turned off, like the label list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.meMediaRecy.setLayoutManager(layoutManager);
        binding.meMediaRecy.setAdapter(meMediaAdapter);
    }

    private void onClickListener() {
        // Both buttons go through ClickProxy and stop with a toast when no network is available.
        // The dialog receives the current owned and system lists.
        binding.meMediaAddLabelTv.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getContext())) {
                NetworkConnectUtil.NoNetworkToast(getContext());
                return;
            }
            bottomLabelDialog.show(ownInfos, systemLableInfos);
        }));
        binding.addMeMediaTv.setOnClickListener(new ClickProxy(view -> {
            if (!NetworkConnectUtil.existAvailableNetwork(getContext())) {
                NetworkConnectUtil.NoNetworkToast(getContext());
                return;
            }
            // When a network is available, this button only logs a click event.
            LogUploadUtil.appClick(apiService, "Mine_Myinformation_mediainfo_Add", "添加自媒体信息", "Mine_Myinformation_mediainfo", null);
        }));
    }

    /**
     * Rows for bound media accounts; each row's action text, colour and click target depend on the
     * item's status code.
     */
    static class MeMediaAdapter extends RecyclerView.Adapter<MeMediaAdapter.MeMediaViewHolder> {
        Context context;
        List<MyMeMidaInfo> myMeMidaInfos;
        /**
         * Holds the binding from the latest onCreateViewHolder call; onBindViewHolder uses the
         * holder's own binding instead.
         */
        PersonalMeMediaRecyItemBinding binding;
        OnClickListener onClickListener;

        public MeMediaAdapter(Context context, List<MyMeMidaInfo> myMeMidaInfos, OnClickListener onClickListener) {
            this.context = context;
            this.myMeMidaInfos = myMeMidaInfos;
            this.onClickListener = onClickListener;
        }

        @NonNull
        @Override
        public MeMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.personal_me_media_recy_item, parent, false);
            binding = DataBindingUtil.bind(view);
            return new MeMediaViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MeMediaViewHolder holder, int position) {
            PersonalMeMediaRecyItemBinding binding = holder.binding;
            // The colour is reset first because holders are recycled, and status 1 and 2 set grey
            // and red, which would otherwise carry over to another row.
            binding.meMediaRelationshipTv.setTextColor(Color.parseColor("#505052"));
            Glide.with(context).asBitmap().load(myMeMidaInfos.get(position).partnerIcon).into(binding.meMediaIv);
            binding.meMediaTv.setText(myMeMidaInfos.get(position).partnerName);
            binding.meMediaTv2.setText(myMeMidaInfos.get(position).partnerName);
            // Status 3 shows "去关联" and status 0 shows "待审核". Status 1 shows "已绑定" in grey with the
            // nickname, and status 2 shows "审核失败" in red. Any other value changes only the colour,
            // image and names, so a recycled row keeps its previous visibility and listener.
            if (myMeMidaInfos.get(position).status == 3) {
                binding.meMediaRelationshipTv.setText("去关联");
                binding.meMediaRelationshipTv.setClickable(true);
                // The lambda captures the bound position and passes it to the adapter's
                // OnClickListener.
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(view -> onClickListener.onClick(position)));
                binding.meMediaRelationshipTv.setVisibility(View.VISIBLE);
                binding.meMediaTv.setVisibility(View.VISIBLE);
                binding.meMediaTv2.setVisibility(View.GONE);
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);
            } else if (myMeMidaInfos.get(position).status == 0) {//待审核
                binding.meMediaRelationshipTv.setText("待审核");
                binding.meMediaRelationshipTv.setClickable(true);
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(view -> onClickListener.onClick(position)));
                binding.meMediaRelationshipTv.setVisibility(View.VISIBLE);
                binding.meMediaTv.setVisibility(View.VISIBLE);
                binding.meMediaTv2.setVisibility(View.GONE);
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);

            } else if (myMeMidaInfos.get(position).status == 1) {
                binding.meMediaRelationshipTv.setText("已绑定");
                binding.meMediaRelationshipTv.setTextColor(Color.parseColor("#8C8D8F"));
                // Bound rows show the nickname and swap meMediaTv for meMediaTv2.
                binding.meMediaRelationshipNicknameTv.setText(myMeMidaInfos.get(position).nickname);
                binding.meMediaRelationshipNicknameTv.setClickable(true);
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(view -> onClickListener.onClick(position)));
                binding.meMediaTv.setVisibility(View.GONE);
                binding.meMediaTv2.setVisibility(View.VISIBLE);
                binding.meMediaRelationshipNicknameTv.setVisibility(View.VISIBLE);
            } else if (myMeMidaInfos.get(position).status == 2) {
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);
                binding.meMediaRelationshipTv.setVisibility(View.VISIBLE);
                binding.meMediaRelationshipTv.setClickable(true);
                binding.meMediaRelationshipTv.setTextColor(Color.parseColor("#FA483E"));
                binding.meMediaRelationshipTv.setText("审核失败");
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(view -> onClickListener.onClick(position)));
                binding.meMediaTv.setVisibility(View.VISIBLE);
                binding.meMediaTv2.setVisibility(View.GONE);
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return myMeMidaInfos == null ? 0 : myMeMidaInfos.size();
        }

        static class MeMediaViewHolder extends RecyclerView.ViewHolder {
            PersonalMeMediaRecyItemBinding binding;

            public MeMediaViewHolder(@NonNull PersonalMeMediaRecyItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Receives the adapter position of the row whose action text was tapped.
         */
        public interface OnClickListener {
            void onClick(int poi);
        }
    }

    /**
     * Chips for labels; each row shows the label's tagInfo on a grey background.
     */
    static class LableAdapter extends RecyclerView.Adapter<LableAdapter.LableViewHolder> {
        Context context;
        List<MyLableInfo> myLableInfos;
        /**
         * Holds the latest created binding; onBindViewHolder uses the holder's own binding.
         */
        LinearTextDataBinding binding;


        public LableAdapter(Context context, List<MyLableInfo> myLableInfos) {
            this.context = context;
            this.myLableInfos = myLableInfos;

        }

        @NonNull
        @Override
        public LableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
            binding = DataBindingUtil.bind(view);
            return new LableViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LableViewHolder holder, int position) {
            LinearTextDataBinding binding = holder.binding;
            binding.container.setBackgroundResource(R.drawable.shape_gray_bg);
            binding.label.setText(myLableInfos.get(position).tagInfo);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero chips.
            return myLableInfos == null ? 0 : myLableInfos.size();
        }

        static class LableViewHolder extends RecyclerView.ViewHolder {
            LinearTextDataBinding binding;

            public LableViewHolder(@NonNull LinearTextDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


}
