/*
 * Declares a contract that exposes consent and shown state as LiveData, with loading, back
 * handling and disposal.
 */
package de.jalvarel.app.ui.consent

import androidx.lifecycle.LiveData

interface ConsentProvider {
  val consentStatus: LiveData<ConsentStatus>
  val shownStatus: LiveData<Boolean>

  fun handleBack(): Boolean

  fun loadConsent()

  fun loadPrivacyManager()

  fun dispose()
}
