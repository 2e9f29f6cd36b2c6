/*
 * Holds only public static final String constants that other classes use as shared keys, names and
 * identifiers; it has no methods and no mutable state, so a value changed here changes it for
 * every reader at once.
 */
package com.netease.kol.constants;

public class Constants {

    // The extra under which WebActivity reads the address it opens
    public static final String INTENT_KEY_WEB_URL = "url";

    // The extra under which WebActivity reads its page title
    public static final String INTENT_KEY_TITLE = "title";

    public static final String KEY_IS_SUCCESS = "key_is_success";

    public static final String IS_FIRST = "is_first";

    /**
     * Separate from HESITATE_SESSION_ID below; the two keys have different values, so data stored
     * under one is never read through the other.
     */
    public static final String SESSION_ID_KEY = "kol_sessionId";

    public static final String HESITATE_SESSION_ID="hesitate_session_id";
    public static final String SP_NAME_KEY = "kol_app";

    public static final String KEY_CODE = "key_code";

    public static final String USER_TEL = "user_tel";

    public static final String USER_ID = "user_id";

    public static final String KEY_TEL = "key_tel";

    public static final String KEY_NAME = "key_name";

    public static final String KEY_IMAGE = "key_image";

    public static final String KEY_DATA = "key_data";

    public static final String KEY_FLAG = "key_flag";

    public static final String KEY_NUMBER = "key_number"; // 人数

    public static final String KEY_TEXT = "key_text"; // 正文

    public static final String KEY_SEX = "key_sex";

    public static final String KEY_TYPE = "key_type";

    public static final String KEY_LIST = "key_list"; // 标签列表

    public static final String KEY_BEAN = "key_bean";

    public static final String KEY_PATH = "key_path";

    public static final String KEY_POSITION = "key_position";  //list position

    public static final String KEY_ID = "key_id";

    /**
     * A broadcast is matched on the exact action string, so sender and receiver must both use this
     * constant rather than a copy of the text.
     */
    public static final String LOGIN_SUCCESS_BROADCAST_ACTION = "com.netease.kol.locallogin.receieve";

    public static final String SHOW_MATERIAL_GUIDE = "show_material_guide";
    public static final String authority = "com.netease.kol.fileProvider";
}
