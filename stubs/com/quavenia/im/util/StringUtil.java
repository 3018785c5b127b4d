// Stand-in for the customer-service SDK's string helper (com.quavenia.im.util.StringUtil).
package com.quavenia.im.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
