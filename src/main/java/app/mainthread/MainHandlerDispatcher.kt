/*
 * Runs coroutine blocks by posting them to an Android Handler, with an immediate variant that runs
 * inline when already on the handler's looper. Dispatchers are equal when they share the same
 * handler object.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * A dispatcher that is backed by a [Handler] instance.
 */
class MainHandlerDispatcher(
    val handler: Handler,
    val invokeImmediately: Boolean
) : HandlerDispatcher()
{
    val name: String? =  "Main"

    @Volatile
    private var _immediate: MainHandlerDispatcher? = if (invokeImmediately) {
        this
    } else {
        null
    }

    /**
     * With invokeImmediately false this builds a second dispatcher passing true, whose _immediate
     * is itself, so construction stops after one level.
     */
    val immediateDispatcher: MainHandlerDispatcher = _immediate ?: MainHandlerDispatcher(
                handler,
                true
            ).also { _immediate = it }


    override fun equals(other: Any?): Boolean {
        // Ignores invokeImmediately, so a dispatcher equals its own immediate variant.
        return other is MainHandlerDispatcher && other.handler === handler
    }

    override fun hashCode(): Int {
        return System.identityHashCode(handler)
    }

    override val immediate: MainCoroutineDispatcher
        get() = immediateDispatcher

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString() = name?.let {
        if (invokeImmediately)
            "$name [immediate]"
        else it
    } ?: handler.toString()

}
