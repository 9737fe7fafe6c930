/*
 * Runs the sign-up flow as a navigation graph of name, address, account, registration-confirmation
 * and address-search destinations, all sharing the same view model instances passed in by the
 * caller. A top-level effect watches the email/password view model's login state, may jump to the
 * confirmation destination and hands the credentials to onLogin. Destinations take optional
 * arguments such as confirmation, searchResult, searchTerm and postCode. The address search hands
 * the chosen result back to the entry below it through that entry's savedStateHandle under the key
 * "searchResult".
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation.SignUpRoute
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.AddressSearchUiState
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SignUpAddressSearchScreen
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SignUpAddressSearchViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

/**
 * onLogin receives the profile id, the token and whether email confirmation is mandatory, in that
 * order.
 */
@Composable
fun SignUpScreen(
    modifier: Modifier = Modifier,
    nameScreenViewModel: SignUpNameScreenViewModel,
    addressScreenViewModel: SignUpAddressScreenViewModel,
    addressSearchViewModel: SignUpAddressSearchViewModel,
    emailPasswordViewModel: SignUpEmailPasswordViewModel,
    startingRoute: SignUpRoute = SignUpRoute.Name,
    onLogin: (String, String, Boolean) -> Unit,
    onExit: () -> Unit,
    onRegistrationDone: () -> Unit
) {
    // Each emission of loginState recomposes this function and, through the key below, restarts
    // the login effect.
    val loginData by emailPasswordViewModel.loginState.collectAsState()

    val navController = rememberNavController()

    // This check runs in an effect keyed on the login data, so it navigates and calls onLogin
    // once per new login state rather than on every recomposition.
    LaunchedEffect(loginData) {
        // The effect does nothing while hasData() is false, so no navigation or onLogin call
        // happens before login data exists.
        if (loginData.hasData()) {
            // Without mandatory email confirmation the flow continues directly to the confirmation screen
            if (!loginData.isEmailConfirmationMandatory) {
                navController.navigate(SignUpRoute.RegistrationConfirmation.path) {
                    popUpTo(SignUpRoute.RegistrationConfirmation.path)
                }
            }
            // onLogin runs whether or not navigation happened; when confirmation is mandatory this
            // call is the only reaction to the new login state.
            onLogin(loginData.profileId, loginData.token, loginData.isEmailConfirmationMandatory)
        }
    }

    // startingRoute.path becomes the start destination, defaulting to the name step.
    NavHost(navController, startingRoute.path) {
        composable(
            SignUpRoute.Name.optionalArguments("confirmation"),
            listOf(
                navArgument("confirmation") {
                    type = NavType.BoolType
                    // An absent confirmation argument therefore reads as false.
                    defaultValue = false
                }
            )
        ) { backStackEntry ->
            val isConfirmation = backStackEntry.arguments?.getBoolean("confirmation") ?: false

            // Keyed on the flag, the page view is reported once for this entry, as the
            // complete-name page when revisited for confirmation and as the plain name page
            // otherwise.
            LaunchedEffect(isConfirmation) {
                nameScreenViewModel.reportPageView(
                    if (isConfirmation) PageName.REGISTER_COMPLETE_NAME else PageName.REGISTER_NAME
                )
            }

            SignUpNameContent(
                viewModel = nameScreenViewModel,
                modifier = modifier,
                emailPasswordViewModel = emailPasswordViewModel,
                navController = navController,
                onExit = onExit,
                isConfirmation = isConfirmation
            )
        }

        composable(
            SignUpRoute.Address.optionalArguments("searchResult", "confirmation"),
            listOf(
                navArgument("searchResult") {
                    type = NavType.StringType
                    // With no default value, a missing searchResult arrives as null rather than an
                    // empty string.
                    nullable = true
                },
                navArgument("confirmation") {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        ) {

            // SignUpAddressContent returns a function that is invoked at once with this block's
            // receiver scope and its back stack entry.
            SignUpAddressContent(
                addressScreenViewModel = addressScreenViewModel,
                modifier = modifier,
                nameScreenViewModel = nameScreenViewModel,
                navController = navController,
                emailPasswordViewModel = emailPasswordViewModel
            )(this, it)
        }

        composable(SignUpRoute.Account.path) {
            SignUpAccountContent(
                viewModel = emailPasswordViewModel,
                modifier = modifier,
                nameScreenViewModel = nameScreenViewModel,
                addressScreenViewModel = addressScreenViewModel,
                navController = navController,
                onExit = onExit
            )
        }

        composable(SignUpRoute.RegistrationConfirmation.path) {
            SignUpRegistrationConfirmationContent(
                nameScreenViewModel = nameScreenViewModel,
                addressScreenViewModel = addressScreenViewModel,
                modifier = modifier,
                navController = navController,
                onRegistrationDone = onRegistrationDone
            )
        }

        composable(
            SignUpRoute.AddressSearch.optionalArguments("searchTerm", "postCode"),
            listOf(
                navArgument("searchTerm") {
                    type = NavType.StringType
                    // The empty-string default keeps getString non-null when the argument is
                    // absent, which the non-null assertion below relies on.
                    defaultValue = ""
                },
                navArgument("postCode") {
                    type = NavType.StringType
                    defaultValue = ""
                },
            )
        ) { backStackEntry ->
            val searchTerm = backStackEntry.arguments?.getString("searchTerm")!!
            val postCode = backStackEntry.arguments?.getString("postCode")!!

            // Only postCode drives the lookup, while searchTerm is just forwarded to the screen;
            // until the flow emits, the state is AddressSearchUiState(true).
            val results = addressSearchViewModel.findStreetByPostalCode(postCode)
                .collectAsState(AddressSearchUiState(true))
                .value

            // ErrorSnapshot.Empty is shown until errorData emits its first value.
            val errorSnapshot = addressSearchViewModel.errorData.collectAsState(ErrorSnapshot.Empty)
                .value

            // On selection the result is stored on the previous entry before popping, because
            // after popBackStack the previous entry would be a different one.
            SignUpAddressSearchScreen(
                modifier = modifier,
                searchTerm = searchTerm,
                addressData = results,
                errorSnapshot = errorSnapshot,
                onItemSelected = { userSearch ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("searchResult", userSearch)
                    navController.popBackStack()
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }
    }
}
