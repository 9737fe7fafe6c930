/*
 * Opens the complaint flow for one subject. Callers build an Intent through the companion's report
 * functions, which store the subject type and id as extras. onCreate injects the view model
 * factory, requests complaint reasons for the resolved locale, and hosts the Compose navigation.
 * Callbacks from that navigation return here to finish, retry loading, or open the privacy policy
 * or a URL.
 */
package de.jalvarel.app.ui.report.redesign

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.App
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.report.ComplaintSubjectType
import de.jalvarel.app.ui.report.redesign.navigation.ComplaintNavigation
import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModel
import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModelFactory
import javax.inject.Inject

class ComplaintActivity : ComponentActivity() {
    companion object {
        /**
         * Each report function only fixes the subject type and passes the id through unchanged.
         */
        fun reportHoodGroup(context: Context, groupId: String) =
            intentOf(context, ComplaintSubjectType.HoodGroup, groupId)
        fun reportUser(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.User, subjectId)
        fun reportBusinessProfile(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.BusinessProfile, subjectId)
        fun reportOrganizationProfile(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.OrganizationProfile, subjectId)
        fun reportUnclaimedProfile(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.UnclaimedProfile, subjectId)
        fun reportHoodMessage(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.HoodMessage, subjectId)
        fun reportBusinessProfileMessage(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.BusinessProfileMessage, subjectId)
        fun reportUnclaimedProfileMessage(context: Context, subjectId: String) =
            intentOf(context, ComplaintSubjectType.UnclaimedProfileMessage, subjectId)

        /**
         * Enum constants are Serializable, so the type travels as a serializable extra under the
         * key that parseComplaint reads back.
         */
        private fun intentOf(
            context: Context,
            subjectType: ComplaintSubjectType,
            subjectId: String
        ): Intent {
            return Intent(context, ComplaintActivity::class.java)
                .putExtra("EXTRA_SUBJECT_TYPE", subjectType)
                .putExtra("EXTRA_SUBJECT_ID", subjectId)
        }
    }

    /**
     * Set by inject in onCreate. Reading viewModel before that throws, because this lateinit field
     * is still uninitialized.
     */
    @Inject lateinit var viewModelFactory: ComplaintViewModelFactory

    /**
     * Throws IllegalArgumentException if either extra is absent, for example for an Intent built
     * without the report functions.
     */
    private fun parseComplaint(extras: Bundle): Complaint {
        // From API 33 the typed getSerializable is used. Older versions use the deprecated untyped
        // call with a safe cast, so a value of the wrong type also counts as missing.
        val complaintSubjectType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("EXTRA_SUBJECT_TYPE", ComplaintSubjectType::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable(
                "EXTRA_SUBJECT_TYPE"
            ) as? ComplaintSubjectType
        } ?: throw IllegalArgumentException("Complaint Screen: missing EXTRA_SUBJECT_TYPE")

        val subjectId = extras.getString("EXTRA_SUBJECT_ID")
            ?: throw IllegalArgumentException("Complaint Screen: missing EXTRA_SUBJECT_ID")

        return Complaint(complaintSubjectType, subjectId)
    }

    /**
     * Not cached: each read asks ViewModelProvider, which returns the instance kept in this
     * activity's store, so requestReasons and the UI share one view model.
     */
    private val viewModel: ComplaintViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(ComplaintViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before injection, so an activity started without extras fails at once.
        val extras = intent.extras ?: error("ComplaintActivity requires extras")
        (application as App).authenticatedApiComponent.inject(this)
        // Must follow inject, since viewModel needs the factory.
        requestReasons()
        setContent {
            MaterialTheme {
                // parseComplaint runs during composition, so a missing extra throws when the
                // content is first composed.
                ComplaintNavigation(
                    complaint = parseComplaint(extras),
                    viewModel = viewModel,
                    onExit = { finish() },
                    onRetry = { requestReasons() },
                    onPrivacyClicked = { openPrivacyPolicy() },
                    openInBrowser = { openInBrowser(it) }
                )
            }
        }
    }

    /**
     * onRetry reruns this same request with the freshly resolved locale.
     */
    private fun requestReasons() = viewModel.getComplainReasonsList(resolveLocale())
    private fun openPrivacyPolicy() = Navigator.getInstance().goToPrivacyPolicy(this)
    private fun openInBrowser(url: String) = openUrlExternally(url)
}
