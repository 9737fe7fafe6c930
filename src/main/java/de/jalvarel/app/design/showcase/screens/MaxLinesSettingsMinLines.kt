package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableIntState

/** Writes the minLines value chosen in the max lines settings. */
internal class MaxLinesSettingsMinLines(
    private val minLines: MutableIntState,
) : (Int) -> Unit {
    /**
     * Stores the value as given, with no range check against maxLines.
     */
    override fun invoke(value: Int) {
        minLines.intValue = value
    }
}
