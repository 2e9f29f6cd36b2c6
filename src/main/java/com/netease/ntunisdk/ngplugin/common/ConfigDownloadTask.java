/*
 * Loads the download configuration and prepares CDN name resolution as a Callable whose result is
 * the Integer 0 or 11, where 0 means a configuration was applied. call copies projectId and
 * context into the shared SdkConfig singleton. It then either keeps a configuration that is
 * already ready, or resolves the config URL, writes built-in region defaults to
 * download_config.txt and probes the first resolved IP with ConfigSend. If that probe does not
 * return 0, it starts a background ConfigDownloader and falls back to parsing the local file
 * section for the region that oversea selects. On every path that gets past the load, it reports
 * the status through DownloadFiles, then resolves the CDN hosts from the settings, tries
 * HttpDnsManager when none resolve, and fills the ActionListener maps.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inputs arrive through public fields rather than a constructor, so projectId and context must be
 * set before call runs.
 */
public final class ConfigDownloadTask implements Callable {
    public static ConfigDownloadTask instance;
    /**
     * Copied into SdkConfig.channelName by call; when it is empty, or context is null, the load
     * step is skipped and the status is 11.
     */
    public String projectId;
    public Context context;

    @Override
    public final Object call() throws Exception {
        SdkConfig config = SdkConfig.getInstance();
        // SdkConfig is a shared singleton, so these writes overwrite values left by any earlier
        // task and are seen by every later reader.
        config.channelName = this.projectId;
        config.context = this.context;
        // Paired with configEndTime, which is set after the load stage whichever branch it takes.
        DownloadManager.getInstance().getConfig().configStartTime = System.currentTimeMillis();
        SdkConfig sdkConfig = SdkConfig.getInstance();
        PharosQosProxy.logInfo("ConfigProxy [start] start");
        int result;
        if (!TextUtils.isEmpty(sdkConfig.channelName) && sdkConfig.context != null) {
            PharosQosProxy.logInfo("ConfigProxy [start] mNeedRefresh=" + sdkConfig.needRefresh);
            // A configuration that is already applied is reused unless needRefresh asks for a
            // reload; configReady becomes true further down only when the load ends with 0.
            if (sdkConfig.configReady && !sdkConfig.needRefresh) {
                PharosQosProxy.logInfo("ConfigProxy [start] 配置文件已经存在");
                result = 0;
            } else {
                PharosQosProxy.logInfo("ConfigProxy [start] 下载配置文件");
                PharosQosProxy.logInfo("ConfigProxy [getConfig] start");
                if (!TextUtils.isEmpty(sdkConfig.channelName) && sdkConfig.context != null) {
                    // An explicit configUrl overrides the built-in URL template; otherwise the
                    // template is used, with its domain swapped by CommonUtil.replaceDomain when
                    // oversea is "2".
                    if (!TextUtils.isEmpty(DownloadManager.getInstance().getConfig().configUrl)) {
                        PharosQosProxy.logInfo("ConfigProxy [getConfig] use param configUrl");
                        DnsCore.getInstance().setConfigUrl(DownloadManager.getInstance().getConfig().configUrl);
                    } else {
                        PharosQosProxy.logInfo("ConfigProxy [getConfig] use project");
                        String oversea = DownloadManager.getInstance().getConfig().oversea;
                        String url = !TextUtils.isEmpty(oversea) && "2".equals(oversea)
                                ? CommonUtil.replaceDomain("https://mbdl.update.vendor.example/%s.mbdl",
                                new String[]{"vendor.example", "vendor-alt.example"}) : "https://mbdl.update.vendor.example/%s.mbdl";
                        DnsCore.getInstance().setConfigUrl(url);
                    }
                    // An empty list means the config host did not resolve, which is reported with
                    // status 11; a non-empty list is reported with 0.
                    ArrayList<ServerAddress> dnsUrl = DnsCore.getInstance().resolve();
                    PharosQosProxy.logInfo("ConfigProxy [getConfig] 配置文件做DNS解析，DNS结果="
                            + dnsUrl.toString());
                    if (dnsUrl.size() > 0) {
                        DownloadFiles.init();
                        DownloadFiles.getInstance().report(0, 0L, 0L, "__DOWNLOAD_DNS_RESOLVED__", "__DOWNLOAD_DNS_RESOLVED__", "".getBytes(), DownloadManager.getInstance().getConfig().reportA, DownloadManager.getInstance().getConfig().reportB);
                    } else {
                        DownloadFiles.init();
                        DownloadFiles.getInstance().report(11, 0L, 0L, "__DOWNLOAD_DNS_RESOLVED__", "__DOWNLOAD_DNS_RESOLVED__", "".getBytes(), DownloadManager.getInstance().getConfig().reportA, DownloadManager.getInstance().getConfig().reportB);
                    }
                    // Builds the built-in defaults with one section per region, keyed "guonei" and
                    // "taiwan". Both sections have the same keys and differ in hosts, LVS IPs,
                    // report URL, picker URL and RemoveSlowCDNSpeed (250 versus 300). The
                    // <$gameid> placeholder in the host entries is filled in only when a section
                    // is parsed below.
                    JSONObject defaultConfig = new JSONObject();
                    JSONObject mainlandConfig = new JSONObject();
                    JSONObject taiwanConfig = new JSONObject();
                    JSONArray mainlandGphList = new JSONArray();
                    mainlandGphList.put("https://<$gameid>.gph.vendor.example<100>");
                    JSONArray mainlandGdlList = new JSONArray();
                    mainlandGdlList.put("https://<$gameid>.gdl.vendor.example<100>");
                    JSONArray mainlandLvsIpList = new JSONArray();
                    mainlandLvsIpList.put("203.0.113.1");
                    mainlandLvsIpList.put("203.0.113.2");
                    mainlandLvsIpList.put("203.0.113.3");
                    // A failing put only prints the stack trace, so a section can end up partly
                    // filled while the load carries on.
                    try {
                        mainlandConfig.put("GPHList", mainlandGphList);
                        mainlandConfig.put("GDLList", mainlandGdlList);
                        mainlandConfig.put("SplitThreshold", 2048);
                        mainlandConfig.put("Removable", true);
                        mainlandConfig.put("RemoveSlowCDNPercent", "50");
                        mainlandConfig.put("RemoveSlowCDNSpeed", "250");
                        mainlandConfig.put("RemoveSlowCDNTime", "10");
                        mainlandConfig.put("Report", true);
                        mainlandConfig.put("ReportUrl", "https://report.vendor.example/sdk");
                        mainlandConfig.put("IPDNSPicker", false);
                        mainlandConfig.put("PickerURL", "https://nstool.vendor.example/internalquery/");
                        mainlandConfig.put("ListLVSIP", mainlandLvsIpList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONArray taiwanGphList = new JSONArray();
                    taiwanGphList.put("https://<$gameid>.gph.vendor-global.example<100>");
                    JSONArray taiwanGdlList = new JSONArray();
                    taiwanGdlList.put("https://<$gameid>.gdl.vendor-global.example<100>");
                    JSONArray taiwanLvsIpList = new JSONArray();
                    taiwanLvsIpList.put("203.0.113.4");
                    taiwanLvsIpList.put("203.0.113.5");
                    taiwanLvsIpList.put("203.0.113.6");
                    try {
                        taiwanConfig.put("GPHList", taiwanGphList);
                        taiwanConfig.put("GDLList", taiwanGdlList);
                        taiwanConfig.put("SplitThreshold", 2048);
                        taiwanConfig.put("Removable", true);
                        taiwanConfig.put("RemoveSlowCDNPercent", "50");
                        taiwanConfig.put("RemoveSlowCDNSpeed", "300");
                        taiwanConfig.put("RemoveSlowCDNTime", "10");
                        taiwanConfig.put("Report", true);
                        taiwanConfig.put("ReportUrl", "https://report.vendor-global.example/query");
                        taiwanConfig.put("IPDNSPicker", false);
                        taiwanConfig.put("PickerURL", "https://dl.nstool.vendor-global.example/internalquery/");
                        taiwanConfig.put("ListLVSIP", taiwanLvsIpList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        defaultConfig.put("guonei", mainlandConfig);
                        defaultConfig.put("taiwan", taiwanConfig);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PharosQosProxy.logInfo("ConfigParams [setDefaultConfing] result=" + defaultConfig);
                    String defaultConfigText = defaultConfig.toString();
                    PharosQosProxy.logInfo("ConfigProxy [getConfig] 默认配置文件内容，写入到本地配置文件="
                            + defaultConfigText);
                    SdkContext.init();
                    // Stores the defaults under the app files directory; the local fallback below
                    // reads this same path back.
                    CommonUtil.writeFile(SdkContext.appContext.getFilesDir().getAbsolutePath() + "/download_config.txt", defaultConfigText, false);
                    ConfigSend configSend = new ConfigSend();
                    // Only the first IP of the first resolved address is probed. An empty DNS
                    // list, a null or empty IP list, or an empty IP string each leave the result
                    // at 11, which leads to the fallback.
                    if (dnsUrl.size() > 0) {
                        ArrayList<String> ipList = dnsUrl.get(0).ipList;
                        if (ipList != null && ipList.size() > 0) {
                            String ip = ipList.get(0);
                            PharosQosProxy.logInfo("ConfigProxy [getConfig] dnsIpNodeUnitList" + dnsUrl.toString() + ", ip=" + ip);
                            if (!TextUtils.isEmpty(ip)) {
                                ComposeUtils3.logMessage("ConfigProxy [getConfig] 下载配置文件=", defaultConfigText);
                                // The probe status decides what follows: 0 ends the load, and any
                                // other value starts the background download and the local
                                // fallback.
                                result = configSend.probe(sdkConfig.channelName, ip, true);
                            } else {
                                result = 11;
                            }
                        } else {
                            result = 11;
                        }
                    } else {
                        result = 11;
                    }
                    // The ConfigDownloader gets the same DNS list and runs on its own thread
                    // alongside the fallback; call does not wait for it.
                    if (result != 0) {
                        PharosQosProxy.logInfo("ConfigProxy [getConfig] 开启新线程，下载配置文件");
                        Context context = sdkConfig.context;
                        String channelName = sdkConfig.channelName;
                        PharosQosProxy.logInfo("ConfigProxy [downloadConfig] start");
                        new Thread(new ConfigDownloader(dnsUrl, context, channelName)).start();
                    }
                    // Fallback: reads the local file back and takes the "taiwan" section when
                    // oversea is "2", or "guonei" otherwise. A missing section or text that does
                    // not parse as JSON gives 11.
                    if (result != 0) {
                        PharosQosProxy.logInfo("ConfigProxy [getConfig] 采用本地配置文件");
                        PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] 采用本地配置信息");
                        SdkContext.init();
                        String localConfig = CommonUtil.readFile(SdkContext.appContext.getFilesDir().getAbsolutePath() + "/download_config.txt");
                        try {
                            JSONObject localJson = new JSONObject(localConfig);
                            PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] local config info = " + localConfig);
                            String oversea = DownloadManager.getInstance().getConfig().oversea;
                            PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] oversea = " + oversea);
                            JSONObject regionConfig;
                            if ("2".equals(oversea)) {
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] 台湾");
                                if (localJson.has("taiwan")) {
                                    regionConfig = localJson.getJSONObject("taiwan");
                                } else {
                                    regionConfig = null;
                                }
                            } else {
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] 非台湾");
                                if (localJson.has("guonei")) {
                                    regionConfig = localJson.getJSONObject("guonei");
                                } else {
                                    regionConfig = null;
                                }
                            }
                            if (regionConfig != null) {
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] regionConfig = " + regionConfig.toString());
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] ProjectId = " + ProjectInfo.getInstance().projectId);
                                String configInfo = regionConfig.toString().replace("<$gameid>", ProjectInfo.getInstance().projectId);
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] configInfo = " + configInfo);
                                // Fills the shared SdkConfig settings that the second stage of
                                // call reads.
                                sdkConfig.settings.parse(configInfo, false);
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] configParams = " + SdkConfig.getInstance().settings);
                                result = 0;
                            } else {
                                PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] regionConfig is null");
                                result = 11;
                            }
                        } catch (JSONException e) {
                            PharosQosProxy.logInfo("ConfigProxy [useLocalFileConfig] JSONException = " + e);
                            result = 11;
                        }
                    }
                } else {
                    result = 11;
                }
                // Only a successful load marks the configuration ready, so a failed one is
                // attempted again on the next call even without needRefresh.
                if (result == 0) {
                    sdkConfig.configReady = true;
                }
            }
        } else {
            result = 11;
        }
        // Runs on every path that is not ended by an exception, including the early 11 cases. This
        // guarantees the end time and the __DOWNLOAD_CONFIG__ report carrying the final status.
        DownloadManager.getInstance().getConfig().configEndTime = System.currentTimeMillis();
        DownloadFiles.init();
        DownloadFiles.getInstance().report(result, 0L, 0L, "__DOWNLOAD_CONFIG__", "__DOWNLOAD_CONFIG__", "".getBytes(), DownloadManager.getInstance().getConfig().reportA, DownloadManager.getInstance().getConfig().reportB);
        // The second stage works from whatever settings SdkConfig holds, even when this load
        // returned 11. When there are no settings, the configuration is marked failed with code 16
        // and the stage is skipped.
        SdkSettings settings = SdkConfig.getInstance().settings;
        if (settings != null) {
            PharosQosProxy.logInfo("[QAQA] Pre [call] 预处理，配置文件结果=" + settings.toString());
            // Make sure the report module instance exists before querying nstool
            DeviceInfoProvider.getInstance();
            SdkSettings settings2 = SdkConfig.getInstance().settings;
            // The nstool query runs on a separate thread only when the settings enable
            // ipDnsPicker; both built-in default sections set it to false.
            if (settings2 != null && settings2.ipDnsPicker) {
                PharosQosProxy.logInfo("ReportUtil [getQuery] 日志上传模块---请求nstool，获取网关，dns, ipDnsPicker="
                        + settings2.ipDnsPicker);
                new Thread(new ReportRequestRunnable()).start();
            }
            HashMap<String, SdkSettings.CdnUnit> cdnUnitMap = settings.cdnUnitMap;
            // Everything below needs at least one CDN unit; a null or empty map skips DNS, HttpDNS
            // and the ActionListener setup.
            if (cdnUnitMap != null && cdnUnitMap.size() > 0) {
                DnsCore dnsCore = DnsCore.getInstance();
                if (cdnUnitMap.size() <= 0) {
                    PharosQosProxy.logError("DnsCore [init] param error");
                } else {
                    PharosQosProxy.logInfo("DnsCore [start] cdnUnitMap=" + cdnUnitMap.toString());
                    // Rebuilds DnsCore's domain list on each call with one "host:port" entry per
                    // CDN host across all units, e.g. host h1 with port 443 gives "h1:443". Null
                    // units and null or empty host lists add nothing.
                    dnsCore.domainList = new ArrayList<>();
                    for (String channel : cdnUnitMap.keySet()) {
                        PharosQosProxy.logInfo("DnsCore [start] channel=" + channel);
                        SdkSettings.CdnUnit cdnUnit = cdnUnitMap.get(channel);
                        if (cdnUnit != null) {
                            PharosQosProxy.logInfo("DnsCore [start] cdnUnit=" + cdnUnit.toString());
                            ArrayList<SdkSettings.CdnHost> hostList = cdnUnit.hostList;
                            if (hostList != null && hostList.size() > 0) {
                                for (SdkSettings.CdnHost cdnHost : hostList) {
                                    String host = cdnHost.host;
                                    dnsCore.domainList.add(StringUtil.newBuilder(host, ":").append(cdnHost.port).toString());
                                }
                            }
                        }
                    }
                    PharosQosProxy.logInfo("DnsCore [start] mDomainList=" + dnsCore.domainList.toString());
                }
                // Resolves again now that the domain list has changed, and reports 0 or 11 under
                // the same DNS tag used at the config stage.
                ArrayList<ServerAddress> resolve = DnsCore.getInstance().resolve();
                PharosQosProxy.logInfo("Pre [call] 预处理，DNS结果=" + resolve);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("[ORBIT] DNS Result ");
                for (ServerAddress next : resolve) {
                    stringBuffer.append(next.domain);
                    stringBuffer.append("=");
                    ArrayList<String> arrayList = next.ipList;
                    if (arrayList != null) {
                        stringBuffer.append(arrayList.toString());
                    }
                    stringBuffer.append(" ");
                }
                PharosQosProxy.logInfo(stringBuffer.toString());
                if (resolve.size() > 0) {
                    DownloadFiles.init();
                    DownloadFiles.getInstance().report(0, 0L, 0L, "__DOWNLOAD_DNS_RESOLVED__", "__DOWNLOAD_DNS_RESOLVED__", "".getBytes(), DownloadManager.getInstance().getConfig().reportA, DownloadManager.getInstance().getConfig().reportB);
                } else {
                    DownloadFiles.init();
                    DownloadFiles.getInstance().report(11, 0L, 0L, "__DOWNLOAD_DNS_RESOLVED__", "__DOWNLOAD_DNS_RESOLVED__", "".getBytes(), DownloadManager.getInstance().getConfig().reportA, DownloadManager.getInstance().getConfig().reportB);
                }
                // HttpDnsManager receives the CDN map only when system DNS returned nothing; its
                // result is read from the httpdns_config_cnd cache and only logged here.
                if (resolve.size() <= 0) {
                    PharosQosProxy.logInfo("Pre [call] 预处理，DNS解析失败，进入Httpdns解析流程");
                    HttpDnsManager.getInstance().request(cdnUnitMap);
                    HttpDnsManager.getInstance();
                    if (HttpDnsManager.getCache("httpdns_config_cnd") != null) {
                        HttpDnsManager.getInstance();
                        PharosQosProxy.logInfo("Pre [call] 预处理，Httpdns结果="
                                + HttpDnsManager.getCache("httpdns_config_cnd").toString());
                    } else {
                        PharosQosProxy.logInfo("Pre [call] 预处理，Httpdns结果为null");
                    }
                }
                PharosQosProxy.logInfo("Pre [call] DnsParams.getInstances().getDnsIpNodeUnitList()=" + resolve.toString());
                PharosQosProxy.logInfo("Pre [call] ConfigParams2.getInstance().getWeights()=" + settings.weights);
                ActionListener actionListener = ActionListener.getInstance();
                // Both maps are filled from copyMap rather than from the settings map itself.
                // putAll replaces entries with the same channel key and keeps all others.
                actionListener.actualTimeMap.putAll(ActionListener.copyMap(cdnUnitMap));
                actionListener.originalMap.putAll(ActionListener.copyMap(cdnUnitMap));
                PharosQosProxy.logInfo("Pre [call] mOriginalMap=" + ActionListener.getInstance().originalMap.toString());
                PharosQosProxy.logInfo("Pre [call] DNS解析出的cdn ip结果集合  mActualTimeMap="
                        + ActionListener.getInstance().actualTimeMap.toString());
            }
        } else {
            PharosQosProxy.logInfo("[QAQA] Pre [call] 预处理，配置文件结果 = null");
            DownloadManager.getInstance().getConfig().markFailed(16);
        }
        PharosQosProxy.logInfo("[QAQA] Pre [call] 预处理，返回值=" + result);
        return Integer.valueOf(result);
    }
}
