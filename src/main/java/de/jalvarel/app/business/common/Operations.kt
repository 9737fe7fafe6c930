/*
 * Suspends for the given duration, two seconds by default, then returns a new DelayedOperation.
 */
@file:JvmName("OperationKt")

package de.jalvarel.app.business.common

import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

suspend fun delayExecution(time: Duration = 2.seconds): DelayedOperation {
    delay(time)

    return DelayedOperation()
}
