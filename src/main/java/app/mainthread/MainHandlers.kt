package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

/**
 * Creates the main-thread dispatcher and asynchronous [Handler]s.
 */
object MainHandlers {

    /**
     * Any exception while creating the handler yields null instead of failing object
     * initialization.
     */
    val mainDispatcher: HandlerDispatcher? = runCatching {
        MainHandlerDispatcher(createHandler(Looper.getMainLooper()), false)
    }.getOrNull()

    @VisibleForTesting
    fun createHandler(
        looper: Looper
    ): Handler {
        // Asynchronous messages are not held back by sync barriers, so posts need not wait behind
        // layout and drawing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Starting from SDK 28 there is a factory function for asynchronous handlers
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // Only NoSuchMethodException falls back; other reflection errors propagate to the
            // caller.
            try {
                // Hidden constructor taking the async flag
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor doesn't exist -- fall back to a plain Handler.
                Handler(looper)
            }
        }
    }
}
