/*
 * Bottom-anchored dialog that lists media partners by name and icon. Tapping a row reports its
 * position to OnSelectListener and closes the dialog. The list is bound when the dialog is first
 * created, and getData turns a reported position back into its item.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.vo.MeMediaListInfo;

import java.util.List;

public class MediaDialog extends Dialog {


    public interface OnSelectListener {
        void onSelect(int pos);
    }

    private CommonRecycleViewAdapter<MeMediaListInfo> adapter;
    private Context mContext;
    private OnSelectListener listener;
    /**
     * Last reported position. Starting at -1 means the first tap is always reported; without
     * allowRepeat, tapping the same row again only closes the dialog.
     */
    private int selectPosition = -1;
    private List<MeMediaListInfo> list;
    private boolean allowRepeat = false;

    public MediaDialog(Context context, List<MeMediaListInfo> list, OnSelectListener listener) {
        super(context,
                R.style.msgDialog);
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.bottom_list_dialog, null);
        setContentView(contentView);
        getWindow().setGravity(Gravity.BOTTOM);
        // The side and bottom padding on the decor view, with a full-width window, leaves a dp_12
        // margin around the sheet.
        getWindow().getDecorView().setPadding(AppUtils.getDimension2Int(R.dimen.dp_12), 0, AppUtils.getDimension2Int(R.dimen.dp_12), AppUtils.getDimension2Int(R.dimen.dp_12));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        RecyclerView rv = contentView.findViewById(R.id.rv);

        adapter = new CommonRecycleViewAdapter<MeMediaListInfo>(mContext, R.layout.item_meida_select, list) {
            @Override
            public void convert(ViewHolderHelper holder, MeMediaListInfo info, int position) {
                // Only the last row hides its divider; with three items, position 2 has no line.
                if (position == adapter.getSize() - 1)
                    holder.setVisible(R.id.line, false);
                else
                    holder.setVisible(R.id.line, true);

                holder.setText(R.id.tv_text, info.partnerName);
                ImageView iv_icon = holder.getView(R.id.iv_icon);
                ImageLoadUtils.display(mContext, iv_icon, info.partnerIcon);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With allowRepeat every tap is reported. Otherwise only a change of row is
                // reported, and selectPosition is updated after the listener runs.
                if (allowRepeat) {
                    listener.onSelect(position);
                } else {
                    if (selectPosition != position) {
                        listener.onSelect(position);
                        selectPosition = position;
                    }
                }
                dismiss();
            }
        });

        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Returns null until the dialog has been created, and for positions at or beyond the end of
     * the list.
     */
    public MeMediaListInfo getData(int pos) {
        if (adapter != null && adapter.getSize() > pos)
            return adapter.get(pos);
        return null;
    }

    /**
     * Only replaces the field. onCreate reads it when it builds the adapter, so a new list takes
     * effect only if it is set before the dialog is first shown.
     */
    public void setData(List<MeMediaListInfo> list) {
        this.list = list;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }
}
