/*
 * Supplies Compose inspector naming, a log-and-restart helper for StringBuilder text, and an
 * extractor factory that returns a single DefaultInspectable.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.netease.push.utils.PushLog;

public final class InspectorHelper implements ExtractorSource {

    public static ValueElementSequence setInspectorName(InspectorInfo inspectorInfo, String paramName, String name) {
        ParamChecks.checkParamNotNull(inspectorInfo, paramName);
        inspectorInfo.setName(name);
        return inspectorInfo.getProperties();
    }

    /**
     * Logs everything already in sb plus str under tag str2; sb keeps that text, and the caller
     * gets a new builder seeded with str3.
     */
    public static StringBuilder logAndAppend(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        PushLog.d(str2, sb.toString());
        return new StringBuilder(str3);
    }

    @Override
    public ContentExtractor[] createExtractors() {
        return new ContentExtractor[]{new DefaultInspectable()};
    }
}
