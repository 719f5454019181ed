/*
 * Two-step module setup: one call at app creation, one deferred call.
 */
package app.misc

import android.app.Application

interface ModuleInit {
    fun onCreate(app: Application);
    fun onDelayedCreate(app: Application);
}
