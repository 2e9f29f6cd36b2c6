package com.netease.ntunisdk.ngplugin.common;

import com.app.hubert.guide.model.HighLightBinder;

// The tip a guide highlight carries: the binder that ties it to its highlight.
public class TipInfo {
    public HighLightBinder binder;
}
