/*
 * Holds a locale choice in one of three modes and turns it into a tag string or applies it to a
 * context's resources. Mode -1 means nothing is set: the tag is empty and applyLocale does
 * nothing. Mode 0 reads the device default locale on each call, and any other mode uses the stored
 * language and country.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;


import java.util.Locale;

public class LocaleConfig{

    /**
     * forMode maps every value other than -1 and 0 to the private default, so forMode(5) gives
     * mode 1 with "ZH" and "CN", not mode 5.
     */
    private int mode; // -1: not set, 0: system locale, otherwise: the given language and country
    private String language;
    private String country;

    /**
     * Default used by forMode for any explicit mode.
     */
    private LocaleConfig() {
        this(1, "ZH", "CN");
    }

    public static LocaleConfig createDefault() {
        return forMode(-1);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Mode 1 with the defaults gives "ZH-CN"; mode 0 follows whatever the device default is at
     * call time.
     */
    public String getLocaleTag(){
        String language = null;
        String country = null;

        switch (mode) {
            case 0: {
                language = Locale.getDefault().getLanguage();
                country = Locale.getDefault().getCountry();
                break;
            }
            case -1:
                return "";
            default: {
                language = this.language;
                country = this.country;
            }
        }
        return joinLocale(language, country);
    }


    private LocaleConfig(int mode, String language, String country) {
        this.mode = mode;
        this.language = language;
        this.country = country;
    }

    public static LocaleConfig forMode(int mode) {
        LocaleConfig result=null;
        switch (mode){
            case -1:{
                result = new LocaleConfig(-1, null, null);
                break;
            }
            case 0:{
                result = new LocaleConfig(0, null, null);
                break;
            }
            default: result=new LocaleConfig();
        }
        return result;
    }

    /**
     * Joins with "-" only when both parts are present, otherwise it uses whichever part exists,
     * e.g. ("en", "") gives "en", ("", "US") gives "US", and two empty parts give "".
     */
    private String joinLocale(String language, String country) {
        String languageTag;
        if (TextUtils.isEmpty(language) || TextUtils.isEmpty(country)) {
            if (!TextUtils.isEmpty(language)) {
                languageTag = language;
            } else if (!TextUtils.isEmpty(country)) {
                languageTag = country;
            }else{
                languageTag="";
            }
        } else {
            languageTag = language + "-" + country;
        }
        return languageTag;
    }

    /**
     * Updates the resources of both the given context and its application context, so strings
     * loaded through either follow the chosen locale.
     */
    public void applyLocale(Context context) {
        if ((context == null) || (-1 == mode)) {
            return;
        }
        Locale locale = null;
        switch (mode) {
            case 0: {
                locale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
                break;
            }
            default: {
                locale = new Locale(this.language, this.country);
            }
        }
        updateResourcesLocale(context.getResources(), locale);
        if ((context.getApplicationContext() != null)) {
            updateResourcesLocale(context.getApplicationContext().getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private void updateResourcesLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
