/*
 * Extension that converts a Duration to whole milliseconds as an Int.
 */
package de.jalvarel.app.design.common

import kotlin.time.Duration
import kotlin.time.DurationUnit

@Suppress("NOTHING_TO_INLINE")
inline fun Duration.toIntMillis(): Int = toInt(DurationUnit.MILLISECONDS)
