/*
 * Rounds a decimal string to a fixed number of places, half up.
 */
package com.nortevia.monitor.core.utils;

import java.math.BigDecimal;

public class NumberUtil {

    public static String convertDecimalValue(String oldValue, int converseLen) {
        try {
            // E.g. "2.345" with 2 gives "2.35"; unparsable input, including null, is returned
            // unchanged.
            BigDecimal finalValueDecimal = new BigDecimal(oldValue);
            finalValueDecimal = finalValueDecimal.setScale(converseLen, BigDecimal.ROUND_HALF_UP);
            return finalValueDecimal.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return oldValue;
        }
    }
}
