/*
 * One click listener class shared by four screens. The action code picks a case, and that case
 * casts target to its activity. Case 0 sends one collect request per selected course id. For each
 * response with code 2000000, it removes that course from the adapter list and from the selection,
 * then refreshes both counters. Cases 1, 7 and 8 close their activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import java.util.ArrayList;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.google.gson.JsonObject;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalPointBuyActivity;

/**
 * Routes the clicks of several screens through one listener class, chosen by the action code.
 * The target must be of the type its case casts to.
 */
public final class ClickTarget implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickTarget(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Remove click of CollectListActivity's course list: un-collects the selected courses.
                CollectListActivity activity = (CollectListActivity) target;
                // A copy is iterated because each successful response removes its id from
                // selectedIds.
                for (Long id : new ArrayList<>(activity.selectedIds)) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("courseId", id);
                    String json = jsonObject.toString();
                    // The body is the JSON text {"courseId": id}, sent with the application/json
                    // media type.
                    RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
                    activity.apiService.collectCourse(body).observe(activity, response -> {
                        // A null response, a missing state or any other code leaves the list and
                        // the selection unchanged.
                        if (response == null || response.getState() == null || response.getState().getCode() != 2000000L) {
                            return;
                        }
                        // Walking backward means removing index i does not shift entries that are
                        // still to be checked.
                        for (int i = activity.courseAdapter.coursesList.size() - 1; i >= 0; i--) {
                            if (activity.courseAdapter.coursesList.get(i).id == id) {
                                activity.courseAdapter.coursesList.remove(i);
                            }
                        }
                        activity.selectedIds.remove(id);
                        activity.courseAdapter.notifyDataSetChanged();
                        // tvNum shows the courses left, and tvSelectNum shows how many ids are
                        // still selected.
                        activity.binding.tvNum.setText(String.valueOf(activity.courseAdapter.coursesList.size()));
                        activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                    });
                }
                break;
            }
            case 1: {
                CompilationListActivity activity = (CompilationListActivity) target;
                activity.finish();
                break;
            }
            case 7: {
                PersonalMessageActivity activity = (PersonalMessageActivity) target;
                activity.finish();
                break;
            }
            case 8: {
                PersonalPointBuyActivity activity = (PersonalPointBuyActivity) target;
                activity.finish();
                break;
            }
            // Codes 2 to 6, and any code not listed, do nothing.
            default:
                break;
        }
    }
} // End of ClickTarget
