/*
 * Contract for starting attribution tracking, reporting funnel events with extra arguments, and
 * setting the customer id.
 */
package de.jalvarel.app.business

import de.jalvarel.app.business.firebase.RegistrationFunnel

interface AppsFlyer {

    fun init()

    fun reportEvent(funnel: RegistrationFunnel, args: Map<String, Any> = emptyMap())

    fun setCustomerId(customerId: String)
}
