/*
 * Runs the email-confirmation screen. On creation it injects dependencies, builds the view model
 * and uses the launching intent to choose between two modes: confirming a link carried as intent
 * data, or showing that a link was sent, animated when a boolean extra is set. A flow collected
 * while the activity is started sends the user to the launch screen. The Compose callbacks go to
 * login, launch or sign-up confirmation and then finish this activity. onStart and onNewIntent
 * pass lifecycle events and new link data to the view model, and the companion builds the intents
 * that pick each mode.
 */
package de.jalvarel.app.ui.onboarding.emailverification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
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
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.common.openEmailApp
import de.jalvarel.app.ui.core.commoncompose.theme.lightColorsLegacy
import de.jalvarel.app.ui.core.commoncompose.theme.jalvarelTypographyLegacy
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.onboarding.signup.SignUpActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class EmailConfirmationActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: EmailConfirmationVmFactory
    lateinit var viewModel: EmailConfirmationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).authComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[EmailConfirmationViewModel::class.java]
        // A missing or blank data URI means the activity was opened to report a requested link
        // rather than to confirm one.
        val data = intent?.data?.toString()
        if (data.isNullOrBlank()) {
            if (intent.getBooleanExtra(SHOW_EMAIL_SENT_SUCCESSFULLY, false)) {
                viewModel.showLinkRequestSuccessfulAnimation()
            } else {
                viewModel.showLinkRequestSuccessful()
            }
        } else {
            viewModel.confirmEmail(data)
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted at each STARTED, so
            // goToLaunch only runs while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.goToLaunch.collect { goToLaunch() }
            }
        }

        setContent {
            MaterialTheme(
                colors = lightColorsLegacy,
                typography = jalvarelTypographyLegacy
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ColorToken.white
                ) {
                    EmailConfirmationScreen(
                        Modifier.fillMaxSize(),
                        viewModel,
                        onRedirectLoggedOut = {
                            Navigator.getInstance().goToLogin(this)
                            finish()
                        },
                        onRedirectLoggedIn = {
                            Navigator.getInstance().goToLaunch(this)
                            finish()
                        },
                        goToRegistrationConfirmation = {
                            startActivity(SignUpActivity.createIntentForRegistrationConfirmationScreen(this))
                            finish()
                        },
                        onOpenEmailApp = {
                            openEmailApp({}) {
                                Toast.makeText(this, R.string.error_no_email, Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun goToLaunch() {
        Navigator.getInstance().goToLaunch(this)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every move to the started state, not only after first creation.
        viewModel.onActivityStarted()
    }

    /**
     * Handles a later intent delivered to this existing instance; unlike onCreate, an intent
     * without data is ignored here rather than switching to the link-sent state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.toString()?.let {
            viewModel.confirmEmail(it)
        }
    }

    companion object {
        /**
         * When this extra is absent it reads as false, which selects the non-animated link-sent
         * state.
         */
        private const val SHOW_EMAIL_SENT_SUCCESSFULLY = "show_email_sent_succesfully"
        /**
         * The url becomes the intent data, which onCreate or onNewIntent passes to confirmEmail.
         */
        fun createIntentForEmailConfirmation(context: Context, url: String): Intent {
            return createIntent(context).apply {
                data = Uri.parse(url)
            }
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, EmailConfirmationActivity::class.java)
        }

        /**
         * Only builds the intent; the caller must start it.
         */
        fun showEmailSentSuccessfully(context: Context) = createIntent(context).apply {
            putExtra(SHOW_EMAIL_SENT_SUCCESSFULLY, true)
        }
    }
}
