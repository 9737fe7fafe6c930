/*
 * Intercepts system back presses while this composable is in composition, sending each one to the
 * newest onBackPressed lambda through one remembered callback.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit,
) {
    // Lets the remembered callback call the latest lambda after recomposition without recreating
    // or re-registering it.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = currentOnBackPressed()
        }
    }
    // Re-registers when the dispatcher changes; a null dispatcher registers nothing, and disposal
    // removes the callback so it stops handling back presses.
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(backCallback)
        onDispose { backCallback.remove() }
    }
}
