/*
 * Holds the new work's id and an avatar block; it has no annotations, so the JSON keys match the
 * field names.
 */
package com.netease.kol.vo;

public class WorkAddData {

    public long userTaskWorkId;

    public AvatarVo avatarVo;

    public static class AvatarVo {
        public String img;
        public String name;
        public String successSlogan;
        public int id;
    }
}
