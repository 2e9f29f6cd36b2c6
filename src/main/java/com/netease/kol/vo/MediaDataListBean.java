/*
 * Wraps one list of MediaDataBean entries, bound by the field name list.
 */
package com.netease.kol.vo;

import java.util.List;

public class MediaDataListBean {
    public List<MediaDataBean> list;
}
