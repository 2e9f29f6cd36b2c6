/*
 * Routes back and dismiss events of the QR-code login screen to the host callback. Each show()
 * runs the base show() and then registers a fresh Callback2 through registerCallback, which
 * forwards canGoBack and onDismiss unchanged. render() leaves the layout as it is.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.login.activity.QrCodeLoginActivity;

public class QrCodeLoginView extends BaseLoginView<Void, QrCodeLoginView.QrCodeLoginCallback> {

    public QrCodeLoginView(Activity activity, Void initData, QrCodeLoginCallback viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_qrcode_login), initData, viewInterface);
    }

    @Override
    public void show() {
        super.show();
        bindLoginState();
    }

    @Override
    public void render() {

    }

    private void bindLoginState() {
        viewInterface.registerCallback(new QrCodeLoginActivity.Callback2() {
            @Override
            public boolean canGoBack() {
                return viewInterface.canGoBack();
            }

            @Override
            public void onBackPressed() {
                // Back goes one step back while the host still allows it; otherwise the whole
                // screen is dismissed.
                if (canGoBack()) {
                    viewInterface.onBackPressed();
                } else {
                    viewInterface.onDismiss();
                }
            }

            @Override
            public void onDismiss() {
                viewInterface.onDismiss();
            }
        });
    }

    public interface QrCodeLoginCallback extends AccountPageListener {

        void registerCallback(QrCodeLoginActivity.Callback2 callback2);

        boolean canGoBack();

        void onBackPressed();

        void onDismiss();

    }

}
