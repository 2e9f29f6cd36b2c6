/*
 * Response wrapper whose data.list holds one page of comment entries.
 */
package com.netease.kol.util;

import java.util.List;

public class CommentBean {
    public  Data data;
    public static class Data{
       public List<CommentDetailBean> list;
    }
}
