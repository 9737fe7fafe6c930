package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

/** Writes the second input-token text. */
internal class Txt2Setter(
    private val txt2: MutableState<String>,
) : (String) -> Unit {
    /**
     * Stores the text as given, including an empty string, without trimming.
     */
    override fun invoke(value: String) {
        txt2.value = value
    }
}
