/*
 * Wraps the email page's page-view report as a suspend call. Invoking it asks the name screen view
 * model to report a view of PageName.REGISTER_EMAIL.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

import kotlinx.coroutines.CoroutineScope

class EmailPageViewEffect(private val nameScreenViewModel: SignUpNameScreenViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        nameScreenViewModel.reportPageView(pageName = PageName.REGISTER_EMAIL)
    }

}
