/*
 * Runnable keyed by an integer, where kind 4 sizes the fragment's closeButton image and loads a
 * picture into it. The width is the screen width less 32dp, and the height is scaled to keep the
 * first configured image's aspect ratio. Other kinds do nothing. The binding is re-read from the
 * fragment before each use, and any null binding ends in an exception.
 */
package androidx.camera.camera2.internal;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.kol.fragment.applypaper.EventPublicityFragment;
import com.netease.kol.vo.TaskResultConfig;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.ntunisdk.ngplugin.common.ContentLayoutBinding2;
import com.netease.ntunisdk.ngplugin.common.ImageLoader;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;


public final class e implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public e(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs one of several small tasks, chosen by the kind.
    @Override
    public final void run() {
        switch (kind) {
            case 4:
                EventPublicityFragment eventPublicityFragment = (EventPublicityFragment) target;
                TaskResultConfig taskResultConfig = (TaskResultConfig) argument;
                ParamChecks.checkParamNotNull(eventPublicityFragment, "this$0");
                ContentLayoutBinding2 binding = eventPublicityFragment.binding;
                if (binding == null) {
                    ParamChecks.throwUninitialized("binding");
                    // If throwUninitialized returns, throw null still aborts with a
                    // NullPointerException, so closeButton is never reached through a null
                    // binding.
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = binding.closeButton.getLayoutParams();
                // Example: with a screen 1080px wide and 32dp equal to 96px, the width is 984.
                int screenWidth = ExtentionsKt.getScreenWidth() - ((int) ExtentionsKt.dpToPx(32.0f));
                layoutParams.width = screenWidth;
                // Only the first entry of getImgUrlList is used. An empty list makes get(0) throw,
                // and a null width or height fails checkNotNull.
                Integer width = taskResultConfig.getImgUrlList().get(0).getWidth();
                ParamChecks.checkNotNull(width);
                // Multiplying by 1.0d makes the division floating point. For example, a 720x1280
                // image gives a ratio of 984/720 ≈ 1.3667 and a height of (int)(1.3667 × 1280) =
                // 1749, since the cast truncates toward zero.
                double scaledWidth = screenWidth * 1.0d;
                double ratio = scaledWidth / width.intValue();
                Integer height = taskResultConfig.getImgUrlList().get(0).getHeight();
                ParamChecks.checkNotNull(height);
                layoutParams.height = (int) (ratio * height.intValue());
                ContentLayoutBinding2 binding2 = eventPublicityFragment.binding;
                if (binding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // The changed params are set back on the view so it picks up the new size.
                binding2.closeButton.setLayoutParams(layoutParams);
                String url = taskResultConfig.getImgUrlList().get(0).getUrl();
                int imageWidth = layoutParams.width;
                String withWebpQuality = ExtentionsKt.withWebpQuality(imageWidth, url);
                // Heights of 16383 or more load through loadBitmapWithListener without rounded
                // corners. Smaller heights load through loadRoundedImage with 4dp corners.
                if (layoutParams.height >= 16383) {
                    ContentLayoutBinding2 binding3 = eventPublicityFragment.binding;
                    if (binding3 != null) {
                        ImageView imageView = binding3.closeButton;
                        ParamChecks.checkNotNullWithSuffix(imageView, "binding.closeButton");
                        ImageLoader.loadBitmapWithListener(imageView, withWebpQuality);
                        return;
                    }
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                ContentLayoutBinding2 binding4 = eventPublicityFragment.binding;
                if (binding4 != null) {
                    ImageView imageView2 = binding4.closeButton;
                    ParamChecks.checkNotNullWithSuffix(imageView2, "binding.closeButton");
                    int dpToPx = (int) ExtentionsKt.dpToPx(4.0f);
                    ImageLoader.loadRoundedImage(imageView2, withWebpQuality, dpToPx);
                    return;
                }
                ParamChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
