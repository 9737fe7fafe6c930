/*
 * Holds composable lambdas as values on one object: an empty content slot, a styled title for
 * choosing an originator, and previews of ComplaintScreen and OriginatorDialog. The previews pass
 * default or lightly changed state and no-op callbacks, so interacting with them changes nothing.
 * Each preview builds its own MutableSharedFlow for toasts and keeps no reference to it, so
 * nothing can emit into it and no toast shows.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Covers the literal dp and sp sizes used in the title style.
 */
@Suppress("MagicNumber")
object ComplaintScreenSingletons {
    /**
     * A shared no-op composable for places that require a content lambda but should draw nothing.
     */
    @Suppress("EmptyFunctionBlock")
    internal val emptyContent = @Composable {}

    /**
     * The 24sp line height on a 20sp font leaves 4sp of leading, and the 8dp horizontal padding
     * insets the text on both sides.
     */
    internal val chooseOriginatorTitle = @Composable {
        Text(
            text = stringResource(id = R.string.complaint_choose_originator),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = TextStyle(
                color = NbTheme2023Colors.defaultForeground1000,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontFamily = interFamily,
                fontWeight = FontWeight.W600
            )
        )
    }

    @Suppress("EmptyFunctionBlock")
    internal val complaintScreenPreview = @Composable {
        // Only default ComplaintUi state is shown, so this renders the screen before any user
        // input.
        ComplaintScreen(
            complaintUi = ComplaintUi(),
            complaintToastFlow = MutableSharedFlow(),
            onBackClicked = {},
            onUpdateTitle = {},
            textValueChange = {},
            onSelectCategory = {},
            onUpdateOriginator = {},
            makePost = {},
            makeGlobalPost = {},
            onDbsChecked = {})
    }

    @Suppress("EmptyFunctionBlock")
    internal val hortaGroupComplaintScreenPreview = @Composable {
        // Matches complaintScreenPreview except that isSenderHortaGroup and showChangeButton are true.
        ComplaintScreen(
            complaintUi = ComplaintUi(isSenderHortaGroup = true, showChangeButton = true),
            complaintToastFlow = MutableSharedFlow(),
            onBackClicked = {},
            onUpdateTitle = {},
            textValueChange = {},
            onSelectCategory = {},
            onUpdateOriginator = {},
            makePost = {},
            makeGlobalPost = {},
            onDbsChecked = {})
    }

    @Suppress("EmptyFunctionBlock")
    internal val originatorDialogPreview = @Composable {
        // Kotlin accepts this positional argument after named ones only because onDismiss and
        // onSave sit in their declared positions.
        OriginatorDialog(onDismiss = {}, onSave = {}, "")
    }

    @Suppress("EmptyFunctionBlock")
    internal val originatorDialogMyselfPreview = @Composable {
        // Differs from originatorDialogPreview only in the third argument, which is passed positionally after the
        // named callbacks.
        OriginatorDialog(onDismiss = {}, onSave = {}, "myself")
    }

}
