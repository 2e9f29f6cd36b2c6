/*
 * Holds int IDs of two XML resources that describe file paths.
 */
package com.netease.kolcommon;

public final class R$xml {
    public static final int ps_file_paths = 2132082690;
    public static final int util_code_provider_paths = 2132082691;

    private R$xml() {
    }
}
