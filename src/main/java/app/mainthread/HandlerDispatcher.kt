package app.mainthread

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Base class for [android.os.Handler]-backed dispatchers.
 */
abstract class HandlerDispatcher : MainCoroutineDispatcher()
