package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableIntState

/** Writes the maxLines value chosen in the min lines settings. */
internal class MinLinesSettingsMaxLines(
    private val maxLines: MutableIntState,
) : (Int) -> Unit {
    /**
     * Stores the value as given, with no range check against minLines.
     */
    override fun invoke(value: Int) {
        maxLines.intValue = value
    }
}
