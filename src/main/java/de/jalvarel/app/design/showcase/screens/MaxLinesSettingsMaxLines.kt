package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableIntState

/** Writes the maxLines value chosen in the max lines settings. */
internal class MaxLinesSettingsMaxLines(
    private val maxLines: MutableIntState,
) : (Int) -> Unit {
    /**
     * Stores the value as given, with no range check against minLines.
     */
    override fun invoke(value: Int) {
        maxLines.intValue = value
    }
}
