/*
 * Builds one JSON report of a download session and returns it as text. Values come from the
 * AppEnvironment and DownloadManager singletons, the download stats, DeviceInfoProvider and
 * DownloadFiles. In the short form only the flat identity, device, network and parameter fields
 * are written. Otherwise several keyed hash maps are regrouped into nested objects, using
 * KeyParser2 to split each key into a task type, an index and a name. Rates, sizes, costs, speed
 * summaries and return-code counts are added as well. The report reads shared singleton state and
 * keeps no state of its own between calls.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportInfo2 {

    public static ReportInfo2 instance;

    /**
     * ver4 selects the short form. Any exception thrown while filling the report is caught below,
     * so the caller still gets a JSON string.
     */
    public static String getInfo(boolean ver4) {
        JSONObject info = new JSONObject();
        try {
            info.put("sessionid", DownloadManager.getInstance().getStats().getSessionId());
            info.put("transid", AppEnvironment.getInstance().getTransId());
            info.put("udid", AppEnvironment.getInstance().getUdid());
            info.put("orbit_id", DownloadManager.getInstance().getStats().getOrbitId());
            info.put("os_name", AppEnvironment.getInstance().getOsName());
            info.put("os_ver", AppEnvironment.getInstance().getOsVersion());
            info.put("mobile_type", AppEnvironment.getInstance().getDeviceModel());
            info.put("cpu_model", DeviceInfoProvider.getCpuModel());
            info.put("cpu_clockspeed", DeviceInfoProvider.getCpuClockSpeed());
            info.put("timezone", AppEnvironment.getInstance().getTimeZone());
            info.put("areazone", AppEnvironment.getInstance().getAreaZone());
            info.put("network", DeviceInfoProvider.getInstance().getNetworkType());
            info.put("network_isp", AppEnvironment.getInstance().getChannelId());
            info.put("network_signal", DeviceInfoProvider.getInstance().getNetworkSignal());
            info.put("network_lost", DownloadManager.getInstance().getStats().getNetworkLost());
            info.put("network_switch", DownloadManager.getInstance().getStats().getNetworkSwitch());
            info.put("app_channel", "");
            info.put("udt_ver", "2.8.2");
            info.put("project", AppEnvironment.getInstance().getAppChannel());
            info.put("dl_params_threadnum", DownloadManager.getInstance().getStats().getThreadNum());
            info.put("dl_params_downloadid", DownloadManager.getInstance().getStats().getDownloadId());
            // Boolean flags are sent as the strings "true" or "false", not as JSON booleans.
            info.put("dl_params_wifionly", DownloadManager.getInstance().getStats().isWifiOnly() + "");
            info.put("dl_params_oversea", DownloadManager.getInstance().getStats().getOversea());
            info.put("dl_params_isrenew", DownloadManager.getInstance().getStats().isRenew() + "");
            info.put("dl_params_mergemode", DownloadManager.getInstance().getStats().isMergeMode() + "");
            info.put("dl_params_mergespace", DownloadManager.getInstance().getStats().getMergeSpace());
            info.put("dl_params_mergemax", DownloadManager.getInstance().getStats().getMergeMax());
            info.put("dl_params_type", DownloadManager.getInstance().getStats().getParamsType());
            info.put("dl_files", DownloadFiles.getFileCount());
            info.put("dl_sizes", DownloadManager.getInstance().getStats().getDownloadSize());
            info.put("dl_type", DownloadManager.getInstance().getStats().getDownloadType());
            info.put("status", DownloadManager.getInstance().getStats().getStatus());
            info.put("testlog", DownloadManager.getInstance().getStats().getTestLog());
            // Everything from here to the end of the try block is written only in the long form.
            if (!ver4) {
                info.put("dl_params_split", SdkConfig.getInstance().getSettings().split);
                HashMap<String, JSONArray> localDnsIps = DownloadManager.getInstance().getStats().getLocalDnsIps();
                JSONObject localDnsIpsJson = new JSONObject();
                // Each key is split into a task type. Only the types gph, gdl and update are kept,
                // and entries are grouped under their type. Inside a group the entry goes under
                // its parsed index, or under its parsed name when the index is "-1". For example,
                // two gdl keys with indexes 0 and 1 become {"gdl":{"0":[...],"1":[...]}}.
                if (localDnsIps != null && !localDnsIps.isEmpty()) {
                    Iterator<Map.Entry<String, JSONArray>> ipIterator = localDnsIps.entrySet().iterator();
                    while (ipIterator.hasNext()) {
                        Map.Entry<String, JSONArray> entry = ipIterator.next();
                        String taskType = KeyParser2.parseTaskType(entry.getKey());
                        if (!TextUtils.isEmpty(taskType)) {
                            if ("gph".equals(taskType) || "gdl".equals(taskType) || "update".equals(taskType)) {
                                JSONObject taskJson;
                                if (!TextUtils.isEmpty(taskType)) {
                                    // An existing group object is reused, so several keys of the
                                    // same type collect in one object.
                                    if (localDnsIpsJson.has(taskType)) {
                                        taskJson = localDnsIpsJson.getJSONObject(taskType);
                                    } else {
                                        taskJson = new JSONObject();
                                    }
                                } else {
                                    taskJson = null;
                                }

                                String index = KeyParser2.parseIndex(entry.getKey());
                                if (!"-1".equals(index)) {
                                    taskJson.put(index, entry.getValue());
                                } else {
                                    taskJson.put(KeyParser2.parseName(entry.getKey()), entry.getValue());
                                }

                                // Putting the group back is needed the first time, when the object
                                // was just created; later it replaces the entry with the same
                                // object.
                                localDnsIpsJson.put(taskType, taskJson);
                            }
                        }
                    }
                }

                // localdns_ips is always written, as {} when the map is null or empty.
                info.put("localdns_ips", localDnsIpsJson);
                HashMap<String, Long> localDnsTimes = DownloadManager.getInstance().getStats().getLocalDnsTimes();
                JSONObject localDnsTimesJson = new JSONObject();
                // dnsTime sums the local DNS times of every kept entry, and it is added to the dns
                // cost further down.
                long dnsTime = 0L;
                if (localDnsTimes != null && !localDnsTimes.isEmpty()) {
                    Iterator<Map.Entry<String, Long>> timeIterator = localDnsTimes.entrySet().iterator();
                    while (timeIterator.hasNext()) {
                        Map.Entry<String, Long> entry = timeIterator.next();
                        String taskType = KeyParser2.parseTaskType(entry.getKey());
                        if (!TextUtils.isEmpty(taskType)) {
                            if ("gph".equals(taskType) || "gdl".equals(taskType) || "update".equals(taskType)) {
                                JSONObject taskJson;
                                if (localDnsTimesJson.has(taskType)) {
                                    taskJson = localDnsTimesJson.getJSONObject(taskType);
                                } else {
                                    taskJson = new JSONObject();
                                }

                                String index = KeyParser2.parseIndex(entry.getKey());
                                if (!"-1".equals(index)) {
                                    taskJson.put(index, entry.getValue());
                                } else {
                                    taskJson.put(KeyParser2.parseName(entry.getKey()), entry.getValue());
                                }

                                dnsTime += entry.getValue().longValue();
                                localDnsTimesJson.put(taskType, taskJson);
                            }
                        }
                    }
                }

                info.put("localdns_time", localDnsTimesJson);
                info.put("httpdns", DownloadManager.getInstance().getStats().getHttpDns());
                HashMap<String, JSONArray> httpDnsIps = DownloadManager.getInstance().getStats().getHttpDnsIps();
                // Unlike the local DNS maps, any non-empty task type is kept here. httpdns_ips is
                // left out entirely when the map is null or empty.
                if (httpDnsIps != null && !httpDnsIps.isEmpty()) {
                    JSONObject httpDnsIpsJson = new JSONObject();
                    Iterator<Map.Entry<String, JSONArray>> httpDnsIterator = httpDnsIps.entrySet().iterator();
                    while (httpDnsIterator.hasNext()) {
                        Map.Entry<String, JSONArray> entry = httpDnsIterator.next();
                        String taskType = KeyParser2.parseTaskType(entry.getKey());
                        JSONObject taskJson;
                        if (!TextUtils.isEmpty(taskType)) {
                            if (httpDnsIpsJson.has(taskType)) {
                                taskJson = httpDnsIpsJson.getJSONObject(taskType);
                            } else {
                                taskJson = new JSONObject();
                            }
                        } else {
                            taskJson = null;
                            // Keys with no parsed task type are skipped.
                            continue;
                        }

                        String index = KeyParser2.parseIndex(entry.getKey());
                        if (!"-1".equals(index)) {
                            taskJson.put(index, entry.getValue());
                        } else {
                            taskJson.put(KeyParser2.parseName(entry.getKey()), entry.getValue());
                        }

                        httpDnsIpsJson.put(taskType, taskJson);
                    }

                    info.put("httpdns_ips", httpDnsIpsJson);
                }

                // Locale.US makes the decimal separator '.', so Double.parseDouble can read the
                // formatted text back. For example, 3 completed of 8 files gives 3/8*100 = 37.5,
                // formatted as "37.50", which is stored as 37.5.
                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                // The zero-file case writes 0.0 and does not divide.
                if (DownloadFiles.getFileCount() != 0) {
                    info.put("complete_rate", Double.parseDouble(format.format((float) DownloadManager.getInstance().getStats().getCompletedCount() / (float) DownloadFiles.getFileCount() * 100.0F)));
                } else {
                    info.put("complete_rate", 0.0D);
                }
                // The merge rate is rounded to four decimals, so for example 0.123456 is stored as
                // 0.1235.
                format = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
                info.put("dl_merge_rate", Double.parseDouble(format.format(DownloadManager.getInstance().getStats().getMergeRate())));
                JSONObject taskFiles = new JSONObject();
                // In merge mode, transfer, finish and verify_error read the merge counters. total,
                // validate, request and request_error stay the same in both modes.
                if (!DownloadManager.getInstance().getStats().isMergeMode()) {
                    taskFiles.put("total", DownloadFiles.getFileCount());
                    taskFiles.put("validate", DownloadManager.getInstance().getStats().getValidateCount());
                    taskFiles.put("request", DownloadManager.getInstance().getStats().getRequestCount());
                    taskFiles.put("transfer", DownloadManager.getInstance().getStats().getTransferCount());
                    taskFiles.put("request_error", DownloadManager.getInstance().getStats().getRequestErrorCount());
                    // finish also counts validated files, so 5 finished plus 3 validated reports
                    // 8.
                    taskFiles.put("finish", DownloadManager.getInstance().getStats().getFinishCount() + DownloadManager.getInstance().getStats().getValidateCount());
                    taskFiles.put("verify_error", DownloadManager.getInstance().getStats().getVerifyErrorCount());
                } else {
                    taskFiles.put("total", DownloadFiles.getFileCount());
                    taskFiles.put("validate", DownloadManager.getInstance().getStats().getValidateCount());
                    taskFiles.put("request", DownloadManager.getInstance().getStats().getRequestCount());
                    taskFiles.put("transfer", DownloadManager.getInstance().getStats().getMergeTransferCount());
                    taskFiles.put("request_error", DownloadManager.getInstance().getStats().getRequestErrorCount());
                    taskFiles.put("finish", DownloadManager.getInstance().getStats().getMergeFinishCount() + DownloadManager.getInstance().getStats().getValidateCount());
                    taskFiles.put("verify_error", DownloadManager.getInstance().getStats().getMergeVerifyErrorCount());
                }

                info.put("dl_task_files", taskFiles);
                JSONObject taskSizes = new JSONObject();
                taskSizes.put("total", DownloadManager.getInstance().getStats().getTotalSize());
                taskSizes.put("transfer", DownloadManager.getInstance().getStats().getTransferSize());
                // The finish size follows the same choice between normal and merge counters.
                if (!DownloadManager.getInstance().getStats().isMergeMode()) {
                    taskSizes.put("finish", DownloadManager.getInstance().getStats().getFinishSize());
                } else {
                    taskSizes.put("finish", DownloadManager.getInstance().getStats().getMergeFinishSize());
                }

                info.put("dl_task_sizes", taskSizes);
                JSONObject taskCost = new JSONObject();
                taskCost.put("total", DownloadManager.getInstance().getStats().getEndTime() - DownloadManager.getInstance().getStats().getStartTime());
                // dnsCost is the span between the DNS start and end times. The dns field adds it
                // to the local DNS sum, so 120 plus local times of 30 and 50 gives 200.
                long dnsCost = DownloadManager.getInstance().getStats().getDnsEndTime() - DownloadManager.getInstance().getStats().getDnsStartTime();
                taskCost.put("params", DownloadManager.getInstance().getStats().getParamsEndTime() - DownloadManager.getInstance().getStats().getParamsStartTime());
                HashMap<String, Long> downloadCosts = DownloadManager.getInstance().getStats().getDownloadCosts();
                JSONObject downloadCostsJson = new JSONObject();
                // Download costs are not grouped by task type. Each kept entry goes straight under
                // its index or name, so entries of different types that share an index or name
                // share one key, and the later one in iteration order wins.
                if (downloadCosts != null && !downloadCosts.isEmpty()) {
                    Iterator<Map.Entry<String, Long>> costIterator = downloadCosts.entrySet().iterator();
                    while (costIterator.hasNext()) {
                        Map.Entry<String, Long> entry = costIterator.next();
                        String taskType = KeyParser2.parseTaskType(entry.getKey());
                        if (!TextUtils.isEmpty(taskType) && ("gph".equals(taskType) || "gdl".equals(taskType) || "update".equals(taskType))) {
                            String index = KeyParser2.parseIndex(entry.getKey());
                            if (!"-1".equals(index)) {
                                downloadCostsJson.put(index, entry.getValue());
                            } else {
                                downloadCostsJson.put(KeyParser2.parseName(entry.getKey()), entry.getValue());
                            }
                        }
                    }
                }

                taskCost.put("dns", dnsCost + dnsTime);
                taskCost.put("download", downloadCostsJson);
                info.put("dl_task_cost", taskCost);
                HashMap<String, JSONArray> speeds = DownloadManager.getInstance().getStats().getDownloadSpeeds();
                // total is the download size in KB divided by the seconds from downloadStartTime
                // to the end time, truncated to a long. For example, 2,097,152 bytes over 4000
                // gives 2048 / 4 = 512.
                if (speeds != null && !speeds.isEmpty()) {
                    JSONObject speedJson = new JSONObject();
                    // average speed in KB/s over the transfer duration (ms)
                    speedJson.put("total", (long) ((double) DownloadManager.getInstance().getStats().getDownloadSize() * 1.0 / 1024.0 / ((double) (DownloadManager.getInstance().getStats().getEndTime() - DownloadManager.getInstance().getStats().downloadStartTime) * 1.0 / 1000.0)));
                    Iterator<Map.Entry<String, JSONArray>> speedIterator = speeds.entrySet().iterator();
                    while (speedIterator.hasNext()) {
                        Map.Entry<String, JSONArray> entry = speedIterator.next();
                        JSONArray values = entry.getValue();
                        // These starting values are kept when an entry has no samples. The entry
                        // then reports max -1, min 1073741824 and avg 0.
                        long min = 1073741824L;
                        long max = -1L;
                        long sum = 0L;
                        if (entry.getKey() != null && values.length() > 0) {
                            for (int i = 0; i < values.length(); ++i) {
                                long speed = values.getLong(i);
                                if (speed > max) {
                                    max = speed;
                                }

                                if (speed < min) {
                                    min = speed;
                                }

                                sum += speed;
                            }
                        }

                        JSONObject maxJson;
                        // The max, min and avg objects are created on the first entry and reused
                        // after that, so every speed key ends up as one field in each of them.
                        if (!speedJson.has("max")) {
                            maxJson = new JSONObject();
                        } else {
                            maxJson = speedJson.getJSONObject("max");
                        }

                        JSONObject minJson;
                        if (!speedJson.has("min")) {
                            minJson = new JSONObject();
                        } else {
                            minJson = speedJson.getJSONObject("min");
                        }

                        JSONObject avgJson;
                        if (!speedJson.has("avg")) {
                            avgJson = new JSONObject();
                        } else {
                            avgJson = speedJson.getJSONObject("avg");
                        }

                        String index = KeyParser2.parseIndex(entry.getKey());
                        // avg uses integer division. Samples 100, 250 and 400 give max 400, min
                        // 100 and avg 750 / 3 = 250.
                        if (!"-1".equals(index)) {
                            if (maxJson != null) {
                                maxJson.put(index, max);
                            }

                            if (minJson != null) {
                                minJson.put(index, min);
                            }

                            if (avgJson != null) {
                                avgJson.put(index, values.length() > 0 ? sum / (long) values.length() : 0L);
                            }
                        } else {
                            if (maxJson != null) {
                                maxJson.put(KeyParser2.parseName(entry.getKey()), max);
                            }

                            if (minJson != null) {
                                minJson.put(KeyParser2.parseName(entry.getKey()), min);
                            }

                            if (avgJson != null) {
                                avgJson.put(KeyParser2.parseName(entry.getKey()), values.length() > 0 ? sum / (long) values.length() : 0L);
                            }
                        }

                        // Putting the three objects back is only needed on the first entry, when
                        // they were newly created.
                        speedJson.put("max", maxJson);
                        speedJson.put("min", minJson);
                        speedJson.put("avg", avgJson);
                    }

                    info.put("dl_task_speed", speedJson);
                }

                info.put("removed_ip", DownloadManager.getInstance().getStats().getRemovedIp());
                HashMap<String, JSONArray> removedIps = DownloadManager.getInstance().getStats().getRemovedIps();
                if (removedIps != null && !removedIps.isEmpty()) {
                    JSONObject removedIpsJson = new JSONObject();
                    Iterator<Map.Entry<String, JSONArray>> removedIterator = removedIps.entrySet().iterator();
                    while (removedIterator.hasNext()) {
                        Map.Entry<String, JSONArray> entry = removedIterator.next();
                        String taskType = KeyParser2.parseTaskType(entry.getKey());
                        JSONObject taskJson;
                        if (!TextUtils.isEmpty(taskType) && ("gph".equals(taskType) || "gdl".equals(taskType) || "update".equals(taskType))) {
                            if (!TextUtils.isEmpty(taskType)) {
                                if (removedIpsJson.has(taskType)) {
                                    taskJson = removedIpsJson.getJSONObject(taskType);
                                } else {
                                    taskJson = new JSONObject();
                                }
                            } else {
                                taskJson = null;
                            }

                            String index = KeyParser2.parseIndex(entry.getKey());
                            if (!"-1".equals(index)) {
                                taskJson.put(index, entry.getValue());
                            } else {
                                taskJson.put(KeyParser2.parseName(entry.getKey()), entry.getValue());
                            }

                            removedIpsJson.put(taskType, taskJson);
                        }
                    }

                    info.put("removed_ips", removedIpsJson);
                }

                HashMap<Integer, Long> retCodes = DownloadManager.getInstance().getStats().getRetCodeCounts();
                if (retCodes != null && !retCodes.isEmpty()) {
                    JSONObject retCodeJson = new JSONObject();
                    // The "0" count is taken from successCount and not from the map.
                    retCodeJson.put("0", DownloadManager.getInstance().getStats().successCount);
                    Iterator<Map.Entry<Integer, Long>> retCodeIterator = retCodes.entrySet().iterator();
                    while (retCodeIterator.hasNext()) {
                        Map.Entry<Integer, Long> entry = retCodeIterator.next();
                        retCodeJson.put("" + entry.getKey(), entry.getValue());
                    }

                    // This is written after the loop, so a non-zero code-12 count replaces any
                    // code-12 entry from the map. A zero count leaves the map's value in place.
                    if (DownloadManager.getInstance().getStats().getRetCode12Count() != 0) {
                        retCodeJson.put("12", DownloadManager.getInstance().getStats().getRetCode12Count());
                    }

                    info.put("retcode_num", retCodeJson);
                }

                HashMap<Integer, Long> httpCodes = DownloadManager.getInstance().getStats().getHttpCodeCounts();
                if (httpCodes != null && !httpCodes.isEmpty()) {
                    JSONObject httpCodeJson = new JSONObject();
                    // total comes from its own counter. Each code in the map then adds its count
                    // under the code as a string key.
                    httpCodeJson.put("total", DownloadManager.getInstance().getStats().getHttpCodeTotal());
                    Iterator<Map.Entry<Integer, Long>> httpCodeIterator = httpCodes.entrySet().iterator();
                    while (httpCodeIterator.hasNext()) {
                        Map.Entry<Integer, Long> entry = httpCodeIterator.next();
                        httpCodeJson.put("" + entry.getKey(), entry.getValue());
                    }

                    info.put("httpcode_num", httpCodeJson);
                }

                HashMap<Integer, JSONArray> errCodeFiles = DownloadManager.getInstance().getStats().getErrCodeFiles();
                // Each code becomes its own top-level field. For example, code 5 is written as
                // "errcode_5_files" and HTTP code 404 as "httpcode_404_files".
                if (errCodeFiles != null) {
                    if (errCodeFiles.size() > 0) {
                        Iterator<Map.Entry<Integer, JSONArray>> errCodeIterator = errCodeFiles.entrySet().iterator();
                        while (errCodeIterator.hasNext()) {
                            Map.Entry<Integer, JSONArray> entry = errCodeIterator.next();
                            info.put("errcode_" + entry.getKey() + "_files", entry.getValue());
                        }
                    }
                }

                HashMap<Integer, JSONArray> httpCodeFiles = DownloadManager.getInstance().getStats().getHttpCodeFiles();
                if (httpCodeFiles != null) {
                    if (httpCodeFiles.size() > 0) {
                        Iterator<Map.Entry<Integer, JSONArray>> httpFilesIterator = httpCodeFiles.entrySet().iterator();
                        while (httpFilesIterator.hasNext()) {
                            Map.Entry<Integer, JSONArray> entry = httpFilesIterator.next();
                            info.put("httpcode_" + entry.getKey() + "_files", entry.getValue());
                        }
                    }
                }

                info.put("unisdk_ver", AppEnvironment.getInstance().getUniSdkVersion());
                info.put("unichannel_ver", AppEnvironment.getInstance().getUniChannelVersion());
            }
        } catch (Exception exception) {
            PharosQosProxy.logInfo("ReportInfo_new [getInfo] Exception=" + exception.toString());
            exception.printStackTrace();
        }
        return info.toString();
    }

}
