/*
 * Read access to an ordered list of locales: get by index, size, emptiness, the index of a locale
 * (-1 allowed by its range), the language-tag string, the first supported match (nullable) and the
 * underlying list object.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public interface LocaleListInterface {
    @Nullable
    Locale getFirstMatch(@NonNull String[] supportedLocales);

    Object getLocaleList();

    Locale get(int index);

    boolean isEmpty();

    @IntRange(from = -1)
    int indexOf(Locale locale);

    String toLanguageTags();

    @IntRange(from = 0)
    int size();
}
