package app.mainthread

import a4.c0_2
import android.os.Handler

/**
 * A dispatcher that is backed by a [Handler] instance.
 */
class MainHandlerDispatcher(
    val handler: Handler,
    val immediate: Boolean
) : HandlerDispatcher()
{
    val name: String? =  "Main"

    @Volatile
    private var _immediate: MainHandlerDispatcher? = if (immediate) {
        this
    } else {
        null
    }

    /**
     * Reuses this when already immediate; otherwise builds one immediate twin on the same handler,
     * whose own _immediate is itself.
     */
    val immediateDispatcher: MainHandlerDispatcher = _immediate ?: MainHandlerDispatcher(
                handler,
                true
            ).also { _immediate = it }


    /**
     * Equality and hash follow handler identity, so dispatchers sharing a Handler match whatever
     * their immediate flag.
     */
    override fun equals(other: Any?): Boolean {
        return other is MainHandlerDispatcher && other.handler === handler
    }

    override fun hashCode(): Int {
        return System.identityHashCode(handler)
    }

    override fun k(): c0_2 {
        return immediateDispatcher
    }

    override fun toString() = name?.let {
        if (immediate)
            "$name [immediate]"
        else it
    } ?: handler.toString()

}
