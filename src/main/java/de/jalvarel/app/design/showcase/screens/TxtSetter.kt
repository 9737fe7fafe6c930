/*
 * Turns a MutableState<String> into a text-change callback; each call replaces the stored string
 * outright.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

/** Writes the first input-token text. */
internal class TxtSetter(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
