/*
 * Builds a per-region measurement config from a JSON dictionary. init parses the raw string into
 * dictionaryConfig. parseDictionaryConfig then starts resultConfig from the dictionary's "default"
 * object and overlays the "measure" keys of the continent, country, province and project sections,
 * in that order. Each section applies only when the current IP location or the project name
 * appears in its "items" list. isMeasureEnabled and getMeasureInterval read the overlaid "measure"
 * object, so calls must go init, then parseDictionaryConfig, then the getters. All state lives in
 * one lazily created shared instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegionConfig {

    public static RegionConfig instance;

    /**
     * Stays null until init receives valid JSON. A later failed init keeps the earlier value.
     */
    public JSONObject dictionaryConfig = null; //原始字典json
    /**
     * Null until parseDictionaryConfig gets past its check for a missing dictionary. Both getters
     * dereference this without a null check, so that call must come first.
     */
    public JSONObject resultConfig = null; //最终结果json

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static RegionConfig getInstance() {
        if(instance == null) {
            instance = new RegionConfig();
        }
        return instance;
    }

    /**
     * A null or empty string only logs and leaves dictionaryConfig unchanged. Malformed JSON is
     * logged and also keeps any earlier dictionary, because the assignment is never reached.
     */
    public final void init(String config) {
        if (TextUtils.isEmpty(config)) {
            Logger3.logInfo("RegionConfigInfo [init] 参数为空");
            return;
        }

        try {
            this.dictionaryConfig = new JSONObject(config);
        } catch (JSONException e) {
            Logger3.logDebugMessage("RegionConfigInfo [init] JSONException = " + e);
        }
    }

    /**
     * Returns the "enable" value from resultConfig's "measure" object. A missing "measure" or
     * "enable", or a value that is not a boolean, ends in false. resultConfig must already be set,
     * or has() is called on null.
     */
    public final boolean isMeasureEnabled() {
        if (this.resultConfig.has("measure")) {
            try {
                JSONObject measure = this.resultConfig.getJSONObject("measure");
                if (measure != null && measure.has("enable")) {
                    return measure.getBoolean("enable");  //直接返回enable对应的布尔值
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Same lookup as isMeasureEnabled but for "interval", which must read as an int. Any missing
     * key or JSONException falls through to 0, so 0 means either unset or explicitly zero.
     */
    public final int getMeasureInterval() {
        if (this.resultConfig.has("measure")) {
            try {
                JSONObject measure = this.resultConfig.getJSONObject("measure");
                if (measure != null && measure.has("interval")) {
                    try {
                        return measure.getInt("interval");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Resolves resultConfig in layers. Example: default {measure:{enable:false, interval:60}},
     * country {items:["CN"], measure:{enable:true}} and ip_country "CN" give measure {enable:true,
     * interval:60}. Later layers write into the same measure object, so project overrides
     * province, province overrides country, and country overrides continent. Without a dictionary
     * the method returns before touching resultConfig or calling ConfigSync.
     */
    public final void parseDictionaryConfig(){
        // 无原始配置时，直接返回
        if(this.dictionaryConfig == null){
            Logger3.logInfo("RegionConfigInfo [parse] dictionaryCfg 参数为空");
            return;
        }

        // 获取info信息
        String mInfo = ConfigManager.getInstance().getInfo(false);
        Logger3.logInfo("RegionConfigInfo [parse] mInfo 信息="+dictionaryConfig.toString());
        JSONObject mInfoJson = null;
        try {
            mInfoJson = new JSONObject(mInfo);
        } catch (Exception e) {
            ErrorLogger.logError("RegionConfigInfo [parse] parse Exception=", e);
        }

        String ipContinent = null;
        String ipCountry = null;
        String ipProvince = null;
        // The keys are read in order and getString throws on a missing key. A missing ip_country
        // therefore also leaves ip_province null even when it is present, while ip_continent keeps
        // its value.
        try {
            if (mInfoJson != null) {
                ipContinent = mInfoJson.getString("ip_continent");
                ipCountry = mInfoJson.getString("ip_country");
                ipProvince = mInfoJson.getString("ip_province");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger3.logInfo("RegionConfigInfo [parse] "+"ipContenent="+ipContinent+", ipCountry="+ipCountry+", ipProvince="+ipProvince);

        try {
            //初始为new JSONObject(){}
            this.resultConfig = new JSONObject();

            //首先获取default
            if (this.dictionaryConfig.has("default")) {
                // getJSONObject returns the object held inside dictionaryConfig, so the overlays
                // below write into the dictionary's own default. A second parse therefore starts
                // from the already overlaid values.
                this.resultConfig = this.dictionaryConfig.getJSONObject("default");
            }

            JSONArray itemsArray = null;
            //获取IP ---->
            if (this.dictionaryConfig.has("continent") && !TextUtils.isEmpty(ipContinent)) {
                Logger3.logInfo("RegionConfigInfo [parse] continent环节");
                //解析continent
                JSONObject continentJson = this.dictionaryConfig.getJSONObject("continent");
                Logger3.logInfo("RegionConfigInfo [parse] continent环节---continentJson="+continentJson);

                //获取continentJson的 items数组
                if (continentJson.has("items")) {
                    itemsArray = continentJson.getJSONArray("items");
                    Logger3.logInfo("RegionConfigInfo [parse] itemsArray="+itemsArray);
                }

                //遍历数组，查看数组项是否包括某continent
                boolean isMatch = false;
                // A missing or empty items array means no match. The loop does not stop at the
                // first hit, so duplicates change nothing. Matching is exact and case-sensitive.
                if (null != itemsArray && itemsArray.length() > 0) {
                    for (int i = 0; i < itemsArray.length(); ++i) {
                        if (ipContinent.equals(itemsArray.getString(i))) {
                            isMatch = true;
                        }
                    }
                }

                Logger3.logInfo("RegionConfigInfo [parse] continent isMatch="+isMatch);
                if (isMatch) {
                    Logger3.logInfo("RegionConfigInfo [parse] continent环节---匹配");
                    // The overlay happens only when both the section and resultConfig hold
                    // "measure". A default without "measure" therefore blocks every layer.
                    if (continentJson.has("measure") && this.resultConfig.has("measure")) {
                        continentJson = continentJson.getJSONObject("measure");// measure公共字段
                        // Each key is written once per layer, so the order in which keys() returns
                        // them does not change the result.
                        Iterator<String> keys = continentJson.keys();
                        String key;
                        while (keys.hasNext()) {
                            key = keys.next();
                            if (continentJson.has(key)) {
                                JSONObject temp;
                                // Each key is read with a fixed type: interval as int, enable as
                                // boolean, test and desc as strings, and any other key as a JSON
                                // object. A value of another type throws JSONException, which the
                                // outer catch handles. Later keys and layers are then skipped,
                                // while earlier writes stay in resultConfig.
                                if ("interval".equals(key)) {
                                    int temp1 = continentJson.getInt(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] continent环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("enable".equals(key)) {
                                    boolean temp1 = continentJson.getBoolean(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] continent环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("test".equals(key) || "desc".equals(key)) {
                                    String temp1 = continentJson.getString(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] continent环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else {
                                    temp = continentJson.getJSONObject(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] continent环节 key="+key+", temp="+temp);
                                    this.resultConfig.getJSONObject("measure").put(key, temp);
                                }
                            }
                        }
                    }
                    Logger3.logInfo("RegionConfigInfo [parse] continent环节---匹配---mResult="+ this.resultConfig.toString());
                }
            }

            // 获取country ---->
            if (this.dictionaryConfig.has("country") && !TextUtils.isEmpty(ipCountry)) {
                Logger3.logInfo("RegionConfigInfo [parse] country环节");
                //解析country
                JSONObject countryJson = this.dictionaryConfig.getJSONObject("country");
                // Cleared so that a country section without "items" cannot reuse the continent's
                // list.
                itemsArray = null;
                //获取countryJson的 items数组
                if (countryJson.has("items")) {
                    itemsArray = countryJson.getJSONArray("items");
                    Logger3.logInfo("RegionConfigInfo [parse] itemsArray="+itemsArray);
                }

                //遍历数组，查看数组项是否包括某country
                boolean isMatch = false;
                if (null != itemsArray && itemsArray.length() > 0) {
                    for (int i = 0; i < itemsArray.length(); ++i) {
                        if (ipCountry.equals(itemsArray.getString(i))) {
                            isMatch = true;
                        }
                    }
                }

                Logger3.logInfo("RegionConfigInfo [parse] country isMatch="+isMatch);
                if (isMatch) {
                    Logger3.logInfo("RegionConfigInfo [parse] country环节--匹配");
                    if (countryJson.has("measure") && this.resultConfig.has("measure")) {
                        countryJson = countryJson.getJSONObject("measure");// measure公共字段
                        Iterator<String> keys = countryJson.keys();
                        String key;
                        while (keys.hasNext()) {
                            key = keys.next();
                            if (countryJson.has(key)) {
                                JSONObject temp;
                                if ("interval".equals(key)) {
                                    int temp1 = countryJson.getInt(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] country环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("enable".equals(key)) {
                                    boolean temp1 = countryJson.getBoolean(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] country环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("test".equals(key) || "desc".equals(key)) {
                                    String temp1 = countryJson.getString(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] country环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else {
                                    temp = countryJson.getJSONObject(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] country环节 key="+key+", temp="+temp);
                                    this.resultConfig.getJSONObject("measure").put(key, temp);
                                }
                            }
                        }
                    }
                    Logger3.logInfo("RegionConfigInfo [parse] country环节--匹配---mResult="+ this.resultConfig.toString());
                }
            }

            //获取省份 ---->
            if (this.dictionaryConfig.has("province") && !TextUtils.isEmpty(ipProvince)) {
                Logger3.logInfo("RegionConfigInfo [parse] province环节");
                //解析province
                JSONObject provinceJson = this.dictionaryConfig.getJSONObject("province");
                itemsArray = null;
                //获取provinceJson的 items数组
                if (provinceJson.has("items")) {
                    itemsArray = provinceJson.getJSONArray("items");
                    Logger3.logInfo("RegionConfigInfo [parse] itemsArray="+itemsArray);
                }

                //遍历数组，查看数组项是否包括某province
                boolean isMatch = false;
                if (null != itemsArray && itemsArray.length() > 0) {
                    for (int i = 0; i < itemsArray.length(); ++i) {
                        if (ipProvince.equals(itemsArray.getString(i))) {
                            isMatch = true;
                        }
                    }
                }

                Logger3.logInfo("RegionConfigInfo [parse] province isMatch="+isMatch);
                if (isMatch) {
                    Logger3.logInfo("RegionConfigInfo [parse] province环节--匹配");
                    if (provinceJson.has("measure") && this.resultConfig.has("measure")) {
                        provinceJson = provinceJson.getJSONObject("measure");// measure公共字段
                        Iterator<String> keys = provinceJson.keys();
                        String key;
                        while (keys.hasNext()) {
                            key = keys.next();
                            if (provinceJson.has(key)) {
                                JSONObject temp;
                                if ("interval".equals(key)) {
                                    int temp1 = provinceJson.getInt(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] province环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("enable".equals(key)) {
                                    boolean temp1 = provinceJson.getBoolean(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] province环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("test".equals(key) || "desc".equals(key)) {
                                    String temp1 = provinceJson.getString(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] province环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else {
                                    temp = provinceJson.getJSONObject(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] province环节 key="+key+", temp="+temp);
                                    this.resultConfig.getJSONObject("measure").put(key, temp);
                                }
                            }
                        }
                    }
                    Logger3.logInfo("RegionConfigInfo [parse] province环节--匹配---mResult="+ this.resultConfig.toString());
                }
            }

            // 获取project ---->
            final String mProjectName = ConfigManager.getInstance().getProjectName();
            if (this.dictionaryConfig.has("project") && !TextUtils.isEmpty(mProjectName)) {
                Logger3.logInfo("RegionConfigInfo [parse] project环节");
                //解析project
                JSONObject projectJson = this.dictionaryConfig.getJSONObject("project");
                itemsArray = null;
                //获取projectJson的 items数组
                if (projectJson.has("items")) {
                    itemsArray = projectJson.getJSONArray("items");
                    Logger3.logInfo("RegionConfigInfo [parse] itemsArray="+itemsArray);
                }

                //遍历数组，查看数组项是否包括某project
                boolean isMatch = false;
                if (null != itemsArray && itemsArray.length() > 0) {
                    for (int i = 0; i < itemsArray.length(); ++i) {
                        if (mProjectName.equals(itemsArray.getString(i))) {
                            isMatch = true;
                        }
                    }
                }

                Logger3.logInfo("RegionConfigInfo [parse] project isMatch="+isMatch);
                if (isMatch) {
                    Logger3.logInfo("RegionConfigInfo [parse] project环节--匹配");
                    if (projectJson.has("measure") && this.resultConfig.has("measure")) {
                        projectJson = projectJson.getJSONObject("measure");// measure公共字段
                        Iterator<String> keys = projectJson.keys();
                        String key;
                        while (keys.hasNext()) {
                            key = keys.next();
                            if (projectJson.has(key)) {
                                JSONObject temp;
                                if ("interval".equals(key)) {
                                    int temp1 = projectJson.getInt(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] project环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("enable".equals(key)) {
                                    boolean temp1 = projectJson.getBoolean(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] project环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else if ("test".equals(key) || "desc".equals(key)) {
                                    String temp1 = projectJson.getString(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] project环节 key="+key+", temp="+temp1);
                                    this.resultConfig.getJSONObject("measure").put(key, temp1);
                                } else {
                                    temp = projectJson.getJSONObject(key);
                                    Logger3.logInfo("RegionConfigInfo [parse] project环节 key="+key+", temp="+temp);
                                    this.resultConfig.getJSONObject("measure").put(key, temp);
                                }
                            }
                        }
                    }
                    Logger3.logInfo("RegionConfigInfo [parse] project环节--匹配---mResult="+ this.resultConfig.toString());
                }
            }

            JSONObject result = this.resultConfig;
            Logger3.logInfo("RegionConfigInfo [parse] 配置文件解析结果 = "+result.toString());
        } catch (Exception e) {
            Logger3.logError("RegionConfigInfo [parse] dictionaryCfg Exception = " + e);
        }

        // Runs after every parse that had a dictionary, including one that failed inside the try
        // block.
        ConfigSync.getInstance().clean();
    }

}
