/*
 * Shows the result of a QR code scan, success or expiry, in one of two layouts and reports taps on
 * its button to the controller. bindContent sets the back button from the controller and creates
 * the ViewCache. showAgeTip then picks the layout for the result, fills its texts and button, and
 * attaches the click listener. ViewCache keeps one layout visible at a time among those it has
 * returned.
 */
package com.netease.mpay.view.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.HashMap;
import java.util.Map;

public class QrCodeScanPresenter extends BasePage<Void, QrCodeScanPresenter.ViewCallback> {

    /**
     * Created in bindContent, so showAgeTip must not run before bindContent.
     */
    private ViewCache viewCache;

    public enum QrCodeResult {
        LOGIN_QR_CODE_SCANNED,
        QR_CODE_EXPIRED
    }

    public interface ViewCallback extends PageCallback {
        boolean shouldShowGoBack();

        void onResultButtonClicked();
    }

    public QrCodeScanPresenter(Activity activity, ViewCallback controller) {
        super(activity, null, controller, R.layout.netease_mpay__qrcode_scan_result);
    }

    @Override
    public void bindContent() {
        // Back stays hidden when there is no controller.
        setGoBackVisible(controller != null && controller.shouldShowGoBack());
        viewCache = new ViewCache();
    }

    public void showAgeTip(QrCodeResult resultCode) {
        // Stays null only if the result matches no case, and then no listener is set.
        Button conformBtn = null;

        switch (resultCode) {
            case LOGIN_QR_CODE_SCANNED: {
                // Both cases look up the same child ids inside different parent layouts, so each
                // lookup is scoped to the parent the cache returned.
                ViewGroup scanResultSuccessView = viewCache.findVisibleView(R.id.netease_mpay__qrcode_scanned_success);
                TextView resultTextView = scanResultSuccessView.findViewById(R.id.netease_mpay__result_text);
                resultTextView.setText(R.string.netease_mpay__scan_qrcode_success);

                TextView textView = scanResultSuccessView.findViewById(R.id.netease_mpay__description_text);
                textView.setText(R.string.netease_mpay__confirm_on_mobile);

                conformBtn = scanResultSuccessView.findViewById(R.id.netease_mpay__ok);
                conformBtn.setText(R.string.netease_mpay__retry_scan);
                break;
            }
            case QR_CODE_EXPIRED: {
                ViewGroup scanResultFailView = viewCache.findVisibleView(R.id.netease_mpay__qrcode_expired);
                TextView resultTextView = scanResultFailView.findViewById(R.id.netease_mpay__result_text);
                resultTextView.setText(R.string.netease_mpay__scan_qrcode_expired);

                TextView textView = scanResultFailView.findViewById(R.id.netease_mpay__description_text);
                textView.setText(R.string.netease_mpay__refresh_qrcode);

                conformBtn = scanResultFailView.findViewById(R.id.netease_mpay__ok);
                conformBtn.setText(R.string.netease_mpay__refresh);
                break;
            }
        }
        if (conformBtn != null) {
            // The controller is null-checked again at click time, not only when the listener is
            // attached.
            conformBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    if (controller != null) {
                        controller.onResultButtonClicked();
                    }
                }
            }.withDelegate());
        }

    }

    /**
     * Remembers layouts by id. Only layouts it has returned are hidden later, so a layout never
     * requested keeps the visibility set in the layout file.
     */
    public class ViewCache {
        HashMap<Integer, ViewGroup> views;

        private ViewCache() {}

        public ViewGroup findVisibleView(int layoutRes) {
            if (views == null) {
                views = new HashMap<>();
            }
            // A cached layout is reused; otherwise it is looked up in the activity and stored
            // below.
            ViewGroup layout = views.get(layoutRes);
            if (layout == null) {
                layout = activity.findViewById(layoutRes);
            }

            // Hides every other cached layout. For example, after findVisibleView(success) and
            // then findVisibleView(expired), the success layout is GONE and the expired one is
            // VISIBLE.
            for (Map.Entry<Integer, ViewGroup> entry : views.entrySet()) {
                if (entry != null && layoutRes != entry.getKey()) {
                    ViewGroup temp = entry.getValue();
                    if (temp != null) {
                        temp.setVisibility(View.GONE);
                    }
                }
            }

            layout.setVisibility(View.VISIBLE);

            // Stored after the loop so the map is not changed while its entry set is being
            // iterated; putting a cached id again keeps the same view.
            views.put(layoutRes, layout);

            return layout;
        }
    }
}
