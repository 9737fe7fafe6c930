// Stand-in for Sourcepoint's consent library (com.sourcepoint.cmplibrary.SpConsentLib). No
// consent server is reached: there is never a message to show, so each load reports to the client,
// later on the main thread, that no consent was given, as onConsentReady and then onSpFinished.
package com.sourcepoint.cmplibrary

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.exposed.GdprConsent
import com.sourcepoint.cmplibrary.model.exposed.GdprResult
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

class SpConsentLib(
    private val activity: Activity,
    private val client: SpClient,
    private val campaigns: Set<CampaignType>
) {
    private val handler = Handler(Looper.getMainLooper())

    fun loadMessage() {
        handler.post {
            val consents = SPConsents(
                gdpr = if (CampaignType.GDPR in campaigns) GdprResult(GdprConsent(grants = emptyMap())) else null
            )
            client.onConsentReady(consents)
            client.onSpFinished(consents)
        }
    }

    /** No privacy manager can be shown here, so it closes at once with the consents unchanged. */
    fun loadPrivacyManager(privacyManagerId: String, campaignType: CampaignType) = loadMessage()

    fun showView(view: View) {
        if (view.parent == null) activity.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
    }

    fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Drops the reports not yet delivered. */
    fun dispose() {
        handler.removeCallbacksAndMessages(null)
    }
}
