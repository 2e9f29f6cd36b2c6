/*
 * Shows the screen for editing the user's labels. onCreate loads the label info through
 * MyLableInfoViewModel and observes two results from UpdateLableViewModel; each observer gets this
 * activity and an int code. onResume attaches the back, save and add-custom-label click handlers.
 * The activity keeps several raw tag lists and an UpdateLableParams for the observers and handlers
 * to share. Two nested adapters draw tags into tag_item_clickable rows: TagListAdapter draws every
 * item in the selected style, and SelectableTagAdapter picks the style from each item's own value.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.UpdateLableParams;

import com.netease.kol.viewmodel.MyLableInfoViewModel;
import com.netease.kol.viewmodel.UpdateLableViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

import com.netease.kol.base.BaseActivity;

import com.netease.kol.databinding.ActivityAddLableBinding;
import databinding.TagItemBinding;

import click.ActivityClickAction;
import clicks.ActivityClickListener;
import clicks.ClickHandlerB;

import callback.LableObserver;
import com.netease.ntunisdk.ngplugin.common.ListObserver;
import handlers.ListObserverB;
import callback.SelectableTagClickListener;
import callback.TagClickListener;

import java.util.ArrayList;
import java.util.List;


public class PersonalMeMediaAddLableActivity extends BaseActivity {
    /**
     * SelectableTagAdapter compares each item's own value with this constant: 0 is drawn in the
     * unselected style, and any other value in the selected style.
     */
    public static final int DEFAULT_VALUE = 0;
    public ArrayList addedTags = new ArrayList();
    public TagListAdapter tagAdapter;
    public ArrayList ownedTags = new ArrayList();
    public MyLableInfoViewModel lableViewModel;
    public UpdateLableViewModel tagViewModel;
    public KolViewModelFactory viewModelFactory;
    public ActivityAddLableBinding binding;
    public ArrayList allTags = new ArrayList();
    /**
     * Built with the activity. onCreate then gives its tagInfoList a fresh empty list before any
     * observer is registered.
     */
    public UpdateLableParams updateParams = new UpdateLableParams();
    public SelectableTagAdapter selectableAdapter;
    public ArrayList removedTags = new ArrayList();
    public ArrayList selectedTags = new ArrayList();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onResume runs, because onResume reads its views to attach
        // listeners.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_lable);
        updateParams.tagInfoList = new ArrayList<>();
        this.lableViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(MyLableInfoViewModel.class);
        // The observer is attached first, and then queryMyLableInfo starts the query for this
        // screen.
        this.lableViewModel.myLableInfoLiveData.observe(this, new ListObserver(this, 2));
        lableViewModel.queryMyLableInfo();
        // Both view models come from the same factory field, and each LiveData gets its own
        // observer with the activity and an int code.
        this.tagViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(UpdateLableViewModel.class);
        this.tagViewModel.lableInfoLiveData.observe(this, new ListObserverB(this, 1));
        this.tagViewModel.lableInfoResponse.observe(this, new LableObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set in onResume, so every resume replaces them with new instances. Each
        // one gets the activity and a distinct code (6, 5 and 4).
        binding.meMediaBackIv.setOnClickListener(new ActivityClickAction(this, 6));
        binding.lableSaveTv.setOnClickListener(new ActivityClickListener(this, 5));
        binding.customizeLableAddTv.setOnClickListener(new ClickHandlerB(this, 4));
    }

    /**
     * Renders tagInfos as clickable rows, and every row gets the red text and selected background
     * whatever state the item is in.
     */
    public static final class TagListAdapter extends RecyclerView.Adapter {
        public TagItemBinding itemBinding;
        public Context context;
        public List<MyLableInfo> tagInfos;
        public List<Boolean> checkedStates;
        public TagCallback listener;

        /**
         * The lists are stored as given, not copied, so later changes to them show up once the
         * adapter is notified.
         */
        public TagListAdapter(PersonalMeMediaAddLableActivity activity, ArrayList tTags, ArrayList lables, TagCallback listener) {
            this.context = activity;
            this.tagInfos = tTags;
            this.checkedStates = lables;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the list shows no rows.
            return tagInfos == null ? 0 : tagInfos.size();
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TagListAdapter.TagViewHolder tagViewHolder = (TagListAdapter.TagViewHolder) holder;
            String tag = tagInfos.get(position).tagInfo;
            tagViewHolder.binding.tagText.setText(tag);
            tagViewHolder.binding.tagText.setTextColor(Color.parseColor("#FF484F"));
            tagViewHolder.binding.tagText.setBackground(context.getDrawable(R.drawable.hobbies_tag_selected_shape));
            // Each bind makes a new listener holding this adapter, the bound position and the
            // holder. The position is fixed at bind time.
            tagViewHolder.binding.tagText.setOnClickListener(new TagClickListener(this, position, tagViewHolder));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.tag_item_clickable, parent, false);
            // The itemBinding field is overwritten for every new row. Each holder keeps its own
            // binding.
            itemBinding = DataBindingUtil.bind(view);
            return new TagListAdapter.TagViewHolder(itemBinding);
        }

        public static final class TagViewHolder extends RecyclerView.ViewHolder {
            public TagItemBinding binding;

            public TagViewHolder(TagItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public interface TagCallback {

        }
    }

    /**
     * Renders ownTagInfos and styles each row from the item's own value. selectedFlags is kept per
     * position.
     */
    public static final class SelectableTagAdapter extends RecyclerView.Adapter {
        public TagItemBinding itemBinding;
        public Context context;
        public List<MyLableInfo> ownTagInfos;
        public SelectionCallback listener;
        public boolean[] selectedFlags;

        public SelectableTagAdapter(PersonalMeMediaAddLableActivity activity, ArrayList allTags, SelectionCallback listener) {
            this.context = activity;
            this.ownTagInfos = allTags;
            this.listener = listener;
            // Holds one flag per item in the list when the adapter is built. The loop writes
            // false, which is already the default for a new boolean array.
            this.selectedFlags = new boolean[allTags.size()];
            for (int i = 0; i < allTags.size(); i++) {
                selectedFlags[i] = false;
            }
        }

        @Override
        public int getItemCount() {
            return ownTagInfos == null ? 0 : ownTagInfos.size();
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SelectableTagAdapter.SelectableTagViewHolder tagViewHolder = (SelectableTagAdapter.SelectableTagViewHolder) holder;
            String tag = ownTagInfos.get(position).tagInfo;
            int own = ownTagInfos.get(position).own;

            tagViewHolder.binding.tagText.setText(tag);
            // Example: own 0 gives grey text and the unselected shape, while own 1 or any other
            // non-zero value gives the red selected style.
            if (own == DEFAULT_VALUE) {
                tagViewHolder.binding.tagText.setTextColor(Color.parseColor("#666666"));
                tagViewHolder.binding.tagText.setBackground(context.getDrawable(R.drawable.hobbies_tag_unselected_shape));
            } else {
                tagViewHolder.binding.tagText.setTextColor(Color.parseColor("#FF484F"));
                tagViewHolder.binding.tagText.setBackground(context.getDrawable(R.drawable.hobbies_tag_selected_shape));

            }
            // The listener gets the own value read at bind time, together with the position and
            // the holder.
            tagViewHolder.binding.tagText.setOnClickListener(new SelectableTagClickListener(this, position, own, tagViewHolder));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.tag_item_clickable, parent, false);
            itemBinding = DataBindingUtil.bind(view);
            return new SelectableTagAdapter.SelectableTagViewHolder(itemBinding);
        }

        public static final class SelectableTagViewHolder extends RecyclerView.ViewHolder {
            public TagItemBinding binding;

            public SelectableTagViewHolder(TagItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public interface SelectionCallback {

        }
    }
}
