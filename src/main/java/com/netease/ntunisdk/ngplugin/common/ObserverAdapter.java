/*
 * LiveData observer whose reaction depends on type. It reports an icon-background save result,
 * opens a share dialog, or merges a page of money records into a fragment's list and switches
 * between the list and its empty state.
 */
package com.netease.ntunisdk.ngplugin.common;
import timber.log.Timber;

import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kolcommon.bean.APIResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer serves three screens. The type decides how target and the emitted object are cast:
 * 0 is IconBgActivity, 1 is PersonalPurseGetListActivity, and any other value is
 * RecordListFragment.
 */
public final class ObserverAdapter implements Observer {
	public final int type;
	public final Object target;

	public ObserverAdapter(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		Object target = this.target;
		switch (type) {
			case 0: {
				IconBgActivity activity = (IconBgActivity) target;
				APIResponse response = (APIResponse) value;
				// Any non-null data counts as success, so the screen shows a toast and closes.
				// Otherwise the server message is shown if present, and a null response does
				// nothing.
				if (response != null && response.getData() != null) {
					ToastUtils.showToastWithIcon(activity.getString(R.string.string_0915), 0);
					activity.finish();
				} else if (response != null && response.getState() != null && response.getState().getMsg() != null) {
					ToastUtils.showToastWithIcon(response.getState().getMsg(), 1);
				}
				return;
			}
			case 1: {
				PersonalPurseGetListActivity activity = (PersonalPurseGetListActivity) target;
				CSBean bean = (CSBean) value;
				(activity.permissionAction = new ShareImageDialog(activity, bean, new StoragePermissionRequester(activity))).setCanceledOnTouchOutside(true);
				activity.permissionAction.show();
				return;
			}
			default: {
				RecordListFragment fragment = (RecordListFragment) target;
				MyAccountRecordResponse response = (MyAccountRecordResponse) value;
				// The spinner is stopped first, whatever the response.
				fragment.binding.refreshLayout.setRefreshing(false);
				ArrayList records = fragment.loadedItems;
				if (response != null && response.totalSize > 0) {
					List<MyAccountRecordResponse.MoneyRecord> list = response.list;
					if (list != null) {
						// pageCount comes from totalPage only when a list arrives, and pageIndex
						// below advances once for each such response, even if every record was a
						// duplicate.
						fragment.pageCount = response.totalPage;
						// add only records whose id is not listed yet
						for (MyAccountRecordResponse.MoneyRecord record : list) {
							boolean exists = false;
							// Each new record is checked by a linear scan. With loaded ids 1 and 2
							// and incoming ids 2 and 3, only 3 is appended, giving 1, 2, 3.
							for (Object item : records) {
								if (record.id == ((MyAccountRecordResponse.MoneyRecord) item).id) {
									exists = true;
									break;
								}
							}
							if (!exists) {
								records.add(record);
							}
						}
						MoneyRecordAdapter adapter = fragment.adapter;
						if (records != null) {
							adapter.records = records;
							adapter.notifyDataSetChanged();
						}
						fragment.pageIndex++;
					}
				}
				// The list shows only if this response had records and something is loaded. A null
				// response or a totalSize of 0 shows the empty icon and title, even when earlier
				// pages are loaded.
				if (response != null && response.totalSize > 0 && records.size() > 0) {
					fragment.binding.icon.setVisibility(View.GONE);
					fragment.binding.titleText.setVisibility(View.GONE);
					fragment.binding.refreshLayout.setVisibility(View.VISIBLE);
					Timber.d("moneyRecordList.total size=%s", records.size());
				} else {
					fragment.binding.icon.setVisibility(View.VISIBLE);
					fragment.binding.titleText.setVisibility(View.VISIBLE);
					fragment.binding.refreshLayout.setVisibility(View.GONE);
					Timber.d("moneyRecordList = null");
				}
			}
		}
	}
}
