/*
 * Hosts a WebView page and acts as its JavaScript bridge listener: onCreate reads the url and
 * title extras, installs a JsBridge under the name jsBridge, and loads the url with a randomtime
 * parameter. Calls from the page are mostly posted to mainHandler, often wrapped in small Runnable
 * classes, and answers go back to the page by loading bridge template URLs built by JsBridge.
 * Several fields carry state from a page request to a later event: back and resume callback ids,
 * pendingNative for web login, previewImageUrl for saving, and the two file chooser callbacks
 * consumed in onActivityResult. It also shares to WeChat as a web page or mini program, saves
 * images to the camera folder, and checks image permissions before saving or opening the file
 * chooser.
 */
package com.netease.kol.activity;

import android.app.Activity;
import com.netease.kol.api.APIService;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.netease.kol.R;
import com.netease.kol.util.UrlUtil;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.viewmodel.ThirdAuthVM;
import com.netease.kol.vo.WebLoginData;
import com.netease.kol.vo.js.JSToCopy;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kol.vo.js.JSToNavigateTo;
import com.netease.kol.vo.js.JSToOpenWindow;
import com.netease.kol.vo.js.JSToPreLoadResources;
import com.netease.kol.vo.js.JSToPullRefresh;
import com.netease.kol.vo.js.JSToSavaImage;
import com.netease.kol.vo.js.JSToShare;
import com.netease.kol.vo.js.JSToToast;
import com.netease.kol.vo.js.JSToWebTitle;
import com.netease.kol.vo.js.JsDataStatus;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3;
import com.netease.ntunisdk.ngplugin.common.ActivityWebViewClient;
import com.netease.ntunisdk.ngplugin.common.Assertions;
import com.netease.ntunisdk.ngplugin.common.BitmapLoadListener;
import com.netease.ntunisdk.ngplugin.common.CallNavbackRunnable;
import com.netease.ntunisdk.ngplugin.common.CancelNavbackRunnable;
import com.netease.ntunisdk.ngplugin.common.ChildScrollUpChecker;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3;
import com.netease.ntunisdk.ngplugin.common.CourseCardListener;
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity;
import com.netease.ntunisdk.ngplugin.common.DimensionUtils;
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog;
import com.netease.ntunisdk.ngplugin.common.JsBridge;
import com.netease.ntunisdk.ngplugin.common.LoginCallback;
import com.netease.ntunisdk.ngplugin.common.Logger3;
import com.netease.ntunisdk.ngplugin.common.PermissionRequestAction;
import com.netease.ntunisdk.ngplugin.common.PreloadResourcesRunnable;
import com.netease.ntunisdk.ngplugin.common.PushStatusRunnable;
import com.netease.ntunisdk.ngplugin.common.RegisterNavbackRunnable;
import com.netease.ntunisdk.ngplugin.common.SaveImageRunnable;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.SourceBuffers;
import com.netease.ntunisdk.ngplugin.common.ShareRunnable;
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils;
import com.netease.ntunisdk.ngplugin.common.ToolsBarRunnable;
import com.netease.ntunisdk.ngplugin.common.ViewClickListener;
import com.netease.ntunisdk.ngplugin.common.WebChromeClientImpl2;
import com.netease.ntunisdk.ngplugin.common.WebLoginRunnable;
import com.netease.ntunisdk.ngplugin.common.WebPageLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.WebTitleRunnable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class WebActivity extends DelegatingBaseActivity implements JsBridge.BridgeListener, LoginCallback {
    public APIService apiService;
    public SharedPreferences sp;

    /**
     * Decoded once from a drawable in onCreate; every WeChat share compresses this same bitmap
     * rather than an image from the page.
     */
    public Bitmap shareThumb;
    /**
     * Always this activity, set in onCreate; used as the Context for toasts, Glide and the WeChat
     * API.
     */
    public WebActivity selfActivity;

    public WebPageLayoutBinding binding;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; bridge
     * calls use it to run view work there.
     */
    public final Handler mainHandler = new Handler();

    public String pageTitle;
    public String currentUrl;
    /**
     * The url extra as received; currentUrl holds the same value with the randomtime parameter
     * appended.
     */
    public String initialUrl;

    /**
     * While true, onBackPressed sends backCallbackId to the page with value 1 and does not
     * navigate.
     */
    public boolean backCallbackPending = false;
    public String backCallbackId= "";
    /**
     * While true, the next onResume reports notification status to the page under resumeCallbackId
     * and clears the flag, so each request is answered once.
     */
    public boolean resumeCallbackPending = false;
    public String resumeCallbackId= "";


    public static final int DEFAULT_FLAG = 0;

    public JsBridge jsBridge;

    /**
     * When true, the header right button calls the page's clickHeaderRight handler instead of
     * opening menuPopup.
     */
    public boolean rightCallBack;
    /**
     * Image that saveImage downloads; when empty, saveImage only shows a not-found toast.
     */
    public String previewImageUrl;

    /**
     * Pending file chooser answers for the WebView, one taking a single Uri and one an array;
     * whichever is non-null gets the picked Uri, or null on cancel, in onActivityResult and is
     * then cleared. While either is set, a granted image permission opens the chooser instead of
     * saving an image.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Created only for mall or commodity detail pages and null otherwise, so the header button
     * then does nothing unless rightCallBack is set.
     */
    public PopupWindow menuPopup;
    /**
     * A web login request waiting for onResumed, which answers it with the stored session state
     * and then clears it.
     */
    public JSToNative pendingNative;
    /**
     * Created lazily by showThirdAuthDialog and reused after that.
     */
    public ThirdAuthVM thirdAuthVM;

    /**
     * Re-encodes until the bytes fit in 128 or the quality floor is hit. Trace: first a PNG, where
     * quality is ignored; if that is over 128 bytes, JPEG at 100, 90 and so on down to 20, at most
     * nine JPEG passes, because quality becomes 10 right after the pass at 20 and ends the loop.
     * The last encoding is returned even if it is still over 128 bytes.
     */
    public static byte[]compressBitmap(Bitmap bitmap) {
        int quality = 100;
        //将bitmap转成流在压缩成PNG不该变图片大小
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream);

        while (stream.toByteArray().length > 128 && quality != 10) {
            // Drops the previous attempt so the stream holds only the current encoding.
            stream.reset();
            //第一个参数 ： 图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            quality -= 10;
        }
        return stream.toByteArray();
    }

    /**
     * Reads the url, title and key_flag extras, wires the WebView, refresh and header listeners,
     * then loads the url; the header menu is built only for mall or commodity detail URLs.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        selfActivity = this;
        Intent intent = getIntent();
        initialUrl = currentUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");
        // key_flag true hides rootLayout and turns off pull-to-refresh.
        boolean isCommodityDetail = intent.getBooleanExtra("key_flag", false);
        if (isCommodityDetail) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setEnabled(false);
        }
        if (pageTitle != null) {
            binding.titleText.setText(pageTitle);
        }
        jsBridge = new JsBridge(this);
        // Exposes the bridge to page scripts as jsBridge; it is added before loadUrl so the first
        // page already sees it.
        binding.webView.addJavascriptInterface(jsBridge, "jsBridge");
        binding.webView.setWebViewClient(new ActivityWebViewClient(this));
        binding.webView.setWebChromeClient(new WebChromeClientImpl2(this));
        binding.swipeRefresh.setOnRefreshListener(new CourseCardListener(this));
        binding.iconImage.setOnClickListener(new ClickDispatcher3(this, 3));
        if (currentUrl != null) {
            // The separator depends on whether a query string exists: "page?a=1" becomes
            // "page?a=1&randomtime=5000" and "page" becomes "page?randomtime=5000", where 5000 is
            // milliseconds since boot, so the URL differs between loads.
            if (currentUrl.contains("?")) {
                currentUrl = currentUrl + "&randomtime=" + SystemClock.elapsedRealtime();
            } else {
                currentUrl = currentUrl + "?randomtime=" + SystemClock.elapsedRealtime();
            }
            binding.webView.loadUrl(currentUrl);

            // Mall and commodity detail pages show the header right button with a share and save
            // image popup; other pages hide it.
            if (currentUrl.contains(UrlUtil.getMallUrl())
                    || (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("commodity/detail"))) {
                binding.backgroundImage.setVisibility(View.VISIBLE);
                View content = getLayoutInflater().inflate(R.layout.activity_header_menu, null, false);
                // Focusable (last argument true), so the popup takes input focus while shown.
                menuPopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                content.findViewById(R.id.shareMenu).setOnClickListener(new ViewClickListener(this, 4));
                content.findViewById(R.id.saveImageMenu).setOnClickListener(new ActionClickListener3(this, 4));
            } else {
                binding.backgroundImage.setVisibility(View.GONE);
            }
        }
        binding.backgroundImage.setOnClickListener(v -> {
            if (rightCallBack) {
                // Loads a script URL that calls the page's clickHeaderRight handler with no data.
                String callBackUrl = JsBridge.buildBridgeTemplate("clickHeaderRight", null);
                binding.webView.loadUrl(callBackUrl);
            } else {
                if (menuPopup != null) {
                    // Drops the menu below rootLayout, aligned to its end edge.
                    menuPopup.showAsDropDown(binding.rootLayout,
                            0,
                            0,
                            Gravity.END);
                }
            }
        });
        shareThumb = BitmapFactory.decodeResource(selfActivity.getResources(), R.drawable.bg_share_thumb);
        // Tells the refresh layout whether the page can still scroll up, so a pull only refreshes
        // when the page is at its top.
        binding.swipeRefresh.setOnChildScrollUpCallback(new ChildScrollUpChecker(this));
    }

    /**
     * Runs on every resume but only answers when resumeCallbackPending is set; the status is 1 if
     * notifications are enabled and 0 otherwise.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (resumeCallbackPending) {
            // Cleared before the answer is sent so a later resume does not repeat it.
            resumeCallbackPending = false;
            JsDataStatus status = new JsDataStatus(DimensionUtils.isNotificationEnabled(this) ? 1 : 0);
            String url = JsBridge.buildBridgeTemplateWithCallbackId("jsToNativeCallback", status, resumeCallbackId);
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Swaps in a plain WebViewClient and drops the chrome client so the WebView stops calling back
     * into this activity, then removes it from its parent before destroy, as destroy expects a
     * detached view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(null);
        ((ViewGroup)(binding.webView.getParent())).removeView(binding.webView);
        binding.webView.destroy();
    }

    /**
     * On success only request code 1000 from openFileChooser is handled; a cancel of any request
     * answers both pending callbacks with null. Each callback is nulled after use so the WebView
     * is answered once, and any other result code leaves them pending.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                Uri u = intent.getData();
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(u);
                    filePathCallback = null;
                }
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(new Uri[]{u});
                    filePathCallbacks = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
        }
    }

    /**
     * Posted so finish runs on the main thread rather than on the bridge's calling thread.
     */
    @Override
    public final void closeWindow() {
        mainHandler.post(this::finish);
    }

    /**
     * Order: the page's back handler first, then WebView history, then the default back, which
     * finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        if (backCallbackPending) {
            // Answers the page's back handler with value 1; the press is consumed and nothing else
            // happens.
            String callBackUrl = JsBridge.buildCallBackTemplate(backCallbackId, 1);
            Logger3.debug("KolJsBridge callBackUrl %s", callBackUrl);
            binding.webView.loadUrl(callBackUrl);
            return;
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void cancelNavbackAction() {
        mainHandler.post(new CancelNavbackRunnable(this, 4));
    }

    @Override
    public final void registeNavbackAction(JSToNative jsToNative) {
        mainHandler.post(new RegisterNavbackRunnable(6, this, jsToNative));
    }

    @Override
    public final void callNavbackAction() {
        mainHandler.post(new CallNavbackRunnable(this, 6));
    }

    /**
     * A null bean, data or forbid is ignored; forbid true disables pull-to-refresh and false
     * enables it, applied on the main thread.
     */
    @Override
    public final void pullRefresh(JSToPullRefresh bean) {
        if (bean == null || bean.data == null || bean.data.forbid == null) {
            return;
        }
        if (binding.swipeRefresh != null) {
            mainHandler.post(() ->
                    binding.swipeRefresh.setEnabled(!bean.data.forbid)
            );
        }
    }

    @Override
    public final void getAuthQrCode() {

    }

    @Override
    public final void getPushStatus(JSToNative jstn) {
        mainHandler.post(new PushStatusRunnable(3, this, jstn));
    }

    /**
     * Hands the share preview URL and the image list to PreloadResourcesRunnable on the main
     * thread; bean and bean.data are dereferenced, so both must be non-null.
     */
    @Override
    public final void preLoadResources(JSToPreLoadResources bean) {
        String url = bean.data.sharePreviewUrl;
        List<String> imgList = bean.data.preloadImgUrls;
        mainHandler.post(new PreloadResourcesRunnable(this, url, imgList));
    }

    @Override
    public final void webLogin(JSToNative jsToNative) {
        mainHandler.post(new WebLoginRunnable(7, this, jsToNative));
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        // Answers a pending web login request once, and only while the activity is not finishing.
        if (pendingNative != null && !isFinishing()) {
            // "-1" is both the default and the logged-out marker: a stored id of "-1", or no id,
            // gives status 0; any other id gives status 1 with that id.
            String userId = SettingsStore.getString("kol_sessionId", "-1");
            WebLoginData data = new WebLoginData("-1".equals(userId) ? 0 : 1, userId);
            String url = JsBridge.buildBridgeTemplateWithCallbackId("jsToNativeCallback", data, pendingNative.jsCallbackId);
            binding.webView.loadUrl(url);
            pendingNative = null;
        }
    }

    /**
     * Routes page paths to native screens; any other path, or a null bean, data or url, does
     * nothing.
     */
    @Override
    public final void navigateTo(JSToNavigateTo bean) {
        if (bean == null || bean.data == null || bean.data.url == null) {
            return;
        }
        switch (bean.data.url) {
            // Sets MainActivity.needsMineTab before starting MainActivity, then finishes this page
            // so back does not return to it.
            case "/minePage":
                MainActivity.needsMineTab = true;
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            // Opens the points screen on top; this page stays in the back stack.
            case "/myPoints":
                startActivity(new Intent(this, PersonalPointActivity.class));
                break;
            case "/activityPage":
                // Same as /minePage but sets pendingHomeTab.
                MainActivity.pendingHomeTab = true;
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case "/mediaPage":
                showThirdAuthDialog();
                break;
        }
    }

    @Override
    public final void setTitle(JSToWebTitle bean) {
        mainHandler.post(new WebTitleRunnable(5, this, bean));
    }

    @Override
    public final void copyToClipboard(JSToCopy bean) {
        // Runs on the main thread; copies and shows the success toast only when content is
        // non-null, otherwise does nothing.
        mainHandler.post(() -> {
            if (bean != null && bean.data != null && bean.data.content != null) {
                String content = bean.data.content;
                TextClipboardUtils.INSTANCE.copyToClipboard(this, content);
                Toast.makeText(selfActivity, getString(R.string.copy_orderid_success), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens another instance of this activity. A relative url wins and is prefixed with the
     * key_H5_URL value; full_url is used as is only when url is null. With neither, the new page
     * gets no url and onCreate loads nothing.
     */
    @Override
    public final void openWindow(JSToOpenWindow bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        Intent intent = new Intent(this, WebActivity.class);
        if (bean.data.url != null) {
            intent.putExtra("url", Assertions.getString("key_H5_URL") + bean.data.url);
        } else if (bean.data.full_url != null) {
            intent.putExtra("url", bean.data.full_url);
        }
        startActivity(intent);
    }

    /**
     * Shows data.msg directly, without posting to mainHandler; a null bean or data is ignored.
     */
    @Override
    public final void toast(JSToToast bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        SourceBuffers.showToast(bean.data.msg);
    }

    @Override
    public final void showToolsBar() {
        mainHandler.post(new ToolsBarRunnable(this, 3));
    }

    @Override
    public final void saveImage(JSToSavaImage bean) {
        mainHandler.post(new SaveImageRunnable(2, this, bean));
    }

    @Override
    public final void shareToWx(JSToShare bean) {
        mainHandler.post(new ShareRunnable(2, this, bean));
    }

    /**
     * Glide rejects loads for a destroyed activity, so this returns early then. submit() loads
     * with no view target, and BitmapLoadListener receives the outcome together with the callback
     * and the preload flag.
     */
    public final void loadShareImage(String url, boolean preload, ShareCallback callback) {
        if (isDestroyed()) return;
        com.bumptech.glide.Glide.with(selfActivity).asBitmap()
                .load(url)
                .listener(new BitmapLoadListener(this, callback, preload))
                .submit();
    }

    /**
     * shareType "2" sends a mini program card; "0" sends a web page to a chat, and any other
     * value, null included, sends a web page to the timeline. Both paths show an install hint
     * toast and stop when WeChat is not installed.
     */
    public final void shareToWeChat(JSToShare bean) {
        if (TextUtils.equals(bean.data.shareType, "2")) {
            IWXAPI api = WXAPIFactory.createWXAPI(selfActivity, "YOUR_WX_APP_ID");
            if (!api.isWXAppInstalled()) {
                SourceBuffers.showToastWithIcon(getString(R.string.pay_install_wx_tips), 1);
            } else {
                WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                miniProgramObject.webpageUrl = bean.data.shareUrl;
                // The stored key_god_model picks the mini program type: empty, "2" or "3" give 0,
                // the release build; any other value, such as "1", gives 2, the trial build.
                String godModel = SettingsStore.getString("key_god_model", "");
                boolean isGodModelEnabled = TextUtils.isEmpty(godModel) || "2".equals(godModel) || "3".equals(godModel);
                // 0 正式版，2 体验版
                miniProgramObject.miniprogramType = isGodModelEnabled
                        ? 0
                        : 2;
                miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     //小程序原始id
                miniProgramObject.path = bean.data.miniProgramPath; //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                msg.title = bean.data.shareTitle;
                msg.description = bean.data.shareDesc;
                // The thumbnail is always the bundled shareThumb run through compressBitmap, never
                // an image from the page.
                msg.thumbData = compressBitmap(shareThumb);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "miniProgram";
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;      // 当前分享到对话，可选分享到朋友圈 SendMessageToWX.Req.WXSceneTimeline
                api.sendReq(req);
            }

        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(selfActivity, "YOUR_WX_APP_ID");

            if (!api.isWXAppInstalled()) {
                SourceBuffers.showToastWithIcon(getString(R.string.pay_install_wx_tips), 1);
            } else {
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = bean.data.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = bean.data.shareTitle;
                msg.description = bean.data.shareDesc;
                msg.thumbData = compressBitmap(shareThumb);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                if (TextUtils.equals(bean.data.shareType, "0")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;//分享到好友
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
                }
                api.sendReq(req);
            }
        }
    }

    /**
     * Downloads previewImageUrl with Glide and writes it as a JPEG into DCIM/Camera on external
     * storage; an empty url only shows a not-found toast.
     */
    public final void saveImage() {
        if (!TextUtils.isEmpty(previewImageUrl)) {
            RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .load(previewImageUrl);
            request.into(new CustomTarget<Bitmap>() {
                        @Override
                        public final void onResourceReady(
                                @NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            File sdcardDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
                            // mkdir creates only the Camera folder itself, so its parent DCIM must
                            // already exist.
                            if (!sdcardDir.exists()) {
                                sdcardDir.mkdir();
                            }
                            // Named by the current milliseconds, e.g. 123456.jpg; if that name
                            // already exists nothing is written and no toast is shown.
                            String filename = System.currentTimeMillis() + ".jpg";
                            File file = new File(sdcardDir, filename);
                            if (!file.exists()) {
                                try {
                                    // Wrapped so Sentry records the file write; closed in finally
                                    // even if compress or flush throws. I/O errors are only
                                    // printed, and the toast and media scan are then skipped.
                                    FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                        out.flush();
                                    } finally {
                                        out.close();
                                    }
                                    SourceBuffers.showToastWithIcon(getString(R.string.msg_pic_save_tips), 0);
                                    // Asks the media scanner to index the new file so gallery apps
                                    // list it.
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(file));
                                    sendBroadcast(intent);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Nothing to release here because no view holds the bitmap.
                        @Override
                        public final void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            Toast.makeText(selfActivity, getString(R.string.msg_pic_not_existed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The pending chooser callbacks decide which action resumes: none pending means the request
     * was for saving an image, otherwise it was for an upload. Only the first result is checked;
     * an empty array, as after an interrupted request, counts as denied.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.filePathCallback == null && this.filePathCallbacks == null) {
                saveImage();
            } else {
                openFileChooser();
            }
        } else {
            if (this.filePathCallback == null && this.filePathCallbacks == null) {
                SourceBuffers.showToastWithIcon(getString(R.string.save_pic_permission_tips), 1);
            } else {
                SourceBuffers.showToastWithIcon(getString(R.string.upload_pic_permission_tips), 1);
            }
        }
    }

    /**
     * Request code 1000 ties the result to onActivityResult; any MIME type is accepted.
     */
    public final void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, getString(R.string.please_select_pic)), 1000);

    }

    /**
     * With the first image permission granted it saves or opens the chooser at once, by the same
     * pending-callback rule as onRequestPermissionsResult. Otherwise, while
     * key_file_read_permission is false, FilePermissionDialog is shown first; once it is true, the
     * system request with code 1 is made directly.
     */
    public final void handleFileChooserPermission() {
        if (ContextCompat.checkSelfPermission(this, _ExtentionsKt.getImagePermissions()[0]) == PackageManager.PERMISSION_GRANTED) {
            if (filePathCallback == null && filePathCallbacks == null) {
                saveImage();
            } else {
                openFileChooser();
            }
        } else {
            boolean permissionKv = SettingsStore.kv.decodeBool("key_file_read_permission", false);
            if (!permissionKv) {
                FilePermissionDialog dialog = new FilePermissionDialog(this, new PermissionRequestAction(this, 1));
                dialog.show();
            } else {
                requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
            }
        }
    }

    /**
     * The view model is created once and kept, but a new dialog is shown on every call.
     */
    public final void showThirdAuthDialog() {
        if (thirdAuthVM == null) {
            thirdAuthVM = new ViewModelProvider(this).get(ThirdAuthVM.class);
        }
        ThirdAuthSelectDialog dialog = new ThirdAuthSelectDialog();
        dialog.show(getSupportFragmentManager(), "auth_select_dialog");
    }

    @NonNull
    @Override
    public final AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Returns null until showThirdAuthDialog has created thirdAuthVM.
     */
    @NonNull
    @Override
    public final BaseViewModel getApiViewModel() {
        return thirdAuthVM;
    }

    @Override
    public final void startAuth(@NonNull String partnerCode) {
    }
}
