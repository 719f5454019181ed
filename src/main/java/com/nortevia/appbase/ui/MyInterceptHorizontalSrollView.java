/*
 * Horizontal scroll view that adds no behaviour of its own. Its three constructors pass straight
 * to the platform ones, so it can be built in code or inflated from XML.
 */
package com.nortevia.appbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyInterceptHorizontalSrollView extends HorizontalScrollView {

	public MyInterceptHorizontalSrollView(Context context) {
		super(context);
	}

	public MyInterceptHorizontalSrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyInterceptHorizontalSrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
