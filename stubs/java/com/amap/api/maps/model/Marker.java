// Stand-in for the AMap SDK's Marker: a marker kept by an AMap, with its position (or fixed screen pixel)
// and a translate animation that moves it.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public class Marker {

    private final AMap map;
    private final List<Marker> markers;
    private final BitmapDescriptor icon;
    private LatLng position;
    /** When set, the marker stays at the screen pixel (pixelX, pixelY) while the camera moves. */
    private boolean fixingPoint;
    private int pixelX;
    private int pixelY;
    private TranslateAnimation animation;

    /**
     * Called by AMap.addMarker, which passes its own marker list; remove() takes the marker out of it.
     */
    public Marker(AMap map, List<Marker> markers, MarkerOptions options) {
        this.map = map;
        this.markers = markers;
        this.icon = options.icon;
        this.position = options.position;
    }

    public void remove() {
        markers.remove(this);
    }

    public void setFixingPointEnable(boolean enable) {
        this.fixingPoint = enable;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelX = x;
        this.pixelY = y;
        this.position = map.getProjection().fromScreenLocation(new Point(x, y));
    }

    public void setAnimation(TranslateAnimation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation == null || position == null) {
            return;
        }
        ValueAnimator animator = animation.animatorFrom(position);
        animator.addUpdateListener(a -> moveTo((LatLng) a.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(LatLng latLng) {
        position = latLng;
        if (fixingPoint) {
            Point point = map.getProjection().toScreenLocation(latLng);
            pixelX = point.x;
            pixelY = point.y;
        }
    }
}
