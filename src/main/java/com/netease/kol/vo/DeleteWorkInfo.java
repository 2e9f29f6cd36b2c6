/*
 * Holds the ids of works to delete in one request.
 */
package com.netease.kol.vo;

import java.util.List;

public class DeleteWorkInfo {
    public List<Long> ids;
}
