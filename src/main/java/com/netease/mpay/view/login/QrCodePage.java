/*
 * Shows a QR code bitmap as the content of a login page. The base class sets up the layout,
 * buttons and age tip, and bindContent puts the bitmap passed as data into the image view and
 * makes it visible.
 */
package com.netease.mpay.view.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.netease.mpay.R;
import com.netease.mpay.widget.AgeTipsIconHelper;

public class QrCodePage extends BasePage<Bitmap, QrCodePage.Listener> {
    public QrCodePage(Activity activity, Bitmap data, Listener callback, AgeTipsIconHelper.AgeTipsConfig config) {
        super(activity, data, callback, R.layout.netease_mpay__login_wx_qrcode, config);
    }

    @Override
    public void bindContent() {
        ImageView qrCodeImage = activity.findViewById(R.id.netease_mpay__img_qr_code);
        qrCodeImage.setImageBitmap(data);
        qrCodeImage.setVisibility(View.VISIBLE);
    }

    public interface Listener extends PageCallback {
    }
}
