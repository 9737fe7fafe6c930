/*
 * Contract for reporting one registration funnel step, with an optional event bundle that defaults
 * to empty.
 */
package de.jalvarel.app.business.firebase

import android.os.Bundle

interface AttributionReporter {
    fun reportAttributionData(funnel: RegistrationFunnel, bundle: Bundle = Bundle())
}
