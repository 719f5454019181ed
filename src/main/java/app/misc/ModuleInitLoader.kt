/*
 * Finds ModuleInit implementations via ServiceLoader and forwards each lifecycle call to all of
 * them. onCreate calls them directly; onDelayedCreate wraps their calls in one task handed to an
 * idle handler on the main looper's queue.
 */
package app.misc

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.ServiceLoader
import logging.Logger

class ModuleInitLoader : ModuleInit {
    val modules = ServiceLoader.load(ModuleInit::class.java)

    override fun onCreate(app: Application) {
        // count() walks the loader, creating each provider; ServiceLoader caches them, so later
        // loops reuse those instances.
        val strings = arrayOf("mLoader :" + modules.count())
        Logger.log(*strings)
        for (module in modules) {
            module.onCreate(app)
        }
    }

    override fun onDelayedCreate(app: Application) {
        val task = {
            for (module in modules) {
                module.onDelayedCreate(app)
            }
        }
        // A null delay skips posting the timeout task entirely, so the task waits for the idle queue.
        val delay: Long? = null
        val handler = Handler(Looper.getMainLooper())
        val idleHandler = RemoveCallbacksIdleHandler(handler, task)
        // Run the task once the main thread's message queue becomes idle
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val queue = Looper.myQueue()
            if (delay != null) {
                handler.postDelayed(IdleHandlerRemover(queue, idleHandler, task), delay)
            }
            queue.addIdleHandler(idleHandler)
            // Sending a message wakes the main looper so it soon goes idle and consults idle
            // handlers.
            handler.sendEmptyMessage(0)
        } else {
            val queue = Looper.getMainLooper().queue
            if (delay != null) {
                handler.postDelayed(IdleHandlerRemover(queue, idleHandler, task), delay)
            }
            queue.addIdleHandler(idleHandler)
            handler.sendEmptyMessage(0)
        }
    }
}
