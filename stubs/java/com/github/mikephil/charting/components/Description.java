// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description. The app only switches it
// off and never gives it a text, so the chart has nothing to draw for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
