/*
 * Renders a report form that shows a reason picker, a justification text field, an originator
 * picker and legal text with two links, above a bottom send button. The form is driven only by the
 * ComplaintUi passed in, and every user action goes straight out through a callback. The only
 * local state is whether the originator dialog is open. Errors reach the screen as snapshots from
 * a SharedFlow. A successful, finished submission replaces the whole form with a success screen.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.components.list.DropdownArrowDirection
import de.jalvarel.app.design.components.list.DropdownItem
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.error.ErrorDialog
import de.jalvarel.app.ui.core.commoncompose.redesign.components.HyperlinkText
import de.jalvarel.app.ui.core.commoncompose.redesign.components.input.NbOutlinedMultilineTextField
import de.jalvarel.app.ui.report.redesign.Complaint

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.SharedFlow

/**
 * Stateless apart from the dialog flag: nothing here changes uiState, so every field, flag and
 * error must be updated by the caller in response to the callbacks.
 */
@Composable
fun ComplaintScreen(
    uiState: ComplaintUi,
    errorData: SharedFlow<ErrorSnapshot>,
    onDismissDuplicatedErrorDialog: () -> Unit,
    onOriginatorSelected: (String) -> Unit,
    onGiveReasonClicked: (String) -> Unit,
    onJustificationTextProvided: (String) -> Unit,
    onComplaintClicked: () -> Unit,
    onBack: () -> Unit,
    onPrivacyClicked: () -> Unit,
    openInBrowser: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Plain remember keeps the flag only while this composable stays in the composition, so the
    // dialog closes after a configuration change.
    var showOriginatorDialog by remember { mutableStateOf(false) }
    // ErrorSnapshot.Empty is shown until the flow first emits, and after that only the most recent
    // snapshot is kept.
    val errorSnapshot by errorData.collectAsState(ErrorSnapshot.Empty)

    // The == true check lets a null isSuccess count as not successful. The early return skips
    // every later block, including the back handler, so nothing of the form is composed on
    // success.
    if (uiState.isSuccess == true && !uiState.isSubmittingRequest) {
        ComplaintSuccessScreen(onBack)
        return
    }
    BackHandler(false) {
        onBack.invoke()
    }

    // The two AnimatedVisibility blocks are independent and cross-fade. When isLoadingReasons is
    // false and hasError is true, neither one is visible.
    AnimatedVisibility(
        visible = uiState.isLoadingReasons,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier is applied here and again to the form column below, so it affects
        // both states.
        ComplaintLoadingReasonsScreen(modifier.fillMaxSize())
    }

    AnimatedVisibility(
        visible = !uiState.isLoadingReasons && !uiState.hasError,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Scaffold(
            topBar = {
                JalvarelTopAppBar(
                    text = stringResource(id = R.string.report_content),
                    onHomeClicked = onBack,
                )
            }
        ) {
            // The dialog sits inside the Scaffold content, so it only appears while the form is
            // visible. Its dismiss callback is the only place that clears the flag.
            if (showOriginatorDialog) {
                OriginatorDialog(
                    onSelect = onOriginatorSelected,
                    onDismiss = { showOriginatorDialog = false },
                    selected = uiState.selectedOriginator,
                )
            }
            // The dialog stays open until the caller clears isDuplicatedComplaintError after
            // onDismissDuplicatedErrorDialog.
            if (uiState.isDuplicatedComplaintError) {
                ErrorDialog(
                    title = R.string.complaint_duplicated_error_title,
                    message = R.string.complaint_duplicated_error_message,
                    dismiss = onDismissDuplicatedErrorDialog,
                )
            }
            // SpaceBetween pushes the elevated button bar to the bottom. The background is applied
            // before the Scaffold inner padding, so it also fills the padded area.
            Column(
                modifier = modifier.background(NbTheme2023Colors.screenBackground)
                    .padding(it).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // A weight with fill set to false lets this column shrink to its content but never
                // grow past the space left by the button bar. Taller content scrolls instead of
                // pushing the button off screen.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                        .weight(2f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(24.dp))
                    TextBodyLarge(text = R.string.complaint_reason_title)
                    Spacer(Modifier.height(16.dp))
                    // A blank key, or a key that is not present in uiState.reasons, falls back to
                    // the prompt text. For example, an empty selectedReason shows the
                    // choose-a-reason string.
                    val reasonText = if (uiState.selectedReason.isNotBlank()) {
                        uiState.reasons[uiState.selectedReason]
                            ?: stringResource(R.string.complaint_choose_a_reason)
                    } else stringResource(R.string.complaint_choose_a_reason)
                    // The current key is sent back with the click, so whatever handles it can
                    // preselect that reason.
                    DropdownItem(
                        text = reasonText,
                        action = { onGiveReasonClicked(uiState.selectedReason) },
                        arrowDirection = DropdownArrowDirection.End,
                        markError = uiState.isReasonError,
                    )
                    if (uiState.isReasonError) {
                        FieldErrorIndicator(
                            stringResource(R.string.complaint_reason_empty_error)
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    NbOutlinedMultilineTextField(
                        height = 150.dp,
                        hint = R.string.complaint_justify_report,
                        text = uiState.justificationText,
                        markError = uiState.isJustificationLengthError,
                        onTextChange = onJustificationTextProvided
                    )
                    // The bounds 5 and 5000 are passed only as format arguments for display.
                    // Whether the error shows depends entirely on
                    // uiState.isJustificationLengthError.
                    if (uiState.isJustificationLengthError) {
                        FieldErrorIndicator(
                            stringResource(
                                R.string.complaint_justify_length_report_error,
                                "5",
                                "5000"
                            )
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    TextBodyLarge(text = R.string.complaint_originator_title)
                    Spacer(Modifier.height(16.dp))
                    // A blank or unknown selectedOriginator shows the "myself" entry. The !!
                    // throws if Complaint.originators has no "myself" key.
                    val originatorRes = if (uiState.selectedOriginator.isNotBlank()) {
                        Complaint.originators[uiState.selectedOriginator]
                            ?: Complaint.originators["myself"]!!
                    } else Complaint.originators["myself"]!!
                    // The values in Complaint.originators are string resource ids, resolved here
                    // into display text.
                    val originatorText = stringResource(originatorRes)
                    DropdownItem(
                        text = originatorText,
                        action = { showOriginatorDialog = true },
                        arrowDirection = DropdownArrowDirection.Down,
                    )
                    Spacer(Modifier.height(24.dp))
                    // The translated link phrases are used both as format arguments of the legal
                    // text and as keys of the link map. This ties each clickable phrase to the
                    // exact text inserted into legalText.
                    val guidelines =
                        stringResource(R.string.complaint_legal_text_contribution_guidelines)
                    val privacy = stringResource(R.string.complaint_legal_text_privacy_policy)
                    val legalText = stringResource(
                        R.string.complaint_legal_text,
                        guidelines,
                        privacy
                    )
                    HyperlinkText(
                        text = legalText,
                        hyperLinks = persistentMapOf(
                            guidelines to {
                                // The guidelines link goes out through openInBrowser with a fixed
                                // URL, while the privacy link is handed to onPrivacyClicked.
                                openInBrowser("https://help.example/hc/de/articles/contribution-guidelines")
                            },
                            privacy to {
                                onPrivacyClicked()
                            }
                        )
                    )
                }
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 16.dp
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 40.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // While a request is in flight, the button is disabled and shows progress,
                        // which stops repeated taps from sending again.
                        PrimaryActionButton(
                            text = R.string.complaint_send_action,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !uiState.isSubmittingRequest,
                            isLoading = uiState.isSubmittingRequest,
                            onButtonClicked = onComplaintClicked
                        )
                    }
                }
            }
            // This is composed last inside the Scaffold content, after the form column, and it
            // receives whatever snapshot was most recently collected.
            ComposeErrorScreen(errorSnapshot = errorSnapshot)
        }
    }
}

/**
 * Shared style for the small error lines shown under the reason dropdown and the justification
 * field.
 */
@Composable
private fun FieldErrorIndicator(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 8.dp),
        color = NbTheme2023Colors.defaultSecondary1300,
        style = TextStyle(
            fontFamily = interFamily,
            fontWeight = FontWeight.W500,
            fontSize = 12.sp
        )
    )
}

/**
 * The caller passes uiState.selectedOriginator, which can be blank. In that case no row is
 * highlighted and every label uses the headingH5 color.
 */
@Composable
private fun OriginatorDialog(
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    selected: String = "myself"
) {
    // The confirm and dismiss slots are empty and the list sits in the title slot. The dialog
    // therefore closes only through an outside tap or back press via onDismissRequest, or by
    // picking a row.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {},
        title = {
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each item is a map entry pair: first is the originator key passed to onSelect,
                // and second is its string resource id. Rows appear in the map's iteration order.
                items(Complaint.originators.toList()) {
                    Spacer(Modifier.height(8.dp))
                    // The clip comes before clickable and background, so both the click ripple and
                    // the highlight stay within the rounded corners.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(shape = RoundedCornerShape(4.dp))
                            .clickable { onSelect(it.first); onDismiss() }
                            .background(
                                if (it.first == selected) NbTheme2023Colors.extraLightAccent
                                else MaterialTheme.colors.background
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(id = it.second),
                            modifier = Modifier.padding(8.dp),
                            style = TextStyle(
                                fontFamily = interFamily,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W600,
                                lineHeight = 24.sp,
                            ),
                            color = if (selected.isBlank()) NbTheme2023Colors.headingH5
                            else if (it.first == selected) NbTheme2023Colors.defaultForeground1000
                            else NbTheme2023Colors.defaultForeground600
                        )
                        if (it.first == selected) {
                            // The weighted spacer pushes the check icon to the end of the row, and
                            // it is added only for the selected entry.
                            Spacer(modifier = Modifier.weight(1f))
                            Icon(
                                Icons.Default.Check,
                                contentDescription = "selected item",
                                modifier = Modifier.padding(8.dp),
                                tint = NbTheme2023Colors.defaultPrimary1300
                            )
                        }
                    }
                }
            }
        }
    )
}
