/*
 * A WebView whose regist call applies fixed settings and installs two clients. One is a
 * BridgeWebChromeClient whose bridge events mostly pass straight to a WebViewExListener; the other
 * is a WebViewClient that forwards page events and lets the listener override loads and requests.
 * URLs starting with one of the intercept prefixes, which the page supplies through the bridge,
 * are not loaded here but opened through an ACTION_VIEW intent on the weakly held activity. Until
 * regist runs with a non-null listener, no clients are installed and uploadFiles does nothing.
 */
package com.netease.mpay.widget.webview.js;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.mpay.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WebViewEx extends WebView {

	/**
	 * Set only by regist with a non-null listener, and null before that.
	 */
	private BridgeWebChromeClient chromeClient;

	/**
	 * Replaced as a whole by the bridge callback; while null, no URL is intercepted.
	 */
	private ArrayList<String> interceptPrefixes;
	/**
	 * Weak, so this view does not keep the activity reachable; launchExternal drops requests once
	 * it is gone.
	 */
	private WeakReference<Activity> activityRef;

	public WebViewEx(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
		initialize();
	}
	
	public WebViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public WebViewEx(Context context) {
		super(context);
		initialize();
	}
	
	/**
	 * Does no setup; every constructor calls it, and all configuration happens in regist.
	 */
	@SuppressLint("NewApi")
	private void initialize(){
	}

	private boolean matchesInterceptPrefix(String url){
		if(TextUtils.isEmpty(url) || interceptPrefixes == null){
			return false;
		}
		for (String interceptPrefix : interceptPrefixes) {
			if (!TextUtils.isEmpty(interceptPrefix) && url.startsWith(interceptPrefix.trim())) {
				return true;
			}
		}
		return false;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void regist(Activity activity, Config config, WebViewExListener listener) {
		// A null activity keeps any earlier reference.
		if (activity != null) {
			this.activityRef = new WeakReference<Activity>(activity);
		}
		WebSettings settings = getSettings();
		settings.setDefaultTextEncodingName("UTF-8");
		// A failure here is logged, and the settings after this block are still applied.
		try {
			settings.setAllowFileAccessFromFileURLs(false);
			settings.setAllowUniversalAccessFromFileURLs(false);
			settings.setJavaScriptEnabled(true);//必定开启js
		} catch (Throwable e) {
			Logger2.logException(e);
		}
		// Lays the page out at its viewport width and zooms out so it fits the screen.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		
	    settings.setDomStorageEnabled(true);//启用localStorage api
	    settings.setAppCacheEnabled(true);//启用应用缓存
	    settings.setAppCachePath(activity.getApplicationContext().getCacheDir().getAbsolutePath());//设置应用缓存目录
	    // LOAD_DEFAULT lets HTTP cache headers decide between cached and network copies.
	    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		
		// Without a listener, only the settings take effect: no chrome or page client is set, so
		// neither the bridge nor prefix interception runs.
		if (listener == null) {
			return;
		}
		
		// Most bridge events go unchanged to the listener. openExternalUrl launches an intent and
		// setInterceptPrefixes stores the list instead.
		this.chromeClient = new BridgeWebChromeClient(activity, config, new BridgeCallback() {

			@Override
			public void openExternalUrl(String url) {
				launchExternal(url);
			}

			@Override
			public void alert(String text) {
				listener.alert(text);
			}

			@Override
			public void changeNavigationTitle(String title) {
				listener.changeNavigationTitle(title);
			}

			@Override
			public void clientLog(String text) {
				listener.clientLog(text);
			}

			@Override
			public void closeWindow() {
				listener.closeWindow();
			}

			@Override
			public void jumpToMobileChangePage() {
				listener.jumpToMobileChangePage();
			}

			@Override
			public void onError(int phase) {
				listener.onError(phase);
			}

			@Override
			public void onGLFaceDetect(String json) {
				listener.onGLFaceDetect(json);
			}

			@Override
			public void onLogout(String info) {
				listener.onLogout(info);
			}

			@Override
			public void onMobileBindRelatedAccount(String url) {
				listener.onMobileBindRelatedAccount(url);
			}

			@Override
			public void onMobileChanged(String json) {
				listener.onMobileChanged(json);
			}

			@Override
			public void onPayFinished(int result) {
				listener.onPayFinished(result);
			}

			@Override
			public void onPayRedirect(int stateCode) {
				listener.onPayRedirect(stateCode);
			}

			@Override
			public void onQrcodeLogin(String result, String message) {
				listener.onQrcodeLogin(result, message);
			}
			
			@Override
			public void onReady() {
				listener.onReady();
			}

			@Override
			public void onRealnameVerify(String json) {
				listener.onRealnameVerify(json);
			}

			@Override
			public void onSignOneStepPay(String json) {
				listener.onSignOneStepPay(json);
			}

			@Override
			public void onTokenRefresh(String json) {
				listener.onTokenRefresh(json);
			}

			@Override
			public void onUrsMobileLogin(String token) {
				listener.onUrsMobileLogin(token);
			}

			@Override
			public void onUserLogin(String json) {
				listener.onUserLogin(json);
			}

			@Override
			public void onUserLogout() {
				listener.onUserLogout();
			}

			@Override
			public void onVerify(String json) {
				listener.onVerify(json);
			}

			@Override
			public void onVerifyFailure(String state) {
				listener.onVerifyFailure(state);
			}

			@Override
			public void onVerifyRelatedMobile() {
				listener.onVerifyRelatedMobile();
			}

			@Override
			public void onYiDunAliveDetect(String json) {
				listener.onYiDunAliveDetect(json);
			}

			@Override
			public void saveImage(String base64) {
				listener.saveImage(base64);
			}

			@Override
			public void saveToClipboard(String text) {
				listener.saveToClipboard(text);
			}

			@Override
			public void setBackButton(boolean visible) {
				listener.setBackButton(visible);
			}

			@Override
			public void toast(String text) {
				listener.toast(text);
			}

			@Override
			public void setInterceptPrefixes(ArrayList<String> prefixes) {
				// Later page starts and URL loads are checked against this list.
				interceptPrefixes = prefixes;
			}
			
			@Override
			public void onVerifyRelatedMobile(String url) {
				listener.onVerifyRelatedMobile(url);
			}

		}) {
			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				// The listener decides first, and the default handling runs only when it declines.
				if (listener.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
					return true;
				}
				return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress){
				// super runs first so bridge injection happens before the listener sees the same
				// progress value.
				super.onProgressChanged(view, newProgress);
				listener.onProgressChanged(view,newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				listener.onReceivedTitle(view, title);
			}

		};
		
		// config.uploadFile must be non-null; the limit is applied only when uploads are enabled.
		Config.UploadFileConfig uploadConfig = config.uploadFile;
		if (uploadConfig.enable) {
			this.chromeClient.enableUploadFiles(activity, uploadConfig.limit);
		}
        setWebChromeClient(chromeClient);
        
		setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				try {
					settings.setJavaScriptEnabled(!TextUtils.equals(url, "file://"));
				} catch (Throwable e) {
					Logger2.logException(e);
				}
				super.onPageStarted(view, url, favicon);
				// An intercepted URL stops loading and opens externally, and the listener's
				// onPageStarted is not called for it.
				if (matchesInterceptPrefix(url)) {
					view.stopLoading();
					launchExternal(url);
				} else {
					listener.onPageStarted(view, url, favicon);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				listener.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				listener.onReceivedError(view, errorCode, description, failingUrl);
			}

			@TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            	// A missing request or URL leaves an empty string, which never matches a prefix,
            	// so the listener and the default handling decide.
            	Uri uri = null;
            	if(request != null && request.getUrl()!=null){
            		uri=request.getUrl();
            	}
        		String url= "";
        		if(uri!=null){
        			url=uri.toString();
        		}
				// Checks in order: intercept prefixes, then the listener, then the default
				// WebViewClient behaviour. Returning true cancels the load in the WebView.
				if (matchesInterceptPrefix(url)) {
					launchExternal(url);
					return true;
				}
				if(listener.shouldOverrideUrlLoading(view, request)){
					return true;
				}
				
                return super.shouldOverrideUrlLoading(view, request);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The string form for older platforms uses the same three checks in the same
				// order.
				if (matchesInterceptPrefix(url)) {
					launchExternal(url);
					return true;
				}
				if(listener.shouldOverrideUrlLoading(view, url)){
					return true;
				}
				
				return super.shouldOverrideUrlLoading(view, url);
			}

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A non-null listener response is served; null lets the WebView load the resource
                // normally.
                WebResourceResponse response=listener.shouldInterceptRequest(view, request);
                if(response!=null){
                    return response;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response= listener.shouldInterceptRequest(view, url);
                if(response!=null){
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
            }

			@TargetApi(Build.VERSION_CODES.M)
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				String url = null;
				int code = -1;
				String description = "";
				// If reading the request or error throws, the listener still gets the values set
				// so far, starting from a null URL, code -1 and an empty description.
				try {
					url = request.getUrl().toString();
					code = error.getErrorCode();
					description = error.getDescription() + "";
				} catch (Exception e) {
					Logger2.logException(e);
				}

				listener.onReceivedError(view, code, description, url);
			}

			@Override
			public void onFormResubmission(WebView view, Message dontResend, Message resend) {
				// POST form data is always resent on resubmission, without asking the user.
				resend.sendToTarget();
			}

		});

	}

	@Override
	public void setOverScrollMode(int mode) {
		// Throwables from the platform are logged instead of propagated.
		try {
			super.setOverScrollMode(mode);
		} catch (Throwable e) {
			Logger2.logException(e);
		}
	}
	
	@Override
	@SuppressLint("JavascriptInterface")
	public void addJavascriptInterface(Object object, String name) {
		super.addJavascriptInterface(object, name);
	}

	private void launchExternal(String url) {
		// Empty URLs, or a cleared or finishing activity, are ignored. If no app handles the URL,
		// the exception is logged.
		final Activity activity = this.activityRef.get();
		if (TextUtils.isEmpty(url) || activity == null || activity.isFinishing()) {

			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger2.logException(e);
		}
	}

	/**
	 * Passes an activity result to the chrome client's file-upload handling; it is ignored until
	 * regist has installed that client.
	 */
	public void uploadFiles(int resultCode, Intent data) {
		if (this.chromeClient != null) {
			this.chromeClient.uploadFiles(resultCode, data);
		}
	}
	
}
