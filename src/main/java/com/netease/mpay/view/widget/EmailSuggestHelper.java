/*
 * Builds email autocompletion for an AutoCompleteTextView and also offers a screen-shape check.
 * addEmailSuggestions attaches a TextWatcher that, on every text change, builds a fresh adapter.
 * It first adds saved entries whose case-normalized form starts with the typed text. It then adds
 * the typed local part joined with each domain suffix, skipping any already matched from history.
 * The new adapter replaces the view's previous one. isTablet does not depend on the suggestion
 * logic.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.UiUtils;
import com.netease.ntunisdk.ngplugin.common.StringTemplate;

import java.util.HashSet;
import java.util.Set;

public class EmailSuggestHelper {

    private static final String[] emailDomains = { "163.com", "qq.com", "126.com", "yeah.net", "sina.com"};

    /**
     * 为指定的AutoCompleteTextView添加邮箱提示列表
     * @param layout list的item layout
     * @param viewId item上的TextView的id, may be null
     * @param emailPrefixList emailPrefixList为已经保存的历史列表
     * @param domainSuffixList domainSuffixList为指定自动补全的域名后缀列表
     * @return 添加到view上的TextWatcher
     */
    public static TextWatcher addEmailSuggestions(final Context context, final AutoCompleteTextView view, final int layout, final Integer viewId,
                                                  final String[] emailPrefixList, final String[] domainSuffixList) {
    // A null suffix list falls back to the built-in defaults; an empty array yields no domain
    // suggestions at all.
    final String[] domains = (domainSuffixList == null ? emailDomains : domainSuffixList);
    UiUtils.setAsciiOnlyFilter(view);
    TextWatcher emailSuggestionsWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        String value = s.toString();
        ArrayAdapter<String> adapter;
        if (viewId == null) {
                // A new adapter is built on every keystroke, so suggestions for earlier text never
                // carry over; with viewId set, the three-argument constructor binds each string to
                // that TextView inside the item layout.
                adapter = new ArrayAdapter<String>(context, layout);
        } else {
                adapter = new ArrayAdapter<String>(context, layout, viewId);
        }
        Set<String> added = new HashSet<>();
        // Holds the case-normalized history matches, so the domain pass can skip a candidate that
        // differs from a history entry only in case.
        Set<String> addedUpper = new HashSet<>();
        //先匹配保存的列表中的
        if (emailPrefixList != null) {
            for (String email: emailPrefixList) {
                if (CodecUtil.normalizeCase(email).startsWith(CodecUtil.normalizeCase(value))) {
                    adapter.add(email);
                    added.add(email);
                    addedUpper.add(CodecUtil.normalizeCase(email));
                }
            }
        }

        // Example: "bob@y" gives the prefix "bob", and a candidate "bob@" plus a suffix is kept
        // only if it starts with "bob@y"; "@" splits to an empty array, hence the length guard.
        String[] bits = value.split("@");
        String emailPrefix = (bits.length < 1 ? "" : bits[0]);
        //再匹配指定的auto的
        if (!emailPrefix.equals("")) {
            for (String tempDomain : domains) {
                String email = StringTemplate.concat(emailPrefix, "@", tempDomain);
                String emailUpper = CodecUtil.normalizeCase(email);
                if (addedUpper.contains(emailUpper)) {
                // 如果已经添加过（即前一轮历史里面能命中的），则不再计算
                    continue;
                }

                if (emailUpper.startsWith(CodecUtil.normalizeCase(value))) {
                    adapter.add(email);
                }
            }
        }
        //最后输出
            view.setAdapter(adapter);
        }
    };

    // The watcher is returned so the caller can detach it later; otherwise it stays on the view.
    view.addTextChangedListener(emailSuggestionsWatcher);
    return emailSuggestionsWatcher;
    }

    public static boolean isTablet(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenLayout = activity.getResources().getConfiguration().screenLayout;
        // True when the display is narrower than it is tall, or when the configured size class is
        // above SMALL, so a portrait phone also returns true.
        return metrics.widthPixels < metrics.heightPixels || (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_SMALL;
    }
}
