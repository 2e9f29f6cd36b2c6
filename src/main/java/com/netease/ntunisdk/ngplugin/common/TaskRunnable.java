package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.fragment.applypaper.EventPublicityFragment;
import com.netease.kol.vo.ImgUrlList;
import com.netease.kol.vo.TaskResultConfig;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kolcommon.ext.ExtentionsKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several unrelated jobs chosen by taskType. targetObj and extraArg are cast to the
 * types that case expects, so a mismatched pair throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object extraArg;
    public final Object targetObj;

    public TaskRunnable(int taskType, Object obj, Object obj2) {
        this.taskType = taskType;
        this.targetObj = obj;
        this.extraArg = obj2;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object extraArg = this.extraArg;
        Object targetObj = this.targetObj;

        switch (taskType) {
            case 0:
                Camera2CameraImpl cameraImpl = (Camera2CameraImpl) targetObj;
                List captureConfigs = (List) extraArg;
                Camera2CameraControlImpl cameraControl = cameraImpl.f;
                try {
                    cameraImpl.m(captureConfigs);
                    return;
                } finally {
                    cameraControl.decrementUseCount();
                }
            case 1:
                CameraDeviceCompat.a wrapper = (CameraDeviceCompat.a) targetObj;
                CameraDevice device = (CameraDevice) extraArg;
                wrapper.oOoooO.onDisconnected(device);
                return;
            case 2:
                Consumer consumer = (Consumer) targetObj;
                Surface surface = (Surface) extraArg;
                SurfaceRequest.oOoooO(consumer, surface);
                return;
            case 3:
                TakePictureRequest request = (TakePictureRequest) targetObj;
                ImageCapture.OutputFileResults results = (ImageCapture.OutputFileResults) extraArg;
                TakePictureRequest.oooOoo(request, results);
                return;
            case 4:
                LiveDataObservable.oOoooO observerAdapter = (LiveDataObservable.oOoooO) targetObj;
                LiveDataObservable.Result result = (LiveDataObservable.Result) extraArg;
                // Data or errors are only delivered while the adapter's flag is set.
                if (observerAdapter.oOoooO.get()) {
                    if (result.completedSuccessfully()) {
                        observerAdapter.oooOoo.onNewData(result.getValue());
                    } else {
                        // A failed result must carry an error, or this throws.
                        Preconditions.checkNotNull(result.getError());
                        observerAdapter.oooOoo.onError(result.getError());
                    }
                }
                return;
            case 5:
                OutputHolder outputHolder = (OutputHolder) targetObj;
                AtomicReference atomicReference = (AtomicReference) extraArg;
                ((Consumer) atomicReference.get()).accept(SurfaceOutput.Event.of(0, outputHolder));
                return;
            case 6:
                com.google.android.exoplayer2.audio.a.oOoooO eventDispatcher = (com.google.android.exoplayer2.audio.a.oOoooO) targetObj;
                String decoderName = (String) extraArg;
                int sdkInt = PlatformUtil.SDK_INT;
                eventDispatcher.oooOoo.onAudioDecoderReleased(decoderName);
                return;
            case 7:
                WebActivity webActivity = (WebActivity) targetObj;
                JSToNative jsToNative = (JSToNative) extraArg;
                // Only a non-null message arms the back callback with its id; null changes
                // nothing.
                if (jsToNative != null) {
                    webActivity.backCallbackPending = true;
                    webActivity.backCallbackId = jsToNative.jsCallbackId;
                } else {
                    int flag = WebActivity.DEFAULT_FLAG;
                }
                return;
            case 8:
                PortraitFragment portraitFragment = (PortraitFragment) targetObj;
                UserGetInfo userInfo = (UserGetInfo) extraArg;
                int defaultValue = PortraitFragment.DEFAULT_VALUE;
                BitmapPool bitmapPool = com.bumptech.glide.oOoooO.oOOOoo(portraitFragment.getContext());
                String avatarUrl = userInfo.iconUrl;

                // Before layout both sizes are 0, and they go into the URL as such.
                int width = portraitFragment.binding.avatarView.getWidth();
                int height = portraitFragment.binding.avatarView.getHeight();
                // Width 200 and height 150 give the avatar URL followed by
                // "?fop=imageView/0/w/200/h/150".
                bitmapPool.f(avatarUrl + "?fop=imageView/0/w/" + width + "/h/" + height).x(portraitFragment.binding.avatarView);
                return;
            case 9:
                EventPublicityFragment eventFragment = (EventPublicityFragment) targetObj;
                TaskResultConfig taskResult = (TaskResultConfig) extraArg;
                int position = EventPublicityFragment.DEFAULT_POSITION;
                ParamChecks.checkParamNotNull(eventFragment, "this$0");
                EventAdapter adapter = eventFragment.binding;
                // binding is read again before every use and throws if it has not been set.
                if (adapter == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = adapter.ivPublicityContent1.getLayoutParams();
                // Full screen width less 32 dp.
                layoutParams.width = ExtentionsKt.screenWidth() - ((int) ExtentionsKt.dpToPx(32.0f));
                // Only the first image is used, and an empty list throws. A missing width or
                // height counts as 100.
                Integer imageWidth = ((ImgUrlList) taskResult.getImgUrlList().get(0)).getWidth();
                int defValScale = imageWidth != null ? imageWidth.intValue() : 100;
                double scale = (layoutParams.width * 1.0d) / defValScale;
                Integer imageHeight = ((ImgUrlList) taskResult.getImgUrlList().get(0)).getHeight();
                int defValScale2 = imageHeight != null ? imageHeight.intValue() : 100;
                // Keeps the image's aspect ratio. For a 600x900 image shown 984 px wide, the scale
                // is 1.64 and the height is 1476.
                layoutParams.height = (int) (scale * defValScale2);
                EventAdapter adapter2 = eventFragment.binding;
                if (adapter2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                adapter2.ivPublicityContent1.setLayoutParams(layoutParams);
                String imageUrl = ((ImgUrlList) taskResult.getImgUrlList().get(0)).getUrl();
                int targetWidth = layoutParams.width;
                String url = ExtentionsKt.imageUrlForWidth(targetWidth, imageUrl);
                // Images at least 16383 px tall use the plain bitmap loader. Shorter ones get 4 dp
                // rounded corners.
                if (layoutParams.height >= 16383) {
                    EventAdapter adapter3 = eventFragment.binding;
                    if (adapter3 == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ShapeableImageView imageView = adapter3.ivPublicityContent1;
                    ParamChecks.checkNotNullWithSuffix(imageView, "binding.ivPublicityContent1");
                    ImageLoader.loadBitmapWithListener(imageView, url);
                    return;
                }
                EventAdapter adapter4 = eventFragment.binding;
                if (adapter4 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                ShapeableImageView imageView2 = adapter4.ivPublicityContent1;
                ParamChecks.checkNotNullWithSuffix(imageView2, "binding.ivPublicityContent1");
                ImageLoader.loadRoundedImage(imageView2, url, (int) ExtentionsKt.dpToPx(4.0f));
                return;
            default:
                BaseVH baseHolder = (BaseVH) targetObj;
                Context context = (Context) extraArg;
                ParamChecks.checkParamNotNull(baseHolder, "$holder");
                // The holder must be a SubCommentViewHolder, or this cast throws.
                SubCommentAdapter.SubCommentViewHolder viewHolder = (SubCommentAdapter.SubCommentViewHolder) baseHolder;
                // Sets the container background to a fixed colour resource.
                viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(context, 2131100964));
                return;
        }
    }
}
