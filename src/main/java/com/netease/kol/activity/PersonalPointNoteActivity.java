/*
 * Lists the user's credit history. onCreate binds the layout, gets a PointNoteViewModel and
 * observes its data with ListObserver. It then posts one JSON request for the first page of 30
 * records, handing the call, the data LiveData and the error callback to
 * ApiResponseSourceHelper.addResponseSource. CreditHistoryAdapter renders a
 * QueryCreditHistoryResponse as one row per record plus a single footer hint after the last
 * record, and shows no rows when the list is empty. Rows are styled by position, and each credit
 * amount gets a sign chosen from changeStatus. The request is made only in onCreate, so resuming
 * the page does not reload the list.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.vo.QueryCreditHistoryRequest;
import com.netease.kol.vo.QueryCreditHistoryResponse;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.ViewClickHandler;
import com.netease.ntunisdk.ngplugin.common.ClickHandler7;
import com.netease.ntunisdk.ngplugin.common.SourceBuffers;
import com.netease.ntunisdk.ngplugin.common.CommentItemBinding;
import com.netease.ntunisdk.ngplugin.common.ItemBottomHintTextBinding;
import com.netease.ntunisdk.ngplugin.common.ItemCreditHistoryBinding;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.ListObserver;
import com.netease.ntunisdk.ngplugin.common.PointNoteViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalPointNoteActivity extends BaseGlobalActivity {
    public APIService apiService;
    public KolViewModelFactory factory;

    public PointNoteViewModel pointNoteViewModel;
    public CommentItemBinding binding;
    public static final int DEFAULT_INT = 0;

    public CreditHistoryAdapter adapter;

    @Override
    public final KolPageVisitBean getUsageInfo() {
        // Page key mine_creditrecording identifies this page in usage reports; the third argument
        // is null.
        return new KolPageVisitBean("积分记录", "mine_creditrecording", null);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentItemBinding binding = (CommentItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_personal_point_note);
        this.binding = binding;
        PointNoteViewModel pointNoteViewModel = ViewModelProviders.of(this).get(PointNoteViewModel.class);
        this.pointNoteViewModel = pointNoteViewModel;
        pointNoteViewModel.data.observe(this, new ListObserver(this, 1));
        // Only page 1 with 30 records is requested, and no later page is requested in this class.
        QueryCreditHistoryRequest queryCreditHistoryRequest = new QueryCreditHistoryRequest();
        queryCreditHistoryRequest.pageIndex = 1;
        queryCreditHistoryRequest.pageSize = 30;
        // Gson serializes the request object, and the JSON is sent as an application/json body
        // through the okhttp3 RequestBody.create(MediaType, String) overload.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(queryCreditHistoryRequest));
        PointNoteViewModel mViewModel = this.pointNoteViewModel;
        ApiResponseSourceHelper.addResponseSource(mViewModel.data, mViewModel.getOldApi().queryCreditHistory(body), mViewModel.errorCallback);
        binding.titleView.setOnClickListener(new ViewClickHandler(this, 3));
        binding.closeView.setOnClickListener(new ClickHandler7(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The adapter holds a single response and reads response.list on every call, so row count and
     * content follow that list; response.list must be non-null or getItemCount throws.
     */
    public static final class CreditHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ItemCreditHistoryBinding binding;
        public final Context context;
        public final QueryCreditHistoryResponse response;

        public static final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final ItemCreditHistoryBinding binding;

            public ItemViewHolder(ItemCreditHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public static final class FooterViewHolder extends RecyclerView.ViewHolder {
            public final ItemBottomHintTextBinding binding;

            public FooterViewHolder(ItemBottomHintTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CreditHistoryAdapter(PersonalPointNoteActivity activity, QueryCreditHistoryResponse response) {
            this.context = activity;
            this.response = response;
        }

        @Override
        public final int getItemCount() {
            // Example: 3 records give 4 rows, with positions 0 to 2 for records and 3 for the
            // footer; an empty list gives 0 rows and no footer.
            int count = this.response.list.size();
            // one extra row for the footer hint
            if (this.response.list.size() > 0) {
                ++count;
            }
            return count;
        }

        @Override
        public final int getItemViewType(int position) {
            // The last position, getItemCount() - 1, is the footer with type 1, and all earlier
            // positions are records with type 0. With 3 records, positions 0 to 2 are type 0 and
            // position 3 is type 1. The zero-count branch is only a fallback, since an empty list
            // has no positions to ask about.
            int viewType = 0;
            if (this.getItemCount() > 0) {
                if (position < this.getItemCount() - 1) {
                    viewType = 0;
                } else {
                    viewType = 1;
                }
                return viewType;
            } else {
                return 0;
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            int colorRes = R.color.white_important;
            // Each record branch sets text, divider visibility and background, so a recycled
            // holder keeps nothing from the row it showed before.
            if (viewHolder instanceof ItemViewHolder) {
                QueryCreditHistoryResponse history = this.response;
                ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
                // Hides the divider under the last record. INVISIBLE means the row keeps
                // its height.
                if (position == history.list.size() - 1) {
                    itemHolder.binding.divider.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.binding.divider.setVisibility(View.VISIBLE);
                }

                itemHolder.binding.descText.setText(history.list.get(position).changeOriginDesc);
                ItemCreditHistoryBinding itemBinding = itemHolder.binding;
                itemBinding.timeText.setText(SourceBuffers.formatDateMinute(history.list.get(position).createTime));
                // changeStatus 1 gets a plus sign and any other value a minus sign; credit is
                // printed as stored, so credit 5 with changeStatus 2 shows -5.
                if (history.list.get(position).changeStatus == 1) {
                    itemBinding.creditText.setText("+" + history.list.get(position).credit);
                } else {
                    itemBinding.creditText.setText("-" + history.list.get(position).credit);
                }

                // The first record takes the first style, and getItemCount() - 2 is the last
                // record because the footer follows it. With a single record, position 0 is both
                // first and last and the first branch wins, so it gets bg_round_corner_rect_13
                // rather than the bottom drawable.
                if (position == 0) {
                    itemHolder.itemView.setBackgroundResource(R.drawable.bg_round_corner_rect_13);
                } else if (position == this.getItemCount() - 2) {
                    itemHolder.itemView.setBackgroundResource(R.drawable.bg_round_corner_rect_bottom_13);
                } else {
                    itemHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, colorRes));
                }
            } else if (viewHolder instanceof FooterViewHolder) {
                ItemBottomHintTextBinding footerBinding = ((FooterViewHolder) viewHolder).binding;
                // The footer shows only the fixed hint string and reads nothing from the response.
                footerBinding.hintText.setText(this.context.getString(R.string.sticky_bottom_reached_al));
            }

        }

        @Override
        @NonNull
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == 0) {
                // Inflating with attachToRoot false gives the row the parent's layout params and
                // leaves attaching it to RecyclerView; DataBindingUtil.bind then wraps the
                // inflated view. The adapter's binding field is overwritten for each new record
                // holder, while each holder keeps its own reference.
                this.binding = DataBindingUtil.bind(LayoutInflater.from(this.context).inflate(R.layout.item_credit_history, parent, false));
                holder = new ItemViewHolder(this.binding);
            } else {
                // Any view type other than 0 gets the footer layout; getItemViewType only produces
                // 1 here.
                ItemBottomHintTextBinding footerBinding = DataBindingUtil.bind(LayoutInflater.from(this.context).inflate(R.layout.item_bottom_hint_text, parent, false));
                holder = new FooterViewHolder(footerBinding);
            }

            return holder;
        }
    }
}
