/*
 * Static string helpers; null and zero-length strings count the same.
 */
package com.bytedance.ttgame.framework.module.util;

/**
 * string helpers
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
