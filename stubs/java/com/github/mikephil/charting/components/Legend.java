// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend. While enabled, LineChart draws
// one colour square and label per data set below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
