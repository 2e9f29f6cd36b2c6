package com.netease.kol.util;

import java.util.regex.Pattern;

/** ID card number check: the 18-character or the 15-digit form, as the user info editor checks it. */
public class IDUtils {

    public static boolean isIDNumber(String idNumber) {
        if (idNumber == null) {
            return false;
        }
        return Pattern.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idNumber)
                || Pattern.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idNumber);
    }
}
