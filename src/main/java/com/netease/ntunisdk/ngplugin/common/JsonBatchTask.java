/*
 * Runnable that uploads a captured JSON event array with its timestamp when executed. getClass()
 * on the uploader fails fast with NullPointerException if the uploader is null, while the upload
 * itself goes through the static EventUploader.upload.
 */
package com.netease.ntunisdk.ngplugin.common;

import org.json.JSONArray;

public final class JsonBatchTask implements Runnable {
   public final EventUploader uploader;
   public final JSONArray events;
   public final long timestampMs;

   public JsonBatchTask(EventUploader uploader, JSONArray events, long timestampMs) {
      this.uploader = uploader;
      this.events = events;
      this.timestampMs = timestampMs;
   }

   @Override
   public final void run() {
      this.uploader.getClass();
      EventUploader.upload(this.events, this.timestampMs);
   }
}
