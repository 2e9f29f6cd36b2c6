/*
 * Shows the user's own labels and media accounts, and lets the user add labels, add media or open
 * one account's bind screen. onCreate sets the layout and a bottom dialog whose submit posts the
 * chosen labels through UpdateLableViewModel. A saved result closes the dialog and queries the
 * labels again. Every onResume gets three view models from the injected factory, observes them and
 * starts three queries: labels, the user's media, and a media list whose answer only decides
 * whether the add-media entry shows. Incoming labels are split into two lists that the label
 * adapter and the dialog both read.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityMeMediaInformationBinding;
import com.netease.kol.databinding.PersonalMeMediaLableRecyItemBinding;
import com.netease.kol.databinding.PersonalMeMediaRecyItemBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.BottomLabelDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.MeMediaListViewModel;
import com.netease.kol.viewmodel.MyLableInfoViewModel;
import com.netease.kol.viewmodel.MyMediaViewModel;
import com.netease.kol.viewmodel.UpdateLableViewModel;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.MyMeMidaInfo;
import com.netease.kol.vo.UpdateLableParams;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;

import timber.log.Timber;

public class PersonalMeMediaInformationActivity extends BaseActivity {
    /**
     * Injected before onCreate runs; every ViewModelProviders call in this class depends on it.
     */
    @Inject
    KolViewModelFactory factory;
    MyLableInfoViewModel myLableInfoViewModel;
    MyMediaViewModel myMediaViewModel;
    MeMediaListViewModel mediaListViewModel;
    MeMediaAdapter meMediaAdapter;
    ActivityMeMediaInformationBinding binding;
    /**
     * Created at the end of onCreate. The save observer reads it only when a result arrives, which
     * can happen only after the dialog has been shown.
     */
    private BottomLabelDialog bottomLabelDialog;
    private Intent mMeMediaIntent;
    private LableAdapter lableAdapter;
    /**
     * Both lists are cleared and refilled in place by loadLableData and never replaced. The label
     * adapter holds a reference to ownInfos itself, and the dialog gets the current contents each
     * time it opens.
     */
    private ArrayList<MyLableInfo> systemLableInfos = new ArrayList<>();
    private ArrayList<MyLableInfo> ownInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout and the label dialog with its save's view model are set up here. The
        // other view models and the click listeners are set up in onResume.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_me_media_information);
        // The dialog's submit saves the chosen labels; a saved result closes it and reloads them.
        UpdateLableViewModel updateLableViewModel = ViewModelProviders.of(this,factory).get(UpdateLableViewModel.class);
        // A null result does nothing. The isShowing check means a result that arrives after the
        // dialog was closed neither dismisses it nor reloads the labels. myLableInfoViewModel is
        // assigned only in onResume, and onResume has always run before the dialog's click
        // listener exists.
        updateLableViewModel.lableInfoLiveData.observe(this, saved -> {
            if (saved != null && bottomLabelDialog.isShowing()) {
                bottomLabelDialog.dismiss();
                myLableInfoViewModel.queryMyLableInfo();
            }
        });
        // The dialog gets its own API service from createService instead of an injected one. Its
        // callback receives the labels the user picked.
        bottomLabelDialog = new BottomLabelDialog(this, _ExtentionsKt.createService(APIService.class), tagInfoList -> {
            UpdateLableParams updateLableParams = new UpdateLableParams();
            updateLableParams.tagInfoList = tagInfoList;
            // FormBody.create with a MediaType and a String is the static RequestBody.create, so
            // the body is the raw JSON text of UpdateLableParams, not form-encoded pairs.
            updateLableViewModel.updateLableInfo(FormBody.create(MediaType.parse("application/json"), new Gson().toJson(updateLableParams)));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example back from the bind or selection screen,
        // so all three lists are queried again and the click listeners are set again.
        onBuildViewModel();
        onClickListener();
    }

    private void onBuildViewModel(){
        // For this activity ViewModelProviders returns the same instance on every resume, so the
        // observers added here are bound to this activity's lifecycle.
        myLableInfoViewModel = ViewModelProviders.of(this,factory).get(MyLableInfoViewModel.class);
        this.myLableInfoViewModel.myLableInfoLiveData.observe(this, myLableInfos -> {
            // Only a non-empty list rebuilds the labels. Null or empty is only logged, and
            // whatever labels were shown before stay on screen.
            if (myLableInfos != null && myLableInfos .size()> 0) {
                loadLableData(myLableInfos);
                Timber.d("myLableInfos.size()=%s",myLableInfos .size());
            } else {
                Timber.d("myLableInfos=null");
            }
        });
        this.myLableInfoViewModel.queryMyLableInfo();

        myMediaViewModel = ViewModelProviders.of(this,factory).get(MyMediaViewModel.class);
        this.myMediaViewModel.myMediaInfoLiveData.observe(this, myMeMidaInfos -> {
            // A non-empty list shows the media list and hides the two empty-state tips. Null or
            // empty does the reverse, and no adapter is built.
            if (myMeMidaInfos != null && myMeMidaInfos .size()> 0) {
                Timber.d("myMeMidaInfos.size()=%s",myMeMidaInfos .size());
                binding.meMediaRecy.setVisibility(View.VISIBLE);
                binding.noPointTipsIv.setVisibility(View.GONE);
                binding.noPointTipsTv.setVisibility(View.GONE);
                loadMeMediaData(myMeMidaInfos);
            } else {
                Timber.d("myMeMidaInfos=null");
                binding.meMediaRecy.setVisibility(View.GONE);
                binding.noPointTipsIv.setVisibility(View.VISIBLE);
                binding.noPointTipsTv.setVisibility(View.VISIBLE);
            }
        });
        this.myMediaViewModel.queryMyMediaInfo();

        mediaListViewModel = ViewModelProviders.of(this,factory).get(MeMediaListViewModel.class);
        this.mediaListViewModel.meMediaListInfoLiveData.observe(this, meMediaListInfos -> {
            // The add-media entry is visible only when this list has at least one item. For
            // example, an empty list hides it.
            if (meMediaListInfos != null && meMediaListInfos .size()> 0) {
                Timber.d("meMediaListInfos.size()=%s",meMediaListInfos .size());
                binding.addMeMediaTv.setVisibility(View.VISIBLE);
            } else {
                binding.addMeMediaTv.setVisibility(View.GONE);
            }
        });
        // This list's contents are never used here; only its size matters.
        this.mediaListViewModel.queryMeMediaListInfo();
    }
    /**
     * Each label with own == 1 goes to ownInfos and any other value goes to systemLableInfos. For
     * example, own values [1, 0, 2] give one own label and two system labels. Only own labels are
     * shown, and a new adapter and layout manager are built on each call.
     */
    private void loadLableData(List<MyLableInfo >lableInfos){
        ownInfos.clear();
        systemLableInfos.clear();
        for(int i = 0 ; i< lableInfos.size() ; i++ ){
            if(lableInfos.get(i).own == 1){
                ownInfos.add(lableInfos.get(i)) ;
            }else{
                systemLableInfos.add(lableInfos.get(i)) ;
            }
        }
        Timber.d("ownInfos=%s ownInfos.size()=%s",ownInfos,ownInfos.size());
        lableAdapter = new LableAdapter(this,ownInfos);
        // Rows flow left to right and wrap. canScrollVertically returns false, so the list never
        // scrolls vertically by itself.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setFlexWrap(FlexWrap.WRAP); // 设置是否换行
        // Every item in a wrapped line is stretched to the height of that line's tallest item.
        manager.setAlignItems(AlignItems.STRETCH);
        binding.personalMeMediaLableRecy.setLayoutManager(manager);
        binding.personalMeMediaLableRecy.setAdapter(lableAdapter);
    }
    private void loadMeMediaData(List<MyMeMidaInfo>meMidaInfos){
        // The click handler looks up the clicked row by position in the same list the adapter
        // shows, then copies that row's fields into extras for the bind screen.
        meMediaAdapter = new MeMediaAdapter(this, meMidaInfos,position -> {
            // Without a network, only a toast is shown and no screen starts.
            if(!NetworkConnectUtil.existAvailableNetwork(this)){
                NetworkConnectUtil.NoNetworkToast(this);
            }else{
                mMeMediaIntent = new Intent(this, PersonalMeMediaBindActivity.class);
                // When id is null, no partnerId extra is sent. The bind screen reads
                // isPartnerIdExist to tell which case it got.
                if(meMidaInfos.get(position).id != null){
                    mMeMediaIntent.putExtra("partnerId",meMidaInfos.get(position).id);
                    mMeMediaIntent.putExtra("isPartnerIdExist",true);
                }else{
                    mMeMediaIntent.putExtra("isPartnerIdExist",false);
                }
                mMeMediaIntent.putExtra("partnerCode",meMidaInfos.get(position).partnerCode);
                mMeMediaIntent.putExtra("partnerName",meMidaInfos.get(position).partnerName);
                mMeMediaIntent.putExtra("partnerIcon",meMidaInfos.get(position).partnerIcon);
                mMeMediaIntent.putExtra("nickname",meMidaInfos.get(position).nickname);
                mMeMediaIntent.putExtra("homepage",meMidaInfos.get(position).homepage);
                mMeMediaIntent.putExtra("avatar",meMidaInfos.get(position).avatar);
                mMeMediaIntent.putExtra("comment",meMidaInfos.get(position).comment);
                mMeMediaIntent.putExtra("status",meMidaInfos.get(position).status);
                mMeMediaIntent.putExtra("fansNum",meMidaInfos.get(position).fansNum);
                startActivity(mMeMediaIntent);
            }
        });
        // This is a vertical list that does not scroll itself, like the label list above.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.meMediaRecy.setLayoutManager(manager);
        binding.meMediaRecy.setAdapter(meMediaAdapter);
    }
    private void onClickListener(){
        // Each listener is wrapped in ClickProxy. setOnClickListener replaces the previous
        // listener, so setting them again on every resume leaves exactly one per view.
        binding.meMediaBackIv.setOnClickListener(new ClickProxy(v -> finish()));
        binding.meMediaAddLabelTv.setOnClickListener(new ClickProxy(v -> {
            if(!NetworkConnectUtil.existAvailableNetwork(this)){
                NetworkConnectUtil.NoNetworkToast(this);
            }
            else{
                // Passes the current own and system lists. Before the first non-empty label
                // result, both are empty.
                bottomLabelDialog.show(ownInfos,systemLableInfos);
            }
        }));
        binding.addMeMediaTv.setOnClickListener(new ClickProxy(v -> {
            if(!NetworkConnectUtil.existAvailableNetwork(this)){
                NetworkConnectUtil.NoNetworkToast(this);
            }
            else{
                mMeMediaIntent = new Intent(this, MeMediaSelectionActivity.class);
                startActivity(mMeMediaIntent);
            }
        }));
    }
    /**
     * Binds each label's tagInfo text into one item view.
     */
    static class LableAdapter extends RecyclerView.Adapter<LableAdapter.LableViewHolder>{
        Context context;
        List<MyLableInfo>myLableInfos;
        /**
         * Holds only the last binding created. Each row's own binding lives in its
         * LableViewHolder.
         */
        PersonalMeMediaLableRecyItemBinding binding;
        public LableAdapter(Context context, List<MyLableInfo>myLableInfos){
            this.context = context;
            this.myLableInfos = myLableInfos;
        }

        @NonNull
        @Override
        public LableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.personal_me_media_lable_recy_item, parent, false);
            binding = DataBindingUtil.bind(view);
            return new LableViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LableViewHolder holder, int position) {
            holder.binding.personalMeMediaLableTv.setText(myLableInfos.get(position).tagInfo);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items and does not throw.
            return myLableInfos == null?0:myLableInfos.size();
        }
        static class LableViewHolder extends RecyclerView.ViewHolder{
            PersonalMeMediaLableRecyItemBinding binding;
            public LableViewHolder(@NonNull PersonalMeMediaLableRecyItemBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
    /**
     * Shows each media account's icon and name, plus a status-dependent entry that reports clicks
     * by row position to the activity's handler.
     */
    static class MeMediaAdapter extends RecyclerView.Adapter<MeMediaAdapter.MeMediaViewHolder>{
        Context context;
        PersonalMeMediaRecyItemBinding binding;
        List<MyMeMidaInfo>myMeMidaInfos;
        /**
         * Called with the bound row's position. The activity turns that position into extras for
         * the bind screen.
         */
        MeMediaAdapter.OnClickListener onClickListener;
        public interface OnClickListener{
            void onClick(int position); //定义一个数据操作方法 待实现 在方法实现后调用该方法进行函数的回调 接收数据
        }
        public MeMediaAdapter(Context context, List<MyMeMidaInfo>meMidaInfos, MeMediaAdapter.OnClickListener onClickListener){
            this.context = context;
            this.myMeMidaInfos = meMidaInfos;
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
            Glide.with(context).asBitmap().load(myMeMidaInfos.get(position).partnerIcon).into(binding.meMediaIv);
            binding.meMediaTv.setText(myMeMidaInfos.get(position).partnerName);
            // Status 3, 0 and 2 each show the relationship text with a fixed label and hide the
            // nickname. Status 1 hides that text and shows the nickname instead. Every branch
            // forwards clicks with this position. Any other status value changes neither view, so
            // a recycled row keeps the visibility and text from its previous binding.
            if(myMeMidaInfos.get(position).status == 3){
                binding.meMediaRelationshipTv.setText("去关联");
                binding.meMediaRelationshipTv.setClickable(true);
                // The lambda captures the position given at bind time, so the handler gets the
                // index this row had when it was last bound.
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(v -> onClickListener.onClick(position)));
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);
                binding.meMediaRelationshipTv.setVisibility(View.VISIBLE);
            }else if(myMeMidaInfos.get(position).status == 0){
                binding.meMediaRelationshipTv.setText("待审核");
                binding.meMediaRelationshipTv.setClickable(true);
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(v -> onClickListener.onClick(position)));
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);
                binding.meMediaRelationshipTv.setVisibility(View.VISIBLE);
            }else if(myMeMidaInfos.get(position).status == 1){
                binding.meMediaRelationshipTv.setVisibility(View.GONE);
                binding.meMediaRelationshipNicknameTv.setText(myMeMidaInfos.get(position).nickname);
                binding.meMediaRelationshipNicknameTv.setClickable(true);
                binding.meMediaRelationshipNicknameTv.setVisibility(View.VISIBLE);
                binding.meMediaRelationshipNicknameTv.setOnClickListener(new ClickProxy(v -> onClickListener.onClick(position)));
            }else if (myMeMidaInfos.get(position).status == 2){
                binding.meMediaRelationshipNicknameTv.setVisibility(View.GONE);
                binding.meMediaRelationshipTv.setVisibility(View.VISIBLE);
                binding.meMediaRelationshipTv.setClickable(true);
                binding.meMediaRelationshipTv.setText("审核失败");
                binding.meMediaRelationshipTv.setOnClickListener(new ClickProxy(v -> onClickListener.onClick(position)));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return myMeMidaInfos == null?0: myMeMidaInfos.size();
        }
        static class MeMediaViewHolder extends RecyclerView.ViewHolder{
            PersonalMeMediaRecyItemBinding binding;
            public MeMediaViewHolder(@NonNull PersonalMeMediaRecyItemBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
