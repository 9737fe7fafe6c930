/*
 * Hosts the Compose sign-up flow and sends the user on to the next onboarding screen once it ends.
 * In onCreate, the auth component injects four view-model factories, and the composition uses them
 * to build activity-scoped view models for SignUpScreen. An intent extra chooses whether the flow
 * starts at the name step or at registration confirmation. SignUpScreen calls back into login,
 * finish or registrationDone, and login and registrationDone each start another activity and close
 * this one.
 */
package de.jalvarel.app.ui.onboarding.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import de.jalvarel.app.App
import de.jalvarel.app.ui.core.commoncompose.theme.lightColorsLegacy
import de.jalvarel.app.ui.core.commoncompose.theme.jalvarelTypographyLegacy
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity
import de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation.SignUpRoute
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.SignUpScreen
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModelFactory
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.AddressScreenViewModelFactory
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SignUpAddressSearchViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SignUpAddressSearchViewModelFactory
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModelFactory
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity
import javax.inject.Inject

class SignUpActivity : ComponentActivity() {

    /**
     * The four factories are filled by authComponent.inject in onCreate and must be set before
     * setContent reads them, or lateinit access throws.
     */
    @Inject
    lateinit var signUpNameScreenViewModelFactory: SignUpNameScreenViewModelFactory

    @Inject
    lateinit var addressScreenViewModelFactory: AddressScreenViewModelFactory

    @Inject
    lateinit var signUpAddressSearchViewModelFactory: SignUpAddressSearchViewModelFactory

    @Inject
    lateinit var signUpEmailPasswordViewModelFactory: SignUpEmailPasswordViewModelFactory

    /**
     * Assigned only inside the setContent composition, so it can't be read before the first
     * composition runs.
     */
    private lateinit var signUpEmailPasswordViewModel: SignUpEmailPasswordViewModel

    companion object {

        /**
         * Only createIntentForRegistrationConfirmationScreen sets this key, and it always sets it
         * to true.
         */
        private const val KEY_STARTING_SCREEN_EXTRA: String = "registration_confirmation_starting_screen"

        /**
         * Carries no starting-screen extra, so the flow opens at SignUpRoute.Name.
         */
        fun createIntent(context: Context) = Intent(context, SignUpActivity::class.java)

        fun createIntentForRegistrationConfirmationScreen(context: Context) =
                Intent(context, SignUpActivity::class.java).apply {
                    putExtra(KEY_STARTING_SCREEN_EXTRA, true)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).authComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            // With the activity as store owner, each view model outlives configuration changes,
            // and its factory is called only when the store has no instance yet.
            val signUpNameScreenViewModel: SignUpNameScreenViewModel =
                    viewModel(viewModelStoreOwner = this, factory = signUpNameScreenViewModelFactory)
            val addressScreenViewModel: SignUpAddressScreenViewModel =
                    viewModel(viewModelStoreOwner = this, factory = addressScreenViewModelFactory)
            val signUpAddressSearchViewModel: SignUpAddressSearchViewModel =
                    viewModel(viewModelStoreOwner = this, factory = signUpAddressSearchViewModelFactory)
            // Recomposition reassigns this field, but the store hands back the same instance each
            // time.
            signUpEmailPasswordViewModel =
                    viewModel(viewModelStoreOwner = this, factory = signUpEmailPasswordViewModelFactory)
            // A missing extra reads as false, so a plain createIntent launch gets the Name route.
            val signUpRoute = if (intent.getBooleanExtra(KEY_STARTING_SCREEN_EXTRA, false)) {
                SignUpRoute.RegistrationConfirmation
            } else {
                SignUpRoute.Name
            }
            MaterialTheme(
                    colors = lightColorsLegacy,
                    typography = jalvarelTypographyLegacy
            ) {
                Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background,
                ) {
                    SignUpScreen(
                            nameScreenViewModel = signUpNameScreenViewModel,
                            addressScreenViewModel = addressScreenViewModel,
                            addressSearchViewModel = signUpAddressSearchViewModel,
                            emailPasswordViewModel = signUpEmailPasswordViewModel,
                            startingRoute = signUpRoute,
                            onLogin = ::login,
                            onExit = ::finish,
                            onRegistrationDone = ::registrationDone
                    )
                }
            }
        }
    }

    /**
     * Always sets up the API component with the new profile id and token; when confirmation isn't
     * mandatory, this method does nothing more and the activity stays open.
     */
    private fun login(profileId: String, authToken: String, emailConfirmationMandatory: Boolean) {
        (application as App).initApiComponent(
                profileId,
                authToken
        )
        if (emailConfirmationMandatory) {
            EmailConfirmationActivity
                    .showEmailSentSuccessfully(this)
                    .apply {
                        // NEW_TASK together with CLEAR_TASK makes the email confirmation screen
                        // the root of a fresh task, so Back can't return to sign-up.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    .also(::startActivity)
            // Also finishes this activity explicitly, alongside the task clear.
            finish()
        }
    }

    private fun registrationDone() {
        // The verification screen gets the unverified feed intent to start when the user leaves
        // it.
        startActivity(
                VerificationMethodsActivity.createIntent(
                        this,
                        intentOnExit = UnverifiedFeedActivity.createIntent(this)
                )
        )
        // Closing sign-up means Back from verification doesn't reopen the sign-up flow.
        finish()
    }
}
