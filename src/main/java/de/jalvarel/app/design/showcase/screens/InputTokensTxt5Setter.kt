/*
 * Acts as a (String) -> Unit callback that stores each received string in the held MutableState.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

private class InputTokensTxt5Setter(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
