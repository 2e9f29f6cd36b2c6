/*
 * Routes JavaScript alerts from whitelisted pages to an injected bridge API, and injects the
 * bridge script from the app's assets into whitelisted pages once each one finishes loading. Every
 * progress update goes to PageLoadTracker, which reports a completed load once per page. When that
 * happens, the script is read with the SDK config spliced in and evaluated in the WebView. A
 * static check reads the same asset to compare its version line with a fixed value. Static
 * accessors let the inner tracker and other code reach the private activity and bridge API.
 */
package com.netease.mpay.widget.webview.js;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.netease.mpay.Logger2;

import org.json.JSONObject;

public class BridgeWebChromeClient extends AdvancedWebChromeClient {

	private PageLoadTracker pageTracker = new PageLoadTracker();
	private Activity activity;
	private InjectedBridgeApi bridgeApi;
	private Config config;
	
	public BridgeWebChromeClient(Activity scope, Config config, BridgeCallback callback) {
		this.activity = scope;
		this.config = config;
		// One bridge API per client; it shares the config and callback passed in here.
		this.bridgeApi = new InjectedBridgeApi(activity, config, callback);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// Returning false after cancel leaves the alert to the WebView's default handling;
		// messages the bridge cannot dispatch get the same treatment.
		if (!config.checkWhiteList(url)) {
			result.cancel();
			return false;
		}
		// confirm resolves the page's alert() call without showing a dialog.
		if (this.bridgeApi.dispatch(message)) {
			result.confirm();
			return true;
		}
		result.cancel();
		return false;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if(view == null){
			return;
		};
		// Injection happens only on the update the tracker reports as finished, and only if the
		// URL it recorded passes the whitelist.
		if (pageTracker.updateProgress(view, newProgress)) {
			String url = pageTracker.lastUrl;
			if (config.checkWhiteList(url)) {
				pageTracker.injectBridgeScript(view);
			}
		}
		super.onProgressChanged(view, newProgress);
	}

	public class PageLoadTracker {

		/**
		 * Armed by a URL change or by progress at or below 25, and cleared when completion is
		 * reported, so completion fires once per load.
		 */
		boolean progressStarted = false;
		String lastUrl = null;

		/**
		 * Returns true once per page when loading reaches 100% after having been started.
		 */
		public boolean updateProgress(WebView view, int progress) {
			String url = view.getUrl();
			// A new URL re-arms the tracker even if progress skips the low range. For example,
			// with lastUrl A, a call for B at 80 arms it, B at 100 returns true, and a second B at
			// 100 returns false.
			if (!TextUtils.equals(this.lastUrl, url)) {
				this.progressStarted = true;
				this.lastUrl = url;
			}
			boolean finished = false;
			if (progress <= 25) {
				this.progressStarted = true;
			} else if (this.progressStarted && progress >= 100) {
				this.progressStarted = false;
				finished = true;
			}
			return finished;
		}

		public void injectBridgeScript(WebView view) {
			StringBuilder builder = new StringBuilder();
			// Lines are appended without separators, so the script must not depend on line breaks;
			// every occurrence of the placeholder token becomes the bridge API's SDK config.
			try (InputStream in = activity.getAssets().open("netease_mpay_webview_js/netease_mpay__bridge.data")) {
				
				InputStreamReader reader = new InputStreamReader(in);

				BufferedReader br = new BufferedReader(reader);
				String line = null;

				while ((line = br.readLine()) != null) {
					if(line.contains("sdk_config_template")){
						line = line.replace("sdk_config_template", getBridgeApi(BridgeWebChromeClient.this).getSdkConfig());
					}
					builder.append(line);
				}
			} catch (Exception e) {
				Logger2.logException(e);
			}
			// Runs even after a read failure, evaluating whatever text was collected before the
			// exception.
			view.evaluateJavascript("javascript:" + builder.toString(), null);
			
		}
		
	}
	
	/**
	 * True only if the first asset line containing "version_code" parses as a JSON object whose
	 * version_code equals the expected string. Reading stops at that line, and a missing asset, a
	 * missing line or a parse error gives false.
	 */
	public static boolean isBridgeVersionMatched(Activity activity) {
		boolean matched = false;
		try (InputStream in = activity.getAssets().open("netease_mpay_webview_js/netease_mpay__bridge.data")) {
			
			InputStreamReader reader = new InputStreamReader(in);

			BufferedReader br = new BufferedReader(reader);
			String line = null;

			while ((line = br.readLine()) != null) {
				if (line.contains("version_code")) {
					JSONObject json = new JSONObject(line.trim());
					String versionCode = json.optString("version_code");
					if (!TextUtils.isEmpty(versionCode) && TextUtils.equals(versionCode, "1.7.1")) {
						matched = true;
					}
					break;
				}
			}
			return matched;
		} catch (Exception e) {
			Logger2.logException(e);
		}
		return matched;
	}

	public static Activity getActivity(BridgeWebChromeClient bridgeClient) {
		return bridgeClient.activity;
	}

	public static InjectedBridgeApi getBridgeApi(BridgeWebChromeClient bridgeClient) {
		return bridgeClient.bridgeApi;
	}

}
