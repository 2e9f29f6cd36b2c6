package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mcount.error.McountException;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fetches remote config and then prunes the local event store. The pruning and finishConfigFetch
 * run even when the fetch failed.
 */
public final class ConfigFetchTask implements Runnable {
   public final MCountAgent request;
   public final Context context;

   public ConfigFetchTask(MCountAgent request, Context context) {
      super();
      this.request = request;
      this.context = context;
   }

   @Override
   public final void run() {
      // Fetch the remote config; any failure is only reported.
      try {
         ConfigRequest configRequest = new HttpConfigRequest(this.context, this.request.appId, this.request.appKey);
         McountConfig config;
         try {
            JSONObject response = configRequest.fetch();
            config = McountConfig.fromJson(response.getJSONObject("config"));
            config.drpfConfig = DrpfConfig.fromJson(response.optJSONObject("drpf_config"));
         } catch (Exception e) {
            // Wraps every fetch or parse error so the outer catch handles them alike. A missing
            // "config" fails here; a missing "drpf_config" reaches fromJson as null.
            throw new McountException(e.getMessage());
         }

         // Seconds: a server time of 1000 with a device clock of 995000 ms gives 1000 - 995 = 5.
         this.request.setServerTimeOffset(config.serverTime - System.currentTimeMillis() / 1000L);
         this.request.configListener.onConfigReceived(this.context, config);
      } catch (McountException e) {
         this.request.logError("failed to get config.\n" + e.getMessage());
      }

      // Apply the stored config to the local event store.
      Context context = this.context;
      MCountAgent agent = this.request;
      String appId = agent.appId;
      String appKey = agent.appKey;
      // Reads ConfigStore rather than the fetched object, so this also runs after a failed fetch.
      McountConfig storedConfig = ConfigStore.getInstance(appId, appKey).load(context);
      if (!storedConfig.enabled) {
         EventStore.getInstance(context, appId, appKey).clearEvents();
      } else {
         // Retention is in seconds, so 86400 keeps events from the last 24 hours.
         EventStore.getInstance(context, appId, appKey).deleteEventsBefore(McountUtils.now() - storedConfig.eventRetentionSeconds * 1000L);
         ArrayList blockedKeys = storedConfig.blockedEventKeys;
         if (blockedKeys != null && !blockedKeys.isEmpty()) {
            for (String key : (ArrayList<String>)blockedKeys) {
               if (!TextUtils.isEmpty(key)) {
                  EventStore eventStore = EventStore.getInstance(context, appId, appKey);
                  // Deletes under the store's lock. A failed delete is logged, and the loop goes
                  // on to the next key.
                  synchronized(eventStore) {
                     try {
                        eventStore.db.delete("event_table", "ev_key = ?", new String[]{key});
                     } catch (Exception e) {
                        McountUtils.logException(e);
                     }
                  }
               }
            }
         }
      }

      MCountAgent.finishConfigFetch(this.request, this.context);
      SdkRuntime.getInstance().getClass();
   }
}
