/*
 * Base class for mailbox requests. It replaces URL building with a version rooted at the
 * mailboxServer value from CommonConfigStore, putting "/api/mailbox" between that base and each
 * subclass path.
 */
package com.netease.mpay.server.mailbox;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.ApiRequest;

public abstract class MailboxBaseRequest extends ApiRequest {
    public MailboxBaseRequest(int method, String path) {
        super(method, path);
    }

    @Override
    public String buildUrl(Activity activity, String path) {
        CommonConfigStore store = new CommonConfigStore(activity);
        String base = store.getConfig().mailboxServer;
        // When no mailbox server is configured, the null or empty base is returned as is and no
        // URL is built.
        if (TextUtils.isEmpty(base)) {
            return base;
        }
        StringBuilder url = new StringBuilder(ServerRequest.buildBaseUrl(base));
        url.append("/api/mailbox");
        // Adds a slash only when the path lacks one. For example, "update_messages_status" and
        // "/update_messages_status" both end as ".../api/mailbox/update_messages_status".
        if (!TextUtils.isEmpty(this.path) && !this.path.startsWith("/")) {
            url.append("/");
        }
        // The request's own path field is appended; the path argument of buildUrl is not read.
        url.append(this.path);
        return url.toString();
    }
}
