/*
 * Supplies the Default, IO and Main coroutine dispatchers. All three share one return type, so
 * callers can tell them apart only by method.
 */
package de.jalvarel.app.di.modules

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherModule {
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
