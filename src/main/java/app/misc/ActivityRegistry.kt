/*
 * Keeps one process-wide mutable activity list, exposed as a static field.
 */
package app.misc

import android.app.Activity

object ActivityRegistry {

    @JvmField
    val activities: ArrayList<Activity> = ArrayList()

}
