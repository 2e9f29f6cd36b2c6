/*
 * Simple holder pairing a name string with a number string.
 */
package com.netease.kol.vo;

public class AreaNumberBean {

    public String name;
    public String number;

}
