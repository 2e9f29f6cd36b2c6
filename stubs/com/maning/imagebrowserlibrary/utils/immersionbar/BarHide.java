// Stand-in for MNImageBrowser's BarHide (com.maning.imagebrowserlibrary.utils.immersionbar): which
// system bars the browser hides; the app only names "show the bars".
package com.maning.imagebrowserlibrary.utils.immersionbar;

public enum BarHide {
    FLAG_SHOW_BAR
}
