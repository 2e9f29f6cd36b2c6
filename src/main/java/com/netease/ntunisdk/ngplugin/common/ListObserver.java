/*
 * A single LiveData observer class serves three screens. onChanged switches on the case code given
 * at construction, then casts the stored target and the incoming value to the types that case
 * expects. Case 0 loads collected materials into the activity's adapter and shows their count.
 * Case 1 rebuilds a credit-history list. Case 2 splits label info into all tags and owned tags and
 * wires two tag lists. A wrong target or value type is only caught at the cast, with a
 * ClassCastException, not when the observer is built.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.vo.CollectMaterialListBean;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.QueryCreditHistoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes list results of several screens through one observer class, chosen by the case code. The
 * target must be of the type its case casts to.
 */
public final class ListObserver implements Observer {

    /**
     * Fixed for the life of the instance. Any code other than 0, 1 or 2 falls to default, and
     * onChanged does nothing.
     */
    public final int caseId;

    public final Object target;

    public ListObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseId) {
            case 0: {
                // CollectListActivity's collected materials: fills the grid and the count.
                CollectListActivity activity = (CollectListActivity) target;
                APIResponse<CollectMaterialListBean> response = (APIResponse<CollectMaterialListBean>) value;
                // A null response, null data or null material list each become an empty list, so
                // init always receives a non-null list.
                CollectMaterialListBean bean = response == null ? null : response.getData();
                activity.materialAdapter.init(bean == null || bean.materialList == null ? new ArrayList<>() : bean.materialList);
                // The count is read back from the adapter after init rather than from the bean, so
                // it shows the size of the list the adapter now holds.
                activity.binding.tvNum.setText(String.valueOf(activity.materialAdapter.writingMaterialsList.size()));
                break;
            }
            case 1: {
                PersonalPointNoteActivity activity = (PersonalPointNoteActivity) target;
                // Each result replaces the list with a new adapter over the returned records.
                activity.adapter = new PersonalPointNoteActivity.CreditHistoryAdapter(activity,
                        (QueryCreditHistoryResponse) value);
                // The layout manager and adapter are set again on every emission, so the new
                // adapter replaces the previous one.
                activity.binding.listView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.listView.setAdapter(activity.adapter);
                break;
            }
            case 2: {
                // PersonalMeMediaAddLableActivity's labels: fills all/owned tags and shows both lists.
                PersonalMeMediaAddLableActivity activity = (PersonalMeMediaAddLableActivity) target;
                List<MyLableInfo> list = (List<MyLableInfo>) value;
                // A null list leaves the current tags and adapters untouched. Case 0 is different:
                // there a null response still reaches init, as an empty list.
                if (list == null) {
                    return;
                }
                // Both lists are cleared first so that each emission rebuilds them from scratch.
                // Without this, every repeated emission would append the same labels again.
                activity.allTags.clear();
                activity.ownedTags.clear();
                for (MyLableInfo info : list) {
                    activity.allTags.add(info);
                    // A label with own null or equal to DEFAULT_VALUE goes only into allTags. Any
                    // other own value puts it into both allTags and ownedTags.
                    if (info.own != null && info.own != PersonalMeMediaAddLableActivity.DEFAULT_VALUE) {
                        activity.ownedTags.add(info);
                    }
                }
                // selectedTags is passed along as it stands. This case does not clear it.
                activity.tagAdapter = new PersonalMeMediaAddLableActivity.TagListAdapter(activity, activity.ownedTags, activity.selectedTags, null);
                activity.binding.customizeLableAddRecy.setAdapter(activity.tagAdapter);
                activity.selectableAdapter = new PersonalMeMediaAddLableActivity.SelectableTagAdapter(activity, activity.allTags, null);
                activity.binding.addLableRecy.setAdapter(activity.selectableAdapter);
                break;
            }
            default:
                break;
        }
    }
} // End of ListObserver
