/*
 * Adapts the library's BaseAnimation contract by forwarding its animators call to createAnimators,
 * which implementations supply.
 */
package app.animation

import android.animation.Animator
import android.view.View

import com.chad.library.adapter.base.animation.BaseAnimation

interface ViewAnimation : BaseAnimation {
    fun createAnimators(view: View): Array<Animator>

    override fun animators(view: View): Array<Animator> = createAnimators(view)
}
