package de.jalvarel.app.ui.report.redesign.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import de.jalvarel.app.ui.core.commoncompose.CollectEvents
import de.jalvarel.app.ui.report.redesign.Complaint
import de.jalvarel.app.ui.report.redesign.navigation.ComplaintRoute.Form
import de.jalvarel.app.ui.report.redesign.navigation.ComplaintRoute.Reason
import de.jalvarel.app.ui.report.redesign.screens.ComplaintEvent
import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModel
import de.jalvarel.app.ui.report.redesign.screens.ErrorScreen
import de.jalvarel.app.ui.report.redesign.screens.ErrorType

@Composable
fun ComplaintNavigation(
    complaint: Complaint,
    viewModel: ComplaintViewModel,
    onExit: () -> Unit,
    onRetry: () -> Unit,
    onPrivacyClicked: () -> Unit,
    openInBrowser: (String) -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState()
    val navController = rememberNavController()

    viewModel.uiEvents.CollectEvents {
        when (it) {
            ComplaintEvent.Error -> navController.navigate(ComplaintRoute.GenericError.path) {
                // Removing the form along with everything above it leaves the error screen as the
                // only entry, so Back exits the flow instead of returning to the form.
                popUpTo(Form.path) { inclusive = true }
            }

            ComplaintEvent.NetworkError -> navController.navigate(ComplaintRoute.NetworkError.path) {
                popUpTo(Form.path) { inclusive = true }
            }
        }
    }
    // This sits in the composable body, so it runs again on every recomposition, not only on first
    // entry.
    viewModel.setComplaint(complaint)
    NavHost(navController = navController, startDestination = Form.path) {
        composable(ComplaintRoute.NetworkError.path) {
            ErrorScreen(
                modifier = Modifier
                    .padding(8.dp),
                onButtonClick = {
                    navController.navigate(Form.path) {
                        // Dropping the error entry while opening the form keeps Back on the
                        // retried form from landing on the network error again.
                        popUpTo(ComplaintRoute.NetworkError.path) {
                            inclusive = true
                        }
                    }
                    onRetry()
                }, onBackClick = onExit,
                errorType = ErrorType.Network
            )
        }

        // Unlike the network error, retry here stays on this screen and only calls onRetry.
        composable(ComplaintRoute.GenericError.path) {
            ErrorScreen(
                modifier = Modifier
                    .padding(8.dp),
                onButtonClick = { onRetry() },
                onBackClick = onExit,
                errorType = ErrorType.Generic
            )
        }

        composable(Form.path) {
            ComplaintForm(
                uiState = uiState,
                onImagesSelected = { viewModel.handleImagesSelected(it) },
                onDocumentsSelected = { viewModel.handleDocumentsSelected(it) },
                onDeleteImageRequest = { viewModel.deleteMedia(it) },
                onDeleteDocumentRequest = { viewModel.deleteDocument(it) },
                onInfoInputChanged = { viewModel.infoInputChanged(it) },
                onDetailInputChanged = { viewModel.detailInputChanged(it) },
                onSubmitClicked = { viewModel.onSubmitClicked() },
                onCloseClicked = { onExit() },
                onReasonSelectClicked = { navController.navigate(ComplaintRoute.Reason.createRoute(it)) },
                onPrivacyClicked = { onPrivacyClicked() },
                onSendReportClick = { viewModel.reportAbuse() },
                onReportLinkClick = openInBrowser,
            )
        }
        // The "selected" argument is optional, but the screen takes its selection and items from
        // uiState rather than from the argument.
        composable(
            route = Reason.optionalArguments("selected"),
            arguments = listOf(navArgument("selected") { type = selectedReasonArgument })
        ) {
            ComplaintReasonScreen(
                modifier = Modifier
                    .padding(8.dp),
                selectedPosition = uiState.value.selectedPosition,
                items = uiState.value.items,
                onItemSelected = {
                    navController.popBackStack()
                }
            )
        }
    }
}
