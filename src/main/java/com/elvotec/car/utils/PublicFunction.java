package com.elvotec.car.utils;

import java.text.DecimalFormat;

public class PublicFunction {

    /**
     * A plate number as shown: a dot after its two-character prefix, "" when there is none.
     */
    public static String Car_Number_format(String carNumber) {
        if (carNumber == null || "null".equals(carNumber)) {
            return "";
        }
        if (carNumber.length() <= 2 || carNumber.contains("·")) {
            return carNumber;
        }
        return carNumber.substring(0, 2) + "·" + carNumber.substring(2);
    }

    /**
     * Money with thousands separated and two decimals.
     */
    public static String qianweifenge(Double money) {
        return new DecimalFormat("#,##0.00").format(money == null ? 0 : money);
    }
}
