package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

private class InputTokensTxt45Setter(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Writing the state value makes Compose recompose every reader of text.
        text.value = value
    }
}
