/*
 * Shows a QR code for one sign method and reflects how far its scan has got. bindContent looks up
 * the image, mask, refresh button and status text, has the listener load the scanner icon, and
 * starts in the no-scan state. The caller then sizes a bitmap with getQrCodeSize, passes it to
 * showQrCode, and moves the page through setScanState as scan events arrive. Refresh taps go to
 * the listener's onRefresh.
 */
package com.netease.mpay.view.sign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.widget.DebouncedClickListener;

public class SignQrCodePage extends BasePage<SignMethods.SignMethod, SignQrCodePage.SignQrCodeListener> {

    public SignQrCodePage(Activity activity, SignMethods.SignMethod data, SignQrCodeListener controller) {
        super(activity, data, controller, R.layout.netease_mpay__sign_qr_code);
    }

    private ImageView qrImage;

    private View qrMask;
    private View refreshButton;
    private TextView statusText;

    @Override
    public void bindContent() {
        // The back control is visible only when a listener exists and reports the QR code as
        // shown.
        goBackView.setVisibility(controller != null && controller.isQrCodeShown() ? View.VISIBLE : View.GONE);

        qrImage = (ImageView) activity.findViewById(R.id.netease_mpay__img_qr_code);

        {
            ImageView scannerIcon = activity.findViewById(R.id.netease_mpay__icon_qr_code_scanner);
            int iconSize = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__icon_qr_code_scanner_size);
            // The placeholder resource is chosen from the method's code, and the icon is loaded at
            // the dimension read above.
            controller.loadScannerIcon(scannerIcon, data.iconUrl, SignMethods.SignMethod.getScanIcon(data.code), iconSize);
        }

        qrMask = activity.findViewById(R.id.netease_mpay__qr_code_mask);

        refreshButton = activity.findViewById(R.id.netease_mpay__qr_code_fresh);
        refreshButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if(controller != null) {
                    controller.onRefresh();
                }
            }
        }.withDelegate());

        statusText = activity.findViewById(R.id.netease_mpay__qr_code_scanner_text);

        setScanState(ScanState.NO_SCAN);
    }

    public int getQrCodeSize() {
        return activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__img_qr_code_size);
    }

    public void showQrCode(Bitmap bitmap) {
        // Resetting to NO_SCAN first clears any scanned or expired mask, so a refreshed code is
        // visible again.
        setScanState(ScanState.NO_SCAN);
        if(qrImage != null) {
            qrImage.setImageBitmap(bitmap);
            qrImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs bindContent to have run, since qrMask and statusText are assigned there. SCANNED also
     * hides the back control, and none of the states shows it again.
     */
    public void setScanState(ScanState state) {
        switch (state) {
            case NO_SCAN:
                qrMask.setVisibility(View.GONE);
                // With no scan yet, the status line shows the method's subtitle.
                statusText.setText(data.subtitle);
                break;
            case SCANNED:
                goBackView.setVisibility(View.GONE);
                qrMask.setVisibility(View.VISIBLE);
                statusText.setText(PluginHelper.getFormattedString(activity,
                        R.string.netease_mpay__sign_qr_code_scanned, data.title));
                break;
            case EXPIRED:
                qrMask.setVisibility(View.VISIBLE);
                statusText.setText(PluginHelper.getString(activity,
                        R.string.netease_mpay__sign_qr_code_expired));
                break;
        }
    }

    public enum ScanState {
        NO_SCAN, SCANNED, EXPIRED
    }

    public interface SignQrCodeListener extends PageCallback {

        boolean isQrCodeShown();

        void loadScannerIcon(ImageView iconView, String imageUrl, int placeHolder, int iconSize);

        void onRefresh();
    }
}
