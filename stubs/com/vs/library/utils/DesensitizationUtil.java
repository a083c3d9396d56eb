/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.utils;

/**
 * Card numbers shown with all but the last four digits hidden.
 */
public class DesensitizationUtil {

    private static String last4(String cardNo) {
        return cardNo.length() <= 4 ? cardNo : cardNo.substring(cardNo.length() - 4);
    }

    public static String hideCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        return "**** **** **** " + last4(cardNo.trim());
    }

    public static String formatCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        return "(尾号" + last4(cardNo.trim()) + ")";
    }
}
