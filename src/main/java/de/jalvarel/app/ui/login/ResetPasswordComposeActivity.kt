/*
 * Handles a password-reset link: it reads the link's token and backend URL, restarts itself on
 * that backend, and collects the new password. onCreate picks a first view-model call from the
 * intent, then reacts to each authState emission by switching the backend, storing an auth token,
 * saving a profile, or leaving for LaunchActivity. Each restart carries its progress in intent
 * extras, and those extras stop the next instance from repeating a finished step.
 */
package de.jalvarel.app.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.jalvarel.app.App
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.core.commoncompose.theme.lightColorsLegacy
import de.jalvarel.app.ui.core.commoncompose.theme.jalvarelTypographyLegacy
import de.jalvarel.app.ui.main.LaunchActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResetPasswordComposeActivity : ComponentActivity() {

    @Inject
    lateinit var resetPasswordViewModelFactory: ResetPasswordViewModelFactory

    @Inject
    lateinit var firebaseInteractor: FirebaseInteractor

    @Inject
    lateinit var settingsStorage: SettingsStorage

    /**
     * Builds a provider on each access, but the provider returns the instance already held in this
     * activity's store, so every caller sees the same view model.
     */
    internal val viewModel: ResetPasswordViewModel
        get() = ViewModelProvider(this, resetPasswordViewModelFactory).get(ResetPasswordViewModel::class.java)

    /**
     * Injection runs before super.onCreate so the injected fields are set before anything in this
     * method reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).authComponent.inject(this)
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while STARTED and resumes when the activity is started again,
            // so a state that is still current can be handled more than once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.authState.collect { state ->
                    when {
                        // The checks run from top to bottom, so a redirect wins over a profile id,
                        // and a profile id wins over a token.
                        state.redirectToLaunch -> {
                            redirectToLaunch()
                        }
                        !state.profileId.isNullOrEmpty() -> {
                            setProfileIdAndLaunchMain(state.profileId)
                        }
                        // The extra check stops a loop: after storeTokenAndRecreate sets
                        // AUTH_TOKEN_AVAILABLE, the same token no longer triggers another restart.
                        !state.authToken.isNullOrEmpty() &&
                            !intent.hasExtra(AUTH_TOKEN_AVAILABLE) -> {
                            storeTokenAndRecreate(state.authToken)
                        }
                        // The new instance still has the link's data, so extractTokenAndBaseUrl
                        // runs again; the token and email extras stop it from switching the
                        // backend a second time.
                        !state.baseUrl.isNullOrEmpty() &&
                            !state.resetToken.isNullOrEmpty() &&
                            !intent.hasExtra(RESET_PASS_TOKEN) &&
                            !intent.hasExtra(RESET_PASS_EMAIL) -> {
                            setConstantsAndRecreate(state.baseUrl, state.resetToken, state.email.orEmpty())
                        }
                    }
                }
            }
        }

        when {
            // A stored auth token comes first; otherwise the link data is parsed; an intent with
            // neither goes to LaunchActivity.
            intent.getBooleanExtra(AUTH_TOKEN_AVAILABLE, false) -> viewModel.getProfile()
            intent.dataString != null -> viewModel.extractTokenAndBaseUrl(intent.dataString!!)
            else -> redirectToLaunch()
        }

        setContent {
            MaterialTheme(colors = lightColorsLegacy, typography = jalvarelTypographyLegacy) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // Both submit callbacks send the token saved in RESET_PASS_TOKEN, or an empty
                    // string when that extra is missing.
                    ResetPasswordScreen(
                        viewModel.resetPasswordUiState,
                        viewModel.errorData,
                        viewModel::onPasswordChanged,
                        { viewModel.resetPassword(intent.getStringExtra(RESET_PASS_TOKEN).orEmpty()) },
                        { viewModel.resetPassword(intent.getStringExtra(RESET_PASS_TOKEN).orEmpty()) },
                        { redirectToLaunch() },
                        { onBackPressedDispatcher.onBackPressed() },
                    )
                }
            }
        }
    }

    /**
     * The extras are written before setBaseUrlAndRecreate, which restarts with this same intent,
     * so the new instance receives them.
     */
    internal fun setConstantsAndRecreate(baseUrl: String, token: String, email: String) {
        intent.putExtra(RESET_PASS_TOKEN, token)
        intent.putExtra(RESET_PASS_EMAIL, email)

        setBaseUrlAndRecreate(settingsStorage, baseUrl)
    }

    internal fun redirectToLaunch() {
        startActivity(Intent(this, LaunchActivity::class.java))
        finish()
    }

    /**
     * Stores the token and rebuilds the API component with it, then marks the intent so the
     * recreated instance calls getProfile.
     */
    internal fun storeTokenAndRecreate(token: String) {
        settingsStorage.storeToken(token)
        intent.putExtra(AUTH_TOKEN_AVAILABLE, true)

        (application as App).initApiComponent("", token)

        recreate()
    }

    /**
     * Rebuilds the API component with the new profile id and the stored token before leaving for
     * LaunchActivity.
     */
    internal fun setProfileIdAndLaunchMain(profileId: String) {
        settingsStorage.profileId = profileId

        (application as App).initApiComponent(profileId, settingsStorage.token)

        redirectToLaunch()
    }

    companion object {
        /**
         * Intent extra keys that carry reset progress across restarts.
         */
        internal const val RESET_PASS_TOKEN = "RESET_PASS_TOKEN"
        internal const val RESET_PASS_EMAIL = "RESET_PASS_EMAIL"
        internal const val AUTH_TOKEN_AVAILABLE = "AUTH_TOKEN_AVAILABLE"
    }
}
