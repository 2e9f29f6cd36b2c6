package com.netease.kol.util;

/**
 * One reply nested under a comment (element of CommentDetailBean.replyList).
 */
public class ReplyDetailBean {
}
