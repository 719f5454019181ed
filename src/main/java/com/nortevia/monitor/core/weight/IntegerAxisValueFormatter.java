package com.nortevia.monitor.core.weight;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis labels as whole numbers, e.g. 62.7 dB is labelled "63".
 */
public class IntegerAxisValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
