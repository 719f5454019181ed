// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a vertical axis on the left or
// right side; data sets are plotted against the side they depend on.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
