/*
 * Scales a view up from half size to full size, returning one animator for each axis with the same
 * 300 ms duration and decelerating curve.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimation : ViewAnimation {

    /**
     * Shared start factor, so both axes begin at the same fraction.
     */
    private val startScale = 0.5F;

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
        )

    }
}
