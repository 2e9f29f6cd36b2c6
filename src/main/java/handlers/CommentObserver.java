/*
 * A single observer class serves several screens. The type given at construction picks the branch
 * that handles each emitted value, and target is cast to that branch's activity, so a mismatched
 * pair fails with ClassCastException on the first value. Branch 3 chains three asynchronous steps:
 * an upload with the received token, a background-update request carrying the returned url, then a
 * fresh profile load rendered through PageInfoObserver.
 */
package handlers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.UriUtils;
import com.netease.kol.R;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.util.ToastUtils;
import com.netease.ntunisdk.ngplugin.common.FileUploadHelper;
import com.netease.ntunisdk.ngplugin.common.UploadCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result observer of several screens, chosen by the case id (case 1: a comment deleted on
 * InteractMessageDetailActivity, which loads the message again; case 3: the upload token of
 * PersonPageActivity, which uploads the cropped image and makes it the page background).
 */
public final class CommentObserver implements Observer {
    public final Object target;
    public final int type;

    public CommentObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 1: {
                InteractMessageDetailActivity activity = (InteractMessageDetailActivity) target;
                // Only a result of 1 counts as a successful delete.
                if (value != null && (Integer) value == 1) {
                    ToastUtils.showImageShort(activity.getString(R.string.del_success), 0);
                    // Querying again with the activity's stored request removes the deleted
                    // comment from the screen once the detail observer renders the new result.
                    activity.detailViewModel.queryInteractMessageDetailInfo(activity.request);
                }
                break;
            }
            case 3: {
                final PersonPageActivity activity = (PersonPageActivity) target;
                String token = (String) value;
                // Both the token and the cropped image's uri are required; if either is missing
                // the upload is skipped silently, with no toast.
                if (token == null || activity.outputUri == null) {
                    return;
                }
                // The upload reads the cropped image from disk through the path of the File that
                // uri2File makes from outputUri.
                FileUploadHelper.uploadFile(token, UriUtils.uri2File(activity.outputUri).getPath(), new UploadCallback() {
                    @Override
                    public void onProgress(long length, long totalLength) {
                    }

                    // A failed upload only shows a toast. outputUri is left unchanged and the
                    // upload is not retried.
                    @Override
                    public void onFailure(int errid, String msg) {
                        Toast.makeText(activity, activity.getString(R.string.str_image_upload_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String url) {
                        try {
                            // The request body is a JSON object with the single key bgimg set to
                            // the uploaded url, sent as application/json.
                            JSONObject requestMap = new JSONObject();
                            requestMap.put("bgimg", url);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestMap.toString());
                            // The update's response is not inspected. Whatever it holds, the
                            // profile is fetched again and shown through PageInfoObserver case 2,
                            // so the new background appears only after that reload returns.
                            activity.apiService.updatUserBg(body).observe(activity, (APIResponse<Integer> response) ->
                                    activity.repository.getPersonalPageInfo(activity.userId).observe(activity, new PageInfoObserver(activity, 2)));
                        } catch (JSONException e) {
                            // A JSONException here is only printed, so the background is not
                            // updated and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}
