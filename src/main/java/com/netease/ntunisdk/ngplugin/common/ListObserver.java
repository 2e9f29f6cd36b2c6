package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.vo.QueryCreditHistoryResponse;

/**
 * Routes list results of several screens through one observer class, chosen by the case code. The
 * target must be of the type its case casts to.
 */
public final class ListObserver implements Observer {

    public final int caseId;

    public final Object target;

    public ListObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseId) {
            case 1: {
                PersonalPointNoteActivity activity = (PersonalPointNoteActivity) target;
                // Each result replaces the list with a new adapter over the returned records.
                activity.adapter = new PersonalPointNoteActivity.CreditHistoryAdapter(activity,
                        (QueryCreditHistoryResponse) value);
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.recyclerView.setAdapter(activity.adapter);
                break;
            }
            default:
                break;
        }
    }
} // End of ListObserver
