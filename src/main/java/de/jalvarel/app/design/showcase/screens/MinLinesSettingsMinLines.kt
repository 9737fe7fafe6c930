package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableIntState

/** Writes the minLines value chosen in the min lines settings. */
internal class MinLinesSettingsMinLines(
    private val minLines: MutableIntState,
) : (Int) -> Unit {
    /**
     * Stores the value as given, with no range check against maxLines.
     */
    override fun invoke(value: Int) {
        minLines.intValue = value
    }
}
