/*
 * Extends the floating editor dialog with a row of email-domain shortcuts that complete the
 * address typed so far. The constructor normalises the configured domains, builds one tappable
 * view per domain, and shows either that row or a plain spacer, always hiding the eye view. A tap
 * replaces everything from the first "@" onward with the chosen domain, writes the result to both
 * the dialog's editor and the target field, and confirms. On each focus gain the row's gravity is
 * matched to the screen width.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.ntunisdk.ngplugin.common.ComposeUtils2;

import java.util.ArrayList;

public class EmailAutoCompletePopup extends FloatEditorDialog{

    /**
     * Each entry starts with "@"; order follows the input array.
     */
    private ArrayList<String> domains = new ArrayList<>();

    public EmailAutoCompletePopup(Context context, EditText targetEditText, int from, @Nullable String[] _domains) {
        super(context, targetEditText, from);

        // Null or empty entries are skipped; others are trimmed and get a leading "@" when
        // missing, e.g. "example.com" becomes "@example.com" while "@example.com" is kept.
        if (_domains != null) {
            for (String domain: _domains) {
                if (!TextUtils.isEmpty(domain)) {
                    domain = domain.trim();
                    domains.add(domain.startsWith("@") ? domain : "@" + domain);
                }
            }
        }

        View spaceView = findViewById(R.id.netease_mpay__space);
        View autoCompleteView = findViewById(R.id.netease_mpay__input_auto_complete);

        if (domains.size() > 0) {
            LinearLayout container = findViewById(R.id.netease_mpay__input_auto_complete_container);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (String domain : domains) {
                RelativeLayout domainView = (RelativeLayout) layoutInflater.inflate(R.layout.netease_mpay__auto_complete_email_domain, null);
                TextView domainTextView = domainView.findViewById(R.id.netease_mpay__input_auto_complete_domain);
                domainTextView.setText(domain);
                domainTextView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        String text = editor.getText().toString();
                        if (!TextUtils.isEmpty(text) && text.contains("@")) {
                            text = text.substring(0, text.indexOf("@"));
                        }
                        if (text != null) {
                            String newText = ComposeUtils2.newStringBuilder(text).append(domain).toString();
                            // Both editors are set through setTextLimited so the popup and the
                            // field beneath hold the same value before onConfirm runs.
                            setTextLimited(editor, newText);
                            setTextLimited(EmailAutoCompletePopup.this.targetEditText, newText);
                            onConfirm();
                        }
                    }
                });
                container.addView(domainView);
            }
            // The domain row and the spacer are never visible together.
            autoCompleteView.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.GONE);
        } else {
            autoCompleteView.setVisibility(View.GONE);
            spaceView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.netease_mpay__input_eye).setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            LinearLayout autoCompleteContainer = findViewById(R.id.netease_mpay__input_auto_complete_container);
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            // Centre the row when the screen is wider than it, otherwise use LEFT |
            // CENTER_VERTICAL; e.g. a 1080-pixel screen with a 1300-pixel row switches to left
            // alignment.
            boolean shouldCenter = point.x > autoCompleteContainer.getWidth();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) autoCompleteContainer.getLayoutParams();
            // Layout params are rewritten only when the current horizontal gravity differs from
            // the wanted one, which avoids a relayout on every focus gain.
            if (((params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) != shouldCenter) {
                Logger2.log("change the auto complete layout gravity");
                params.gravity = shouldCenter ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL;
                autoCompleteContainer.setLayoutParams(params);
            }
        }
    }
}
