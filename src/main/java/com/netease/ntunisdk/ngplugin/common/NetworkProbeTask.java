/*
 * Runs one pass of device probing and region choice, then publishes the result. A device phase
 * fills the shared DeviceInfo with network type, ISP code, signal, gateway, locale country and
 * time zone, optionally starts ProbeCallable on a side thread, and sends one GET request whose
 * code decides whether DeviceHunterProxy counts as initialized. A region phase loads the decision
 * config (downloaded, last saved or bundled), picks a region from ISP, IP, area zone, time zone
 * and UDP round-trip times, applies random split rates, reports and builds the policy. All state
 * passes through singletons, so the device phase must write DeviceInfo before the region phase
 * reads it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.pharos.network.NetworkType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Runnable whose run does all the work; it reads only the context from the NetConfig it was built
 * with, and every other setting comes from NetConfig.getInstance().
 */
public final class NetworkProbeTask implements Runnable {
    /**
     * Supplies just the Context that is handed to DeviceHunterProxy; probe flags, endpoints and
     * the callback are read through NetConfig.getInstance() instead.
     */
    public final NetConfig config;

    public NetworkProbeTask(NetConfig config) {
        this.config = config;
    }

    @Override
    public final void run() {
        NetConfig netConfig = this.config;
        // Result code of the device request: 0 means success, and it is also 0 when the device
        // phase was done on an earlier run; 11 is used when the URL is empty or the request throws
        // IOException. It decides whether the policy is delivered at the end.
        int code;
        // The device phase repeats on each run until a request returns 0, because a nonzero code
        // leaves the flag false.
        if (!DeviceHunterProxy.getInstance().initialized) {
            PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u8bbe\u5907\u63a2\u6d4b");
            // The Context must be stored on the proxy first, since ContextHolder copies it from
            // the proxy just below.
            DeviceHunterProxy.getInstance().context = netConfig.context;
            DeviceHunterProxy deviceHunterProxy = DeviceHunterProxy.getInstance();
            PharosLog.logInfo("[pharos] start whoami");
            // The holder is created lazily and then given the proxy's Context; the IMSI branch
            // below tests that Context for null.
            if (ContextHolder.instance == null) {
                ContextHolder.instance = new ContextHolder();
            }
            ContextHolder contextHolder = ContextHolder.instance;
            contextHolder.context = deviceHunterProxy.context;
            if (ContextHolder.instance == null) {
                ContextHolder.instance = new ContextHolder();
            }
            contextHolder = ContextHolder.instance;

            // Network type string from the device query; when it is empty, NetworkMonitor keeps
            // whatever type it held before.
            String networkType = NetUtil.queryDeviceInfo("getNetworkType");
            PharosLog.logInfo("\u65e5\u5fd7\u4e0a\u4f20\u6a21\u5757---Network Type[netDevices]: " + networkType);
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
            // Written under the monitor's lock because NetworkMonitor is shared; the region phase
            // later reads it back through getNetworkValue.
            synchronized (networkMonitor) {
                if (!TextUtils.isEmpty(networkType)) {
                    networkMonitor.networkType = NetworkType.getNetwork(networkType);
                }
            }

            // Defaults kept when the network is not mobile: the ISP code stays the five-character
            // default and the ISP name stays empty.
            String sourceIsp = "00000";
            String networkIsp = "";
            if (!TextUtils.isEmpty(networkType) && "mobile".equals(networkType)) {
                PharosLog.logInfo("getNetworkSignal sdk level = " + Build.VERSION.SDK_INT);
                String imsi;
                // Without a Context the IMSI is not queried and the default code is used in its
                // place.
                if (contextHolder.context == null) {
                    imsi = "00000";
                } else {
                    imsi = NetUtil.queryDeviceInfo("getImsi");
                    PharosLog.logInfo("getNetworkSignal IMSI = " + imsi);
                }
                // MCC + MNC are the first five digits of the IMSI
                sourceIsp = !TextUtils.isEmpty(imsi) && imsi.length() > 4 ? imsi.substring(0, 5) : imsi;
                // The name is looked up from the trimmed code; for example an IMSI starting
                // "46001" gives "46001", while an empty IMSI or one under five characters is
                // passed to the lookup unchanged.
                networkIsp = NetUtil.getIspName(sourceIsp);
            }
            // Queried for every network type, not only Wi-Fi, and stored as
            // DeviceInfo.networkSignal.
            String networkSignal = NetUtil.queryDeviceInfo("getWifiSignal");
            String osVersion = Build.VERSION.RELEASE;
            PharosLog.logInfo("NetDevices [getGateWay] start");
            String gatewayIp = NetUtil.queryDeviceInfo("getGateWay");
            PharosLog.logInfo("NetDevices [getGateWay] gateWayIp=" + gatewayIp);
            // UNKNOWN is kept only when reading the default locale throws; an empty country code
            // from the locale is stored as it is.
            String country = "UNKNOWN";
            try {
                country = Locale.getDefault().getCountry();
            } catch (Exception e) {
                PharosLog.logDebugMessage("NetDevices [getCountryCode] Exception = " + e);
                e.printStackTrace();
            }
            // The short style gives a name such as "GMT+08:00". Splitting on "+"
            // and ":" gives ["GMT", "08", "00"], and the hour is parsed to 8, so the stored value
            // is built from "+" and 8, dropping the leading zero and the minutes; "GMT+05:30"
            // keeps only 5. A name with no "+", such as "GMT-05:00", is stored as it is. If
            // parsing fails, the hour becomes 100.
            String timezoneList = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7\u6a21\u5757---\u65f6\u5dee=" + timezoneList);
            if (timezoneList != null && timezoneList.contains("+") && timezoneList.contains(":")) {
                String[] arr = timezoneList.split("\\+|\\:");
                if (arr != null && arr.length > 2) {
                    int realTz = 100;
                    try {
                        realTz = Integer.parseInt(arr[1]);
                    } catch (Exception e) {
                    }
                    // The rebuilt value, such as "+8", is what the region phase later looks up
                    // under the "timezone" key.
                    timezoneList = StringHelper.concat("+", realTz);
                }
            }
            // The zone ID is split on "/": "America/New_York" gives continent "America" and
            // country "New_York", and "America/Argentina/Buenos_Aires" gives "Argentina" because
            // only the second part is taken. An ID with no slash, such as "UTC", leaves both null,
            // so DeviceInfo keeps its earlier zone fields.
            String zoneIdStr = TimeZone.getDefault().getID();
            PharosLog.logInfo("\u65e5\u5fd7\u4e0a\u4f20\u6a21\u5757---\u5730\u533a=" + zoneIdStr);
            String zoneContinent = null;
            String zoneCountry = null;
            String[] zoneArr = zoneIdStr.split("/");
            if (zoneArr != null && zoneArr.length > 1) {
                zoneContinent = zoneArr[0];
                zoneCountry = zoneArr[1];
            }

            DeviceInfo deviceInfo = DeviceInfo.getInstance();
            deviceInfo.gateway = gatewayIp;
            deviceInfo.timezone = timezoneList;
            if (!TextUtils.isEmpty(zoneContinent)) {
                // Lower-cased with underscores and spaces removed, so "New_York" is stored as
                // "newyork"; the region lookups by area zone match against these forms.
                deviceInfo.zoneContinent = zoneContinent.toLowerCase().replaceAll("_", "").replaceAll(" ", "");
            }
            if (!TextUtils.isEmpty(zoneCountry)) {
                deviceInfo.zoneCountry = zoneCountry.toLowerCase().replaceAll("_", "").replaceAll(" ", "");
            }
            // Every collected value goes into the DeviceInfo singleton, which the region phase
            // below reads back.
            deviceInfo.ispCode = sourceIsp;
            deviceInfo.ispName = networkIsp;
            deviceInfo.networkSignal = networkSignal;
            deviceInfo.country = country;
            synchronized (NetUtil.class) {
            }
            // The user agent is always cleared and the OS name is fixed; only the OS version comes
            // from the device.
            deviceInfo.userAgent = "";
            deviceInfo.osName = "android";
            deviceInfo.osVersion = osVersion;
            PharosLog.logInfo("\u7ed3\u679c=" + new StringBuffer("network=").append(networkType).append("\nnetwork_isp=").append(sourceIsp)
                    .append("\nnetwork_isp_name=").append(networkIsp).append("\nnetwork_signal=").append(networkSignal)
                    .append("\nos_name=android\nos_ver=").append(osVersion).append("\ngateway=").append(gatewayIp)
                    .append("\ntimezone=").append(timezoneList).append("\nareazone_continent=").append(zoneContinent)
                    .append("\nareazone_country=").append(zoneCountry).append("\n"));

            NetConfig netConfig2 = NetConfig.getInstance();
            // The side probe starts only when probeEnabled parses to true; Boolean.parseBoolean
            // returns false for null or for any text other than "true" in any case.
            boolean urlProbe = false;
            try {
                urlProbe = Boolean.parseBoolean(netConfig2.probeEnabled);
            } catch (Exception e) {
            }
            FutureTask<?> futureTask = null;
            Thread thread = null;
            if (urlProbe) {
                // ProbeCallable runs on its own thread alongside the request below, and its result
                // is awaited for at most 3000 ms afterward.
                futureTask = new FutureTask<>(new ProbeCallable());
                thread = new Thread(futureTask);
                thread.start();
            }

            if (WhoamiRequester.instance == null) {
                WhoamiRequester.instance = new WhoamiRequester();
            }
            WhoamiRequester whoamiRequester = WhoamiRequester.instance;
            String whoamiUrl;
            // The endpoint depends only on isOversea of the shared NetConfig.
            if (NetConfig.getInstance().isOversea()) {
                whoamiUrl = "https://whoami.global.example/v2";
            } else {
                whoamiUrl = "https://whoami.main.example/v2";
            }
            String threadName = "unknown";
            try {
                threadName = Thread.currentThread().getName();
            } catch (Exception e) {
            }
            PharosLog.logInfo(String.format("[pharos] request whoami#%s, %s", threadName, whoamiUrl));
            PharosLog.logDebug("\u63a2\u6d4b\u7528\u6237\u8bbe\u5907\u7684\u57fa\u672c\u4fe1\u606f");
            // The X-AUTH-TOKEN value is put together at run time from a six-character prefix and
            // four fragments appended in order.
            char[] tokenPrefix = {'t', 'o', 'k', 'e', 'n', '.'};
            String[] tokenParts = {"YOU", "R_A", "UTH", "_TK"};
            StringBuffer token = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                token.append(tokenPrefix[i]);
            }
            for (int i = 0; i < 4; i++) {
                token.append(tokenParts[i]);
            }
            // Starts from the map TextBuilders.headerMap builds from the product pair, then adds
            // the token and locale headers.
            HashMap<String, String> headers = TextBuilders.headerMap("X-AUTH-PRODUCT", "impression");
            headers.put("X-AUTH-TOKEN", token.toString());
            headers.put("X-IPDB-LOCALE", "en");
            if (!TextUtils.isEmpty(null)) {
                headers.put("Host", null);
            }
            // The value returned through the requester's responseHandler is cast to Integer; an
            // IOException maps to 11, as does an empty URL in the else branch.
            if (!TextUtils.isEmpty(whoamiUrl)) {
                try {
                    code = (Integer) HttpRequester.request(whoamiUrl, null, "GET", headers, whoamiRequester.responseHandler);
                } catch (IOException e) {
                    e.printStackTrace();
                    code = 11;
                }
            } else {
                code = 11;
            }
            PharosLog.logDebug("\u63a2\u6d4b\u7528\u6237\u8bbe\u5907\u7684\u57fa\u672c\u4fe1\u606f---\u7ed3\u679c=" + code);
            PharosLog.logInfo("\u666e\u901a\u8bf7\u6c42\u7ed3\u679c=" + code);
            // Waits up to 3000 ms for the side probe; a timeout or failure interrupts its thread
            // and sets DeviceInfo.probeError to an empty string, and code is left unchanged either
            // way.
            if (futureTask != null) {
                try {
                    futureTask.get(3000L, TimeUnit.MILLISECONDS);
                } catch (Exception e2) {
                    PharosLog.logInfo(String.format("[pharos] who6 exception"));
                    try {
                        thread.interrupt();
                    } catch (Exception e4) {
                        PharosLog.logInfo(String.format("[pharos] who6 interrupt exception"));
                    }
                    DeviceInfo.getInstance().probeError = "";
                    TextUtils.isEmpty("");
                    e2.printStackTrace();
                }
            }
            // Only 0 marks the device phase done; any other value clears the flag so that a later
            // run repeats the whole phase.
            if (code != 0) {
                deviceHunterProxy.initialized = false;
            }
            if (code == 0) {
                deviceHunterProxy.initialized = true;
            }
            PharosLog.logInfo("[pharos] finish whoami");
        } else {
            // The device phase already finished on an earlier run, so it counts as success and the
            // policy step at the end runs.
            code = 0;
        }
        PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u8bbe\u5907\u63a2\u6d4b\uff0c\u7ed3\u679c="
                + DeviceInfo.getInstance().toInfoString(false) + ", result:" + code);

        PharosCallback pharosCallback = null;
        // The region phase runs until it completes once; the flag is set only at its very end, so
        // an exception before then leaves it unset for the next run.
        if (!ConfigSingleton.getInstance().initialized) {
            PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u533a\u57df\u51b3\u7b56");
            ConfigSingleton locationCheckProxy = ConfigSingleton.getInstance();
            PharosLog.logInfo("LocationCheckProxy [start]");
            // Double-checked creation under the class lock, so only one DecisionRequester is
            // created even if two threads reach here together.
            if (DecisionRequester.instance == null) {
                synchronized (DecisionRequester.class) {
                    if (DecisionRequester.instance == null) {
                        DecisionRequester.instance = new DecisionRequester();
                    }
                }
            }
            DecisionRequester decisionRequester = DecisionRequester.instance;
            String urlFormat = ConfigUrlProvider.getInstance().getDecisionUrl();
            // The URL format takes two arguments; the second is "all" by default and becomes
            // decisionTag when decision equals 1.
            String decisionUrl = String.format(urlFormat, "2", "all");
            PharosLog.logInfo("NetAreaCore [start] \u666e\u901a\u8bf7\u6c42\u7ed3\u679c decision=" + NetConfig.getInstance().decision);
            if (1 == NetConfig.getInstance().decision) {
                decisionUrl = String.format(ConfigUrlProvider.getInstance().getDecisionUrl(), "2", NetConfig.getInstance().decisionTag);
            }
            // A download is needed when no md5 is cached for this URL, or when the saved file's
            // md5 is empty or differs; in that case the cache entry for the URL is cleared.
            String md5 = DecisionCache.getInstance().getMd5(decisionUrl);
            boolean needDownload = TextUtils.isEmpty(md5);
            if (!needDownload) {
                String fileMd5 = NetUtil.getFileMd5(NetConfig.getInstance().context, "last_net_decision_config.txt");
                if (TextUtils.isEmpty(fileMd5) || !TextUtils.equals(md5, fileMd5)) {
                    needDownload = true;
                }
                PharosLog.logInfo(TextBuilders.builder("NetAreaCore [start] checkLocal md5=", md5, ", fileMd5:", fileMd5,
                        ",isNeedDownloadFile:").append(needDownload).toString());
            }
            if (needDownload) {
                DecisionCache.getInstance().clear(decisionUrl);
            }
            DeviceInfo instances = DeviceInfo.getInstance();
            String decisionTag;
            if (TextUtils.isEmpty(decisionUrl)) {
                PharosLog.logInfo("Util [getDecisionTag] url is error");
                decisionTag = null;
            } else {
                // The tag is the text after the last "/", so a URL ending in "/all" gives "all";
                // with no "/" lastIndexOf returns -1 and the whole URL is kept.
                decisionTag = decisionUrl.substring(decisionUrl.lastIndexOf("/") + 1);
            }
            instances.decisionTag = decisionTag;

            PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868");
            PharosLog.logInfo("[Pharos] Config Refresh url=" + decisionUrl);

            HashMap<String, String> headers = new HashMap<>();
            if (!TextUtils.isEmpty(null)) {
                headers.put("Host", null);
            }
            // A cached etag is sent as If-None-Match, so under HTTP rules the server may answer
            // 304 with no body when the config is unchanged.
            String etag = DecisionCache.getInstance().getEtag(decisionUrl);
            if (!TextUtils.isEmpty(etag)) {
                headers.put("If-None-Match", etag);
                PharosLog.logDebug("NetAreaCore [header] etag:" + etag);
            }

            // Stays 11 when the URL is empty, which takes the fallback path below.
            int retCode = 11;
            if (!TextUtils.isEmpty(decisionUrl)) {
                try {
                    retCode = (Integer) HttpRequester.request(decisionUrl, null, "GET", headers, decisionRequester.responseHandler);
                } catch (IOException e5) {
                    e5.printStackTrace();
                    retCode = 11;
                }
            }
            PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868---\u7ed3\u679c=" + retCode);
            PharosLog.logInfo("NetAreaCore [start] \u666e\u901a\u8bf7\u6c42\u7ed3\u679c=" + retCode);
            PharosLog.logInfo("NetAreaCore [start] \u666e\u901a\u8bf7\u6c42\u7ed3\u679c DeviceInfo.getInstances().getmProbeRegion()="
                    + DeviceInfo.getInstance().probeRegion);

            // fall back to the last saved config, then to the bundled default
            if (retCode != 0 || !needDownload) {
                // Both branches only log: the same loading follows after a failed download and
                // after a matching md5, while a successful download skips the whole block.
                if (retCode != 0) {
                    PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868---\u83b7\u53d6\u5931\u8d25\uff0c\u91c7\u7528\u4e0a\u4e00\u6b21\u6570\u636e");
                } else {
                    PharosLog.logDebug("NetAreaCore [start] \u65e0\u9700\u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868\uff0c\u91c7\u7528\u4e0a\u4e00\u6b21\u6570\u636e");
                }
                Context context = NetConfig.getInstance().context;
                String defaultConfig = "";
                String lastConfig;
                if (context == null) {
                    PharosLog.logInfo("Utils [getCfgFileContent] param is error");
                    lastConfig = "";
                } else {
                    // Reads the last saved config from the app's private files, the same file
                    // whose md5 was checked above.
                    lastConfig = NetUtil.readFileContent(context.getFileStreamPath("last_net_decision_config.txt"));
                    PharosLog.logInfo("Utils [getCfgFileContent] lastNetDecisionCfg =" + lastConfig);
                }
                if (!TextUtils.isEmpty(lastConfig)) {
                    PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868---\u4e0a\u4e00\u6b21\u6570\u636e="
                            + lastConfig);
                    DecisionConfig.getInstance().setConfig(lastConfig);
                } else {
                    PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868---\u4e0a\u4e00\u6b21\u6570\u636e \u8bfb\u53d6\u5931\u8d25\uff0c\u91c7\u7528\u9ed8\u8ba4\u6570\u636e");
                    if (NetConfig.getInstance().context == null) {
                        PharosLog.logInfo("Utils [getCfgFileContent] param is error");
                    } else {
                        Context assetContext = NetConfig.getInstance().context;
                        if (assetContext != null && !TextUtils.isEmpty("default_net_decision_config.txt")) {
                            InputStream stream = null;
                            try {
                                // The bundled asset is read into a buffer sized by available();
                                // any exception leaves defaultConfig null, and the stream is
                                // closed in finally either way.
                                stream = assetContext.getAssets().open("default_net_decision_config.txt");
                                byte[] bytes = new byte[stream.available()];
                                stream.read(bytes);
                                defaultConfig = new String(bytes);
                            } catch (Exception e1) {
                                PharosLog.logInfo("Utils [getAssetFileContent] IOException1=" + e1);
                                e1.printStackTrace();
                                defaultConfig = null;
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e3) {
                                        PharosLog.logInfo("Utils [getAssetFileContent] IOException2=" + e3);
                                        e3.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            PharosLog.logInfo("Utils [getAssetFileContent] param is error");
                            defaultConfig = null;
                        }
                        PharosLog.logInfo("Utils [getCfgFileContent] defaultNetDecisionCfg =" + defaultConfig);
                    }
                    // If neither the saved file nor the asset yields text, DecisionConfig keeps
                    // whatever config it held before.
                    if (!TextUtils.isEmpty(defaultConfig)) {
                        PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868---\u9ed8\u8ba4\u6570\u636e="
                                + defaultConfig);
                        DecisionConfig.getInstance().setConfig(defaultConfig);
                    } else {
                        PharosLog.logDebug("NetAreaCore [start] \u4e0b\u8f7d\u5173\u7cfb\u6620\u5c04\u8868---\u9ed8\u8ba4\u6570\u636e \u8bfb\u53d6\u5931\u8d25");
                    }
                }
            }

            // One handler is shared by every UDP send below.
            PharosAsyncHandler handler = new PharosAsyncHandler();
            PharosLog.logInfo("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5f00\u59cb");
            DeviceInfo deviceInfo = DeviceInfo.getInstance();
            PharosLog.logInfo("deviceInfo=" + deviceInfo.toInfoString(true));
            String ispCode = deviceInfo.ispCode;
            String networkValue = NetworkMonitor.getInstance().getNetworkValue();
            PharosLog.logInfo("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u7f51\u7edc\uff0cnetwork_isp=" + ispCode
                    + ", network=" + networkValue);
            // 460 is the mobile country code of mainland China
            if (!TextUtils.isEmpty(ispCode) && !TextUtils.isEmpty(networkValue) && ispCode.startsWith("460") && "mobile".equals(networkValue)) {
                // A mobile network with this code sets the region to cn by ISP and skips every
                // other lookup; the region check below also skips UDP probing for this method.
                deviceInfo.setRegion("cn");
                deviceInfo.regionMethod = "isp";
                PharosLog.logInfo("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u7f51\u7edc\uff0c\u7ed3\u679c="
                        + deviceInfo.getRegion() + ", \u65b9\u6cd5=" + deviceInfo.regionMethod);
            } else {
                // Otherwise the IP fields are tried: continent first and then country, so a
                // country match overrides a continent match. If continent maps to A and country to
                // B, the region ends as B with method ip-country.
                String continent = deviceInfo.ipRegion;
                String ipCountry = deviceInfo.ipCountry;
                String decisionContinent = DecisionConfig.getInstance().lookupDecision("continent", continent);
                PharosLog.logInfo(TextBuilders.builder("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65adip\u5730\u5740 continent=",
                        continent, ", country=", ipCountry, ", continent=").append(decisionContinent).toString());
                if (!TextUtils.isEmpty(decisionContinent)) {
                    deviceInfo.setRegion(decisionContinent);
                    deviceInfo.regionMethod = "ip-continent";
                }
                String decisionCountry = DecisionConfig.getInstance().lookupDecision("country", ipCountry);
                PharosLog.logInfo(TextBuilders.builder("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65adip\u5730\u5740 continent=",
                        continent, ", country=", ipCountry, ", country=").append(decisionCountry).toString());
                if (!TextUtils.isEmpty(decisionCountry)) {
                    deviceInfo.setRegion(decisionCountry);
                    deviceInfo.regionMethod = "ip-country";
                }
                if (!TextUtils.isEmpty(deviceInfo.getRegion())) {
                    PharosLog.logInfo("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65adip\u5730\u5740\uff0c\u7ed3\u679c="
                            + deviceInfo.getRegion() + ", \u65b9\u6cd5=" + deviceInfo.regionMethod);
                } else {
                    // Reached only when the IP lookups gave no region; the lower-cased zone
                    // continent and country are tried with lookupRegion, the country again
                    // overriding the continent.
                    String zoneContinent = deviceInfo.zoneContinent;
                    String zoneCountry = deviceInfo.zoneCountry;
                    String decisionCountry2 = DecisionConfig.getInstance().lookupRegion("continent", zoneContinent);
                    PharosLog.logInfo(TextBuilders.builder("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u65f6\u533a\uff08\u5730\u533a\uff09 zoneContinent=",
                            zoneContinent, ", zoneCountry=", zoneCountry, ", continent=").append(decisionCountry2).toString());
                    if (!TextUtils.isEmpty(decisionCountry2)) {
                        deviceInfo.setRegion(decisionCountry2);
                        deviceInfo.regionMethod = "areazone";
                    }
                    String decisionCountry3 = DecisionConfig.getInstance().lookupRegion("country", zoneCountry);
                    PharosLog.logInfo(TextBuilders.builder("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u65f6\u533a\uff08\u5730\u533a\uff09 zoneContinent=",
                            zoneContinent, ", zoneCountry=", zoneCountry, ", country=").append(decisionCountry3).toString());
                    if (!TextUtils.isEmpty(decisionCountry3)) {
                        deviceInfo.setRegion(decisionCountry3);
                        deviceInfo.regionMethod = "areazone";
                    }
                    if (!TextUtils.isEmpty(deviceInfo.getRegion())) {
                        PharosLog.logInfo("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u65f6\u533a\uff08\u5730\u533a\uff09\uff0c\u7ed3\u679c="
                                + deviceInfo.getRegion() + ", \u65b9\u6cd5=" + deviceInfo.regionMethod);
                    } else {
                        // Last the rewritten offset such as "+8" is looked up; with no match the
                        // table's "default" entry is used, and only if that is also empty does the
                        // region fall back to cn with method default.
                        String timezone = deviceInfo.timezone;
                        String decisionCountry4 = DecisionConfig.getInstance().lookupRegion("timezone", timezone);
                        PharosLog.logInfo("LocationHunter---\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u65f6\u533a\uff08\u5730\u533a\uff09 timezone="
                                + timezone + ", netTimezone=" + decisionCountry4);
                        if (!TextUtils.isEmpty(decisionCountry4)) {
                            deviceInfo.setRegion(decisionCountry4);
                            deviceInfo.regionMethod = "timezone";
                        } else {
                            deviceInfo.setRegion(DecisionConfig.getInstance().lookupRegion("timezone", "default"));
                            deviceInfo.regionMethod = "timezone";
                        }
                        if (!TextUtils.isEmpty(deviceInfo.getRegion())) {
                            PharosLog.logInfo("\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u5730\u533a\u65f6\u533a\uff0c\u7ed3\u679c="
                                    + deviceInfo.getRegion() + ", \u65b9\u6cd5=" + deviceInfo.regionMethod);
                            PharosLog.logInfo("\u521d\u6b65\u5224\u65ad---\u5224\u65ad\u5730\u533a\u65f6\u533a\uff0c\u7ed3\u679c="
                                    + deviceInfo);
                        } else {
                            deviceInfo.setRegion("cn");
                            deviceInfo.regionMethod = "default";
                            PharosLog.logInfo("\u521d\u6b65\u5224\u65ad---\u51fa\u73b0\u5f02\u5e38\u8d70\u9ed8\u8ba4\uff0c\u7ed3\u679c="
                                    + deviceInfo.getRegion() + ", \u65b9\u6cd5=" + deviceInfo.regionMethod);
                        }
                    }
                }
            }

            PharosLog.logInfo("\u68c0\u9a8c\u5730\u533a---\u5f00\u59cb");
            String region = deviceInfo.getRegion();
            String regionMethod = deviceInfo.regionMethod;
            PharosLog.logInfo("checkRegion method=" + regionMethod);
            // When the ISP chose the region, the location check and UDP probing are skipped, and
            // bestIndex stays -1 unless stored results are found below.
            boolean decidedByIsp = "isp".equals(regionMethod);
            int bestIndex = -1;
            if (!decidedByIsp) {
                String location = DecisionConfig.getInstance().location;
                PharosLog.logInfo("checkRegion loaction=" + location + ", region=" + region);
                boolean cnMatch;
                // cnMatch needs location cn and a region equal to it; overseaMatch needs location
                // oversea and any region other than cn. With location oversea and region cn
                // neither holds, so probing starts.
                if ("cn".equals(location) && region.equals(location)) {
                    cnMatch = true;
                } else {
                    cnMatch = false;
                }
                boolean overseaMatch;
                if ("oversea".equals(location) && !"cn".equals(region)) {
                    overseaMatch = true;
                } else {
                    overseaMatch = false;
                }
                PharosLog.logInfo("checkRegion cnMatch=" + cnMatch + ", overseaMatch=" + overseaMatch);
                if (!cnMatch && !overseaMatch) {
                    // region does not match the configured location: probe each candidate over UDP
                    HashMap<String, String> ipMap = DecisionConfig.getInstance().ipMap;
                    UdpProbeSender.getInstance();
                    for (String key : ipMap.keySet()) {
                        String sValue = ipMap.get(key);
                        PharosLog.logInfo("ip=" + sValue);
                        // Each map value is read as "host:port": "a:8000" gives host "a" and port
                        // 8000. A value without ":" or with a non-numeric port gives -1, and that
                        // entry is not probed.
                        String[] ipPortArr = sValue.split(":");
                        int portInt;
                        String probeIp;
                        if (ipPortArr != null && ipPortArr.length > 1) {
                            probeIp = ipPortArr[0];
                            try {
                                portInt = Integer.parseInt(ipPortArr[1]);
                            } catch (Exception e7) {
                                CommonHelper.logError("\u89e3\u6790\u9519\u8bef Exception=", e7);
                                portInt = -1;
                            }
                        } else {
                            portInt = -1;
                            probeIp = null;
                        }
                        PharosLog.logInfo("pIp=" + probeIp + ", pPort=" + portInt);
                        if (probeIp != null && -1 != portInt) {
                            PharosLog.logInfo("LocationHunter [checkRegion] \u53d1\u8d77udp\u63a2\u6d4b");
                            int checkPort = DecisionConfig.getInstance().port;
                            // The timeout sent is the configured timeout times 32, so 100 becomes
                            // 3200; the map key is passed along to tag the probe.
                            int checkTimeout = DecisionConfig.getInstance().timeout * 32;
                            UdpProbeSender.send(probeIp, portInt, checkPort, checkTimeout, key, handler, null);
                        }
                    }
                    PharosLog.logInfo("deviceInfo \u7ed3\u679c=" + deviceInfo);
                }
            }

            if (CheckResultHolder.instance == null) {
                CheckResultHolder.instance = new CheckResultHolder();
            }
            ArrayList<ProbeResult> checkResultList = CheckResultHolder.instance.checkResultList;
            PharosLog.logInfo("mCheckResultList \u5927\u5c0f=" + checkResultList.size());
            // Picks the result with the smallest rtt among those with at most 4 losses; ties keep
            // the earlier one because the comparison is strict. Rtts 50 (5 losses), 80 (0 losses)
            // and 80 (2 losses) give index 1.
            if (checkResultList != null && checkResultList.size() > 0) {
                long bestRtt = -1L;
                for (int resultIndex = 0; resultIndex < checkResultList.size(); resultIndex++) {
                    ArrayList<String> probeEntry = new ArrayList<>();
                    int lossCount = checkResultList.get(resultIndex).lossCount;
                    long rtt = checkResultList.get(resultIndex).getRtt();
                    probeEntry.add("" + checkResultList.get(resultIndex).getAddress());
                    probeEntry.add("" + rtt);
                    PharosLog.logInfo("lossCount=" + lossCount + ", bestRtt=" + bestRtt + ", rtt=" + rtt);
                    if (lossCount <= 4 && (bestRtt < 0 || rtt < bestRtt)) {
                        bestIndex = resultIndex;
                        bestRtt = rtt;
                    }
                    // Every result, lossy ones too, is stored by region as [address, rtt]; a
                    // repeated region overwrites the earlier entry.
                    DeviceInfo.getInstance().probeMap.put(checkResultList.get(resultIndex).region, probeEntry);
                }
                PharosLog.logInfo("map\u4fe1\u606f=" + DeviceInfo.getInstance().probeMap.toString());
                // A winner sets region and probeRegion with method udpping; with no qualifying
                // result the earlier choice stands.
                if (bestIndex >= 0 && bestIndex < checkResultList.size()) {
                    DeviceInfo.getInstance().setRegion(checkResultList.get(bestIndex).region);
                    DeviceInfo.getInstance().probeRegion = checkResultList.get(bestIndex).region;
                    DeviceInfo.getInstance().regionMethod = "udpping";
                }
            }

            DeviceInfo.getInstance();
            DeviceInfo regionInfo = DeviceInfo.getInstance();
            PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] start");
            PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2]");
            // probeRegion starts as a copy of the current region, before the split rules below may
            // replace either value.
            regionInfo.probeRegion = regionInfo.region;
            PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] mProbeRegion=" + regionInfo.probeRegion
                    + ", mRegion=" + regionInfo.region);
            String configRegion = DecisionConfig.getInstance().configRegion;
            PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] configRegion= " + configRegion);
            double ispRate = DecisionConfig.getInstance().ispRate;
            double ipv6Rate = DecisionConfig.getInstance().ipv6Rate;
            // Two independent draws in [0, 1): with ispRate 0.3, configRegion applies on about 30%
            // of runs. The same ispRandom gates both the harbor and the probe rule, so when both
            // flags are set they switch together.
            double ispRandom = Math.random();
            double ipv6Random = Math.random();
            PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] ispRandomNum=" + ispRandom
                    + ", ispNum=" + ispRate + ", ipv6RandomNum=" + ipv6Random + ", ipv6Num=" + ipv6Rate);
            if (!TextUtils.isEmpty(configRegion)) {
                PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] ismHarbor= "
                        + DecisionConfig.getInstance().isHarbor);
                PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] ismProbe= "
                        + DecisionConfig.getInstance().isProbe);
                if (DecisionConfig.getInstance().isHarbor && ispRandom < ispRate) {
                    regionInfo.setRegion(configRegion);
                }
                if (DecisionConfig.getInstance().isProbe && ispRandom < ispRate) {
                    regionInfo.probeRegion = configRegion;
                }
                PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] mProbeRegion1= " + regionInfo.probeRegion
                        + ", mRegion=" + regionInfo.region);
            }
            // The IPv6 split appends the tag to region only when its own draw is below ipv6Rate
            // and the device reports IPv6 support; region "cn" with tag "_v6" becomes "cn_v6".
            if (ipv6Random < ipv6Rate && regionInfo.isIpv6Supported()) {
                String ipv6RegionTag = DecisionConfig.getInstance().ipv6RegionTag;
                PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] mConfigConfigIpv6RegionTag= "
                        + ipv6RegionTag);
                regionInfo.setRegion(regionInfo.region + ipv6RegionTag);
            }
            PharosLog.logInfo("DeviceInfo [handleProbeAndHarborRegion] [region \u5206\u88c2] mProbeRegion3= " + regionInfo.probeRegion
                    + ", mRegion=" + regionInfo.region);

            // The final info is reported and the policy built before the flag is set, so a throw
            // in either step makes the region phase rerun.
            String sg = DeviceInfo.getInstance().toInfoString(false);
            PharosLog.logInfo("LocationCheckProxy [start] call report, info=" + sg);
            if (ReportProxy.instance == null) {
                ReportProxy.instance = new ReportProxy();
            }
            ReportProxy.reportLog(sg);
            PharosPolicy.getInstance();
            JSONObject policyData = PharosPolicy.createPolicy();
            PharosPolicy.getInstance().policyJson = policyData;
            locationCheckProxy.initialized = true;
        }

        DeviceInfo pharosInfo = DeviceInfo.getInstance();
        PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u533a\u57df\u51b3\u7b56\uff0c\u7ed3\u679c=" + pharosInfo.toInfoString(false));
        PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u533a\u57df\u51b3\u7b56\uff0c\u8fd4\u56de\u7801=0");
        // The policy is rebuilt and delivered only when code is 0. The callback is used only if
        // policyEnabled parses to true, and then gets onResult followed by onPharosPolicy with the
        // same JSON, skipped when getPolicy returns null.
        if (code == 0) {
            PharosPolicy.getInstance();
            JSONObject policyData2 = PharosPolicy.createPolicy();
            PharosPolicy.getInstance().policyJson = policyData2;
            NetConfig netConfig3 = NetConfig.getInstance();
            boolean policyEnabled = false;
            try {
                policyEnabled = Boolean.parseBoolean(netConfig3.policyEnabled);
            } catch (Exception e9) {
            }
            if (policyEnabled) {
                pharosCallback = NetConfig.getInstance().callback;
            }
            if (pharosCallback != null) {
                PharosPolicy.getInstance();
                JSONObject jSONObject = PharosPolicy.getPolicy();
                if (jSONObject != null) {
                    pharosCallback.onResult(jSONObject);
                    pharosCallback.onPharosPolicy(jSONObject);
                }
            }
            PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u94fe\u8def\u63a2\u6d4b");
            // Link probing runs after the callback, and only in this code-0 branch.
            PharosPolicy.getInstance().probeLinks();
            PharosLog.logInfo("\u7f51\u7edc\u76d1\u63a7----\u94fe\u8def\u63a2\u6d4b\uff0c\u7ed3\u675f");
        }
        PharosLog.logInfo("\u83b7\u53d6\u9ad8\u901f\u5217\u8868");
        // Runs on every pass whatever the code is: the speed list is loaded first and then
        // updated.
        SpeedListManager.getInstance().loadSpeedList();
        SpeedListManager.getInstance().updateSpeedList();
    }
}
