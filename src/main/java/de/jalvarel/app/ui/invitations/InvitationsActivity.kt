/*
 * Hosts the invitation screen as a Compose activity. It injects its view model factory and
 * settings from the application's authenticated component, then renders InviteScreen from the view
 * model's invite state and error stream. The system share chooser opens for the invite link in two
 * cases: when the user taps invite, or when the state's showShareSheet flag is set. Back presses
 * either finish the activity or, when it is the task root, hand off to the configured landing
 * screen.
 */
package de.jalvarel.app.ui.invitations

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.common.decideActivityToOpen
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.core.commoncompose.theme.lightColorsLegacy
import de.jalvarel.app.ui.core.commoncompose.theme.jalvarelTypographyLegacy
import javax.inject.Inject

class InvitationsActivity : ComponentActivity() {
    @Inject
    lateinit var viewModelFactory: InvitationsViewModelFactory

    @Inject
    lateinit var settings: SettingsStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (this.application as App).authenticatedApiComponent
            .inject(this)

        // Injection must already have run at this point, because the factory field is read when
        // the view model is first created.
        setContent {
            val viewModel: InvitationsViewModel = viewModel(factory = viewModelFactory)

            // The Unit key makes the profile fetch run once when the content enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.fetchProfileData()
            }

            MaterialTheme(
                colors = lightColorsLegacy,
                typography = jalvarelTypographyLegacy
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val inviteUiState by viewModel.inviteState.collectAsState()
                    // ErrorSnapshot.Empty is shown until the error flow emits its first value.
                    val errorData by viewModel.errorData.collectAsState(ErrorSnapshot.Empty)

                    InviteScreen(errorSnapshot = errorData, state = inviteUiState, onInviteClicked = {
                        showShareSheet(inviteUiState.invitationToken) {
                            viewModel.shareSheetOpened()
                        }
                    }, onBackButtonClicked = { onBackPressedDispatcher.onBackPressed() })

                    // This check runs during composition, so every recomposition that still sees
                    // the flag set starts the chooser again.
                    if (inviteUiState.showShareSheet) {
                        showShareSheet(inviteUiState.invitationToken) {
                            viewModel.shareSheetOpened()
                        }
                    }
                }
            }
        }

        this.doOnBackPressed {
            // With no activity below this one in the task, finishing would leave the app, so the
            // landing screen is opened instead.
            if (isTaskRoot) {
                decideActivityToOpen(settings.landingScreen)
            } else {
                finish()
            }
        }
    }

    private fun showShareSheet(token: String, shareSheetOpened: () -> Unit) {
        // The view model is told the sheet is open before the chooser activity is started.
        shareSheetOpened()
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The message is filled with a site name and a registration link that carries the
            // token as the invite_token query parameter.
            val msg = getString(R.string.invite_link_message, "community.example", "https://community.example/register?invite_token=${token}")
            putExtra(Intent.EXTRA_TEXT, msg)
        }

        // The broadcast receiver is notified when a share target has been chosen
        val linkShareIntentSender: IntentSender =
            PendingIntent.getBroadcast(
                this, 0, Intent(this, ShareLinkIntentReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).intentSender

        // A null title keeps the chooser's default heading. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent.
        startActivity(Intent.createChooser(shareIntent, null, linkShareIntentSender))
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the screen loads its own data after it starts.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InvitationsActivity::class.java)
        }
    }
}
