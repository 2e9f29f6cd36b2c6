/*
 * For type 1, sends one collectMaterial request per selected material id. On each success it
 * removes that material from the adapter's list and the id from the shared selection, then
 * refreshes both counts. Each request is handled on its own, so a failed one leaves its material
 * listed and selected while the others still go.
 */
package clicks;

import android.view.View;

import java.util.ArrayList;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.google.gson.JsonObject;
import com.netease.kol.activity.CollectListActivity;

/**
 * Remove click of CollectListActivity's material grid: un-collects the selected materials.
 */
public final class DeferredClickListener implements View.OnClickListener {
    private final CollectListActivity activity;
    private final int type;

    public DeferredClickListener(CollectListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 1:
                // The loop runs over a copy since each success callback removes its id from
                // selectedIds.
                for (Long id : new ArrayList<>(activity.selectedIds)) {
                    JsonObject jsonObject = new JsonObject();
                    // addProperty with a number writes it unquoted, so id 7 gives the body
                    // {"materialId":7}.
                    jsonObject.addProperty("materialId", id);
                    String json = jsonObject.toString();
                    RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
                    activity.apiService.collectMaterial(body).observe(activity, response -> {
                        // Success is a state code of 2000000 only. A null response or state, or
                        // any other code, returns without touching the list.
                        if (response == null || response.getState() == null || response.getState().getCode() != 2000000L) {
                            return;
                        }
                        // A backwards loop keeps unvisited indices valid while removing in place,
                        // and all entries with this id are removed.
                        for (int i = activity.materialAdapter.writingMaterialsList.size() - 1; i >= 0; i--) {
                            if (activity.materialAdapter.writingMaterialsList.get(i).id == id) {
                                activity.materialAdapter.writingMaterialsList.remove(i);
                            }
                        }
                        activity.selectedIds.remove(id);
                        activity.materialAdapter.notifyDataSetChanged();
                        activity.binding.tvNum.setText(String.valueOf(activity.materialAdapter.writingMaterialsList.size()));
                        activity.binding.tvSelectNum.setText(String.valueOf(activity.selectedIds.size()));
                    });
                }
                break;
        }
    }
}
