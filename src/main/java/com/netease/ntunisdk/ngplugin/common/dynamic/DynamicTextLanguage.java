package com.netease.ntunisdk.ngplugin.common.dynamic;

// Language and region of the dynamic texts; the text value names the text file, as "language-region".
public enum DynamicTextLanguage {
    ZH_CN("zh", "cn");

    private final String language;
    private final String region;

    DynamicTextLanguage(String language, String region) {
        this.language = language;
        this.region = region;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    public String getTextValue() {
        return language + "-" + region;
    }
}
