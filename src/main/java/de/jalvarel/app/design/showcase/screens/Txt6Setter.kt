/*
 * Turns a MutableState<String> into a text-change callback; each call replaces the stored string
 * outright.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

/** Writes the sixth input-token text. */
internal class Txt6Setter(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
