/*
 * Fades a view in by animating its alpha from fully transparent to opaque over 300 ms at a
 * constant rate, using one animator.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation : ViewAnimation {

    private val startAlpha = 0f

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        })

    }
}
