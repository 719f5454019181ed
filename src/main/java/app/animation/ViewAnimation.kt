package app.animation

import android.animation.Animator
import android.view.View

interface ViewAnimation {
    /**
     * The returned animators are not started here; the caller starts them.
     */
    fun createAnimators(view: View): Array<Animator>
}
