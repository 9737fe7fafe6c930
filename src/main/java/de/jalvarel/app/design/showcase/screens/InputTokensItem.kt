package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class InputTokensItem(
    private val maxLines: MutableIntState,
    private val minLines: MutableIntState,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Keyless remember keeps these callbacks across recompositions, so the component always
        // gets the same instances, bound to the states first seen here.
        val itemMaxSettingsMaxLines = remember { MaxLinesSettingsMaxLines(maxLines) }
        val itemMaxSettingsMinLines = remember { MaxLinesSettingsMinLines(minLines) }
        // Reading intValue here recomposes this item when either value changes; both components
        // read and write the same two states.
        MaxLinesSettingsComponent(
            maxLines.intValue,
            minLines.intValue,
            itemMaxSettingsMaxLines,
            itemMaxSettingsMinLines,
        )
        Spacer(Modifier.height(4.dp))
        val itemMinSettingsMaxLines = remember { MinLinesSettingsMaxLines(maxLines) }
        val itemMinSettingsMinLines = remember { MinLinesSettingsMinLines(minLines) }
        MinLinesSettingsComponent(
            maxLines.intValue,
            minLines.intValue,
            itemMinSettingsMaxLines,
            itemMinSettingsMinLines,
        )
    }
}
