package com.netease.kol;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.netease.kol";

  public static final String BUILD_TYPE = "product";

  public static final String VERSION_NAME = "4.1.2";

  public static final int VERSION_CODE = 21;

  public static final String BuildTime = "";

  public static final String H5_SHEMA = "com.netease.kol://native";

  public static final String PUSH_SERVICES = "com.netease.kol";

  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

  public static final String BILIBILI_CLIENT_ID = "BILIBILI_CLIENT_ID_PLACEHOLDER";

  public static final String SHARE_URL = "https://share.example/a39invi/";

  public static final String API_URL = "https://app.example";

  public static final String H5_URL = "https://app.example";

  public static final String H5_DATA_ECHART = "https://app.example/static/dataEchart/index.html";

  public static final String GAS3_PAY_URL = "https://pay.example/kol/sdk/";

  public static final String UPLOAD_FILE_URL = "https://upload.example/";

  public static final String DESTORY_ACCOUNT_URL = "https://app.example/static/creative-account-cancel/step1.html";

  public static final String MINI_PROGRAM_ID = "MINI_PROGRAM_ID_PLACEHOLDER";
}
