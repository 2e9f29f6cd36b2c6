package com.app.hubert.guide.model;

// Ties a guide tip to the highlight it belongs to.
public class HighLightBinder {
    public HighLight highLight;
}
