/*
 * Shows a string list as a full-width sheet pinned to the bottom of the window, with a cancel row
 * below it. onCreate builds a recycler adapter over the list held at that moment. A tapped row's
 * index goes to the OnSelectListener, and then the dialog closes. selectPosition lasts across
 * shows of the same instance and stops the same row from being reported twice in a row, unless
 * allowRepeat is set.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.AppUtils;

import java.util.List;

public class BottomListDialog extends Dialog {
    private Context mContext;
    private List<String> list;
    private CommonRecycleViewAdapter<String> adapter;
    private OnSelectListener listener;
    /**
     * Last row reported to the listener. It starts at -1, so the first tap on any row, including
     * row 0, is always reported.
     */
    private int selectPosition = -1;
    //是否允许重复点击
    private boolean allowRepeat = false;

    public BottomListDialog(Context context, List<String> list, OnSelectListener listener) {
        super(context, R.style.msgDialog);
        mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.bottom_list_dialog, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        // Left, right and bottom insets of dp_12 on the decor view keep the sheet off the screen
        // edges, while the top padding stays 0.
        getWindow().getDecorView().setPadding(AppUtils.getDimension2Int(R.dimen.dp_12), 0, AppUtils.getDimension2Int(R.dimen.dp_12), AppUtils.getDimension2Int(R.dimen.dp_12));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        adapter = new CommonRecycleViewAdapter<String>(mContext, R.layout.item_dialog_select, list) {
            @Override
            public void convert(ViewHolderHelper holderHelper, String s, int position) {
                // Hides the divider only on the last row. With three items, position 2 equals
                // getSize() - 1 and loses its line, while rows 0 and 1 keep theirs.
                if(position == adapter.getSize() - 1){
                    holderHelper.setVisible(R.id.line,false);
                }else {
                    holderHelper.setVisible(R.id.line,true);
                }
                holderHelper.setText(R.id.tv_text,s);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (allowRepeat) {
                    listener.onSelect(position);
                } else {
                    // With allowRepeat off, tapping row 2 on two shows in a row reports it once,
                    // yet the dialog still closes both times.
                    if (selectPosition != position){
                        listener.onSelect(position);
                        selectPosition = position;
                    }
                }

                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Returns the adapter's item, or an empty string when onCreate has not yet built the adapter
     * or position is not below its size.
     */
    public String getData(int position) {
        if(adapter!=null && adapter.getSize()>position){
            return adapter.get(position);
        }
        return "";
    }

    /**
     * Only replaces the field. The adapter is built from this list in onCreate, so new data is
     * shown only if it is set before the dialog is first created.
     */
    public void setData(List<String> data) {
        this.list = data;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }
}
