/*
 * Drives an auto-complete email field and its delete button on top of EmailTextHelper's
 * normalization. The constructor adds email suggestions, kept as a watcher on tablets only, and
 * replaces the base class's focus and delete listeners on the same views. Text changes size the
 * dropdown to at most four rows and switch the window's soft input mode, which the dropdown's
 * dismiss listener restores. Plausible input, row selection and the delete button all call
 * scheduleSuggestionPopup, which builds a short polling task whose ticks dismiss the dropdown.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.TimeHelper;

import org.json.JSONObject;

public class EmailInputHelper extends EmailTextHelper {

    private Activity activity;

    private TextWatcher dropdownWatcher;

    // soft input mode applied while the dropdown is sized and shown
    private int itemHeight = 48;

    /**
     * Captured before any change, so the dismiss listener can put the window back.
     */
    private int originalSoftInputMode;

    private AutoCompleteTextView emailInput;

    private View deleteButton;

    public interface DropdownCallback {
        void onEmailSelected();
    }

    private DropdownCallback callback;

    public EmailInputHelper(final Activity activity, View root, DropdownCallback callback, View.OnClickListener listener, JSONObject accountInfo) {
        // The base class and this class look up the same two views by id. Since a view keeps one
        // focus listener and one click listener, the ones set below replace those the base
        // constructor set.
        super((EditText) root.findViewById(R.id.netease_mpay__urs_email), root.findViewById(R.id.netease_mpay__delete), listener, accountInfo);
        this.activity = activity;
        this.callback = callback;
        originalSoftInputMode = activity.getWindow().getAttributes().softInputMode;

        emailInput = root.findViewById(R.id.netease_mpay__urs_email);
        emailInput.setDropDownAnchor(R.id.netease_mpay__account_anchor);
        deleteButton = root.findViewById(R.id.netease_mpay__delete);
        dropdownWatcher = EmailSuggestHelper.addEmailSuggestions(root.getContext(), emailInput, R.layout.netease_mpay__login_dropdown_urs_email_item,
                R.id.netease_mpay__login_username,
                null, null);
        // On non-tablets the suggestion watcher is detached right away.
        if (!EmailSuggestHelper.isTablet(this.activity)) {
            emailInput.removeTextChangedListener(dropdownWatcher);
        }
        emailInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // AutoCompleteTextView has already put the chosen text in the field, so
                // setEmailText leaves it as is. It only refreshes the delete button and schedules
                // the polling task.
                String input = emailInput.getText().toString();
                setEmailText(input, true);
                if (callback != null) {
                    callback.onEmailSelected();
                }
            }
        });
        // Unlike the base focus listener, this one does not toggle the cursor. The click handler
        // below shows it.
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearVisibility();
            }
        });
        emailInput.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                emailInput.setCursorVisible(true);
            }
        }.withDelegate());
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearVisibility();
                if (isEmailValid()) {
                    scheduleSuggestionPopup();
                }
                // Dropdown height grows with the adapter count and stops at four rows. For
                // example, with 40px rows and 1px lines, five suggestions give 4*40+3*1=163px. A
                // local itemHeight shadows the field, which is why the field is reached through
                // EmailInputHelper.this.
                if (emailInput != null && emailInput.getAdapter() != null && emailInput.getAdapter().getCount() > 0) {
                    int itemNum = emailInput.getAdapter().getCount();
                    int itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__list_autocomplete_item_height);
                    int lineHeight = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__line_05_height);
                    if (itemNum == 1) {
                        emailInput.setDropDownHeight(itemHeight);
                    } else if (itemNum == 2) {
                        emailInput.setDropDownHeight(itemHeight * 2 + lineHeight);
                    } else if (itemNum == 3) {
                        emailInput.setDropDownHeight(itemHeight * 3 + lineHeight * 2);
                    } else {
                        emailInput.setDropDownHeight(itemHeight * 4 + lineHeight * 3);
                    }
                    setSoftInputMode2(EmailInputHelper.this.itemHeight);
                }
            }
        });
        emailInput.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                setSoftInputMode2(originalSoftInputMode);
            }
        });
        deleteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                emailInput.setText("");
                deleteButton.setVisibility(View.GONE);
                scheduleSuggestionPopup();
            }
        }.withDelegate());
    }

    private boolean isEmailValid() {
        String userName = emailInput == null ? "" : emailInput.getText().toString().trim();
        // Only requires non-blank text that contains '@' and ends with "com".
        return !TextUtils.isEmpty(userName) && userName.contains("@") && userName.endsWith("com");
    }

    private void scheduleSuggestionPopup() {
        // Seven tenths of a second gives a 700 ms window for the task.
        showDropdownWithTimeout(DateUtils.SECOND_IN_MILLIS * 7 / 10);
    }

    private void updateClearVisibility() {
        String email = emailInput.getText().toString();

        // Unlike the base class, visibility here depends on real focus, not ExpandEditText's tag.
        if (!emailInput.isFocused() || (email == null || email.equals(""))) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String normalizeAndGetText() {
        // Writes the normalized form back into the field with the cursor at the end, then returns
        // what the field now holds.
        setText2(getText2());
        return emailInput.getText().toString();
    }

    private void setSoftInputMode2(int softInputMode) {
        // Any exception from the window is logged and swallowed, so text changes and dismissal
        // never throw from here.
        try {
            activity.getWindow().setSoftInputMode(softInputMode);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    private void showDropdownWithTimeout(long timeout) {
        final long starttime = SystemClock.elapsedRealtime();
        // Polls every 1 ms for the first 25 ms, every 3 ms until 100 ms, then every 6 ms. Each
        // tick dismisses the dropdown. The task ends when the timeout passes, or once the popup
        // has been seen showing and then not showing.
        new TimeHelper.PeriodicTask() {
            private boolean showed = false;
            private boolean finished = false;

            @Override
            public long getIntervalMillis() {
                if (SystemClock.elapsedRealtime() - starttime < 25) {
                    return 1;
                } else if (SystemClock.elapsedRealtime() - starttime < 100) {
                    return 3;
                } else {
                    return 6;
                }
            }

            @Override
            public boolean isFinished() {

                return ((SystemClock.elapsedRealtime() - starttime) > timeout || finished);
            }

            @Override
            public void onTick() {
                if (emailInput.isPopupShowing()) {
                    showed = true;
                } else if (showed) {
                    finished = true;
                }
                emailInput.dismissDropDown();
            }
        };
    }

    private void setEmailText(String text, boolean needShowDropdown) {
        // Null clears the field. Equal text is not set again, which avoids firing the text
        // watchers a second time.
        if (text == null) {
            emailInput.setText("");
        } else {
            if (!emailInput.getText().toString().equals(text)) {
                emailInput.setText(text);
            }
        }
        updateClearVisibility();

        if (needShowDropdown) {
            scheduleSuggestionPopup();
        }
    }

}
