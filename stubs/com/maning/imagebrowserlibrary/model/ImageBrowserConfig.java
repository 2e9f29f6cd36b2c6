// Stand-in for MNImageBrowser's ImageBrowserConfig (com.maning.imagebrowserlibrary.model): what the
// browser shows. Fields as the app's callers name them: OOOooO the image URLs, OOOoOO the image
// loader (an ImageEngine, or a loader object of the app's own), oOOOoo the orientation, oooOoo the
// indicator, ooOOoo the enter animation resource.
package com.maning.imagebrowserlibrary.model;

import java.util.ArrayList;

public class ImageBrowserConfig {
    public enum ScreenOrientationType {
        ScreenOrientation_Portrait
    }

    public enum IndicatorType {
        Indicator_Number
    }

    public ArrayList<String> OOOooO;
    public Object OOOoOO;
    public ScreenOrientationType oOOOoo;
    public IndicatorType oooOoo;
    public int ooOOoo;
}
