/*
 * Shows the growth-value history as a list of records. onCreate serialises a GrowthRecordRequest
 * for page 1, 30 records, into a JSON body with Gson. It passes that body's history request, with
 * growthViewModel.liveData and responseStateLiveData, to ApiResponseSourceHelper. A
 * ResponseObserver on liveData receives the results. GrowthRecordAdapter turns a
 * GrowthRecordResponse into one row per record plus a trailing hint row.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.vo.GrowthRecordRequest;
import com.netease.kol.vo.GrowthRecordResponse;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.SourceBuffers;
import com.netease.ntunisdk.ngplugin.common.ClickRouter;
import com.netease.ntunisdk.ngplugin.common.GrowthViewModel;
import com.netease.ntunisdk.ngplugin.common.ItemBottomHintTextBinding;
import com.netease.ntunisdk.ngplugin.common.OnClickHandler;
import com.netease.ntunisdk.ngplugin.common.PageListBinding;
import com.netease.ntunisdk.ngplugin.common.ResponseObserver;
import com.netease.ntunisdk.ngplugin.common.TextViewsBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人中心 等级激励
 */
public class LevelNoteActivity extends BaseGlobalActivity {
    public APIService apiService;
    public KolViewModelFactory factory;
    public PageListBinding binding;

    public GrowthRecordAdapter adapter;

    public static final int DEFAULT = 0;

    /**
     * Its liveData is observed before the history source is added to it below.
     */
    public GrowthViewModel growthViewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_note);

        growthViewModel = ViewModelProviders.of(this).get(GrowthViewModel.class);
        growthViewModel.liveData.observe(this, new ResponseObserver(this, 0));

        // Requests only the first page of 30 records. Nothing here asks for later pages.
        GrowthRecordRequest request = new GrowthRecordRequest();
        request.pageIndex = 1;
        request.pageSize = 30;
        Gson gson = new Gson();


        String json = gson.toJson(request);

        // The Gson output is sent as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        GrowthViewModel viewModel = growthViewModel;
        // Links the history query's result to liveData and its state to responseStateLiveData,
        // through the helper.
        ApiResponseSourceHelper.addResponseSource(viewModel.liveData, viewModel.getOldApi().queryGrowthValueHistory(body), viewModel.responseStateLiveData);
        binding.leftIcon.setOnClickListener(new ClickRouter(this, 1));

        binding.rightIcon.setOnClickListener(new OnClickHandler(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Rows are record items followed by one footer. Record rows read response.list by adapter
     * position directly, which works because the footer is always last.
     */
    public static final class GrowthRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final Context context;

        /**
         * May be null. The adapter then reports no rows at all.
         */
        public final GrowthRecordResponse response;

        @Override
        public final int getItemCount() {
            // A null response or an empty list gives 0 rows, so not even the footer shows. Five
            // records give 6 rows: positions 0 to 4 are records and position 5 is the footer.
            if (response == null || response.list.size() <= 0) {
                return 0;
            }
            return response.list.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // Only the last position is type 1, the footer. With 6 rows, position 5 is type 1 and
            // positions 0 to 4 are type 0.
            if (getItemCount() > 0) {
                if (position < getItemCount() - 1) {
                    return 0;
                }
                return 1;
            }
            return 0;
        }

        public GrowthRecordAdapter(LevelNoteActivity context, GrowthRecordResponse response) {
            this.context = context;
            this.response = response;
        }

        public static final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextViewsBinding binding;

            public ItemViewHolder(@NonNull TextViewsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public static final class FooterViewHolder extends RecyclerView.ViewHolder {
            public final ItemBottomHintTextBinding binding;

            public FooterViewHolder(@NonNull ItemBottomHintTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 inflates the record layout, and any other type inflates the footer layout.
            // attachToRoot is false because RecyclerView attaches the view itself.
            if (viewType == 0) {//item
                TextViewsBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_position_text, parent, false);
                return new ItemViewHolder(inflate);
            } else {//footer
                ItemBottomHintTextBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bottom_hint_text, parent, false);
                return new FooterViewHolder(inflate);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's class, rather than the position, chooses the binding, so footer binding
            // never indexes response.list.
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder vh = ((ItemViewHolder) holder);
                vh.binding.primaryText.setText(response.list.get(position).changeOriginDesc);
                vh.binding.footerText.setText(SourceBuffers.formatDateMinute(response.list.get(position).createTime));
                // changeStatus 1 adds a plus sign and any other value a minus sign. With
                // growthValue 20, status 1 shows "+20" and status 2 shows "-20".
                if (response.list.get(position).changeStatus == 1) {
                    vh.binding.secondaryText.setText("+" + response.list.get(position).growthValue);
                } else {
                    vh.binding.secondaryText.setText("-" + response.list.get(position).growthValue);
                }
            } else if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).binding.hintText.setText(context.getString(R.string.no_data));
            }
        }
    }
}
