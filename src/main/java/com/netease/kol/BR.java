package com.netease.kol;

// Data binding variable ids of the app module: 0-11 as the binding classes under databinding compare them; the later names take the id their layout's binding compares.
public class BR {
  public static final int _all = 0;

  public static final int cancelTxt = 1;

  public static final int confirmTxt = 2;

  public static final int content = 3;

  public static final int dialogInterface = 4;

  public static final int img1 = 5;

  public static final int img2 = 6;

  public static final int img3 = 7;

  public static final int progressData = 8;

  public static final int showPager = 9;

  public static final int title = 10;

  public static final int updateInterface = 11;

  public static final int applyVersion = 23;

  public static final int commentCount = 2;

  public static final int data = 5;

  public static final int dataBean = 24;

  public static final int hasContent = 8;

  public static final int isStatusTen = 13;

  public static final int praiseCount = 17;

  public static final int praised = 7;
}
