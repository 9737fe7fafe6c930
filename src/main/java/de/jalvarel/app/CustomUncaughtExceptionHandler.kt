package de.jalvarel.app

/**
 * Absorbs CannotDeliverBroadcastException crashes and passes all other exceptions
 * on to the wrapped handler.
 */
class CustomUncaughtExceptionHandler(private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        if (shouldAbsorb(exception)) {
            // Discard, do not pass the problem to the OS.
        } else {
            uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

    }

    private fun shouldAbsorb(exception: Throwable): Boolean {
        // Matching by simple name needs no reference to the class and absorbs a class of that name
        // from any package.
        when (exception::class.simpleName) {
            "CannotDeliverBroadcastException" -> return true
        }
        return false
    }

}
