/*
 * One comment entry with its counters, author display fields and nested replies.
 */
package com.netease.kol.util;

import java.util.List;

public class CommentDetailBean {
    public int id ;
    public String content ;
    public String imgId ;
    public int likes ;
    public int replyTotal ;
    public String createDate ;
    public String userLogo ;
    public String nickName;
    public List<ReplyDetailBean> replyList;
}
