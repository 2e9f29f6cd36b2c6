/*
 * Edits a user's labels in a bottom dialog with two flex-wrapped lists: selected labels on top and
 * available labels below. Tapping an available label moves it into the selected list. Tapping a
 * selected one moves a system label back or drops a custom one. The add button creates custom
 * labels from typed text within length and count limits. show(selected, available) fills both
 * lists, and submit converts the selected list into UpdateLableParams entries for the
 * OnSelectListener. Label picks and custom adds are also logged through LogUploadUtil with the
 * given APIService.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonObject;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.ToastUtils;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.UpdateLableParams;

import java.util.ArrayList;
import java.util.List;

public class BottomLabelDialog extends Dialog {
    private Context mContext;
    private LabelAdapter addAdapter;
    private LabelAdapter moreAdapter;
    private OnSelectListener listener;
    private EditText et;
    private TextView tvAdd;
    // 自定义标签个数
    private int customSize;
    /**
     * Used only for the click-logging calls; saving is left to the listener.
     */
    private APIService apiService;

    public BottomLabelDialog(@NonNull Context context, APIService apiService, OnSelectListener listener) {
        super(context, R.style.msgDialog);
        mContext = context;
        this.listener = listener;
        this.apiService = apiService;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.bottom_label_dialog, null);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width at
        // the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setContentView(view, layoutParams);


        RecyclerView rvAdd = view.findViewById(R.id.rv_add);
        RecyclerView rvMore = view.findViewById(R.id.rv_more);
        et = view.findViewById(R.id.et);
        tvAdd = view.findViewById(R.id.tv_add);


        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(mContext, FlexDirection.ROW) {
        };
        // WRAP lets labels flow onto new rows instead of being forced onto one line.
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setAlignItems(AlignItems.STRETCH);
        rvAdd.setLayoutManager(flexboxLayoutManager1);

        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setAlignItems(AlignItems.STRETCH);
        rvMore.setLayoutManager(flexboxLayoutManager2);

        addAdapter = new LabelAdapter(mContext, new LabelAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The label is read before it is removed; own 0 makes it bind with the add icon
                // wherever it ends up.
                MyLableInfo info = addAdapter.myMeMidaInfos.get(position);
                info.own = 0;
                // System labels (tagType 0) go back to the available list; any other type counts
                // as custom and is discarded, so the custom count drops by one.
                if (info.tagType == 0) {
                    moreAdapter.myMeMidaInfos.add(info);
                    moreAdapter.notifyDataSetChanged();
                } else {
                    customSize--;
                }

                // Click positions are captured at bind time, so the full refresh after removal
                // rebinds every row and keeps later positions matching the list.
                addAdapter.myMeMidaInfos.remove(position);
                addAdapter.notifyDataSetChanged();
            }
        });
        rvAdd.setAdapter(addAdapter);

        moreAdapter = new LabelAdapter(mContext, new LabelAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                MyLableInfo info = moreAdapter.myMeMidaInfos.get(position);
                info.own = 1;
                // The moved label is appended at the end of the selected list, after any custom
                // labels already added.
                addAdapter.myMeMidaInfos.add(info);
                moreAdapter.myMeMidaInfos.remove(position);

                moreAdapter.notifyDataSetChanged();
                addAdapter.notifyDataSetChanged();

                // Only picks from the available list are logged here, with the label's type and id
                // sent as JSON.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("label_type",info.tagType);
                jsonObject.addProperty("label_id",info.id);
                LogUploadUtil.appClick(apiService,"system_label",
                        "系统标签",
                        "Mine_Myinformation",
                        jsonObject.toString());
            }
        });
        rvMore.setAdapter(moreAdapter);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one entry per selected label in display order; tagCode is copied only
                // when non-empty, so custom labels added in this dialog go out with their text
                // only.
                List<MyLableInfo> myMeMidaInfos = addAdapter.myMeMidaInfos;
                List<UpdateLableParams.LableInfo> lableInfos = new ArrayList<>();
                for (int i = 0; i < myMeMidaInfos.size(); i++) {
                    MyLableInfo myLableInfo = myMeMidaInfos.get(i);
                    UpdateLableParams.LableInfo info = new UpdateLableParams.LableInfo();
                    info.tagInfo = myLableInfo.tagInfo;
                    if (!TextUtils.isEmpty(myLableInfo.tagCode)) {
                        info.tagCode = myLableInfo.tagCode;
                    }
                    lableInfos.add(info);
                }
                // The dialog stays open after submit; closing it is left to the listener.
                listener.onSave(lableInfos);
            }
        });


        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The add button's color only hints whether text is present; the click handler
                // still does its own checks.
                if (TextUtils.isEmpty(et.getText())) {
                    tvAdd.setTextColor(Color.parseColor("#8C8D8F"));
                } else {
                    tvAdd.setTextColor(Color.parseColor("#485DA3"));
                }
            }
        });


        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means whitespace-only input is rejected as empty, and the
                // 10-character limit counts trimmed text, e.g. "  travel  " counts as 6.
                String input = et.getText().toString().trim();
                if(input.equals("")){
                    ToastUtils.showImageShort("自定义标签不能为空，请重新输入",1);
                    return;
                }
                if (input.length() > 10) {
                    ToastUtils.showImageShort("单个标签不能超过10个字符，请重新输入",1);
                    return;
                }

                // customSize counts non-system labels in the selected list, so with 10 custom
                // labels already selected an eleventh is refused however few system labels there
                // are.
                if (customSize >= 10) {
                    ToastUtils.showImageShort("自定义标签不能超过10个",1);
                    return;
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("label_info",input);
                LogUploadUtil.appClick(apiService,"diy_label",
                        "自定义标签",
                        "Mine_Myinformation",
                        jsonObject.toString());

                // New custom labels get tagType 1 and no id or tagCode; the count rises here and
                // falls when one is removed from the selected list.
                MyLableInfo info = new MyLableInfo();
                info.own = 1;
                info.tagInfo = input;
                info.tagType = 1;
                customSize++;
                // Clearing the field fires the text watcher, which returns the add button to its
                // empty-state color.
                et.setText("");
                AppUtils.hideKeyboard(v);
                addAdapter.myMeMidaInfos.add(info);
                addAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * show() runs first because Dialog builds its views, and so both adapters, on the first show;
     * calling setData earlier would hit null adapters.
     */
    public void show(List<MyLableInfo> lableInfos, List<MyLableInfo> lableInfos2) {
        show();
        // The custom count is rebuilt from the incoming selected list each time, e.g. three
        // selected labels with types 0, 1, 1 give customSize 2.
        customSize = 0;
        for (int i = 0; i < lableInfos.size(); i++) {
            MyLableInfo info = lableInfos.get(i);
            if (!(info.tagType == 0)) {
                customSize++;
            }
            // The own flags are written on the caller's objects, since the adapters store the same
            // references.
            info.own = 1;
        }
        for (int i = 0; i < lableInfos2.size(); i++) {
            MyLableInfo info = lableInfos2.get(i);
            info.own = 0;
        }

        // setData copies the references into each adapter's own list, so later moves do not change
        // the caller's lists themselves.
        addAdapter.setData(lableInfos);
        moreAdapter.setData(lableInfos2);
    }


    public interface OnSelectListener {
        void onSave(List<UpdateLableParams.LableInfo> myLableInfos);
    }


    /**
     * Holds one list of labels and renders each as a chip; the enclosing dialog edits
     * myMeMidaInfos directly and then refreshes the adapter.
     */
    static class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.PersonalAddAdapterViewHolder> {
        private List<MyLableInfo> myMeMidaInfos = new ArrayList<>();
        Context context;
        private OnClickListener listener;

        public LabelAdapter(Context context, OnClickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @NonNull
        @Override
        public PersonalAddAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
            return new PersonalAddAdapterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PersonalAddAdapterViewHolder holder, int position) {
            MyLableInfo info = myMeMidaInfos.get(position);
            holder.textView.setText(info.tagInfo);
            // own 1 marks a selected label, shown with a close icon; any other value shows the add
            // icon.
            if (info.own == 1) {
                holder.ivClose.setVisibility(View.VISIBLE);
                holder.ivAdd.setVisibility(View.GONE);
            } else {
                holder.ivClose.setVisibility(View.GONE);
                holder.ivAdd.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, which stays correct only because
                    // every list change calls notifyDataSetChanged.
                    listener.onClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return myMeMidaInfos == null ? 0 : myMeMidaInfos.size();
        }

        /**
         * Clears and refills the same list object, so myMeMidaInfos is never reassigned and never
         * null.
         */
        public void setData(List<MyLableInfo> data) {
            myMeMidaInfos.clear();
            myMeMidaInfos.addAll(data);
            notifyDataSetChanged();
        }


        static class PersonalAddAdapterViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;
            private View ivAdd;
            private View ivClose;

            public PersonalAddAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_text);
                ivAdd = itemView.findViewById(R.id.iv_add);
                ivClose = itemView.findViewById(R.id.iv_close);
            }
        }

        public interface OnClickListener {
            void onClick(int position);
        }
    }


}
