/*
 * Mutable record of one download task's settings, network details, phase timings, sizes and JSON
 * results, which code elsewhere fills in and reads back through getters. Phase timestamps start at
 * -1, and logTimings reports each one against taskStartTime. taskState starts at -100, and
 * setTaskState will not move it away from 2 or 14. The maps are final but are returned directly,
 * so callers share and mutate the same instances. Only networkType, statusCode, errorType and
 * sceneCode are volatile; nothing else here, the maps included, is synchronised.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.HashMap;

import org.json.JSONArray;

public final class DownloadTaskState {
    /**
     * Static, so one flag is shared by every instance rather than set per task.
     */
    public static boolean sDebug = false;
    public int maxDownloadThreads = 0;
    public int connectTimeoutMs = 0;
    public int readTimeoutMs = 0;
    public int retryTimes = 0;
    public int maxConnections = 0;
    public int bufferSize = 0;
    public int priority = 0;
    public long startTimestamp = 0;
    /**
     * volatile so a write on one thread is visible to readers on another; the plain int and long
     * fields around it have no such guarantee.
     */
    public volatile int networkType = 0;
    public volatile int statusCode = 0;
    public volatile int errorType = 0;
    /**
     * Final maps keyed by an integer type. The getters hand out these same instances, so anything
     * a caller puts in lands here.
     */
    public final HashMap<Integer, Long> sizeByType = new HashMap<>();
    public final HashMap<Integer, JSONArray> jsonByType = new HashMap<>();
    public volatile int sceneCode = 0;
    public long bytesSent = 0;
    public final HashMap<Integer, Long> durationByType = new HashMap<>();
    public final HashMap<Integer, JSONArray> jsonByGroup = new HashMap<>();
    public final HashMap<String, JSONArray> jsonByName = new HashMap<>();
    public long localTimeMs = 0;
    public long endTimeMs = 0;
    public long serverTimeMs = 0;
    public long dnsCostMs = 0;
    public long connectCostMs = 0;
    public String hostName = null;
    public String ipAddress = null;

    public String sdkVersionName = "";
    /**
     * The default is the text "-1", not a number, so readers must compare it as a string.
     */
    public String networkName = "-1";
    public boolean debugEnabled = false;
    /**
     * Final and true, so caching cannot be switched off on an instance.
     */
    public final boolean cacheEnabled = true;
    public int maxCacheSize = 3;
    public long cacheTtlMs = 0L;
    public boolean usingProxy = false;
    public String proxyHost = null;
    /**
     * Stores the flag as text, starting as "false", separately from the boolean httpDnsEnabled
     * below.
     */
    public String dnsEnabledText = "false";
    public boolean httpDnsEnabled = true;
    public boolean reportEnabled = false;
    /**
     * 524288 bytes is 512 KiB.
     */
    public long fileMaxSize = 524288L;
    public long fileOffset = 0L;
    public String encryptionKey = null;
    public boolean retryEnabled = true;
    public int maxRetry = 3;
    public int resultCode = 0;
    public String configUrl = null;
    public float speedLimit = 0.0f;
    public float progressRatio = 0.0f;
    public int threadIndex = -1;
    public boolean resumeEnabled = false;
    public String hashAlgorithm = "MD5";
    public boolean verifyEnabled = true;
    public long requestId = -1L;
    public int retryCount = 0;
    public int maxRetryCount = 0;
    /**
     * Each phase timestamp starts at -1 to mark a phase that never ran. For example, with
     * taskStartTime 1000 and httpDnsStartTime still -1, logTimings reports an elapsed time of
     * -1001.
     */
    public long taskStartTime = -1;
    public long parseParamsStartTime = -1;
    public long parseParamsEndTime = -1;
    public long httpDnsStartTime = -1;
    public long httpDnsEndTime = -1;
    public long downloadConfigStartTime = -1;
    public long downloadConfigEndTime = -1;
    public long downloadFileStartTime = -1;
    public long downloadFileEndTime = -1;
    public long taskEndTime = -1;
    public final HashMap<String, Long> durationByName = new HashMap<>();
    /**
     * -100 is the state before any setTaskState call. Because it is neither 2 nor 14, the first
     * call always takes effect.
     */
    public int taskState = -100;
    public final HashMap<String, Long> sizeByName = new HashMap<>();
    public final HashMap<String, JSONArray> jsonByHost = new HashMap<>();
    public boolean httpDnsUsed = false;
    public final HashMap<String, JSONArray> jsonByIp = new HashMap<>();
    public boolean cacheHit = false;
    public final HashMap<String, JSONArray> jsonByPath = new HashMap<>();
    public boolean retryFlag = false;

    /**
     * Getters return fields as they are. The map getters return the live HashMap itself, not a
     * copy.
     */
    public int getRetryTimes() {
        return retryTimes;
    }

    public int getPriority() {
        return priority;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getConnectTimeoutMs() {
        return connectTimeoutMs;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public long getTaskEndTime() {
        return taskEndTime;
    }

    public long getHttpDnsEndTime() {
        return httpDnsEndTime;
    }

    public long getParseParamsEndTime() {
        return parseParamsEndTime;
    }

    public long getHttpDnsStartTime() {
        return httpDnsStartTime;
    }

    public long getParseParamsStartTime() {
        return parseParamsStartTime;
    }

    public long getTaskStartTime() {
        return taskStartTime;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public boolean isHttpDnsUsed() {
        return httpDnsUsed;
    }

    public HashMap<String, Long> getDurationByName() {
        return durationByName;
    }

    public HashMap<String, JSONArray> getJsonByHost() {
        return jsonByHost;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isCacheHit() {
        return cacheHit;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    // States 2 and 14 are final and are not overwritten
    public void setTaskState(int taskState) {
        // For example, once the state is 14, setTaskState(5) leaves it at 14. Any other current
        // value is overwritten, including by 2 or 14.
        if (2 != this.taskState && 14 != this.taskState) {
            this.taskState = taskState;
        }
    }

    /**
     * Logs each phase timestamp in order through PharosQosProxy.logInfo, each with a Chinese label
     * and its elapsed time since taskStartTime. The download-file end line also logs network time
     * as end minus start. For example, taskStartTime 1000, downloadFileStartTime 1300 and
     * downloadFileEndTime 1800 log an elapsed time of 800 and a network time of 500.
     */
    public void logTimings() {
        PharosQosProxy.logInfo("任务开始时间=" + taskStartTime);
        PharosQosProxy.logInfo("解析参数开始时间=" + parseParamsStartTime + ", 目前已花费时间=" + (parseParamsStartTime - taskStartTime));
        PharosQosProxy.logInfo("解析参数结束时间=" + parseParamsEndTime + ", 目前已花费时间=" + (parseParamsEndTime - taskStartTime));
        PharosQosProxy.logInfo("HTTPDNS开始时间=" + httpDnsStartTime + ", 目前已花费时间=" + (httpDnsStartTime - taskStartTime));
        PharosQosProxy.logInfo("HTTPDNS结束时间=" + httpDnsEndTime + ", 目前已花费时间=" + (httpDnsEndTime - taskStartTime));
        PharosQosProxy.logInfo("下载配置文件开始时间=" + downloadConfigStartTime + ", 目前已花费时间=" + (downloadConfigStartTime - taskStartTime));
        PharosQosProxy.logInfo("下载配置文件结束时间=" + downloadConfigEndTime + ", 目前已花费时间=" + (downloadConfigEndTime - taskStartTime));
        PharosQosProxy.logInfo("下载文件开始文件=" + downloadFileStartTime + ", 目前已花费时间=" + (downloadFileStartTime - taskStartTime));
        PharosQosProxy.logInfo("下载文件结束时间=" + downloadFileEndTime + ", 目前已花费时间=" + (downloadFileEndTime - taskStartTime) + ", 纯网络花费时间=" + (downloadFileEndTime - downloadFileStartTime));
        PharosQosProxy.logInfo("任务结束时间=" + taskEndTime + ", 目前已花费时间=" + (taskEndTime - taskStartTime));
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public HashMap<Integer, JSONArray> getJsonByGroup() {
        return jsonByGroup;
    }

    public HashMap<Integer, Long> getDurationByType() {
        return durationByType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getFileMaxSize() {
        return fileMaxSize;
    }

    public float getSpeedLimit() {
        return speedLimit;
    }

    public long getFileOffset() {
        return fileOffset;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public HashMap<String, JSONArray> getJsonByPath() {
        return jsonByPath;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getTaskState() {
        return taskState;
    }

    public long getLocalTimeMs() {
        return localTimeMs;
    }

    public HashMap<String, JSONArray> getJsonByIp() {
        return jsonByIp;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public String getHostName() {
        return hostName;
    }

    public HashMap<String, Long> getSizeByName() {
        return sizeByName;
    }

    public HashMap<String, JSONArray> getJsonByName() {
        return jsonByName;
    }

    public long getConnectCostMs() {
        return connectCostMs;
    }

    public long getServerTimeMs() {
        return serverTimeMs;
    }

    public long getDnsCostMs() {
        return dnsCostMs;
    }

    public int getSceneCode() {
        return sceneCode;
    }

    public HashMap<Integer, Long> getSizeByType() {
        return sizeByType;
    }

    public HashMap<Integer, JSONArray> getJsonByType() {
        return jsonByType;
    }

    public int getReadTimeoutMs() {
        return readTimeoutMs;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
