/*
 * Builds a web-view bridge from the options and registers up to two handlers in its registry's
 * factory map, under the "global" and "auth" namespaces. A namespace already present keeps its
 * first handler and only a warning is logged, yet importBridge is still called for it. Handlers
 * left null in the options are skipped entirely.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.app.comm.bh.BiliWebView;

import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.android.log.BLog;

public final class JsBridgeSetup {
   public final WebViewBridge bridge;

   public JsBridgeSetup(JsBridgeSetup.JsBridgeOptions options) {
      this.bridge = new WebViewBridge(options.webView);
      ResultSource globalHandler = options.globalHandler;
      JsBridgeRegistry registry = this.bridge.bridgeInvoker;
      if (globalHandler != null) {
         ConcurrentHashMap handlers = registry.factories;
         if (!handlers.containsKey("global")) {
            handlers.put("global", globalHandler);
         } else {
            BLog.w("JsBridgeInvocation", "Duplicated register JsBridgeHandler, namespace: ".concat("global"));
         }
         registry.importBridge("global");
      }

      ResultSource authHandler = options.authHandler;
      if (authHandler != null) {
         ConcurrentHashMap handlers = registry.factories;
         if (!handlers.containsKey("auth")) {
            handlers.put("auth", authHandler);
         } else {
            BLog.w("JsBridgeInvocation", "Duplicated register JsBridgeHandler, namespace: ".concat("auth"));
         }
         registry.importBridge("auth");
      }

   }

   /**
    * Mutable holder: the web view is fixed at construction, while both handlers are optional and
    * must be set before the options reach JsBridgeSetup, which reads them once.
    */
   public static final class JsBridgeOptions {
      @Nullable
      public ResultSource authHandler;
      @Nullable
      public ResultSource globalHandler;
      public final BiliWebView webView;

      public JsBridgeOptions(@NonNull BiliWebView webView) {
         super();
         this.webView = webView;
      }
   }
}
