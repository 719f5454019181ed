package app.mainthread

import a4.c0_2

/**
 * Base class for [android.os.Handler]-backed dispatchers.
 */
abstract class HandlerDispatcher : c0_2()
