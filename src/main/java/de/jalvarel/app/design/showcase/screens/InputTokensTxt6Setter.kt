/*
 * Acts as a (String) -> Unit callback that overwrites the held MutableState with each received
 * string.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

private class InputTokensTxt6Setter(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
