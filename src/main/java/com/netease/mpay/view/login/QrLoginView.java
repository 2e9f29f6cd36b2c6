package com.netease.mpay.view.login;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.netease.mpay.R;
import com.netease.mpay.task.ImageLoadTask;
import com.netease.mpay.widget.DebouncedClickListener;

// The page that shows a login QR code (ImageLoadTask's image) for another device to scan, with a
// back button when going back is allowed and a way to sign in another way (onCancel).
public class QrLoginView extends BasePage<ImageLoadTask.ImageResult, QrLoginView.QrPanelListener> {

    public interface QrPanelListener extends PageCallback {
        void onCancel();
    }

    public final int layoutStyle;
    private final boolean allowBack;

    public QrLoginView(Activity activity, ImageLoadTask.ImageResult data, QrPanelListener listener, int layoutStyle, boolean allowBack, int layoutId) {
        super(activity, data, listener, layoutId);
        this.layoutStyle = layoutStyle;
        this.allowBack = allowBack;
    }

    @Override
    public void bindContent() {
        setGoBackVisible(allowBack);
        ImageView qrCodeImage = activity.findViewById(R.id.netease_mpay__img_qr_code);
        if (qrCodeImage != null) {
            qrCodeImage.setImageBitmap(data.image);
            qrCodeImage.setVisibility(View.VISIBLE);
        }
        View otherLogin = activity.findViewById(R.id.netease_mpay__login_with_other);
        if (otherLogin != null) {
            otherLogin.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    controller.onCancel();
                }
            }.withDelegate());
        }
    }
}
