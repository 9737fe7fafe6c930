package de.jalvarel.app.ui.core.commoncompose.snackbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing

object `ComposableSingletons$SnackbarsKt` {
    internal val emptyBackground: @Composable RowScope.() -> Unit = {}
    /**
     * Only JalvarelSnackbarVisuals carries an icon; other SnackbarVisuals pass a null iconRes.
     * remember(data) keeps one action reference per snackbar, so recomposition does not create a
     * new one each time.
     */
    internal val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        SnackbarContent(
            modifier = Modifier.padding(Spacing.lg),
            message = data.visuals.message,
            actionText = (data.visuals as? JalvarelSnackbarVisuals)?.actionLabel,
            iconRes = (data.visuals as? JalvarelSnackbarVisuals)?.iconRes,
            onActionButtonClicked = remember(data) { data::performAction },
        )
    }
    /**
     * Fixed sample text and icon with no click handler.
     */
    internal val sampleSnackbar: @Composable () -> Unit = {
        SnackbarContent(
            modifier = Modifier.padding(Spacing.lg),
            message = "This is a snackbar!",
            actionText = "Action",
            iconRes = R.drawable.ic_checkmark_circle,
        )
    }
}
