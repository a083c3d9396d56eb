/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.utils;

public class StringUtils {

    /**
     * true for null, empty or blank text.
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    public static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Text fit to show: "" for null.
     */
    public static String clear(String s) {
        return s == null ? "" : s.trim();
    }
}
