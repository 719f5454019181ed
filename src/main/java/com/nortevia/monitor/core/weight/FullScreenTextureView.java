/*
 * Adds no behaviour to TextureView. Each constructor forwards to the matching superclass one, so
 * the view can be built in code or inflated from XML, with or without a default style.
 */
package com.nortevia.monitor.core.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The measure screen's camera preview surface.
 */
public class FullScreenTextureView extends TextureView {

    public FullScreenTextureView(Context context) {
        super(context);
    }

    public FullScreenTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
