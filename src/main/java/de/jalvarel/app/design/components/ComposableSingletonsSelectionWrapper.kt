/*
 * Holds one shared no-op composable lambda to use as an empty content slot.
 */
package de.jalvarel.app.design.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SelectionWrapperKt` {
    // Empty content slot.
    internal var emptyContent: @Composable () -> Unit = {}
}
