// Stand-in for the AMap SDK's marker TranslateAnimation: moves a marker to a target position over a
// duration with an interpolator.
package com.amap.api.maps.model.animation;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation {

    private final LatLng target;
    private long duration = 250;
    private Interpolator interpolator;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * The stand-in's hook for Marker.startAnimation: an animator whose values run from start to the target.
     */
    public ValueAnimator animatorFrom(LatLng start) {
        TypeEvaluator<LatLng> evaluator = (fraction, from, to) -> new LatLng(
                from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction);
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, start, target);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
