/*
 * Runs the complaint flow as a Compose navigation graph that starts on the form and moves between
 * the form, a reason chooser and two error screens. The view model's state feeds the form and
 * chooser. Its one-off events send the user to an error screen. Screen callbacks either call view
 * model setters or navigate. Exit, retry, privacy and browser actions go up to the caller.
 */
package de.jalvarel.app.ui.report.redesign.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import de.jalvarel.app.ui.core.commoncompose.CollectEvents
import de.jalvarel.app.ui.report.redesign.Complaint
import de.jalvarel.app.ui.report.redesign.navigation.ComplaintRoute.Form
import de.jalvarel.app.ui.report.redesign.navigation.ComplaintRoute.Reason
import de.jalvarel.app.ui.report.redesign.screens.ComplaintEvent
import de.jalvarel.app.ui.report.redesign.screens.ComplaintReasonChooserScreen
import de.jalvarel.app.ui.report.redesign.screens.ComplaintScreen
import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModel
import de.jalvarel.app.ui.report.redesign.screens.ErrorScreen
import de.jalvarel.app.ui.report.redesign.screens.ErrorType

@Composable
internal fun ComplaintNavigation(
    complaint: Complaint,
    viewModel: ComplaintViewModel,
    onExit: () -> Unit,
    onRetry: () -> Unit,
    onPrivacyClicked: () -> Unit,
    openInBrowser: (String) -> Unit,
) {
    // Each screen reads uiState.value while it composes, so a new state recomposes the screen that
    // is showing.
    val uiState = viewModel.uiState.collectAsState()
    val navController = rememberNavController()

    // Each event navigates once, and both error cases pop the form entry inclusively, so going
    // back from an error screen cannot land on the failed form.
    CollectEvents(viewModel.uiEvents) {
        when (it) {
            ComplaintEvent.Error -> navController.navigate(ComplaintRoute.GenericError.path) {
                popUpTo(Form.path) { inclusive = true }
            }

            ComplaintEvent.NetworkError -> navController.navigate(ComplaintRoute.NetworkError.path) {
                popUpTo(Form.path) { inclusive = true }
            }
        }
    }
    // This call runs on every recomposition of this composable, so the view model gets the current
    // complaint each time, not just on first display.
    viewModel.setComplaint(complaint)
    // Both error routes are reached only through the collected events, never from a screen
    // callback.
    NavHost(navController = navController, startDestination = Form.path) {
        composable(ComplaintRoute.NetworkError.path) {
            ErrorScreen(
                modifier = Modifier
                    .padding(8.dp),
                onRetry = {
                    navController.navigate(Form.path) {
                        // Popping the error entry inclusively leaves a fresh form on top, so going
                        // back from it does not reopen the error screen. The caller's onRetry runs
                        // after navigation is requested.
                        popUpTo(ComplaintRoute.NetworkError.path) {
                            inclusive = true
                        }
                    }
                    onRetry()
                }, onBack = onExit,
                errorType = ErrorType.Network
            )
        }

        // Retry here only calls the caller's onRetry, and the screen itself does not navigate.
        composable(ComplaintRoute.GenericError.path) {
            ErrorScreen(
                modifier = Modifier
                    .padding(8.dp),
                onRetry = { onRetry() },
                onBack = onExit,
                errorType = ErrorType.Generic
            )
        }

        // Give-reason clicks build the chooser route with Reason.query, and all other form inputs
        // go straight to view model setters.
        composable(Form.path) {
            ComplaintScreen(
                uiState = uiState.value,
                errorData = viewModel.errorData,
                onDismissDuplicatedErrorDialog = { viewModel.dismissDuplicatedComplaintError() },
                onOriginatorSelected = { viewModel.setOriginator(it) },
                onGiveReasonClicked = { navController.navigate(Reason.query(it)) },
                onJustificationTextProvided = { viewModel.setJustification(it) },
                onComplaintClicked = { viewModel.sendComplaint() },
                onBack = onExit,
                onPrivacyClicked = onPrivacyClicked,
                openInBrowser = openInBrowser,
            )
        }
        // The "selected" argument is optional; it marks the reason chosen so far.
        composable(
            route = Reason.optionalArguments("selected"),
            arguments = listOf(navArgument("selected") { type = NavType.StringType; defaultValue = "" })
        ) { entry ->
            ComplaintReasonChooserScreen(
                selectedKey = entry.arguments?.getString("selected").orEmpty(),
                reasons = uiState.value.reasons,
                onBack = { navController.popBackStack() },
                onSelected = {
                    viewModel.setReason(it)
                    navController.popBackStack()
                }
            )
        }
    }
}
