/*
 * Builds the consent provider for one activity. It passes the activity, the consent settings and
 * the errors processor straight into ConsentProviderImpl, and returns a new provider on each call.
 */
package de.jalvarel.app.di.modules

import android.app.Activity
import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.consent.ConsentProvider
import de.jalvarel.app.ui.consent.ConsentProviderImpl

object ConsentModule {

    fun provideConsentProvider(
        activity: Activity,
        consentSettings: ConsentSettings,
        errorsProcessor: ErrorsProcessor
    ): ConsentProvider {
        return ConsentProviderImpl(activity, consentSettings, errorsProcessor)
    }
}
