package com.netease.mpay.aas.origin.wigdet;

// One segment of a text parsed by NtSdkTagParser: plain text, or the content of an <ntsdk> tag
// with its raw attributes and the values parseAttributes reads from them.
public class TextTag {

    public String text;
    public String attrs;
    public boolean plain;
    public boolean bold;
    public boolean underline;
    public String color;
    public String action;
    public String href;
    public String href2;
    public String scene;

    public TextTag(String text) {
        this.text = text;
        this.plain = true;
    }

    public TextTag(String text, String attrs) {
        this.text = text;
        this.attrs = attrs;
    }
}
