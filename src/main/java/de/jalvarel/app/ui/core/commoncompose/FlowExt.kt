/*
 * Collects a flow from composition only while the lifecycle is at least STARTED, passing each
 * emitted value to onEvent.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> CollectEvents(
    flow: Flow<T>,
    onEvent: (T) -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle, so collection restarts when it changes; leaving composition cancels
    // it.
    LaunchedEffect(owner.lifecycle) {
        flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { onEvent(it) }
    }
}
