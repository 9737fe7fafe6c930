/*
 * Shows a Compose failure screen for a login link that did not work, for the email passed in
 * through createIntent. The view model comes from the injected factory. The screen gets two
 * actions: return to the login screen, or open an email app, which either finishes this activity
 * or shows a short toast.
 */
package de.jalvarel.app.ui.login.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import de.jalvarel.app.ui.login.LoginActivity
import javax.inject.Inject

class LoginFromLinkFailedActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: LoginFromLinkFailedViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).authComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            val model: LoginFromLinkFailedViewModel = viewModel(factory = viewModelFactory)

            JalvarelTheme {
                // Reads the email that createIntent stored under EXTRA_EMAIL.
                val extraData = intent.getStringExtra(EXTRA_EMAIL)!!

                LoginFromLinkFailureScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewModel = model,
                    email = extraData,
                    resetEmail = ::goToLogin,
                    openEmailApp = {
                        ContextExt.openEmailApp(
                            this@LoginFromLinkFailedActivity,
                            { finish() },
                            {
                                Toast.makeText(
                                    this@LoginFromLinkFailedActivity,
                                    R.string.error_no_email,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * Finishing removes this screen, so going back from the login screen does not return here.
     */
    private fun goToLogin() {
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    companion object {

        private const val EXTRA_EMAIL = "extra_email"

        fun createIntent(context: Context, email: String?): Intent =
            Intent(context, LoginFromLinkFailedActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
    }
}
