/*
 * Abstract page delegate that adds a title bar: title text plus optional back and close buttons.
 * Each button gets a debounced listener calling the subclass's onBackClicked or onCloseClicked.
 * The back key goes to onBackClicked when the back button was last set visible, and to
 * onCloseClicked otherwise, so subclasses choose the back-key behaviour through
 * setBackButtonVisible.
 */
package com.netease.mpay.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PageDelegate;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.widget.DebouncedClickListener;

public abstract class TitledPageActivity<T extends IntentData> extends PageDelegate<T> {

    /**
     * Last value passed to setBackButtonVisible, false until then. It is recorded even when the
     * layout has no back button.
     */
    private boolean backVisible;

    public TitledPageActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * A missing view is ignored. A hidden button gets no new listener and is only set to GONE.
     */
    private void setupTitleButton(View button, boolean visible, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        if (visible) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    public void setTitleText(String title) {
        // Sets the text and applies the plugin typeface on every call; does nothing if the layout
        // lacks the title view.
        TextView tv = activity.findViewById(R.id.netease_mpay__title_text);
        if (tv != null) {
            tv.setText(title);
            tv.setTypeface(PluginHelper.getTypeface());
        }
    }

    public void setCloseButtonVisible(boolean visible) {
        View.OnClickListener listener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                onCloseClicked();
            }
        }.withDelegate();
        setupTitleButton(activity.findViewById(R.id.netease_mpay__title_close), visible, listener);
    }

    public abstract void onCloseClicked();

    @Override
    public final boolean handleBackPressed() {
        if (backVisible) {
            onBackClicked();
        } else {
            onCloseClicked();
        }
        return true;
    }

    public void setBackButtonVisible(boolean visible) {
        // The flag is stored before the view lookup, so back-key routing follows this call even if
        // the button view is absent.
        backVisible = visible;
        View.OnClickListener listener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                onBackClicked();
            }
        }.withDelegate();
        setupTitleButton(activity.findViewById(R.id.netease_mpay__title_back), visible, listener);
    }

    public abstract void onBackClicked();
}
