/*
 * Fetches the remote upload config with the agent's app id and secret, then stores it along with
 * the offset between server and local clocks. A failed fetch is only logged, and the local event
 * store is still pruned using whatever config is stored, fresh or earlier. Finally the agent is
 * asked to start its alarm if needed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mcount.error.McountException;

import java.util.ArrayList;

import org.json.JSONObject;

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
         BaseConfigFetcher configRequest = new CommonParamsProvider(this.context, this.request.appId, this.request.appSecret);
         UploadConfig config;
         try {
            JSONObject response = configRequest.fetchConfig();
            // The "config" object is required, since getJSONObject throws when it is absent;
            // "drpf_config" is read with optJSONObject, so its absence passes null on.
            config = UploadConfig.fromRemoteJson(response.getJSONObject("config"));
            config.drpfConfig = DRPFConfig.fromServerJson(response.optJSONObject("drpf_config"));
         } catch (Exception e) {
            // Wrapping keeps only the message, so the outer catch logs it and skips both the
            // offset update and the save.
            throw new McountException(e.getMessage());
         }

         // Offset is server seconds minus local seconds; a server timestamp of 1000 against a
         // local 990 gives +10.
         this.request.setTimeOffset(config.timestamp - System.currentTimeMillis() / 1000L);
         this.request.config.saveConfig(this.context, config);
      } catch (McountException e) {
         this.request.logDebug("failed to get config.\n" + e.getMessage());
      }

      // Apply the stored config to the local event store.
      Context context = this.context;
      MCountAgent agent = this.request;
      String appId = agent.appId;
      String appKey = agent.appSecret;
      UploadConfig storedConfig = AnalyticsConfigManager.getInstance(appId, appKey).loadConfig(context);
      // A disabled config wipes every event and skips both expiry and key filtering.
      if (!storedConfig.enabled) {
         EventDatabase.getInstance(context, appId, appKey).deleteAllEvents();
      } else {
         // Cutoff is server time minus the expiry window in milliseconds: with expireTimeSec 3600
         // it is 3,600,000 ms before now.
         EventDatabase.getInstance(context, appId, appKey).deleteEventsBefore(Logger2.getServerTimeMillis() - storedConfig.expireTimeSec * 1000L);
         ArrayList blockedKeys = storedConfig.excludeKeys;
         if (blockedKeys != null && !blockedKeys.isEmpty()) {
            for (String key : (ArrayList<String>)blockedKeys) {
               if (!TextUtils.isEmpty(key)) {
                  EventDatabase eventStore = EventDatabase.getInstance(context, appId, appKey);
                  // Locking the store instance serializes these deletes with other code
                  // synchronized on the same instance; a failed delete is logged and the loop goes
                  // on to the next key.
                  synchronized(eventStore) {
                     try {
                        eventStore.database.delete("event_table", "ev_key = ?", new String[]{key});
                     } catch (Exception e) {
                        Logger2.logStackTrace(e);
                     }
                  }
               }
            }
         }
      }

      // Runs whether or not the fetch succeeded.
      MCountAgent.startAlarmIfNeeded(this.request, this.context);
      TaskSessionHolder.getInstance().getClass();
   }
}
