package com.netease.mpay.realname;

// The person a face detection checks against: real name, id region and id number (the fields a
// scene JSON carries as realname, id_region and id_num).
public class GLFaceDetectData {
    public final String realName;
    public final String idRegion;
    public final String idNum;

    public GLFaceDetectData(String realName, String idRegion, String idNum) {
        this.realName = realName;
        this.idRegion = idRegion;
        this.idNum = idNum;
    }
}
